/*
 * Binds R.layout.fragment_user_print_templates_list. It exposes the RecyclerView and
 * SmartRefreshLayout from that layout, plus one bindable UserTemplatesListViewModel. Instances
 * come from the static inflate or bind methods, and the overloads without a component forward to
 * DataBindingUtil.getDefaultComponent(). A concrete subclass implements setViewModel and applies
 * the model to the views.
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import garsaro.aiweiwang.cn.R;
import garsaro.aiweiwang.cn.ui.category.user.UserTemplatesListViewModel;

@SuppressWarnings("unchecked")
public abstract class FragmentUserPrintTemplatesListBinding extends ViewDataBinding {

  @NonNull
  public final RecyclerView rvTemplatesList;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * Stays null until setViewModel is called; getViewModel simply returns it.
   */
  @Bindable
  protected UserTemplatesListViewModel mViewModel;

  /**
   * The view arguments are positional and must arrive in the subclass's order: the list first,
   * then the refresh layout.
   */
  protected FragmentUserPrintTemplatesListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvTemplatesList, SmartRefreshLayout smartRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvTemplatesList = rvTemplatesList;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  public UserTemplatesListViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Implementations store the model and schedule a rebind, so that the views pick it up on the
   * next pass.
   */
  public abstract void setViewModel(UserTemplatesListViewModel viewModel);

  @NonNull
  public static FragmentUserPrintTemplatesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserPrintTemplatesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the fixed layout id, attaching it to root only when attachToRoot is true.
    return ViewDataBinding.<FragmentUserPrintTemplatesListBinding>inflateInternal(inflater, R.layout.fragment_user_print_templates_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUserPrintTemplatesListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserPrintTemplatesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, leaving the caller to attach the root view.
    return ViewDataBinding.<FragmentUserPrintTemplatesListBinding>inflateInternal(inflater, R.layout.fragment_user_print_templates_list, null, false, component);
  }

  @NonNull
  public static FragmentUserPrintTemplatesListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUserPrintTemplatesListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Narrows the base bind result to this layout's binding type.
    return (FragmentUserPrintTemplatesListBinding)bind(component, view, R.layout.fragment_user_print_templates_list);
  }
}
