/*
 * Gives typed access to the views of R.layout.fragment_main: the container in which MainFragment
 * shows its tab fragments and the bottom tab bar mergeView. The static factories inflate or bind
 * the layout through ViewDataBinding.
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
import garsaro.aiweiwang.cn.ui.view.MergeBottomView;

/**
 * Holds two final view fields and declares no variables.
 */
public abstract class FragmentMainBinding extends ViewDataBinding {
  /**
   * Final and set once in the constructor from slot 1 of the concrete binding's array.
   */
  @NonNull
  public final FrameLayout container;

  /**
   * Final and set once in the constructor from slot 2 of the concrete binding's array.
   */
  @NonNull
  public final MergeBottomView mergeView;

  /**
   * The views arrive in the order container, then mergeView; FragmentMainBindingImpl passes slots
   * 1 and 2 in that order.
   */
  protected FragmentMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container,
      MergeBottomView mergeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.mergeView = mergeView;
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards the default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Builds the concrete binding for R.layout.fragment_main; attachToRoot decides whether the new
    // view is added to root.
    return ViewDataBinding.<FragmentMainBinding>inflateInternal(inflater, R.layout.fragment_main, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent through the deprecated overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root gets no parent layout params until it is added to a container.
    return ViewDataBinding.<FragmentMainBinding>inflateInternal(inflater, R.layout.fragment_main, null, false, component);
  }

  public static FragmentMainBinding bind(@NonNull View view) {
    // The view must be the root of a fragment_main hierarchy.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup goes by layout id; the cast narrows the result to this class.
    return (FragmentMainBinding)bind(component, view, R.layout.fragment_main);
  }
}
