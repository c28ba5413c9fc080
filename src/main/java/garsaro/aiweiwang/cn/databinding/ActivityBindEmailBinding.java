/*
 * Gives typed access to the views of the activity_bind_email layout: two EditTexts, two
 * ImageTextViews, a send-code TextView, images, guidelines and a line view. It also holds two
 * bindable variables, a click listener and a BindEmailViewModel. The static factories inflate or
 * attach the binding for R.layout.activity_bind_email, and the concrete subclass implements both
 * setters and wires the variables into the views. Callers create the binding, then set the view
 * model and listener, and the subclass reflects later view-model changes on its own.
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
import garsaro.aiweiwang.cn.ui.register.BindEmailViewModel;
import garsaro.aiweiwang.cn.ui.view.ImageTextView;

public abstract class ActivityBindEmailBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clBindPhone;

  @NonNull
  public final EditText etInputCode;

  @NonNull
  public final EditText etInputPhone;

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
  public final ImageTextView ivSave;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final ImageView ivTopGrassFlower;

  @NonNull
  public final View line;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView tvSendCode;

  /**
   * The one listener instance that the subclass attaches to several clickable views; stored here
   * by the subclass's setListener.
   */
  @Bindable
  protected View.OnClickListener mListener;

  /**
   * Read by the subclass's bindings and text callbacks; it may be null, and every reader shown in
   * the subclass checks for that before use.
   */
  @Bindable
  protected BindEmailViewModel mViewModel;

  /**
   * Views arrive already located and cast by the subclass; _localFieldCount is the number of
   * observable fields the subclass registers.
   */
  protected ActivityBindEmailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clBindPhone, EditText etInputCode, EditText etInputPhone,
      Guideline guideline37, Guideline guideline38, Guideline guideline39, Guideline guideline40,
      Guideline guideline42, ImageTextView ivCancel, ImageTextView ivSave, ImageView ivTop,
      ImageView ivTopGrassFlower, View line, TextView textView, TextView tvSendCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBindPhone = clBindPhone;
    this.etInputCode = etInputCode;
    this.etInputPhone = etInputPhone;
    this.guideline37 = guideline37;
    this.guideline38 = guideline38;
    this.guideline39 = guideline39;
    this.guideline40 = guideline40;
    this.guideline42 = guideline42;
    this.ivCancel = ivCancel;
    this.ivSave = ivSave;
    this.ivTop = ivTop;
    this.ivTopGrassFlower = ivTopGrassFlower;
    this.line = line;
    this.textView = textView;
    this.tvSendCode = tvSendCode;
  }

  /**
   * Implemented by the subclass, which also marks the listener dirty and schedules a rebind.
   */
  public abstract void setListener(@Nullable View.OnClickListener Listener);

  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }

  /**
   * Implemented by the subclass; a new value causes both observable fields of the view model to be
   * re-read and re-registered.
   */
  public abstract void setViewModel(@Nullable BindEmailViewModel ViewModel);

  @Nullable
  public BindEmailViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Non-deprecated overloads forward with DataBindingUtil's default component.
   */
  @NonNull
  public static ActivityBindEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBindEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot keep their LayoutInflater meaning; the returned binding belongs to the
    // inflated activity_bind_email layout.
    return ViewDataBinding.<ActivityBindEmailBinding>inflateInternal(inflater, R.layout.activity_bind_email, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBindEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBindEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false leave the inflated view detached, so the caller must add it to a
    // parent or set it as content.
    return ViewDataBinding.<ActivityBindEmailBinding>inflateInternal(inflater, R.layout.activity_bind_email, null, false, component);
  }

  public static ActivityBindEmailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBindEmailBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to an existing view tree; the cast holds only if the view came from
    // activity_bind_email.
    return (ActivityBindEmailBinding)bind(component, view, R.layout.activity_bind_email);
  }
}
