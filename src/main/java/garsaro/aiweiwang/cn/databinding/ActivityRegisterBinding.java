/*
 * Declares the typed handle to the register screen's layout. It holds final references to its
 * views, set once through the constructor, and three bindable variables: a click listener, a
 * RegisterActivity and a RegisterViewModel. A concrete subclass must supply the setters for these
 * variables. The inflate overloads build R.layout.activity_register through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap a view that is already inflated.
 * Overloads without a component argument pass DataBindingUtil's default component.
 */
package garsaro.aiweiwang.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import garsaro.aiweiwang.cn.R;
import garsaro.aiweiwang.cn.ui.register.RegisterActivity;
import garsaro.aiweiwang.cn.ui.register.RegisterViewModel;
import garsaro.aiweiwang.cn.ui.view.ImageTextView;

/**
 * Abstract so that the concrete binding decides how a variable change marks work and triggers a
 * rebind. This class only keeps the references and returns them from the getters.
 */
public abstract class ActivityRegisterBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clBindPhone;

  @NonNull
  public final EditText etInputCode;

  @NonNull
  public final EditText etInputCodeAgain;

  @NonNull
  public final EditText etInputEmail;

  @NonNull
  public final EditText etInputVerificationCode;

  @NonNull
  public final FrameLayout flAgree;

  @NonNull
  public final Guideline guideline39;

  @NonNull
  public final Guideline guideline40;

  @NonNull
  public final Guideline guideline42;

  @NonNull
  public final ImageView ivAgree;

  @NonNull
  public final ImageTextView ivRegister;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final ImageView ivTopGrassFlower;

  @NonNull
  public final View line;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final TextView strProtocol;

  @NonNull
  public final TextView tvSendCode;

  /**
   * The subclass setter writes this value, so getListener returns whatever the last setListener
   * call stored, and null before the first call.
   */
  @Bindable
  protected View.OnClickListener mListener;

  @Bindable
  protected RegisterActivity mActivity;

  @Bindable
  protected RegisterViewModel mViewModel;

  /**
   * Receives every view already resolved from the layout. It also receives the count of observable
   * fields the subclass tracks, which goes to ViewDataBinding. The fields are final, so these view
   * references never change for the life of the binding.
   */
  protected ActivityRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clBindPhone, EditText etInputCode, EditText etInputCodeAgain,
      EditText etInputEmail, EditText etInputVerificationCode, FrameLayout flAgree,
      Guideline guideline39, Guideline guideline40, Guideline guideline42, ImageView ivAgree,
      ImageTextView ivRegister, ImageView ivTop, ImageView ivTopGrassFlower, View line,
      View line1, View line2, TextView strProtocol, TextView tvSendCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBindPhone = clBindPhone;
    this.etInputCode = etInputCode;
    this.etInputCodeAgain = etInputCodeAgain;
    this.etInputEmail = etInputEmail;
    this.etInputVerificationCode = etInputVerificationCode;
    this.flAgree = flAgree;
    this.guideline39 = guideline39;
    this.guideline40 = guideline40;
    this.guideline42 = guideline42;
    this.ivAgree = ivAgree;
    this.ivRegister = ivRegister;
    this.ivTop = ivTop;
    this.ivTopGrassFlower = ivTopGrassFlower;
    this.line = line;
    this.line1 = line1;
    this.line2 = line2;
    this.strProtocol = strProtocol;
    this.tvSendCode = tvSendCode;
  }

  /**
   * Implementations assign mListener. Whether the views are updated again is up to them.
   */
  public abstract void setListener(@Nullable View.OnClickListener Listener);

  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }

  public abstract void setActivity(@Nullable RegisterActivity Activity);

  @Nullable
  public RegisterActivity getActivity() {
    return mActivity;
  }

  /**
   * The getter below returns only the stored reference, and null until a view model is set.
   */
  public abstract void setViewModel(@Nullable RegisterViewModel ViewModel);

  @Nullable
  public RegisterViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component. With attachToRoot true, the inflated layout is added to root as
   * LayoutInflater normally does.
   */
  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the layout id so that the base class inflates it and returns the binding made for
    // that layout, cast to this type.
    return ViewDataBinding.<ActivityRegisterBinding>inflateInternal(inflater, R.layout.activity_register, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching. The caller must place getRoot() in a
    // hierarchy, for example as activity content.
    return ViewDataBinding.<ActivityRegisterBinding>inflateInternal(inflater, R.layout.activity_register, null, false, component);
  }

  /**
   * Wraps a view that was inflated elsewhere instead of inflating a new one.
   */
  public static ActivityRegisterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRegisterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the base bind returning the binding registered for
    // R.layout.activity_register.
    return (ActivityRegisterBinding)bind(component, view, R.layout.activity_register);
  }
}
