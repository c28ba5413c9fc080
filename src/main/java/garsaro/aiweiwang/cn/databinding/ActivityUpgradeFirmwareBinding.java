/*
 * Holds typed references to the fifteen views of the activity_upgrade_firmware layout, namely
 * eight guidelines, four images and three text views, and the static methods that produce a
 * binding for it. The layout declares no bindable variables, so the binding only gives direct view
 * access, and any text or image must be set on these fields by the caller. Inflation and binding
 * both go through ViewDataBinding with this layout id, which selects the concrete subclass.
 */
package garsaro.aiweiwang.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityUpgradeFirmwareBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.Guideline guideline72;

  @NonNull
  public final androidx.constraintlayout.widget.Guideline guideline73;

  @NonNull
  public final androidx.constraintlayout.widget.Guideline guideline74;

  @NonNull
  public final androidx.constraintlayout.widget.Guideline guideline80;

  @NonNull
  public final androidx.constraintlayout.widget.Guideline guideline81;

  @NonNull
  public final androidx.constraintlayout.widget.Guideline guideline83;

  @NonNull
  public final androidx.constraintlayout.widget.Guideline guideline84;

  @NonNull
  public final androidx.constraintlayout.widget.Guideline guideline85;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final ImageView ivNoFindPrinter;

  @NonNull
  public final TextView tvDoNotLogOut;

  @NonNull
  public final TextView tvNear;

  @NonNull
  public final TextView tvUpgradeIng;

  /**
   * Only stores references; the subclass picks each view out of the array its root mapping
   * produced, in the order this signature expects.
   */
  protected ActivityUpgradeFirmwareBinding(Object _bindingComponent, View _root,
      int _localFieldCount, androidx.constraintlayout.widget.Guideline guideline72,
      androidx.constraintlayout.widget.Guideline guideline73,
      androidx.constraintlayout.widget.Guideline guideline74,
      androidx.constraintlayout.widget.Guideline guideline80,
      androidx.constraintlayout.widget.Guideline guideline81,
      androidx.constraintlayout.widget.Guideline guideline83,
      androidx.constraintlayout.widget.Guideline guideline84,
      androidx.constraintlayout.widget.Guideline guideline85, ImageView imageView5,
      ImageView imageView6, ImageView imageView7, ImageView ivNoFindPrinter, TextView tvDoNotLogOut,
      TextView tvNear, TextView tvUpgradeIng) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideline72 = guideline72;
    this.guideline73 = guideline73;
    this.guideline74 = guideline74;
    this.guideline80 = guideline80;
    this.guideline81 = guideline81;
    this.guideline83 = guideline83;
    this.guideline84 = guideline84;
    this.guideline85 = guideline85;
    this.imageView5 = imageView5;
    this.imageView6 = imageView6;
    this.imageView7 = imageView7;
    this.ivNoFindPrinter = ivNoFindPrinter;
    this.tvDoNotLogOut = tvDoNotLogOut;
    this.tvNear = tvNear;
    this.tvUpgradeIng = tvUpgradeIng;
  }

  /**
   * Uses the default component; pass attachToRoot false when the caller will add the root view
   * itself.
   */
  @NonNull
  public static ActivityUpgradeFirmwareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id is fixed here, so only the parent, the attach flag and the component vary
   * between calls.
   */
  @Deprecated
  @NonNull
  public static ActivityUpgradeFirmwareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityUpgradeFirmwareBinding>inflateInternal(inflater, garsaro.aiweiwang.cn.R.layout.activity_upgrade_firmware, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUpgradeFirmwareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, so layout parameters on the root element are not resolved against
   * any container.
   */
  @Deprecated
  @NonNull
  public static ActivityUpgradeFirmwareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityUpgradeFirmwareBinding>inflateInternal(inflater, garsaro.aiweiwang.cn.R.layout.activity_upgrade_firmware, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout without inflating it again.
   */
  @NonNull
  public static ActivityUpgradeFirmwareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUpgradeFirmwareBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityUpgradeFirmwareBinding)bind(component, view, garsaro.aiweiwang.cn.R.layout.activity_upgrade_firmware);
  }
}
