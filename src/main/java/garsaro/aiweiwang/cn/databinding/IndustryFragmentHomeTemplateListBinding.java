/*
 * Binding for industry_fragment_home_template_list, whose only view is a FrameLayout root exposed
 * as container. It has no variables, so its static inflate and bind methods just pass the layout
 * resource to ViewDataBinding and return the result.
 */
package garsaro.aiweiwang.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import garsaro.aiweiwang.cn.R;

@SuppressWarnings("unchecked")
public abstract class IndustryFragmentHomeTemplateListBinding extends ViewDataBinding {
  /**
   * The same view as the binding's root, held with its concrete FrameLayout type.
   */
  @NonNull
  public final FrameLayout container;

  /**
   * The subclass passes 0 local fields and the root view as container.
   */
  protected IndustryFragmentHomeTemplateListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

  /**
   * Delegates with the default component; root and attachToRoot follow the usual LayoutInflater
   * rules.
   */
  @NonNull
  public static IndustryFragmentHomeTemplateListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IndustryFragmentHomeTemplateListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IndustryFragmentHomeTemplateListBinding>inflateInternal(inflater, R.layout.industry_fragment_home_template_list, root, attachToRoot, component);
  }

  @NonNull
  public static IndustryFragmentHomeTemplateListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IndustryFragmentHomeTemplateListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IndustryFragmentHomeTemplateListBinding>inflateInternal(inflater, R.layout.industry_fragment_home_template_list, null, false, component);
  }

  /**
   * Takes a view inflated from industry_fragment_home_template_list and returns its binding using
   * the default component.
   */
  public static IndustryFragmentHomeTemplateListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IndustryFragmentHomeTemplateListBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (IndustryFragmentHomeTemplateListBinding)bind(component, view, R.layout.industry_fragment_home_template_list);
  }
}
