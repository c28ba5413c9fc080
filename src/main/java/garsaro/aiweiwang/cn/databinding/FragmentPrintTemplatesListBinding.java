/*
 * Describes the fragment_print_templates_list layout, whose only bound view is a RecyclerView for
 * the template list, plus a PrintTemplatesListViewModel variable. Static inflate and bind helpers
 * resolve to ViewDataBinding calls with R.layout.fragment_print_templates_list. Overloads without
 * a component use DataBindingUtil's default one. A subclass implements setViewModel and passes the
 * RecyclerView into the protected constructor.
 */
package garsaro.aiweiwang.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import garsaro.aiweiwang.cn.R;
import garsaro.aiweiwang.cn.ui.category.PrintTemplatesListViewModel;

public abstract class FragmentPrintTemplatesListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvTemplatesList;

  @Bindable
  protected PrintTemplatesListViewModel mViewModel;

  protected FragmentPrintTemplatesListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvTemplatesList) {
    super(_bindingComponent, _root, _localFieldCount);
    // The RecyclerView is stored unchanged; the constructor does not configure an adapter or a
    // layout manager.
    this.rvTemplatesList = rvTemplatesList;
  }

  public abstract void setViewModel(@Nullable PrintTemplatesListViewModel viewModel);

  @Nullable
  public PrintTemplatesListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentPrintTemplatesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component so every inflate path ends in the same inflateInternal
    // call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPrintTemplatesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPrintTemplatesListBinding>inflateInternal(inflater, R.layout.fragment_print_templates_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPrintTemplatesListBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached hierarchy; the caller must attach mBinding's root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPrintTemplatesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPrintTemplatesListBinding>inflateInternal(inflater, R.layout.fragment_print_templates_list, null, false, component);
  }

  public static FragmentPrintTemplatesListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPrintTemplatesListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view's layout is fragment_print_templates_list.
    return (FragmentPrintTemplatesListBinding)bind(component, view, R.layout.fragment_print_templates_list);
  }
}
