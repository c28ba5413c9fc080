/*
 * Typed access to fragment_search_add_printer, the industry printer search screen: a nested
 * navigation host (container) that shows searching, found printers or search failed, and a
 * scan-code connection entry. Carries a click listener and the printer view model.
 */
package garsaro.aiweiwang.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import garsaro.aiweiwang.cn.R;
import garsaro.aiweiwang.cn.ui.industry.pdf.IndustryPrinterViewModel;

public abstract class FragmentSearchAddPrinterBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView container;

  @NonNull
  public final TextView tvIndustryScanCodeConnection;

  @Bindable
  protected View.OnClickListener mListener;

  @Bindable
  protected IndustryPrinterViewModel mViewModel;

  protected FragmentSearchAddPrinterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FragmentContainerView container,
      TextView tvIndustryScanCodeConnection) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.tvIndustryScanCodeConnection = tvIndustryScanCodeConnection;
  }

  /**
   * Stores the click listener and schedules a pass that sets it on the clickable views.
   */
  public abstract void setListener(@Nullable View.OnClickListener listener);

  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }

  /**
   * Stores the screen's view model; no view in the layout reads it.
   */
  public abstract void setViewModel(@Nullable IndustryPrinterViewModel viewModel);

  @Nullable
  public IndustryPrinterViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSearchAddPrinterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchAddPrinterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSearchAddPrinterBinding>inflateInternal(inflater, R.layout.fragment_search_add_printer, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSearchAddPrinterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchAddPrinterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSearchAddPrinterBinding>inflateInternal(inflater, R.layout.fragment_search_add_printer, null, false, component);
  }

  public static FragmentSearchAddPrinterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSearchAddPrinterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_search_add_printer.
    return (FragmentSearchAddPrinterBinding)bind(component, view, R.layout.fragment_search_add_printer);
  }
}
