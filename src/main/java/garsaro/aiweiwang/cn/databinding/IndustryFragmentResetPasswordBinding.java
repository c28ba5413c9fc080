/*
 * Typed view holder for the password-reset layout, with two bindable variables: a
 * ResetPasswordViewModel and a click listener. Instances come from inflate or bind, which pass the
 * fixed layout resource industry_fragment_reset_password to ViewDataBinding, and a concrete
 * subclass supplies the views to the constructor. Both setters are abstract, so storing mViewModel
 * and mListener and scheduling the rebind that applies them is left to that subclass. The getters
 * only return the stored references.
 */
package garsaro.aiweiwang.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lihang.ShadowLayout;

import garsaro.aiweiwang.cn.ui.register.ResetPasswordViewModel;

public abstract class IndustryFragmentResetPasswordBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clBindPhone;

  @NonNull
  public final ConstraintLayout clBindPhone1;

  @NonNull
  public final EditText etInputNewPassword;

  @NonNull
  public final EditText etInputNewPasswordAgain;

  @NonNull
  public final EditText etInputPhone;

  @NonNull
  public final EditText etInputVerificationCode;

  @NonNull
  public final Guideline guideline38;

  @NonNull
  public final Guideline guideline39;

  @NonNull
  public final Guideline guideline40;

  @NonNull
  public final Guideline guideline42;

  @NonNull
  public final ShadowLayout ivCancel;

  @NonNull
  public final ShadowLayout ivResetPassword;

  @NonNull
  public final View line;

  @NonNull
  public final View line1;

  @NonNull
  public final TextView strSetNewPassword;

  @NonNull
  public final TextView strVerifyEmail;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView tvResetPassword;

  @NonNull
  public final TextView tvSendCode;

  /**
   * Null until setViewModel is called; getViewModel returns it as stored, with no copy or check.
   */
  @Bindable
  protected ResetPasswordViewModel mViewModel;

  /**
   * Read back by getListener exactly as last stored, null included.
   */
  @Bindable
  protected View.OnClickListener mListener;

  /**
   * Each view argument is stored unchanged; _localFieldCount goes to ViewDataBinding as the number
   * of observed fields.
   */
  protected IndustryFragmentResetPasswordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clBindPhone, ConstraintLayout clBindPhone1,
      EditText etInputNewPassword, EditText etInputNewPasswordAgain, EditText etInputPhone,
      EditText etInputVerificationCode, Guideline guideline38, Guideline guideline39,
      Guideline guideline40, Guideline guideline42, ShadowLayout ivCancel,
      ShadowLayout ivResetPassword, View line, View line1, TextView strSetNewPassword,
      TextView strVerifyEmail, TextView textView, TextView tvResetPassword, TextView tvSendCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBindPhone = clBindPhone;
    this.clBindPhone1 = clBindPhone1;
    this.etInputNewPassword = etInputNewPassword;
    this.etInputNewPasswordAgain = etInputNewPasswordAgain;
    this.etInputPhone = etInputPhone;
    this.etInputVerificationCode = etInputVerificationCode;
    this.guideline38 = guideline38;
    this.guideline39 = guideline39;
    this.guideline40 = guideline40;
    this.guideline42 = guideline42;
    this.ivCancel = ivCancel;
    this.ivResetPassword = ivResetPassword;
    this.line = line;
    this.line1 = line1;
    this.strSetNewPassword = strSetNewPassword;
    this.strVerifyEmail = strVerifyEmail;
    this.textView = textView;
    this.tvResetPassword = tvResetPassword;
    this.tvSendCode = tvSendCode;
  }

  public abstract void setViewModel(@Nullable ResetPasswordViewModel viewModel);

  public ResetPasswordViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Implementations have to store mListener themselves, because getListener reads that field
   * directly.
   */
  public abstract void setListener(View.OnClickListener Listener);

  public View.OnClickListener getListener() {
    return mListener;
  }

  /**
   * Delegates with the default component; with attachToRoot false the root only supplies layout
   * params.
   */
  @NonNull
  public static IndustryFragmentResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  @SuppressWarnings("deprecation")
  public static IndustryFragmentResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout resource is fixed, so all inflate overloads build the
    // industry_fragment_reset_password tree.
    return ViewDataBinding.<IndustryFragmentResetPasswordBinding>inflateInternal(inflater, garsaro.aiweiwang.cn.R.layout.industry_fragment_reset_password, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view is returned detached and without parent layout
   * params.
   */
  @NonNull
  public static IndustryFragmentResetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  @SuppressWarnings("deprecation")
  public static IndustryFragmentResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false keep the new view standalone, matching the one-argument overload.
    return ViewDataBinding.<IndustryFragmentResetPasswordBinding>inflateInternal(inflater, garsaro.aiweiwang.cn.R.layout.industry_fragment_reset_password, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of creating a new tree.
   */
  public static IndustryFragmentResetPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static IndustryFragmentResetPasswordBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for views from industry_fragment_reset_password; the base bind call
    // resolves the binding for that layout id.
    return (IndustryFragmentResetPasswordBinding)bind(component, view, garsaro.aiweiwang.cn.R.layout.industry_fragment_reset_password);
  }
}
