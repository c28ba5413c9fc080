/*
 * Holds typed references to the image view and two text views of the industry_item_classify_list
 * layout, and creates the binding either by inflating that layout or by wrapping a view already
 * inflated from it. The short inflate and bind overloads pass DataBindingUtil's default component
 * to the overloads that take one. Every path therefore ends in a single ViewDataBinding call
 * carrying this layout's resource id. Callers then use the fields instead of looking views up by
 * id.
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

public abstract class IndustryItemClassifyListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivTemplate;

  @NonNull
  public final TextView tvStandard;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only subclasses can call this; the views arrive already resolved and are stored in final
   * fields, so they never change after construction.
   */
  protected IndustryItemClassifyListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivTemplate, TextView tvStandard, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTemplate = ivTemplate;
    this.tvStandard = tvStandard;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static IndustryItemClassifyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IndustryItemClassifyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IndustryItemClassifyListBinding>inflateInternal(inflater, R.layout.industry_item_classify_list, root, attachToRoot, component);
  }

  @NonNull
  public static IndustryItemClassifyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IndustryItemClassifyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated root is returned detached, and no
    // layout parameters from a parent are applied to it.
    return ViewDataBinding.<IndustryItemClassifyListBinding>inflateInternal(inflater, R.layout.industry_item_classify_list, null, false, component);
  }

  public static IndustryItemClassifyListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IndustryItemClassifyListBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (IndustryItemClassifyListBinding)bind(component, view, R.layout.industry_item_classify_list);
  }
}
