/*
 * Exposes the views of R.layout.fragment_add_printer_fail as final fields: a TextView, an
 * ImageView, a LinearLayout, five GuidanceConstraintLayout views and two Guidelines. It declares
 * no bindable variable, so it only provides typed access to views that the concrete subclass fills
 * in through the constructor. Inflation and binding go through ViewDataBinding.inflateInternal or
 * bind with this layout id. The overloads without a component supply
 * DataBindingUtil.getDefaultComponent().
 */
package garsaro.aiweiwang.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import garsaro.aiweiwang.cn.R;
import garsaro.aiweiwang.cn.ui.view.GuidanceConstraintLayout;

public abstract class FragmentAddPrinterFailBinding extends ViewDataBinding {
  @NonNull
  public final GuidanceConstraintLayout amazon;

  @NonNull
  public final GuidanceConstraintLayout clFindDevice;

  @NonNull
  public final GuidanceConstraintLayout ebay;

  @NonNull
  public final Guideline guideline72;

  @NonNull
  public final Guideline guideline73;

  @NonNull
  public final ImageView ivNoFindPrinter;

  @NonNull
  public final GuidanceConstraintLayout jingdong;

  @NonNull
  public final LinearLayout llGuide;

  @NonNull
  public final GuidanceConstraintLayout tmall;

  @NonNull
  public final TextView tvNoFindPrinter;

  /**
   * Five parameters share the GuidanceConstraintLayout type and two share Guideline. Changing
   * their order still compiles but assigns the wrong views, so it must stay in step with the
   * subclass call.
   */
  protected FragmentAddPrinterFailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, GuidanceConstraintLayout amazon,
      GuidanceConstraintLayout clFindDevice, GuidanceConstraintLayout ebay, Guideline guideline72,
      Guideline guideline73, ImageView ivNoFindPrinter, GuidanceConstraintLayout jingdong,
      LinearLayout llGuide, GuidanceConstraintLayout tmall, TextView tvNoFindPrinter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amazon = amazon;
    this.clFindDevice = clFindDevice;
    this.ebay = ebay;
    this.guideline72 = guideline72;
    this.guideline73 = guideline73;
    this.ivNoFindPrinter = ivNoFindPrinter;
    this.jingdong = jingdong;
    this.llGuide = llGuide;
    this.tmall = tmall;
    this.tvNoFindPrinter = tvNoFindPrinter;
  }

  @NonNull
  public static FragmentAddPrinterFailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, a non-null root only lends layout parameters; with true, the
    // inflated tree becomes its child.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddPrinterFailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here or in the parentless variant, both using
    // R.layout.fragment_add_printer_fail.
    return ViewDataBinding.<FragmentAddPrinterFailBinding>inflateInternal(inflater, R.layout.fragment_add_printer_fail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAddPrinterFailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddPrinterFailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the caller must attach the returned root itself.
    return ViewDataBinding.<FragmentAddPrinterFailBinding>inflateInternal(inflater, R.layout.fragment_add_printer_fail, null, false, component);
  }

  public static FragmentAddPrinterFailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddPrinterFailBinding bind(@NonNull View view, @Nullable Object component) {
    // view must already come from fragment_add_printer_fail; the layout id picks the binding class
    // that the cast expects.
    return (FragmentAddPrinterFailBinding)bind(component, view, R.layout.fragment_add_printer_fail);
  }
}
