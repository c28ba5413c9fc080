/*
 * Typed access to industry_activity_supermarket, a layout no screen inflates; it holds only its
 * root, so the binding has no view fields.
 */
package garsaro.aiweiwang.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import garsaro.aiweiwang.cn.R;

/**
 * Has no view fields; instances come from the static inflate and bind methods.
 */
public abstract class IndustryActivitySupermarketBinding extends ViewDataBinding {
  protected IndustryActivitySupermarketBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    // Passes the subclass's observable field count on to ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Default-component overload; with attachToRoot true the new view is added to root, otherwise
   * root only supplies layout params.
   */
  @NonNull
  public static IndustryActivitySupermarketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is untyped and reaches inflateInternal unchanged.
   */
  @NonNull
  @Deprecated
  public static IndustryActivitySupermarketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IndustryActivitySupermarketBinding>inflateInternal(inflater, R.layout.industry_activity_supermarket, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the root's layout_ attributes are not applied until the view is added
   * to one.
   */
  @NonNull
  public static IndustryActivitySupermarketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same no-parent inflate, with an explicit component.
   */
  @NonNull
  @Deprecated
  public static IndustryActivitySupermarketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IndustryActivitySupermarketBinding>inflateInternal(inflater, R.layout.industry_activity_supermarket, null, false, component);
  }

  /**
   * Wraps a view already inflated from industry_activity_supermarket instead of inflating a new
   * one.
   */
  public static IndustryActivitySupermarketBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id lets DataBindingUtil find the matching binding class.
   */
  @Deprecated
  public static IndustryActivitySupermarketBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from industry_activity_supermarket.
    return (IndustryActivitySupermarketBinding)bind(component, view, R.layout.industry_activity_supermarket);
  }
}
