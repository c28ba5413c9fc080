/*
 * Typed access to industry_activity_main, the industry edition's main screen. Its only child is
 * the navigation host fragment (R.id.container, nav_industry_main), which has no binding field.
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
 * Holds no view fields, only the root; instances come from the static inflate and bind methods.
 */
public abstract class IndustryActivityMainBinding extends ViewDataBinding {
  protected IndustryActivityMainBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    // The subclass passes 0 local fields, as there is nothing observable to track.
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Uses the default component; attachToRoot true adds the new view to root, false uses root only
   * for layout params.
   */
  @NonNull
  public static IndustryActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is passed untyped as Object and reaches inflateInternal unchanged.
   */
  @NonNull
  @Deprecated
  public static IndustryActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IndustryActivityMainBinding>inflateInternal(inflater, R.layout.industry_activity_main, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes are not applied until the view is
   * added somewhere.
   */
  @NonNull
  public static IndustryActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IndustryActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IndustryActivityMainBinding>inflateInternal(inflater, R.layout.industry_activity_main, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static IndustryActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id tells DataBindingUtil which binding class to create.
   */
  @Deprecated
  public static IndustryActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from industry_activity_main.
    return (IndustryActivityMainBinding)bind(component, view, R.layout.industry_activity_main);
  }
}
