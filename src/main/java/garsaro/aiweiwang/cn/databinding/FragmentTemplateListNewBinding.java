/*
 * Binding of the fragment_template_list_new layout: the SmartRefreshLayout root and the template
 * RecyclerView inside it. It has no variables.
 */
package garsaro.aiweiwang.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import garsaro.aiweiwang.cn.R;

/**
 * Has no bindable variables, so it only hands out typed view references. Loading and refresh
 * handling are left to whoever owns the binding.
 */
public abstract class FragmentTemplateListNewBinding extends ViewDataBinding {
  /**
   * Found by id. The binding sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvTemplateList;

  /**
   * Also the root view of the layout, found by its layout tag.
   */
  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * The implementation passes 0 for _localFieldCount, since nothing is observed.
   */
  protected FragmentTemplateListNewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvTemplateList, SmartRefreshLayout smartRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvTemplateList = rvTemplateList;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  /**
   * Uses the app-wide default DataBindingComponent, which can be null when none was set.
   */
  @NonNull
  public static FragmentTemplateListNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTemplateListNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_template_list_new and attaches it to root only when attachToRoot is true.
    return ViewDataBinding.<FragmentTemplateListNewBinding>inflateInternal(inflater, R.layout.fragment_template_list_new, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTemplateListNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTemplateListNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller must add the root view.
    return ViewDataBinding.<FragmentTemplateListNewBinding>inflateInternal(inflater, R.layout.fragment_template_list_new, null, false, component);
  }

  public static FragmentTemplateListNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTemplateListNewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from fragment_template_list_new instead of inflating a new
    // one.
    return (FragmentTemplateListNewBinding)bind(component, view, R.layout.fragment_template_list_new);
  }
}
