/*
 * Gives typed, final references to the views of the activity_template layout, along with one
 * bindable click listener. Instances come either from inflating that layout or from attaching to a
 * view already inflated from it. Every static factory ends in the library's inflateInternal or
 * bind with R.layout.activity_template, so the layout id appears only in these places. The
 * listener setter is abstract: ActivityTemplateBindingImpl stores the value, marks it dirty and
 * applies it on the next binding pass, while getListener reads the stored field back.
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
import garsaro.aiweiwang.cn.ui.view.SimpleView;

public abstract class ActivityTemplateBinding extends ViewDataBinding {
  /**
   * Holds the listener last passed to setListener. It stays null until a caller sets one, and the
   * binding pass applies it to tvCreate.
   */
  @Bindable
  protected View.OnClickListener mListener;

  @NonNull
  public final ConstraintLayout clHasPhoto;

  @NonNull
  public final ConstraintLayout clTemplate;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Guideline guideline23;

  @NonNull
  public final Guideline guideline24;

  @NonNull
  public final Guideline guideline25;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final ImageView ivFlower;

  @NonNull
  public final ImageView ivIcoApplicationEffect;

  @NonNull
  public final ImageView ivIcoTemplate;

  @NonNull
  public final ImageView ivTemplate;

  @NonNull
  public final ConstraintLayout labelName;

  @NonNull
  public final SimpleView template1;

  @NonNull
  public final SimpleView template2;

  @NonNull
  public final SimpleView template3;

  @NonNull
  public final TextView tvApplicationEffect;

  @NonNull
  public final TextView tvCreate;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvLabelName;

  @NonNull
  public final TextView tvLabelTemplate;

  /**
   * Takes each view the subclass has already located and stores it once; the final fields mean a
   * binding's view references never change after construction. _localFieldCount tells the base
   * class how many observable fields this binding tracks.
   */
  protected ActivityTemplateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clHasPhoto, ConstraintLayout clTemplate, Guideline guideline1,
      Guideline guideline2, Guideline guideline23, Guideline guideline24, Guideline guideline25,
      Guideline guideline3, ImageView ivBackground, ImageView ivFlower,
      ImageView ivIcoApplicationEffect, ImageView ivIcoTemplate, ImageView ivTemplate,
      ConstraintLayout labelName, SimpleView template1, SimpleView template2, SimpleView template3,
      TextView tvApplicationEffect, TextView tvCreate, TextView tvDescription, TextView tvLabelName,
      TextView tvLabelTemplate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clHasPhoto = clHasPhoto;
    this.clTemplate = clTemplate;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.guideline23 = guideline23;
    this.guideline24 = guideline24;
    this.guideline25 = guideline25;
    this.guideline3 = guideline3;
    this.ivBackground = ivBackground;
    this.ivFlower = ivFlower;
    this.ivIcoApplicationEffect = ivIcoApplicationEffect;
    this.ivIcoTemplate = ivIcoTemplate;
    this.ivTemplate = ivTemplate;
    this.labelName = labelName;
    this.template1 = template1;
    this.template2 = template2;
    this.template3 = template3;
    this.tvApplicationEffect = tvApplicationEffect;
    this.tvCreate = tvCreate;
    this.tvDescription = tvDescription;
    this.tvLabelName = tvLabelName;
    this.tvLabelTemplate = tvLabelTemplate;
  }

  /**
   * Implementations must store the listener and schedule a rebind. Null is accepted and removes
   * the click handler at the next binding pass.
   */
  public abstract void setListener(@Nullable View.OnClickListener Listener);

  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }

  /**
   * Uses the default binding component. With attachToRoot false, root only supplies layout
   * parameters and the caller adds the returned view itself.
   */
  @NonNull
  public static ActivityTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the result of inflateInternal, which builds the concrete binding for
   * R.layout.activity_template; component may be null.
   */
  @NonNull
  @Deprecated
  public static ActivityTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityTemplateBinding)ViewDataBinding.<ActivityTemplateBinding>inflateInternal(inflater, R.layout.activity_template, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so no container layout parameters are applied.
   */
  @NonNull
  public static ActivityTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityTemplateBinding)ViewDataBinding.<ActivityTemplateBinding>inflateInternal(inflater, R.layout.activity_template, null, false, component);
  }

  /**
   * Attaches to a view tree already inflated from activity_template, using the default component.
   */
  public static ActivityTemplateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast relies on view having been inflated from R.layout.activity_template.
   */
  @Deprecated
  public static ActivityTemplateBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityTemplateBinding)bind(component, view, R.layout.activity_template);
  }
}
