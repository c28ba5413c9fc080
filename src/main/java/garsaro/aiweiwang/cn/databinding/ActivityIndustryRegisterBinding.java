/*
 * Declares the typed handle for the activity_industry_register layout. Final fields expose sixteen
 * views from the form, and three @Bindable slots carry a click listener, the RegisterActivity and
 * the RegisterViewModel. Setters for those slots are abstract and left to the concrete subclass,
 * while the getters here return whatever was last stored. Static factories inflate the layout or
 * bind an existing view, routing through the default component.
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

public abstract class ActivityIndustryRegisterBinding extends ViewDataBinding {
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
  public final TextView ivRegister;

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
   * These bindable fields are protected so the subclass can write them in its setters. Each one
   * stays null until its setter runs.
   */
  @Bindable
  protected View.OnClickListener mListener;

  @Bindable
  protected RegisterActivity mActivity;

  @Bindable
  protected RegisterViewModel mViewModel;

  /**
   * Parameter order must match the subclass's casts from the bindings array. Several parameters
   * share a type, such as the four EditTexts and three plain Views, so a swap would still compile
   * and misassign fields.
   */
  protected ActivityIndustryRegisterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clBindPhone, EditText etInputCode,
      EditText etInputCodeAgain, EditText etInputEmail, EditText etInputVerificationCode,
      FrameLayout flAgree, Guideline guideline39, Guideline guideline40, Guideline guideline42,
      ImageView ivAgree, TextView ivRegister, View line, View line1, View line2,
      TextView strProtocol, TextView tvSendCode) {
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
    this.line = line;
    this.line1 = line1;
    this.line2 = line2;
    this.strProtocol = strProtocol;
    this.tvSendCode = tvSendCode;
  }

  /**
   * The subclass implements this and decides how the listener reaches views. getListener returns
   * null until this setter is called.
   */
  public abstract void setListener(@Nullable View.OnClickListener listener);

  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }

  /**
   * The activity and view model follow the same pattern. Each setter accepts null, and each getter
   * returns whatever the subclass last stored, which may be null.
   */
  public abstract void setActivity(@Nullable RegisterActivity activity);

  @Nullable
  public RegisterActivity getActivity() {
    return mActivity;
  }

  public abstract void setViewModel(@Nullable RegisterViewModel viewModel);

  @Nullable
  public RegisterViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityIndustryRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIndustryRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here or in the detached variant below, and both are keyed to
    // R.layout.activity_industry_register. The generic argument fixes the return type without a
    // cast.
    return ViewDataBinding.<ActivityIndustryRegisterBinding>inflateInternal(inflater, R.layout.activity_industry_register, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityIndustryRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIndustryRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityIndustryRegisterBinding>inflateInternal(inflater, R.layout.activity_industry_register, null, false, component);
  }

  public static ActivityIndustryRegisterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityIndustryRegisterBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to a view already inflated from this layout instead of creating a new one. The
    // result is cast to this binding type.
    return (ActivityIndustryRegisterBinding)bind(component, view, R.layout.activity_industry_register);
  }
}
