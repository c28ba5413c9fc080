/*
 * Typed access to industry_fragment_classify, the template category browser: an expandable list
 * of categories on the left and a refreshable template list on the right.
 */
package garsaro.aiweiwang.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import garsaro.aiweiwang.cn.R;

/**
 * Abstract base exposing the category list, the refresh container and the template list; a
 * subclass such as IndustryFragmentClassifyBindingImpl supplies the views.
 */
public abstract class IndustryFragmentClassifyBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from the mapped views and non-null for a binding built from this
   * layout.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * An ExpandableListView, so it takes an ExpandableListAdapter with groups and children rather
   * than a RecyclerView adapter.
   */
  @NonNull
  public final ExpandableListView rvClassify;

  /**
   * A RecyclerView, so it shows nothing until a layout manager and an adapter are set on it.
   */
  @NonNull
  public final RecyclerView rvItem;

  /**
   * The subclass passes 0 local fields and the three views in this parameter order.
   */
  protected IndustryFragmentClassifyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SmartRefreshLayout refreshLayout, ExpandableListView rvClassify,
      RecyclerView rvItem) {
    // The base class stores the root and the component before the view fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.rvClassify = rvClassify;
    this.rvItem = rvItem;
  }

  @NonNull
  public static IndustryFragmentClassifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates under the given parent with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IndustryFragmentClassifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates this layout and returns its binding; with attachToRoot false, root only provides
    // layout params.
    return ViewDataBinding.<IndustryFragmentClassifyBinding>inflateInternal(inflater, R.layout.industry_fragment_classify, root, attachToRoot, component);
  }

  @NonNull
  public static IndustryFragmentClassifyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflation without a parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IndustryFragmentClassifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root is unattached and gets no parent layout params.
    return ViewDataBinding.<IndustryFragmentClassifyBinding>inflateInternal(inflater, R.layout.industry_fragment_classify, null, false, component);
  }

  public static IndustryFragmentClassifyBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Overload for callers that pass an explicit binding component.
   */
  @Deprecated
  public static IndustryFragmentClassifyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from industry_fragment_classify.
    return (IndustryFragmentClassifyBinding)bind(component, view, R.layout.industry_fragment_classify);
  }
}
