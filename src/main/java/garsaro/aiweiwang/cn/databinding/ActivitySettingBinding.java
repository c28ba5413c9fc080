/*
 * Binding for R.layout.activity_setting: the root holds the fragment container in which the
 * settings menu (SettingMainFragment) is placed. The static factories inflate or bind the layout
 * through ViewDataBinding.
 */
package garsaro.aiweiwang.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import garsaro.aiweiwang.cn.R;

/**
 * Abstract, with no bindable variables. A concrete binding maps the layout and passes the
 * container to the constructor.
 */
public abstract class ActivitySettingBinding extends ViewDataBinding {
  /**
   * Final and non-null, set once during construction and kept for the binding's lifetime.
   */
  @NonNull
  public final FragmentContainerView container;

  /**
   * The base class is set up first with the subclass's local field count, and then the container
   * is stored.
   */
  protected ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default component. When attachToRoot is false, a non-null root only provides layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_setting and returns the binding the runtime created for
    // that layout id.
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no container layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // null and false mean the inflated view is returned unattached.
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, null, false, component);
  }

  public static ActivitySettingBinding bind(@NonNull View view) {
    // The view must be the root of an activity_setting layout, or the cast in the overload below
    // fails.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts whatever binding the runtime returns for this layout id to this type.
    return (ActivitySettingBinding)bind(component, view, R.layout.activity_setting);
  }
}
