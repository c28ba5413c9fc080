/*
 * Declares the typed view fields and the CategoryViewModel variable for the fragment_new_and_hot
 * layout. It also provides static entry points that inflate that layout or bind an existing view,
 * returning this type. Each inflate or bind overload passes through the default
 * DataBindingComponent to the component-taking variant, which calls ViewDataBinding with
 * R.layout.fragment_new_and_hot. A concrete subclass supplies setViewModel and passes the located
 * views to the protected constructor.
 */
package garsaro.aiweiwang.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.constraintlayout.widget.Placeholder;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import garsaro.aiweiwang.cn.R;
import garsaro.aiweiwang.cn.ui.category.popular.CategoryViewModel;

public abstract class FragmentNewAndHotBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final Guideline guideline43;

  @NonNull
  public final ImageView ivShadowUp;

  @NonNull
  public final Placeholder placeholder;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvLabel;

  /**
   * Holds the last value given to setViewModel; getViewModel returns it and may be null.
   */
  @Bindable
  protected CategoryViewModel mViewModel;

  protected FragmentNewAndHotBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, Guideline guideline43, ImageView ivShadowUp, Placeholder placeholder,
      SmartRefreshLayout refreshLayout, RecyclerView rvLabel) {
    // _localFieldCount is how many observable fields the subclass watches; the remaining arguments
    // are stored unchanged as final view references.
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.guideline43 = guideline43;
    this.ivShadowUp = ivShadowUp;
    this.placeholder = placeholder;
    this.refreshLayout = refreshLayout;
    this.rvLabel = rvLabel;
  }

  public abstract void setViewModel(@Nullable CategoryViewModel viewModel);

  @Nullable
  public CategoryViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentNewAndHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot is applied only when root is non-null, following LayoutInflater's rules.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewAndHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNewAndHotBinding>inflateInternal(inflater, R.layout.fragment_new_and_hot, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNewAndHotBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and attachToRoot false, so the caller must add the returned root
    // view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewAndHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentNewAndHotBinding>inflateInternal(inflater, R.layout.fragment_new_and_hot, null, false, component);
  }

  public static FragmentNewAndHotBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNewAndHotBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from fragment_new_and_hot.
    return (FragmentNewAndHotBinding)bind(component, view, R.layout.fragment_new_and_hot);
  }
}
