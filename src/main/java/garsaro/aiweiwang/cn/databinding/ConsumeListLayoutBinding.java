/*
 * Gives typed access to the two views of R.layout.consume_list_layout: a RecyclerView and a
 * SmartRefreshLayout, held in final fields. Every factory ends in one of two calls.
 * ViewDataBinding.inflateInternal builds a new view tree, and ViewDataBinding.bind wraps a tree
 * that was already inflated. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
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

public abstract class ConsumeListLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * The subclass supplies both views in this parameter order; the fields never change after
   * construction.
   */
  protected ConsumeListLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvList, SmartRefreshLayout smartRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvList = rvList;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @NonNull
  public static ConsumeListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Follows LayoutInflater rules: with attachToRoot false, a non-null root only supplies layout
    // parameters; with true, the new tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConsumeListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ConsumeListLayoutBinding>inflateInternal(inflater, R.layout.consume_list_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ConsumeListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConsumeListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the returned root has no parent layout
    // parameters until a container adds it.
    return ViewDataBinding.<ConsumeListLayoutBinding>inflateInternal(inflater, R.layout.consume_list_layout, null, false, component);
  }

  public static ConsumeListLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ConsumeListLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding class is built, so view must come from
    // consume_list_layout for the cast to hold.
    return (ConsumeListLayoutBinding)bind(component, view, R.layout.consume_list_layout);
  }
}
