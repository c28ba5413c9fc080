/*
 * Gives typed access to the two views of the industry_fragment_template_list layout, a
 * RecyclerView and a SmartRefreshLayout, and offers the ways to get such a binding. The inflate
 * overloads build a new view tree from the layout, and bind wraps a tree that already exists. Each
 * overload without a component argument passes DataBindingUtil.getDefaultComponent() to the
 * matching deprecated overload. So every path ends in a ViewDataBinding call keyed by the same
 * layout id.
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

public abstract class IndustryFragmentTemplateListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvTemplateList;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * Stores the view references from whoever builds the concrete binding. Both fields are final, so
   * they stay fixed for the life of the binding.
   */
  protected IndustryFragmentTemplateListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvTemplateList, SmartRefreshLayout smartRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvTemplateList = rvTemplateList;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @NonNull
  public static IndustryFragmentTemplateListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IndustryFragmentTemplateListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new tree is added to root here or left for the caller to
    // add.
    return ViewDataBinding.<IndustryFragmentTemplateListBinding>inflateInternal(inflater, R.layout.industry_fragment_template_list, root, attachToRoot, component);
  }

  @NonNull
  public static IndustryFragmentTemplateListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IndustryFragmentTemplateListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates detached and with no parent, so the caller must add the returned root view
    // to a hierarchy itself.
    return ViewDataBinding.<IndustryFragmentTemplateListBinding>inflateInternal(inflater, R.layout.industry_fragment_template_list, null, false, component);
  }

  public static IndustryFragmentTemplateListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IndustryFragmentTemplateListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Narrows the base-class result to this type. The view passed in is expected to be the root of
    // an industry_fragment_template_list tree.
    return (IndustryFragmentTemplateListBinding)bind(component, view, R.layout.industry_fragment_template_list);
  }
}
