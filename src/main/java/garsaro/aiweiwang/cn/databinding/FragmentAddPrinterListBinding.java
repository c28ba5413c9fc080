/*
 * Gives typed access to the two views of R.layout.fragment_add_printer_list: rvPrintList, a
 * RecyclerView, and tvSearch, a TextView. It has no bindable variables. Inflation goes through
 * ViewDataBinding.inflateInternal, and binding an existing tree through ViewDataBinding.bind.
 * Overloads without a component pass DataBindingUtil.getDefaultComponent().
 */
package garsaro.aiweiwang.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import garsaro.aiweiwang.cn.R;

public abstract class FragmentAddPrinterListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvPrintList;

  @NonNull
  public final TextView tvSearch;

  /**
   * The subclass supplies both views positionally, and the fields are fixed from then on.
   */
  protected FragmentAddPrinterListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvPrintList, TextView tvSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvPrintList = rvPrintList;
    this.tvSearch = tvSearch;
  }

  @NonNull
  public static FragmentAddPrinterListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, a non-null root only provides layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddPrinterListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAddPrinterListBinding>inflateInternal(inflater, R.layout.fragment_add_printer_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAddPrinterListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddPrinterListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root has no layout parameters from a container.
    return ViewDataBinding.<FragmentAddPrinterListBinding>inflateInternal(inflater, R.layout.fragment_add_printer_list, null, false, component);
  }

  public static FragmentAddPrinterListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddPrinterListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from fragment_add_printer_list.
    return (FragmentAddPrinterListBinding)bind(component, view, R.layout.fragment_add_printer_list);
  }
}
