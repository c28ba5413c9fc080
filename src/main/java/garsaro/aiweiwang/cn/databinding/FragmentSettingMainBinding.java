/*
 * Binding of the fragment_setting_main layout: the two decorative images, the row icons the
 * screen tints, the cache-size text, and a bindable click listener that the subclass attaches to
 * the language, font, density and clear-cache rows.
 */
package garsaro.aiweiwang.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import garsaro.aiweiwang.cn.R;

/**
 * Abstract half of the settings binding: public fields for the views the screen reads or tints,
 * plus the listener that the Impl subclass applies.
 */
public abstract class FragmentSettingMainBinding extends ViewDataBinding {
  /**
   * Like every view field here, it is assigned once in the constructor from the view the subclass
   * found by id.
   */
  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final ImageView ivDensity;

  @NonNull
  public final ImageView ivFlower;

  @NonNull
  public final ImageView ivFont;

  @NonNull
  public final ImageView ivLanguage;

  @NonNull
  public final ImageView ivVersion;

  /**
   * The screen writes the cache size into this view; this class never sets its text.
   */
  @NonNull
  public final TextView tvCacheSize;

  /**
   * Only the subclass's setListener writes it, so it is null until then.
   */
  @Bindable
  protected View.OnClickListener mListener;

  /**
   * Parameters come in alphabetical order of field name, not layout order. Swapping two ImageView
   * arguments still compiles but wires the wrong icon to the field.
   */
  protected FragmentSettingMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBackground, ImageView ivDensity, ImageView ivFlower, ImageView ivFont,
      ImageView ivLanguage, ImageView ivVersion, TextView tvCacheSize) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBackground = ivBackground;
    this.ivDensity = ivDensity;
    this.ivFlower = ivFlower;
    this.ivFont = ivFont;
    this.ivLanguage = ivLanguage;
    this.ivVersion = ivVersion;
    this.tvCacheSize = tvCacheSize;
  }

  /**
   * Stores the listener and schedules a pass, and the four rows get it on that pass.
   */
  public abstract void setListener(@Nullable View.OnClickListener listener);

  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }

  /**
   * Uses the default component, and attachToRoot decides whether the root is added to the parent.
   */
  @NonNull
  public static FragmentSettingMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSettingMainBinding>inflateInternal(inflater, R.layout.fragment_setting_main, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and returns an unattached binding.
   */
  @NonNull
  public static FragmentSettingMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSettingMainBinding>inflateInternal(inflater, R.layout.fragment_setting_main, null, false, component);
  }

  public static FragmentSettingMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSettingMainBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns this type only for a view inflated from fragment_setting_main.
    return (FragmentSettingMainBinding)bind(component, view, R.layout.fragment_setting_main);
  }
}
