/*
 * Holds typed references to the item_graffiti_features layout's background container and image,
 * together with the GraffitiFeatures value bound to it. Callers obtain an instance through the
 * static inflate methods, which build R.layout.item_graffiti_features, or through bind on an
 * existing view. They then hand it data through setGraffitiFeatures, which the subclass
 * implements, and getGraffitiFeatures returns the last value stored.
 */
package garsaro.aiweiwang.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import garsaro.aiweiwang.cn.R;
import garsaro.aiweiwang.cn.data.entities.GraffitiFeatures;

public abstract class ItemGraffitiFeaturesBinding extends ViewDataBinding {
  @NonNull public final ConstraintLayout graffitiBackground;

  @NonNull public final ImageView ivEmoji;

  /**
   * Null until setGraffitiFeatures is first called; the getter returns it unchanged.
   */
  @Bindable
  protected GraffitiFeatures mGraffitiFeatures;

  /**
   * Stores the two views in the order given, with the container first and the image second.
   */
  protected ItemGraffitiFeaturesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout graffitiBackground, ImageView ivEmoji) {
    super(_bindingComponent, _root, _localFieldCount);
    this.graffitiBackground = graffitiBackground;
    this.ivEmoji = ivEmoji;
  }

  /**
   * The implementation decides how the value reaches the two views. The getter only returns the
   * stored field.
   */
  public abstract void setGraffitiFeatures(@Nullable GraffitiFeatures GraffitiFeatures);

  @Nullable
  public GraffitiFeatures getGraffitiFeatures() {
    return mGraffitiFeatures;
  }

  /**
   * Uses DataBindingUtil's default component. attachToRoot decides whether the new view is added
   * to root straight away.
   */
  @NonNull
  public static ItemGraffitiFeaturesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated. It forwards the component and the layout id to inflateInternal.
   */
  @Deprecated
  @NonNull
  public static ItemGraffitiFeaturesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemGraffitiFeaturesBinding>inflateInternal(inflater, R.layout.item_graffiti_features, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and without attaching.
   */
  @NonNull
  public static ItemGraffitiFeaturesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGraffitiFeaturesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemGraffitiFeaturesBinding>inflateInternal(inflater, R.layout.item_graffiti_features, null, false, component);
  }

  /**
   * The cast in the overload below assumes the view was inflated from item_graffiti_features.
   */
  public static ItemGraffitiFeaturesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGraffitiFeaturesBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemGraffitiFeaturesBinding)bind(component, view, R.layout.item_graffiti_features);
  }
}
