/*
 * Holds typed references to every view of the print-setting layout and exposes one bindable click
 * listener. Callers get an instance through inflate or bind, which pass the fixed layout resource
 * industry_fragment_print_setting to the ViewDataBinding machinery. A concrete subclass then fills
 * these fields from its mapped view array. The view fields are final and marked non-null, so each
 * keeps the same view for the life of the binding. The listener is stored in mListener by the
 * subclass's setListener and read back through getListener, while attaching it to the views waits
 * until pending bindings execute.
 */
package garsaro.aiweiwang.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lihang.ShadowLayout;

import garsaro.aiweiwang.cn.ui.view.repo.BubbleSeekBar;

public abstract class IndustryFragmentPrintSettingBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayout5;

  @NonNull
  public final BubbleSeekBar densitySeekBar;

  @NonNull
  public final TextView etEndPage;

  @NonNull
  public final TextView etStartPage;

  @NonNull
  public final Group group7;

  @NonNull
  public final Guideline guideline151;

  @NonNull
  public final Guideline guideline152;

  @NonNull
  public final Guideline guideline153;

  @NonNull
  public final ImageView ivMinusAboutOffset;

  @NonNull
  public final ImageView ivMinusNumberOfPrints;

  @NonNull
  public final ImageView ivPlusAboutOffset;

  @NonNull
  public final ImageView ivPlusNumberOfPrints;

  @NonNull
  public final ImageView ivPrintBitmap;

  @NonNull
  public final View line1;

  @NonNull
  public final View line11;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final View line4;

  @NonNull
  public final View line5;

  @NonNull
  public final ConstraintLayout numberOfPrintsContainer;

  @NonNull
  public final ShadowLayout print;

  @NonNull
  public final ShadowLayout slPreviewContainer;

  @NonNull
  public final BubbleSeekBar speedSeekBar;

  @NonNull
  public final TextView strAboutOffset;

  @NonNull
  public final TextView strDeviceModel;

  @NonNull
  public final TextView strEndPage;

  @NonNull
  public final TextView strNumberOfPrints;

  @NonNull
  public final TextView strPaperInterval;

  @NonNull
  public final TextView strPrintDensity;

  @NonNull
  public final TextView strPrintingSpeed;

  @NonNull
  public final TextView strStartPage;

  @NonNull
  public final TextView tvAboutOffset;

  @NonNull
  public final TextView tvDeviceModel;

  @NonNull
  public final TextView tvNumberOfPrints;

  @NonNull
  public final TextView tvPageType;

  @NonNull
  public final TextView tvPrintDensity;

  @NonNull
  public final TextView tvPrintingSpeed;

  /**
   * Written only through setListener; getListener returns whatever was last set, including null,
   * even before any pending bindings have executed.
   */
  @Bindable
  protected View.OnClickListener mListener;

  /**
   * Every view argument is stored as given; _localFieldCount goes to ViewDataBinding as the number
   * of observed fields, and the subclass passes 0.
   */
  protected IndustryFragmentPrintSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout constraintLayout5, BubbleSeekBar densitySeekBar,
      TextView etEndPage, TextView etStartPage, Group group7, Guideline guideline151,
      Guideline guideline152, Guideline guideline153, ImageView ivMinusAboutOffset,
      ImageView ivMinusNumberOfPrints, ImageView ivPlusAboutOffset, ImageView ivPlusNumberOfPrints,
      ImageView ivPrintBitmap, View line1, View line11, View line2, View line3, View line4,
      View line5, ConstraintLayout numberOfPrintsContainer, ShadowLayout print,
      ShadowLayout slPreviewContainer, BubbleSeekBar speedSeekBar, TextView strAboutOffset,
      TextView strDeviceModel, TextView strEndPage, TextView strNumberOfPrints,
      TextView strPaperInterval, TextView strPrintDensity, TextView strPrintingSpeed,
      TextView strStartPage, TextView tvAboutOffset, TextView tvDeviceModel,
      TextView tvNumberOfPrints, TextView tvPageType, TextView tvPrintDensity,
      TextView tvPrintingSpeed) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout5 = constraintLayout5;
    this.densitySeekBar = densitySeekBar;
    this.etEndPage = etEndPage;
    this.etStartPage = etStartPage;
    this.group7 = group7;
    this.guideline151 = guideline151;
    this.guideline152 = guideline152;
    this.guideline153 = guideline153;
    this.ivMinusAboutOffset = ivMinusAboutOffset;
    this.ivMinusNumberOfPrints = ivMinusNumberOfPrints;
    this.ivPlusAboutOffset = ivPlusAboutOffset;
    this.ivPlusNumberOfPrints = ivPlusNumberOfPrints;
    this.ivPrintBitmap = ivPrintBitmap;
    this.line1 = line1;
    this.line11 = line11;
    this.line2 = line2;
    this.line3 = line3;
    this.line4 = line4;
    this.line5 = line5;
    this.numberOfPrintsContainer = numberOfPrintsContainer;
    this.print = print;
    this.slPreviewContainer = slPreviewContainer;
    this.speedSeekBar = speedSeekBar;
    this.strAboutOffset = strAboutOffset;
    this.strDeviceModel = strDeviceModel;
    this.strEndPage = strEndPage;
    this.strNumberOfPrints = strNumberOfPrints;
    this.strPaperInterval = strPaperInterval;
    this.strPrintDensity = strPrintDensity;
    this.strPrintingSpeed = strPrintingSpeed;
    this.strStartPage = strStartPage;
    this.tvAboutOffset = tvAboutOffset;
    this.tvDeviceModel = tvDeviceModel;
    this.tvNumberOfPrints = tvNumberOfPrints;
    this.tvPageType = tvPageType;
    this.tvPrintDensity = tvPrintDensity;
    this.tvPrintingSpeed = tvPrintingSpeed;
  }

  /**
   * Implementations have to both store mListener and schedule a rebind, because getListener reads
   * mListener directly and the views only change when bindings execute.
   */
  public abstract void setListener(View.OnClickListener Listener);

  public View.OnClickListener getListener() {
    return mListener;
  }

  /**
   * Delegates with the process-wide default component; with attachToRoot false the root only
   * supplies layout params and the inflated view is returned unattached.
   */
  @NonNull
  public static IndustryFragmentPrintSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  @SuppressWarnings("deprecation")
  public static IndustryFragmentPrintSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout resource is fixed here, so every inflate overload yields a binding for
    // industry_fragment_print_setting no matter which root is passed.
    return ViewDataBinding.<IndustryFragmentPrintSettingBinding>inflateInternal(inflater, garsaro.aiweiwang.cn.R.layout.industry_fragment_print_setting, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root view has no parent layout params until the
   * caller adds it to a container.
   */
  @NonNull
  public static IndustryFragmentPrintSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  @SuppressWarnings("deprecation")
  public static IndustryFragmentPrintSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, which matches the one-argument overload and keeps the new view
    // standalone.
    return ViewDataBinding.<IndustryFragmentPrintSettingBinding>inflateInternal(inflater, garsaro.aiweiwang.cn.R.layout.industry_fragment_print_setting, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout instead of inflating a new tree.
   */
  public static IndustryFragmentPrintSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static IndustryFragmentPrintSettingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view came from industry_fragment_print_setting; the base bind
    // call resolves the binding for that layout id.
    return (IndustryFragmentPrintSettingBinding)bind(component, view, garsaro.aiweiwang.cn.R.layout.industry_fragment_print_setting);
  }
}
