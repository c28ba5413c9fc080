/*
 * Binding for R.layout.activity_add_new_printer, a plain root under the title bar that
 * AddNewPrinterActivity puts above it. It has no view fields and no variables; the static
 * factories inflate or bind the layout through ViewDataBinding.
 */
package garsaro.aiweiwang.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import garsaro.aiweiwang.cn.R;

/**
 * The static factories return this abstract type; ViewDataBinding builds the object behind it for
 * R.layout.activity_add_new_printer.
 */
public abstract class ActivityAddNewPrinterBinding extends ViewDataBinding {
  /**
   * _localFieldCount goes straight to ViewDataBinding; the concrete subclass passes 0.
   */
  protected ActivityAddNewPrinterBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityAddNewPrinterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddNewPrinterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout params for the new view.
    return ViewDataBinding.<ActivityAddNewPrinterBinding>inflateInternal(inflater, R.layout.activity_add_new_printer, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddNewPrinterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddNewPrinterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the layout is inflated detached and the caller must add
    // binding.getRoot() to a view itself.
    return ViewDataBinding.<ActivityAddNewPrinterBinding>inflateInternal(inflater, R.layout.activity_add_new_printer, null, false, component);
  }

  public static ActivityAddNewPrinterBinding bind(@NonNull View view) {
    // This is for a view already inflated from activity_add_new_printer, such as an Activity's
    // content view; it does not inflate anything.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddNewPrinterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the inherited bind returns the general ViewDataBinding type.
    return (ActivityAddNewPrinterBinding)bind(component, view, R.layout.activity_add_new_printer);
  }
}
