/*
 * Holds typed references to the views of the fragment_date layout and one bindable click listener.
 * The views include two CustomRadioGroups, several ImageViews, an ImageTextView, a RecyclerView,
 * two FrameLayouts and many TextViews. Instances are created only through inflate or bind, which
 * pass R.layout.fragment_date to ViewDataBinding; the concrete binding it creates fills every
 * final field through the protected constructor. setListener is abstract, so that concrete binding
 * decides which views receive the listener, and getListener only reads the stored value.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import garsaro.aiweiwang.cn.R;
import garsaro.aiweiwang.cn.ui.view.CustomRadioGroup;
import garsaro.aiweiwang.cn.ui.view.ImageTextView;

public abstract class FragmentDateBinding extends ViewDataBinding {
  /**
   * Like every view field here, this is final and assigned once in the constructor, so callers can
   * keep the reference for the binding's lifetime.
   */
  @NonNull
  public final CustomRadioGroup alignRadioGroup;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final ConstraintLayout dateCL;

  @NonNull
  public final CustomRadioGroup fontStyleRadioGroup;

  @NonNull
  public final ImageTextView ivCurrentDate;

  @NonNull
  public final ImageView ivMinusLineSpacing;

  @NonNull
  public final ImageView ivMinusTextSpacing;

  @NonNull
  public final ImageView ivPlusLineSpacing;

  @NonNull
  public final ImageView ivPlusTextSpacing;

  @NonNull
  public final ImageView ivRightMinus;

  @NonNull
  public final ImageView ivRightPlus;

  @NonNull
  public final LinearLayout llEditMode;

  @NonNull
  public final RecyclerView rvDateFormat;

  @NonNull
  public final FrameLayout timepicker;

  @NonNull
  public final FrameLayout timepicker1;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDefinition;

  @NonNull
  public final TextView tvEditMode;

  @NonNull
  public final TextView tvInputMode;

  @NonNull
  public final TextView tvInsertSymbolTitle;

  @NonNull
  public final TextView tvOK;

  @NonNull
  public final TextView tvRightNumberOfSteps;

  @NonNull
  public final TextView tvTextSpacing;

  @NonNull
  public final TextView tvTypeface;

  /**
   * Stays null until setListener runs. Marked Bindable so a new value can be announced to
   * observers.
   */
  @Bindable
  protected View.OnClickListener mListener;

  /**
   * The view parameters are positional and many share a type. Swapping two of them, for example
   * ivPlusLineSpacing and ivPlusTextSpacing, or timepicker and timepicker1, would still compile
   * but would wire the wrong view to each field.
   */
  protected FragmentDateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomRadioGroup alignRadioGroup, ConstraintLayout clTitle, ConstraintLayout dateCL,
      CustomRadioGroup fontStyleRadioGroup, ImageTextView ivCurrentDate,
      ImageView ivMinusLineSpacing, ImageView ivMinusTextSpacing, ImageView ivPlusLineSpacing,
      ImageView ivPlusTextSpacing, ImageView ivRightMinus, ImageView ivRightPlus,
      LinearLayout llEditMode, RecyclerView rvDateFormat, FrameLayout timepicker,
      FrameLayout timepicker1, TextView tvCancel, TextView tvDefinition, TextView tvEditMode,
      TextView tvInputMode, TextView tvInsertSymbolTitle, TextView tvOK,
      TextView tvRightNumberOfSteps, TextView tvTextSpacing, TextView tvTypeface) {
    // ViewDataBinding receives the component, root and local field count before any view field is
    // set.
    super(_bindingComponent, _root, _localFieldCount);
    this.alignRadioGroup = alignRadioGroup;
    this.clTitle = clTitle;
    this.dateCL = dateCL;
    this.fontStyleRadioGroup = fontStyleRadioGroup;
    this.ivCurrentDate = ivCurrentDate;
    this.ivMinusLineSpacing = ivMinusLineSpacing;
    this.ivMinusTextSpacing = ivMinusTextSpacing;
    this.ivPlusLineSpacing = ivPlusLineSpacing;
    this.ivPlusTextSpacing = ivPlusTextSpacing;
    this.ivRightMinus = ivRightMinus;
    this.ivRightPlus = ivRightPlus;
    this.llEditMode = llEditMode;
    this.rvDateFormat = rvDateFormat;
    this.timepicker = timepicker;
    this.timepicker1 = timepicker1;
    this.tvCancel = tvCancel;
    this.tvDefinition = tvDefinition;
    this.tvEditMode = tvEditMode;
    this.tvInputMode = tvInputMode;
    this.tvInsertSymbolTitle = tvInsertSymbolTitle;
    this.tvOK = tvOK;
    this.tvRightNumberOfSteps = tvRightNumberOfSteps;
    this.tvTextSpacing = tvTextSpacing;
    this.tvTypeface = tvTypeface;
  }

  /**
   * Abstract, so the concrete binding returned by inflate or bind defines how the listener reaches
   * the views.
   */
  public abstract void setListener(@Nullable View.OnClickListener listener);

  @Nullable
  public View.OnClickListener getListener() {
    // Returns the listener last passed to setListener, or null if none was set.
    return mListener;
  }

  @NonNull
  public static FragmentDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component, so callers that do not supply one avoid the deprecated
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated layout is added to root. Otherwise root only supplies
    // layout parameters, or nothing when it is null.
    return ViewDataBinding.<FragmentDateBinding>inflateInternal(inflater, R.layout.fragment_date, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDateBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component to the two-argument overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and attachToRoot false, so the caller must attach the returned root view
    // itself.
    return ViewDataBinding.<FragmentDateBinding>inflateInternal(inflater, R.layout.fragment_date, null, false, component);
  }

  public static FragmentDateBinding bind(@NonNull View view) {
    // The view must be the root of a fragment_date layout, because the bind result is cast to this
    // type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDateBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes R.layout.fragment_date so ViewDataBinding can match the view to this layout before
    // the result is cast.
    return (FragmentDateBinding)bind(component, view, R.layout.fragment_date);
  }
}
