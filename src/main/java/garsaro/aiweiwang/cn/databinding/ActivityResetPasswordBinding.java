/*
 * Declares the typed handle to the reset-password layout. It holds final references to its views,
 * set once through the constructor, and two bindable variables: a click listener and a
 * ResetPasswordViewModel. A concrete subclass must supply the setters for these variables. The
 * inflate overloads build R.layout.activity_reset_password through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap a view that is already inflated.
 * Overloads without a component argument pass DataBindingUtil's default component.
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

import garsaro.aiweiwang.cn.R;
import garsaro.aiweiwang.cn.ui.register.ResetPasswordViewModel;
import garsaro.aiweiwang.cn.ui.view.ImageTextView;

/**
 * Abstract so that the concrete binding decides how setting a variable marks work and refreshes
 * the views. This class stores references and returns them.
 */
public abstract class ActivityResetPasswordBinding extends ViewDataBinding {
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
  public final Guideline guideline115;

  @NonNull
  public final Guideline guideline37;

  @NonNull
  public final Guideline guideline38;

  @NonNull
  public final Guideline guideline39;

  @NonNull
  public final Guideline guideline40;

  @NonNull
  public final Guideline guideline42;

  @NonNull
  public final ImageTextView ivCancel;

  @NonNull
  public final ImageTextView ivResetPassword;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final ImageView ivTop1;

  @NonNull
  public final ImageView ivTopGrassFlower;

  @NonNull
  public final View line;

  @NonNull
  public final View line1;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView tvSendCode;

  /**
   * The subclass setter writes this value. getListener returns the last value stored, or null
   * before any setListener call.
   */
  @Bindable
  protected View.OnClickListener mListener;

  @Bindable
  protected ResetPasswordViewModel mViewModel;

  /**
   * Receives every view already resolved from the layout, plus the number of observable fields the
   * subclass tracks, which goes to ViewDataBinding. Because the fields are final, these references
   * stay fixed for the life of the binding.
   */
  protected ActivityResetPasswordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clBindPhone, ConstraintLayout clBindPhone1,
      EditText etInputNewPassword, EditText etInputNewPasswordAgain, EditText etInputPhone,
      EditText etInputVerificationCode, Guideline guideline115, Guideline guideline37,
      Guideline guideline38, Guideline guideline39, Guideline guideline40, Guideline guideline42,
      ImageTextView ivCancel, ImageTextView ivResetPassword, ImageView ivTop, ImageView ivTop1,
      ImageView ivTopGrassFlower, View line, View line1, TextView textView, TextView tvSendCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBindPhone = clBindPhone;
    this.clBindPhone1 = clBindPhone1;
    this.etInputNewPassword = etInputNewPassword;
    this.etInputNewPasswordAgain = etInputNewPasswordAgain;
    this.etInputPhone = etInputPhone;
    this.etInputVerificationCode = etInputVerificationCode;
    this.guideline115 = guideline115;
    this.guideline37 = guideline37;
    this.guideline38 = guideline38;
    this.guideline39 = guideline39;
    this.guideline40 = guideline40;
    this.guideline42 = guideline42;
    this.ivCancel = ivCancel;
    this.ivResetPassword = ivResetPassword;
    this.ivTop = ivTop;
    this.ivTop1 = ivTop1;
    this.ivTopGrassFlower = ivTopGrassFlower;
    this.line = line;
    this.line1 = line1;
    this.textView = textView;
    this.tvSendCode = tvSendCode;
  }

  /**
   * Implementations assign mListener. Whether the views are updated again is their choice.
   */
  public abstract void setListener(@Nullable View.OnClickListener Listener);

  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }

  /**
   * getViewModel returns only the stored reference, and null until one is set.
   */
  public abstract void setViewModel(@Nullable ResetPasswordViewModel ViewModel);

  @Nullable
  public ResetPasswordViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component. With attachToRoot true, the inflated layout is added to root as
   * LayoutInflater normally does.
   */
  @NonNull
  public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the layout id so that the base class inflates it and returns the binding made for
    // that layout, cast to this type.
    return ViewDataBinding.<ActivityResetPasswordBinding>inflateInternal(inflater, R.layout.activity_reset_password, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach. The caller must place getRoot() in a view
    // hierarchy itself.
    return ViewDataBinding.<ActivityResetPasswordBinding>inflateInternal(inflater, R.layout.activity_reset_password, null, false, component);
  }

  /**
   * Wraps a view that was inflated elsewhere instead of creating a new one.
   */
  public static ActivityResetPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityResetPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the base bind returning the binding registered for
    // R.layout.activity_reset_password.
    return (ActivityResetPasswordBinding)bind(component, view, R.layout.activity_reset_password);
  }
}
