/*
 * Gives typed, non-null access to the views of the industry_fragment_pdf_setting layout and holds
 * its listener variable. A caller obtains an instance by inflating the layout through an inflate
 * overload, or by calling bind on a tree already inflated from it. The constructor takes every
 * view in a fixed order and assigns each final field once, so the references never change for the
 * life of the binding. The listener lives in mListener, is read through getListener, and is
 * written through setListener, which a subclass must implement. The overloads without a component
 * forward to the deprecated ones with the default binding component.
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

import garsaro.aiweiwang.cn.R;
import garsaro.aiweiwang.cn.ui.view.repo.BubbleSeekBar;

public abstract class IndustryFragmentPdfSettingBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayout5;

  @NonNull
  public final BubbleSeekBar densitySeekBar;

  @NonNull
  public final TextView etEndPage;

  @NonNull
  public final TextView etStartPage;

  @NonNull
  public final Group group6;

  /**
   * The three Guideline fields share a type, so they are told apart only by their position in the
   * constructor.
   */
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

  /**
   * Typed as plain View, so callers get no widget-specific methods on line1 to line5.
   */
  @NonNull
  public final View line1;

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
  public final TextView tvPrintDensity;

  @NonNull
  public final TextView tvPrintingSpeed;

  /**
   * Listener variable of the layout. It is null until setListener stores a value, and getListener
   * returns it unchanged.
   */
  @Bindable
  protected View.OnClickListener mListener;

  /**
   * Receives 35 views matched purely by position. Many neighbours share a type (TextView,
   * ImageView, View, BubbleSeekBar, ShadowLayout, ConstraintLayout, Guideline), so passing two of
   * them in swapped order compiles but binds the wrong views; a subclass must keep this exact
   * sequence.
   */
  protected IndustryFragmentPdfSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout constraintLayout5, BubbleSeekBar densitySeekBar,
      TextView etEndPage, TextView etStartPage, Group group6, Guideline guideline151,
      Guideline guideline152, Guideline guideline153, ImageView ivMinusAboutOffset,
      ImageView ivMinusNumberOfPrints, ImageView ivPlusAboutOffset, ImageView ivPlusNumberOfPrints,
      ImageView ivPrintBitmap, View line1, View line2, View line3, View line4, View line5,
      ConstraintLayout numberOfPrintsContainer, ShadowLayout print,
      ShadowLayout slPreviewContainer, BubbleSeekBar speedSeekBar, TextView strAboutOffset,
      TextView strDeviceModel, TextView strEndPage, TextView strNumberOfPrints,
      TextView strPrintDensity, TextView strPrintingSpeed, TextView strStartPage,
      TextView tvAboutOffset, TextView tvDeviceModel, TextView tvNumberOfPrints,
      TextView tvPrintDensity, TextView tvPrintingSpeed) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout5 = constraintLayout5;
    this.densitySeekBar = densitySeekBar;
    this.etEndPage = etEndPage;
    this.etStartPage = etStartPage;
    this.group6 = group6;
    this.guideline151 = guideline151;
    this.guideline152 = guideline152;
    this.guideline153 = guideline153;
    this.ivMinusAboutOffset = ivMinusAboutOffset;
    this.ivMinusNumberOfPrints = ivMinusNumberOfPrints;
    this.ivPlusAboutOffset = ivPlusAboutOffset;
    this.ivPlusNumberOfPrints = ivPlusNumberOfPrints;
    this.ivPrintBitmap = ivPrintBitmap;
    this.line1 = line1;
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
    this.strPrintDensity = strPrintDensity;
    this.strPrintingSpeed = strPrintingSpeed;
    this.strStartPage = strStartPage;
    this.tvAboutOffset = tvAboutOffset;
    this.tvDeviceModel = tvDeviceModel;
    this.tvNumberOfPrints = tvNumberOfPrints;
    this.tvPrintDensity = tvPrintDensity;
    this.tvPrintingSpeed = tvPrintingSpeed;
  }

  /**
   * Subclasses implement this, and decide whether storing a new listener also updates any view.
   */
  public abstract void setListener(@Nullable View.OnClickListener listener);

  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }

  /**
   * With attachToRoot true, the inflated tree is added to root. With false, a non-null root only
   * provides layout parameters.
   */
  @NonNull
  public static IndustryFragmentPdfSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IndustryFragmentPdfSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the fixed layout resource and returns the binding the component creates for it.
    return ViewDataBinding.<IndustryFragmentPdfSettingBinding>inflateInternal(inflater, R.layout.industry_fragment_pdf_setting, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root has no layout parameters until it is attached to a
   * container.
   */
  @NonNull
  public static IndustryFragmentPdfSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IndustryFragmentPdfSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IndustryFragmentPdfSettingBinding>inflateInternal(inflater, R.layout.industry_fragment_pdf_setting, null, false, component);
  }

  /**
   * The view must be the root of a tree inflated from this layout for the cast in the next
   * overload to hold.
   */
  public static IndustryFragmentPdfSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IndustryFragmentPdfSettingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the result to this type, so a binding for any other layout cannot be returned here.
    return (IndustryFragmentPdfSettingBinding)bind(component, view, R.layout.industry_fragment_pdf_setting);
  }
}
