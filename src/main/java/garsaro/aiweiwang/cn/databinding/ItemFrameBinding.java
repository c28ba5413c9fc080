/*
 * Holds typed references to the item_frame layout's image view, text label and two guidelines. It
 * declares no bound variable, so it only saves view lookups, and callers fill the views
 * themselves. Instances come from the static inflate methods, which build R.layout.item_frame, or
 * from bind on a view already built from it.
 */
package garsaro.aiweiwang.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import garsaro.aiweiwang.cn.R;

public abstract class ItemFrameBinding extends ViewDataBinding {
  @NonNull public final Guideline guideline101;

  @NonNull public final Guideline guideline104;

  @NonNull public final ImageView ivFrame;

  @NonNull public final TextView tvRimless;

  /**
   * Stores the views in the order given. The root view has no field here, so only children are
   * passed in.
   */
  protected ItemFrameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guideline101, Guideline guideline104, ImageView ivFrame, TextView tvRimless) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideline101 = guideline101;
    this.guideline104 = guideline104;
    this.ivFrame = ivFrame;
    this.tvRimless = tvRimless;
  }

  /**
   * Uses DataBindingUtil's default component. When attachToRoot is true, the inflated view is
   * added to root at once.
   */
  @NonNull
  public static ItemFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated. It forwards the component and the item_frame layout id to inflateInternal.
   */
  @Deprecated
  @NonNull
  public static ItemFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFrameBinding>inflateInternal(inflater, R.layout.item_frame, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and without attaching, so the caller must add the returned root to a
   * container.
   */
  @NonNull
  public static ItemFrameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemFrameBinding>inflateInternal(inflater, R.layout.item_frame, null, false, component);
  }

  /**
   * The cast in the overload below assumes the view was inflated from item_frame.
   */
  public static ItemFrameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFrameBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemFrameBinding)bind(component, view, R.layout.item_frame);
  }
}
