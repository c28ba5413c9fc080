/*
 * Declares the insert-code layout's views as public typed fields and its one variable, an
 * OnClickListener, together with factories that create the binding. Every inflate overload ends in
 * inflateInternal with layout_insert_code, and bind wraps a view already inflated from that
 * layout. Overloads without a component pass DataBindingUtil's default. A subclass fills the
 * fields through the constructor and applies the listener to its views when setListener is called,
 * while getListener just returns the last value stored.
 */
package garsaro.aiweiwang.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import garsaro.aiweiwang.cn.R;

public abstract class LayoutInsertCodeBinding extends ViewDataBinding {

  @NonNull

  public final ConstraintLayout clTitle;

  @NonNull

  public final ConstraintLayout rvRibbonList;

  @NonNull

  public final TextView textView3;

  @NonNull

  public final TextView tvAddRibbon;

  @NonNull

  public final TextView tvChooseRibbon;

  @NonNull

  public final TextView tvOK;

  @Bindable
  protected View.OnClickListener mListener;

  protected LayoutInsertCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clTitle, ConstraintLayout rvRibbonList, TextView textView3, TextView tvAddRibbon,
      TextView tvChooseRibbon, TextView tvOK) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clTitle = clTitle;
    this.rvRibbonList = rvRibbonList;
    this.textView3 = textView3;
    this.tvAddRibbon = tvAddRibbon;
    this.tvChooseRibbon = tvChooseRibbon;
    this.tvOK = tvOK;
  }

  /**
   * Implementations store the listener and schedule a rebind, so the views receive it on the next
   * executeBindings rather than at once.
   */
  public abstract void setListener(@Nullable View.OnClickListener listener);

  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }

  @NonNull
  public static LayoutInsertCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutInsertCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutInsertCodeBinding>inflateInternal(inflater, R.layout.layout_insert_code, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutInsertCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutInsertCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, the root is returned detached and without layout params
    // from a parent; the caller adds it to a view tree if needed.
    return ViewDataBinding.<LayoutInsertCodeBinding>inflateInternal(inflater, R.layout.layout_insert_code, null, false, component);
  }

  public static LayoutInsertCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutInsertCodeBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutInsertCodeBinding)bind(component, view, R.layout.layout_insert_code);
  }
}
