/*
 * Holds typed references to the two views of the industry_menu_layout layout, the page indicator
 * and the recycler view, plus a bindable click-listener property. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.industry_menu_layout, and every bind overload ends
 * in the base bind with the same layout id, so each path returns the concrete subclass that data
 * binding pairs with that layout. A subclass fills both view fields through the protected
 * constructor and decides what setListener does.
 */
package garsaro.aiweiwang.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import garsaro.aiweiwang.cn.R;
import garsaro.aiweiwang.cn.ui.view.indicator.CircleRecyclerPageIndicator;

public abstract class IndustryMenuLayoutBinding extends ViewDataBinding {
  @NonNull
  public final CircleRecyclerPageIndicator crpiCenter;

  @NonNull
  public final RecyclerView rvIndustryType;

  /**
   * Backing field for the listener property. getListener reads it, and only a subclass's
   * setListener writes it.
   */
  @Bindable
  protected View.OnClickListener mListener;

  protected IndustryMenuLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleRecyclerPageIndicator crpiCenter, RecyclerView rvIndustryType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.crpiCenter = crpiCenter;
    this.rvIndustryType = rvIndustryType;
  }

  /**
   * Abstract so the subclass decides whether storing a listener also schedules a binding pass.
   */
  public abstract void setListener(@Nullable View.OnClickListener Listener);

  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }

  @NonNull
  public static IndustryMenuLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IndustryMenuLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The caller's parent and attachToRoot pass straight through. With attachToRoot true, the
    // inflated root is added to root.
    return ViewDataBinding.<IndustryMenuLayoutBinding>inflateInternal(inflater, R.layout.industry_menu_layout, root, attachToRoot, component);
  }

  @NonNull
  public static IndustryMenuLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IndustryMenuLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root comes back detached.
    return ViewDataBinding.<IndustryMenuLayoutBinding>inflateInternal(inflater, R.layout.industry_menu_layout, null, false, component);
  }

  public static IndustryMenuLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IndustryMenuLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from industry_menu_layout, since the base bind
    // resolves the binding from that layout id.
    return (IndustryMenuLayoutBinding)bind(component, view, R.layout.industry_menu_layout);
  }
}
