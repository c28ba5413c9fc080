/*
 * Typed access to industry_activity_label_set, the label settings form: label name, width,
 * height, gap (with its label, grouped so it can be hidden), paper type, print angle and mirror
 * switch. The click listener is bound to the four size/type fields.
 */
package garsaro.aiweiwang.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import garsaro.aiweiwang.cn.R;
import garsaro.aiweiwang.cn.ui.view.CustomRadioGroup;

/**
 * Instances come from the static inflate and bind methods, which return the subclass generated for
 * this layout; the protected constructor serves that subclass.
 */
public abstract class IndustryActivityLabelSetBinding extends ViewDataBinding {
  @NonNull
  public final CustomRadioGroup angleRadioGroup;

  @NonNull
  public final EditText etLabelName;

  @NonNull
  public final Group groupPaperGap;

  @NonNull
  public final TextView strPaperGap;

  @NonNull
  public final SwitchCompat switchMirror;

  @NonNull
  public final TextView tvLabelHeight;

  @NonNull
  public final TextView tvLabelWidth;

  @NonNull
  public final TextView tvPageType;

  @NonNull
  public final TextView tvPaperGap;

  @Bindable
  protected View.OnClickListener mListener;

  protected IndustryActivityLabelSetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomRadioGroup angleRadioGroup, EditText etLabelName,
      Group groupPaperGap, TextView strPaperGap, SwitchCompat switchMirror, TextView tvLabelHeight,
      TextView tvLabelWidth, TextView tvPageType, TextView tvPaperGap) {
    // _localFieldCount is how many observable fields the subclass tracks; the subclass passes 0,
    // so no observed field can request a rebind.
    super(_bindingComponent, _root, _localFieldCount);
    this.angleRadioGroup = angleRadioGroup;
    this.etLabelName = etLabelName;
    this.groupPaperGap = groupPaperGap;
    this.strPaperGap = strPaperGap;
    this.switchMirror = switchMirror;
    this.tvLabelHeight = tvLabelHeight;
    this.tvLabelWidth = tvLabelWidth;
    this.tvPageType = tvPageType;
    this.tvPaperGap = tvPaperGap;
  }

  /**
   * Stores the click listener and schedules a pass that sets it on the clickable views.
   */
  public abstract void setListener(@Nullable View.OnClickListener listener);

  /**
   * May be newer than the listener the views hold until the next binding pass runs.
   */
  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }

  /**
   * Uses the default component; with attachToRoot true the view is added to root, otherwise root
   * only supplies layout params.
   */
  @NonNull
  public static IndustryActivityLabelSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component arrives untyped as Object and goes to inflateInternal unchanged.
   */
  @NonNull
  @Deprecated
  public static IndustryActivityLabelSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IndustryActivityLabelSetBinding>inflateInternal(inflater, R.layout.industry_activity_label_set, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the root's layout_ attributes are not applied; the caller sets params
   * when adding the view.
   */
  @NonNull
  public static IndustryActivityLabelSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and attachToRoot false, using the given component.
   */
  @NonNull
  @Deprecated
  public static IndustryActivityLabelSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IndustryActivityLabelSetBinding>inflateInternal(inflater, R.layout.industry_activity_label_set, null, false, component);
  }

  /**
   * Binds a view that was already inflated from this layout instead of inflating a new one.
   */
  public static IndustryActivityLabelSetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passing the layout id lets DataBindingUtil pick this layout's binding class.
   */
  @Deprecated
  public static IndustryActivityLabelSetBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from industry_activity_label_set.
    return (IndustryActivityLabelSetBinding)bind(component, view, R.layout.industry_activity_label_set);
  }
}
