/*
 * Declares the typed handle for the activity_font layout. Its final fields hold the twelve views a
 * subclass resolves from the inflated hierarchy. Static factories either inflate that layout or
 * attach to a view that is already inflated. The overloads without a component argument fall
 * through to the deprecated ones using DataBindingUtil's default component, so every path reaches
 * ViewDataBinding in one place.
 */
package garsaro.aiweiwang.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import garsaro.aiweiwang.cn.R;

public abstract class ActivityFontBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clLanguage;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final Guideline guideline50;

  @NonNull
  public final Guideline guideline51;

  @NonNull
  public final Guideline guideline52;

  @NonNull
  public final Guideline guideline53;

  @NonNull
  public final Guideline guideline54;

  @NonNull
  public final Guideline guideline55;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView isSelected;

  @NonNull
  public final LinearLayout llSetting;

  @NonNull
  public final TextView tvLanguage;

  /**
   * Receives views already cast by the subclass, in this parameter order. A mismatch in order
   * would silently assign the wrong view to a field of the same type, for example among the six
   * Guidelines, and would still compile.
   */
  protected ActivityFontBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clLanguage, FrameLayout container, Guideline guideline50,
      Guideline guideline51, Guideline guideline52, Guideline guideline53, Guideline guideline54,
      Guideline guideline55, ImageView imageView2, ImageView isSelected, LinearLayout llSetting,
      TextView tvLanguage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clLanguage = clLanguage;
    this.container = container;
    this.guideline50 = guideline50;
    this.guideline51 = guideline51;
    this.guideline52 = guideline52;
    this.guideline53 = guideline53;
    this.guideline54 = guideline54;
    this.guideline55 = guideline55;
    this.imageView2 = imageView2;
    this.isSelected = isSelected;
    this.llSetting = llSetting;
    this.tvLanguage = tvLanguage;
  }

  @NonNull
  public static ActivityFontBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFontBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root. A null root with false,
    // which the single-argument overload passes, yields a detached view whose layout params are
    // not generated from a parent.
    return ViewDataBinding.<ActivityFontBinding>inflateInternal(inflater, R.layout.activity_font, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFontBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFontBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFontBinding>inflateInternal(inflater, R.layout.activity_font, null, false, component);
  }

  public static ActivityFontBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFontBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that already holds this layout instead of inflating a new one. The cast relies
    // on the layout ID resolving to an ActivityFontBinding.
    return (ActivityFontBinding)bind(component, view, R.layout.activity_font);
  }
}
