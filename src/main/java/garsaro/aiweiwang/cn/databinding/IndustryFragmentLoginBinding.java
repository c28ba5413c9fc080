/*
 * Gives typed access to every view of the industry_fragment_login layout, including the Facebook
 * LoginButton and TwitterLoginButton widgets, plus two bindable values: a click listener and a
 * LoginViewModel. The static inflate and bind overloads all end in ViewDataBinding with
 * R.layout.industry_fragment_login, and those without a component argument supply
 * DataBindingUtil.getDefaultComponent(). Both bindable values are written only through abstract
 * setters, which a subclass implements to store them and schedule a rebind. The getters return
 * whatever was stored last.
 */
package garsaro.aiweiwang.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.login.widget.LoginButton;
import com.twitter.sdk.android.core.identity.TwitterLoginButton;

import garsaro.aiweiwang.cn.R;
import garsaro.aiweiwang.cn.ui.login.LoginViewModel;

/**
 * The view fields are fixed at construction and never reassigned; binding logic and change
 * tracking live in the subclass.
 */
public abstract class IndustryFragmentLoginBinding extends ViewDataBinding {
  /**
   * Shared click handler that the subclass sets on the four social login views and the
   * forgot-password text; it is null until setListener runs.
   */
  @Bindable
  protected View.OnClickListener mListener;

  /**
   * Source of the email and password text and of the login action. While it is null the subclass
   * stores edits nowhere, and a click on the login text does nothing.
   */
  @Bindable
  protected LoginViewModel mViewModel;

  @NonNull
  public final ConstraintLayout clInputLogin;

  @NonNull
  public final ConstraintLayout clLogin;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final Guideline guideline26;

  @NonNull
  public final Guideline guideline27;

  @NonNull
  public final Guideline guideline28;

  @NonNull
  public final ImageView ivFacebook;

  @NonNull
  public final ImageView ivQq;

  @NonNull
  public final ImageView ivTwitter;

  @NonNull
  public final ImageView ivWeChat;

  @NonNull
  public final TextView ivbLogin;

  @NonNull
  public final View line1;

  @NonNull
  public final View loginFacebook;

  @NonNull
  public final LoginButton loginFacebookButton;

  @NonNull
  public final View loginQQ;

  @NonNull
  public final View loginTwitter;

  @NonNull
  public final TwitterLoginButton loginTwitterButton;

  @NonNull
  public final View loginWeChat;

  @NonNull
  public final TextView tvFacebook;

  @NonNull
  public final TextView tvForgotPassword;

  @NonNull
  public final TextView tvQQ;

  @NonNull
  public final TextView tvThirdPartLogin;

  @NonNull
  public final TextView tvTwitter;

  @NonNull
  public final TextView tvWeChat;

  /**
   * Takes 25 views in a fixed order that must match the argument list the subclass builds from its
   * bindings array. Several arguments share a type (ImageView, TextView, View), so a swapped
   * position still compiles but binds the wrong view.
   */
  protected IndustryFragmentLoginBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clInputLogin, ConstraintLayout clLogin, EditText etEmail,
      EditText etPassword, Guideline guideline26, Guideline guideline27, Guideline guideline28,
      ImageView ivFacebook, ImageView ivQq, ImageView ivTwitter, ImageView ivWeChat,
      TextView ivbLogin, View line1, View loginFacebook, LoginButton loginFacebookButton,
      View loginQQ, View loginTwitter, TwitterLoginButton loginTwitterButton, View loginWeChat,
      TextView tvFacebook, TextView tvForgotPassword, TextView tvQQ, TextView tvThirdPartLogin,
      TextView tvTwitter, TextView tvWeChat) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clInputLogin = clInputLogin;
    this.clLogin = clLogin;
    this.etEmail = etEmail;
    this.etPassword = etPassword;
    this.guideline26 = guideline26;
    this.guideline27 = guideline27;
    this.guideline28 = guideline28;
    this.ivFacebook = ivFacebook;
    this.ivQq = ivQq;
    this.ivTwitter = ivTwitter;
    this.ivWeChat = ivWeChat;
    this.ivbLogin = ivbLogin;
    this.line1 = line1;
    this.loginFacebook = loginFacebook;
    this.loginFacebookButton = loginFacebookButton;
    this.loginQQ = loginQQ;
    this.loginTwitter = loginTwitter;
    this.loginTwitterButton = loginTwitterButton;
    this.loginWeChat = loginWeChat;
    this.tvFacebook = tvFacebook;
    this.tvForgotPassword = tvForgotPassword;
    this.tvQQ = tvQQ;
    this.tvThirdPartLogin = tvThirdPartLogin;
    this.tvTwitter = tvTwitter;
    this.tvWeChat = tvWeChat;
  }

  /**
   * Implementations store the listener, mark it dirty and request a rebind, so the new handler
   * reaches the views only when the pending bindings run.
   */
  public abstract void setListener(@Nullable View.OnClickListener Listener);

  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }

  /**
   * Same contract as setListener: storing a new model triggers a rebind that reads its email and
   * password fields and moves the change registrations to them.
   */
  public abstract void setViewModel(@Nullable LoginViewModel ViewModel);

  @Nullable
  public LoginViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static IndustryFragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated view to root; false only borrows layout parameters from
    // a non-null root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.industry_fragment_login, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static IndustryFragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IndustryFragmentLoginBinding>inflateInternal(inflater, R.layout.industry_fragment_login, root, attachToRoot, component);
  }

  @NonNull
  public static IndustryFragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the returned root is not attached to any view group.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.industry_fragment_login, null, false, component)
   */
  @NonNull
  @Deprecated
  public static IndustryFragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IndustryFragmentLoginBinding>inflateInternal(inflater, R.layout.industry_fragment_login, null, false, component);
  }

  public static IndustryFragmentLoginBinding bind(@NonNull View view) {
    // The result is cast to this type, so the view is expected to be the root of an
    // industry_fragment_login layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static IndustryFragmentLoginBinding bind(@NonNull View view, @Nullable Object component) {
    return (IndustryFragmentLoginBinding)bind(component, view, R.layout.industry_fragment_login);
  }
}
