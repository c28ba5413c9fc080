/*
 * Exposes the views of R.layout.fragment_add_line as final fields and carries one bindable value,
 * a View.OnClickListener held in mListener. The abstract setListener is implemented by the
 * concrete binding. It stores the listener, marks it dirty and, at the next rebind, installs it on
 * the clickable views. getListener only reads back the stored value. Instances come from the
 * inflate and bind factories, which resolve the layout id; the overloads without a component add
 * DataBindingUtil.getDefaultComponent().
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
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import garsaro.aiweiwang.cn.R;

public abstract class FragmentAddLineBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final Guideline guideline102;

  @NonNull
  public final Guideline guideline103;

  @NonNull
  public final ImageView ivMinusDottedLine;

  @NonNull
  public final ImageView ivMminusHeight;

  @NonNull
  public final ImageView ivMminusWidth;

  @NonNull
  public final ImageView ivPlusDottedLine;

  @NonNull
  public final ImageView ivPlusHeight;

  @NonNull
  public final ImageView ivPlusWidth;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  /**
   * Typed as ConstraintLayout. It receives the shared click listener together with the six
   * plus/minus images, tvCancel and tvOK.
   */
  @NonNull
  public final ConstraintLayout rvRibbonList;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvChooseRibbon;

  @NonNull
  public final TextView tvDottedLine;

  @NonNull
  public final TextView tvLength;

  @NonNull
  public final TextView tvLengthChange;

  @NonNull
  public final TextView tvMM;

  @NonNull
  public final TextView tvOK;

  @NonNull
  public final TextView tvPx;

  @NonNull
  public final TextView tvStroke;

  @Bindable
  protected View.OnClickListener mListener;

  /**
   * Parameter order must match the positional arguments from the subclass. Many parameters share a
   * type (six ImageViews, nine TextViews), so a reordering still compiles but silently swaps
   * fields.
   */
  protected FragmentAddLineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clTitle, Guideline guideline102, Guideline guideline103,
      ImageView ivMinusDottedLine, ImageView ivMminusHeight, ImageView ivMminusWidth,
      ImageView ivPlusDottedLine, ImageView ivPlusHeight, ImageView ivPlusWidth, View line1,
      View line2, View line3, ConstraintLayout rvRibbonList, TextView tvCancel,
      TextView tvChooseRibbon, TextView tvDottedLine, TextView tvLength, TextView tvLengthChange,
      TextView tvMM, TextView tvOK, TextView tvPx, TextView tvStroke) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clTitle = clTitle;
    this.guideline102 = guideline102;
    this.guideline103 = guideline103;
    this.ivMinusDottedLine = ivMinusDottedLine;
    this.ivMminusHeight = ivMminusHeight;
    this.ivMminusWidth = ivMminusWidth;
    this.ivPlusDottedLine = ivPlusDottedLine;
    this.ivPlusHeight = ivPlusHeight;
    this.ivPlusWidth = ivPlusWidth;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.rvRibbonList = rvRibbonList;
    this.tvCancel = tvCancel;
    this.tvChooseRibbon = tvChooseRibbon;
    this.tvDottedLine = tvDottedLine;
    this.tvLength = tvLength;
    this.tvLengthChange = tvLengthChange;
    this.tvMM = tvMM;
    this.tvOK = tvOK;
    this.tvPx = tvPx;
    this.tvStroke = tvStroke;
  }

  /**
   * Implementations store the value in mListener and schedule a rebind. Views pick up the new
   * listener only when the bindings execute, not at this call.
   */
  public abstract void setListener(@Nullable View.OnClickListener Listener);

  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }

  @NonNull
  public static FragmentAddLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAddLineBinding>inflateInternal(inflater, R.layout.fragment_add_line, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAddLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller attaches the returned root wherever it belongs.
    return ViewDataBinding.<FragmentAddLineBinding>inflateInternal(inflater, R.layout.fragment_add_line, null, false, component);
  }

  public static FragmentAddLineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddLineBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view having been inflated from fragment_add_line; the layout id chooses
    // the binding class.
    return (FragmentAddLineBinding)bind(component, view, R.layout.fragment_add_line);
  }
}
