/*
 * Gives typed access to the single TextView of the industry_item_classify layout and provides the
 * ways to get that binding. The inflate overloads create a new tree from the layout, and bind
 * wraps a view that already exists. The overloads without a component argument add
 * DataBindingUtil.getDefaultComponent() and forward to their deprecated counterparts, which call
 * ViewDataBinding with this layout id.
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

import garsaro.aiweiwang.cn.R;

public abstract class IndustryItemClassifyBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvClassify;

  /**
   * Stores the TextView reference passed in by the concrete binding. It is final, so it is fixed
   * once built.
   */
  protected IndustryItemClassifyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvClassify) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvClassify = tvClassify;
  }

  @NonNull
  public static IndustryItemClassifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IndustryItemClassifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated tree is added to root or returned unattached.
    return ViewDataBinding.<IndustryItemClassifyBinding>inflateInternal(inflater, R.layout.industry_item_classify, root, attachToRoot, component);
  }

  @NonNull
  public static IndustryItemClassifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IndustryItemClassifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates with no parent, so the caller adds the root view itself.
    return ViewDataBinding.<IndustryItemClassifyBinding>inflateInternal(inflater, R.layout.industry_item_classify, null, false, component);
  }

  public static IndustryItemClassifyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IndustryItemClassifyBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the base-class result to this type. view should be the root of an
    // industry_item_classify tree.
    return (IndustryItemClassifyBinding)bind(component, view, R.layout.industry_item_classify);
  }
}
