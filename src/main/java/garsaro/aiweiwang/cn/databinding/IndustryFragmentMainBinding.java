/*
 * Gives typed access to three views of the industry_fragment_main layout: a FrameLayout, an
 * ImageView and a MergeIndustryBottomView. It declares no bindable variables, so instances only
 * locate views. The static inflate and bind overloads resolve to ViewDataBinding with
 * R.layout.industry_fragment_main. Those without a component argument first fill in
 * DataBindingUtil.getDefaultComponent().
 */
package garsaro.aiweiwang.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import garsaro.aiweiwang.cn.R;
import garsaro.aiweiwang.cn.ui.view.MergeIndustryBottomView;

/**
 * Abstract, so instances come from a concrete subclass that supplies the views and runs binding
 * passes.
 */
public abstract class IndustryFragmentMainBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView imageView15;

  @NonNull
  public final MergeIndustryBottomView mergeView;

  /**
   * Stores the three views exactly as passed; the superclass receives the component, the root view
   * and the count of observable fields watched.
   */
  protected IndustryFragmentMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, ImageView imageView15, MergeIndustryBottomView mergeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.imageView15 = imageView15;
    this.mergeView = mergeView;
  }

  @NonNull
  public static IndustryFragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the result to root; false uses a non-null root only for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.industry_fragment_main, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static IndustryFragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IndustryFragmentMainBinding>inflateInternal(inflater, R.layout.industry_fragment_main, root, attachToRoot, component);
  }

  @NonNull
  public static IndustryFragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the returned view is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.industry_fragment_main, null, false, component)
   */
  @NonNull
  @Deprecated
  public static IndustryFragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IndustryFragmentMainBinding>inflateInternal(inflater, R.layout.industry_fragment_main, null, false, component);
  }

  public static IndustryFragmentMainBinding bind(@NonNull View view) {
    // The result is cast to this type, so the view is expected to be the root of an
    // industry_fragment_main layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static IndustryFragmentMainBinding bind(@NonNull View view, @Nullable Object component) {
    return (IndustryFragmentMainBinding)bind(component, view, R.layout.industry_fragment_main);
  }
}
