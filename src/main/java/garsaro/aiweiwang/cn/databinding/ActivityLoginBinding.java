/*
 * Declares typed handles to the views of R.layout.activity_login and the two bindable variables
 * that the layout's expressions read: a click listener and a LoginViewModel. Instances come only
 * from the static inflate and bind factories. These pass the layout id to ViewDataBinding, which
 * builds the concrete subclass for that layout. The subclass implements the abstract setters and
 * stores each value in the protected fields that the getters return. Every view field is final and
 * assigned once in the constructor, so callers can read them straight after inflation.
 */
package garsaro.aiweiwang.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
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
import garsaro.aiweiwang.cn.ui.view.ImageTextView;
import garsaro.aiweiwang.cn.ui.view.RoundTextView;

public abstract class ActivityLoginBinding extends ViewDataBinding {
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
  public final ImageView ivLanyard;

  @NonNull
  public final ImageView ivOr;

  @NonNull
  public final ImageView ivQq;

  @NonNull
  public final ImageView ivTopGrassFlower;

  @NonNull
  public final ImageView ivTwitter;

  @NonNull
  public final ImageView ivWeChat;

  @NonNull
  public final ImageTextView ivbLogin;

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
  public final RoundTextView tvOr;

  @NonNull
  public final TextView tvQQ;

  @NonNull
  public final TextView tvThirdPartLogin;

  @NonNull
  public final TextView tvTwitter;

  @NonNull
  public final TextView tvWeChat;

  /**
   * Holds the last value given to setListener and stays null until one is set, so getListener can
   * return null.
   */
  @Bindable
  protected OnClickListener mListener;

  /**
   * Holds the last model given to setViewModel and stays null until one is set; the layout's text
   * bindings read from it.
   */
  @Bindable
  protected LoginViewModel mViewModel;

  /**
   * Receives views already resolved from the inflated hierarchy, in the order the subclass passes
   * them. _localFieldCount tells the base class how many observable fields this binding can watch
   * at once.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clInputLogin, ConstraintLayout clLogin, EditText etEmail,
      EditText etPassword, Guideline guideline26, Guideline guideline27, Guideline guideline28,
      ImageView ivFacebook, ImageView ivLanyard, ImageView ivOr, ImageView ivQq,
      ImageView ivTopGrassFlower, ImageView ivTwitter, ImageView ivWeChat, ImageTextView ivbLogin,
      View line1, View loginFacebook, LoginButton loginFacebookButton, View loginQQ,
      View loginTwitter, TwitterLoginButton loginTwitterButton, View loginWeChat,
      TextView tvFacebook, TextView tvForgotPassword, RoundTextView tvOr, TextView tvQQ,
      TextView tvThirdPartLogin, TextView tvTwitter, TextView tvWeChat) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clInputLogin = clInputLogin;
    this.clLogin = clLogin;
    this.etEmail = etEmail;
    this.etPassword = etPassword;
    this.guideline26 = guideline26;
    this.guideline27 = guideline27;
    this.guideline28 = guideline28;
    this.ivFacebook = ivFacebook;
    this.ivLanyard = ivLanyard;
    this.ivOr = ivOr;
    this.ivQq = ivQq;
    this.ivTopGrassFlower = ivTopGrassFlower;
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
    this.tvOr = tvOr;
    this.tvQQ = tvQQ;
    this.tvThirdPartLogin = tvThirdPartLogin;
    this.tvTwitter = tvTwitter;
    this.tvWeChat = tvWeChat;
  }

  /**
   * The subclass must store the value in mListener and schedule a rebind, otherwise the new
   * listener never reaches the views.
   */
  public abstract void setListener(@Nullable OnClickListener Listener);

  @Nullable
  public OnClickListener getListener() {
    return mListener;
  }

  /**
   * As with setListener, the subclass stores the model in mViewModel and schedules a rebind so the
   * text fields pick up its values.
   */
  public abstract void setViewModel(@Nullable LoginViewModel ViewModel);

  @Nullable
  public LoginViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the process-wide default component. With attachToRoot false, the caller is responsible
   * for adding the returned root view to a parent.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * backwards compatibility
   * @deprecated Use
   * {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_login and wraps the result in the binding class
    // registered for that layout.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the root view has no parent layout params
   * applied.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * backwards compatibility
   * @deprecated Use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, matching the single-argument inflate, while letting the
    // caller pick the component.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  /**
   * Wraps a view that already holds the inflated activity_login layout instead of inflating a new
   * one.
   */
  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * backwards compatibility
   * @deprecated Use {@link #bind(View)}
   */
  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind call takes the layout id to choose the binding class; the cast is needed
    // because it returns the general ViewDataBinding type.
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
