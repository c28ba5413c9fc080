/*
 * Holds typed references to the views of the industry_fragment_main_edit layout, plus the listener
 * variable that the layout declares. Callers get an instance from an inflate overload, which
 * builds the view tree and its binding together, or from bind, which attaches to a tree that
 * already holds this layout. Each view field is set once in the constructor and never changes. The
 * listener is read through getListener and written through setListener, which subclasses
 * implement. The overloads without a component argument forward to the deprecated ones, passing
 * the default binding component.
 */
package garsaro.aiweiwang.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import garsaro.aiweiwang.cn.R;
import garsaro.aiweiwang.cn.ui.view.GraduatedScaleLayout;
import garsaro.aiweiwang.cn.ui.view.HVScrollView;
import garsaro.aiweiwang.cn.ui.view.IndustryEditZoneLayout;

public abstract class IndustryFragmentMainEditBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bgIv;

  @NonNull
  public final IndustryEditZoneLayout ezLayout;

  @NonNull
  public final GraduatedScaleLayout graduatedScaleLayout;

  @NonNull
  public final HVScrollView mHVScrollView;

  @NonNull
  public final FrameLayout zxa;

  /**
   * Listener variable of the layout. It is null until setListener stores one, and getListener
   * returns it unchanged.
   */
  @Bindable
  protected View.OnClickListener mListener;

  /**
   * The views arrive already resolved from the inflated tree and are matched by position, so a
   * subclass must pass them in exactly this order. The count tells the base class how many
   * observable fields it must track.
   */
  protected IndustryFragmentMainEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bgIv, IndustryEditZoneLayout ezLayout, GraduatedScaleLayout graduatedScaleLayout,
      HVScrollView mHVScrollView, FrameLayout zxa) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgIv = bgIv;
    this.ezLayout = ezLayout;
    this.graduatedScaleLayout = graduatedScaleLayout;
    this.mHVScrollView = mHVScrollView;
    this.zxa = zxa;
  }

  /**
   * Implementations decide whether storing a new listener also updates any view.
   */
  public abstract void setListener(@Nullable View.OnClickListener listener);

  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }

  /**
   * With attachToRoot true, the inflated tree is added to root. With false, a non-null root only
   * supplies layout parameters.
   */
  @NonNull
  public static IndustryFragmentMainEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IndustryFragmentMainEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IndustryFragmentMainEditBinding>inflateInternal(inflater, R.layout.industry_fragment_main_edit, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root has no layout parameters until it is added to a
   * container.
   */
  @NonNull
  public static IndustryFragmentMainEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IndustryFragmentMainEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IndustryFragmentMainEditBinding>inflateInternal(inflater, R.layout.industry_fragment_main_edit, null, false, component);
  }

  /**
   * The view must be the root of a tree inflated from this layout, or the cast in the overload
   * below cannot hold.
   */
  public static IndustryFragmentMainEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IndustryFragmentMainEditBinding bind(@NonNull View view, @Nullable Object component) {
    return (IndustryFragmentMainEditBinding)bind(component, view, R.layout.industry_fragment_main_edit);
  }
}
