/*
 * Holds the printer-list layout's container FrameLayout and a bindable click listener, with
 * inflate and bind helpers that all target R.layout.activity_printer_list. The concrete subclass
 * decides what setting the listener does.
 */
package garsaro.aiweiwang.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import garsaro.aiweiwang.cn.R;

public abstract class ActivityPrinterListBinding extends ViewDataBinding {
  public final FrameLayout container;

  @Bindable
  protected View.OnClickListener mListener;

  protected ActivityPrinterListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

  /**
   * Abstract, so the generated subclass supplies the storage and any rebind logic.
   */
  public abstract void setListener(View.OnClickListener Listener);

  public View.OnClickListener getListener() {
    return mListener;
  }

  public static ActivityPrinterListBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPrinterListBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<ActivityPrinterListBinding>inflateInternal(inflater, R.layout.activity_printer_list, root, attachToRoot, component);
  }

  public static ActivityPrinterListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPrinterListBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<ActivityPrinterListBinding>inflateInternal(inflater, R.layout.activity_printer_list, null, false, component);
  }

  /**
   * The view must be the root of an activity_printer_list layout inflated for data binding.
   */
  public static ActivityPrinterListBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPrinterListBinding bind(View view, Object component) {
    return (ActivityPrinterListBinding)bind(component, view, R.layout.activity_printer_list);
  }
}
