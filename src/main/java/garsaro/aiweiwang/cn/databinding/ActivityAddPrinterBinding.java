/*
 * Gives typed access to the views of the activity_add_printer layout and holds one bindable click
 * listener. The static inflate and bind factories create or attach the binding through
 * ViewDataBinding with R.layout.activity_add_printer, and the concrete subclass supplies
 * setListener and applies the listener to views. Every view field is final and set once in the
 * constructor, so the references stay fixed for the binding's lifetime. Callers inflate or bind
 * first and then call setListener; getListener only returns the last value stored.
 */
package garsaro.aiweiwang.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import garsaro.aiweiwang.cn.R;
import garsaro.aiweiwang.cn.ui.view.DrawableCenterTextView;

public abstract class ActivityAddPrinterBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout bgContainer;

  @NonNull
  public final FragmentContainerView container;

  @NonNull
  public final Guideline guideline72;

  @NonNull
  public final Guideline guideline73;

  @NonNull
  public final Guideline guideline74;

  @NonNull
  public final DrawableCenterTextView tvConsumerScanCodeConnection;

  @Bindable
  protected View.OnClickListener mListener;

  /**
   * Receives views the subclass has already located; _localFieldCount tells the base class how
   * many observable fields it must track for this layout.
   */
  protected ActivityAddPrinterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout bgContainer, FragmentContainerView container, Guideline guideline72,
      Guideline guideline73, Guideline guideline74,
      DrawableCenterTextView tvConsumerScanCodeConnection) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgContainer = bgContainer;
    this.container = container;
    this.guideline72 = guideline72;
    this.guideline73 = guideline73;
    this.guideline74 = guideline74;
    this.tvConsumerScanCodeConnection = tvConsumerScanCodeConnection;
  }

  public abstract void setListener(@Nullable View.OnClickListener Listener);

  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }

  /**
   * The non-deprecated factories pass DataBindingUtil's default component, so all paths end in the
   * same inflateInternal call.
   */
  @NonNull
  public static ActivityAddPrinterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddPrinterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot have their usual LayoutInflater meaning; the result is the binding
    // instance created for the inflated layout.
    return ViewDataBinding.<ActivityAddPrinterBinding>inflateInternal(inflater, R.layout.activity_add_printer, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddPrinterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddPrinterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the inflated view is left without a parent and without
    // parent-derived layout params.
    return ViewDataBinding.<ActivityAddPrinterBinding>inflateInternal(inflater, R.layout.activity_add_printer, null, false, component);
  }

  public static ActivityAddPrinterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddPrinterBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to a view tree that already exists; the cast holds only if the view was inflated
    // from activity_add_printer.
    return (ActivityAddPrinterBinding)bind(component, view, R.layout.activity_add_printer);
  }
}
