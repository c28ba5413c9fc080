/*
 * Exposes the single ViewPager of the industry_fragment_my_template_list layout through a typed
 * binding. The inflate overloads build the view tree and its binding together, and bind attaches
 * to a tree that already exists. The overloads without a component forward to the deprecated ones
 * with the default binding component. The layout declares no variables, so the binding holds no
 * state beyond the one view field.
 */
package garsaro.aiweiwang.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import garsaro.aiweiwang.cn.R;

public abstract class IndustryFragmentMyTemplateListBinding extends ViewDataBinding {
  /**
   * Never null and never reassigned after construction.
   */
  @NonNull
  public final ViewPager vpTemplate;

  /**
   * The count tells the base class how many observable fields to track; the ViewPager comes
   * already resolved from the tree.
   */
  protected IndustryFragmentMyTemplateListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ViewPager vpTemplate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vpTemplate = vpTemplate;
  }

  /**
   * With attachToRoot false, a non-null root only supplies layout parameters.
   */
  @NonNull
  public static IndustryFragmentMyTemplateListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IndustryFragmentMyTemplateListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IndustryFragmentMyTemplateListBinding>inflateInternal(inflater, R.layout.industry_fragment_my_template_list, root, attachToRoot, component);
  }

  @NonNull
  public static IndustryFragmentMyTemplateListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IndustryFragmentMyTemplateListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root has no layout parameters until it is attached.
    return ViewDataBinding.<IndustryFragmentMyTemplateListBinding>inflateInternal(inflater, R.layout.industry_fragment_my_template_list, null, false, component);
  }

  public static IndustryFragmentMyTemplateListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IndustryFragmentMyTemplateListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from this layout for the cast to hold.
    return (IndustryFragmentMyTemplateListBinding)bind(component, view, R.layout.industry_fragment_my_template_list);
  }
}
