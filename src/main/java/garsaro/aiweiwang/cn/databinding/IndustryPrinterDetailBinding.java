/*
 * Holds typed references to the views of industry_printer_detail: two shadow containers, five
 * guidelines, a barrier, three divider views, three images and the text views, plus one bindable
 * click listener. The protected constructor only stores each view it is given. The subclass
 * chooses which view goes to which parameter, so its argument order must match the parameter list
 * exactly. The inflate and bind overloads all resolve through R.layout.industry_printer_detail and
 * return the subclass paired with that layout.
 */
package garsaro.aiweiwang.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lihang.ShadowLayout;

import garsaro.aiweiwang.cn.R;

public abstract class IndustryPrinterDetailBinding extends ViewDataBinding {
  /**
   * Capitalised unlike the other fields. It is one of the three views that receive mListener
   * during binding.
   */
  @NonNull
  public final ShadowLayout ProductManual;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final Guideline guideline72;

  @NonNull
  public final Guideline guideline73;

  @NonNull
  public final Guideline guideline74;

  @NonNull
  public final Guideline guideline80;

  @NonNull
  public final Guideline guideline81;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final ImageView ivConnectionStatus;

  @NonNull
  public final ImageView ivNoFindPrinter;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  /**
   * Also receives mListener during binding, together with ProductManual and tvUpdate.
   */
  @NonNull
  public final ShadowLayout slDisconnect;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAddressName;

  @NonNull
  public final TextView tvBluetoothVersion;

  @NonNull
  public final TextView tvBluetoothVersionName;

  @NonNull
  public final TextView tvConnectionStatus;

  @NonNull
  public final TextView tvDeviceModel;

  @NonNull
  public final TextView tvDeviceModelName;

  @NonNull
  public final TextView tvFirmwareVersion;

  @NonNull
  public final TextView tvFirmwareVersionName;

  /**
   * The third view wired to mListener. The subclass clears its layout tag after mapping.
   */
  @NonNull
  public final TextView tvUpdate;

  /**
   * Backing field that the subclass's setListener writes and its binding pass copies onto the
   * three clickable views.
   */
  @Bindable
  protected View.OnClickListener mListener;

  /**
   * Arguments are positional, and many share a type: ten TextViews, five Guidelines, three
   * ImageViews, three Views and two ShadowLayouts. Swapping two of the same type still compiles
   * but binds the wrong view.
   */
  protected IndustryPrinterDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShadowLayout ProductManual, Barrier barrier,
      Guideline guideline72, Guideline guideline73, Guideline guideline74, Guideline guideline80,
      Guideline guideline81, ImageView imageView5, ImageView ivConnectionStatus,
      ImageView ivNoFindPrinter, View line1, View line2, View line3, ShadowLayout slDisconnect,
      TextView tvAddress, TextView tvAddressName, TextView tvBluetoothVersion,
      TextView tvBluetoothVersionName, TextView tvConnectionStatus, TextView tvDeviceModel,
      TextView tvDeviceModelName, TextView tvFirmwareVersion, TextView tvFirmwareVersionName,
      TextView tvUpdate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ProductManual = ProductManual;
    this.barrier = barrier;
    this.guideline72 = guideline72;
    this.guideline73 = guideline73;
    this.guideline74 = guideline74;
    this.guideline80 = guideline80;
    this.guideline81 = guideline81;
    this.imageView5 = imageView5;
    this.ivConnectionStatus = ivConnectionStatus;
    this.ivNoFindPrinter = ivNoFindPrinter;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.slDisconnect = slDisconnect;
    this.tvAddress = tvAddress;
    this.tvAddressName = tvAddressName;
    this.tvBluetoothVersion = tvBluetoothVersion;
    this.tvBluetoothVersionName = tvBluetoothVersionName;
    this.tvConnectionStatus = tvConnectionStatus;
    this.tvDeviceModel = tvDeviceModel;
    this.tvDeviceModelName = tvDeviceModelName;
    this.tvFirmwareVersion = tvFirmwareVersion;
    this.tvFirmwareVersionName = tvFirmwareVersionName;
    this.tvUpdate = tvUpdate;
  }

  /**
   * Abstract so the subclass can store the listener and also mark the views that use it for
   * rebinding.
   */
  public abstract void setListener(@Nullable View.OnClickListener Listener);

  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }

  @NonNull
  public static IndustryPrinterDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IndustryPrinterDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The caller's parent and attachToRoot pass straight through. With attachToRoot true, the
    // inflated root is added to root.
    return ViewDataBinding.<IndustryPrinterDetailBinding>inflateInternal(inflater, R.layout.industry_printer_detail, root, attachToRoot, component);
  }

  @NonNull
  public static IndustryPrinterDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IndustryPrinterDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root comes back detached.
    return ViewDataBinding.<IndustryPrinterDetailBinding>inflateInternal(inflater, R.layout.industry_printer_detail, null, false, component);
  }

  public static IndustryPrinterDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IndustryPrinterDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from industry_printer_detail, the layout id given to
    // the base bind.
    return (IndustryPrinterDetailBinding)bind(component, view, R.layout.industry_printer_detail);
  }
}
