/*
 * Declares the view holder for the printer-details layout. It has one public final field per view
 * with an id, filled once by the generated subclass constructor, plus static helpers that either
 * inflate the layout or attach to one already inflated. The layout declares no binding variables,
 * so there are no setters or @Bindable fields and callers use the view fields directly. Every
 * helper ends in ViewDataBinding.inflateInternal or bind with R.layout.activity_printer_details.
 */
package garsaro.aiweiwang.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lihang.ShadowLayout;

import garsaro.aiweiwang.cn.R;
import garsaro.aiweiwang.cn.ui.view.DotView;
import garsaro.aiweiwang.cn.ui.view.DrawableCenterTextView;

public abstract class ActivityPrinterDetailsBinding extends ViewDataBinding {
  /**
   * Each field is assigned only in the constructor, so it cannot be pointed at a different view
   * later.
   */
  public final Barrier barrier;

  public final DotView dotView;

  public final DotView dotView2;

  public final Guideline guideline72;

  public final Guideline guideline73;

  public final Guideline guideline74;

  public final Guideline guideline80;

  public final Guideline guideline81;

  public final ImageView imageView5;

  public final ImageView ivNoFindPrinter;

  public final LinearLayout l2;

  public final View line1;

  public final View line2;

  public final View line3;

  public final ShadowLayout slDisconnect;

  public final TextView textView2;

  public final TextView tt;

  public final TextView tvAddress;

  public final TextView tvAddressName;

  public final TextView tvBluetoothVersion;

  public final TextView tvBluetoothVersionName;

  public final DrawableCenterTextView tvConsumerScanCodeConnection;

  public final TextView tvDeviceModel;

  public final TextView tvDeviceModelName;

  public final TextView tvFirmwareVersion;

  public final TextView tvFirmwareVersionName;

  public final TextView tvUpdate;

  /**
   * The argument order must match the casts in the Impl constructor, which takes each view from
   * its mapped slot. Swapping two parameters of the same type would bind the wrong view with no
   * error.
   */
  protected ActivityPrinterDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier, DotView dotView, DotView dotView2, Guideline guideline72, Guideline guideline73,
      Guideline guideline74, Guideline guideline80, Guideline guideline81, ImageView imageView5,
      ImageView ivNoFindPrinter, LinearLayout l2, View line1, View line2, View line3,
      ShadowLayout slDisconnect, TextView textView2, TextView tt, TextView tvAddress,
      TextView tvAddressName, TextView tvBluetoothVersion, TextView tvBluetoothVersionName,
      DrawableCenterTextView tvConsumerScanCodeConnection, TextView tvDeviceModel,
      TextView tvDeviceModelName, TextView tvFirmwareVersion, TextView tvFirmwareVersionName,
      TextView tvUpdate) {
    // _localFieldCount is the number of observable fields; the Impl passes 0 because nothing in
    // this layout is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.dotView = dotView;
    this.dotView2 = dotView2;
    this.guideline72 = guideline72;
    this.guideline73 = guideline73;
    this.guideline74 = guideline74;
    this.guideline80 = guideline80;
    this.guideline81 = guideline81;
    this.imageView5 = imageView5;
    this.ivNoFindPrinter = ivNoFindPrinter;
    this.l2 = l2;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.slDisconnect = slDisconnect;
    this.textView2 = textView2;
    this.tt = tt;
    this.tvAddress = tvAddress;
    this.tvAddressName = tvAddressName;
    this.tvBluetoothVersion = tvBluetoothVersion;
    this.tvBluetoothVersionName = tvBluetoothVersionName;
    this.tvConsumerScanCodeConnection = tvConsumerScanCodeConnection;
    this.tvDeviceModel = tvDeviceModel;
    this.tvDeviceModelName = tvDeviceModelName;
    this.tvFirmwareVersion = tvFirmwareVersion;
    this.tvFirmwareVersionName = tvFirmwareVersionName;
    this.tvUpdate = tvUpdate;
  }

  /**
   * Uses the default DataBindingComponent from DataBindingUtil. attachToRoot decides whether the
   * inflated root is added to root or only takes its layout params from it.
   */
  public static ActivityPrinterDetailsBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPrinterDetailsBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<ActivityPrinterDetailsBinding>inflateInternal(inflater, R.layout.activity_printer_details, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the returned root has no parent.
   */
  public static ActivityPrinterDetailsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPrinterDetailsBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<ActivityPrinterDetailsBinding>inflateInternal(inflater, R.layout.activity_printer_details, null, false, component);
  }

  /**
   * The view must be the root of an activity_printer_details layout inflated for data binding.
   */
  public static ActivityPrinterDetailsBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPrinterDetailsBinding bind(View view, Object component) {
    // The cast holds because bind is given this layout id, which ties the result to this binding
    // class.
    return (ActivityPrinterDetailsBinding)bind(component, view, R.layout.activity_printer_details);
  }
}
