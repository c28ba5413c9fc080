/*
 * Exposes the container, image view and name label of the industry_item_filter layout, where the
 * container is the project's DottedLineConstraintLayout rather than a stock view group. Static
 * inflate and bind overloads create the binding. The overloads without a component parameter pass
 * DataBindingUtil's default component to the ones that take it, and those hand this layout's id to
 * ViewDataBinding. IndustryItemFilterBindingImpl decides which layout views end up in these
 * fields.
 */
package garsaro.aiweiwang.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import garsaro.aiweiwang.cn.R;
import garsaro.aiweiwang.cn.ui.view.DottedLineConstraintLayout;

public abstract class IndustryItemFilterBinding extends ViewDataBinding {
  @NonNull
  public final DottedLineConstraintLayout container;

  @NonNull
  public final ImageView gpuImageView;

  @NonNull
  public final TextView tvFilterName;

  /**
   * Subclass-only constructor; _localFieldCount is the number of observed fields the subclass
   * watches, and IndustryItemFilterBindingImpl passes zero.
   */
  protected IndustryItemFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DottedLineConstraintLayout container, ImageView gpuImageView, TextView tvFilterName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.gpuImageView = gpuImageView;
    this.tvFilterName = tvFilterName;
  }

  @NonNull
  public static IndustryItemFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IndustryItemFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new view is added to root; when it is false, a non-null
    // root only supplies layout parameters for the inflated view.
    return ViewDataBinding.<IndustryItemFilterBinding>inflateInternal(inflater, R.layout.industry_item_filter, root, attachToRoot, component);
  }

  @NonNull
  public static IndustryItemFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IndustryItemFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IndustryItemFilterBinding>inflateInternal(inflater, R.layout.industry_item_filter, null, false, component);
  }

  public static IndustryItemFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IndustryItemFilterBinding bind(@NonNull View view, @Nullable Object component) {
    return (IndustryItemFilterBinding)bind(component, view, R.layout.industry_item_filter);
  }
}
