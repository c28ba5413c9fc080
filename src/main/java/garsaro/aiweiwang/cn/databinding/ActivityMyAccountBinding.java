/*
 * Declares typed handles to the views of R.layout.activity_my_account and two bindable variables:
 * a click listener, and a MyCountViewModel held in mViewModle. Objects are created only through
 * the inflate and bind factories, which hand the layout id to ViewDataBinding. The subclass
 * registered for that layout implements the abstract setters and must keep the protected fields
 * current for the getters. All view fields are final and assigned once in the constructor.
 */
package garsaro.aiweiwang.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lihang.ShadowLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import garsaro.aiweiwang.cn.R;
import garsaro.aiweiwang.cn.ui.mycount.MyCountViewModel;
import garsaro.aiweiwang.cn.ui.view.ImageTextView;
import garsaro.aiweiwang.cn.ui.view.ShadowConstraintLayout;

public abstract class ActivityMyAccountBinding extends ViewDataBinding {
  @NonNull
  public final View background;

  @NonNull
  public final ConstraintLayout clBindEmail;

  @NonNull
  public final ConstraintLayout clBindPhone;

  @NonNull
  public final Guideline guideline29;

  @NonNull
  public final Guideline guideline30;

  @NonNull
  public final Guideline guideline31;

  @NonNull
  public final Guideline guideline32;

  @NonNull
  public final Guideline guideline33;

  @NonNull
  public final Guideline guideline35;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final ImageView ivEmail;

  @NonNull
  public final ImageView ivIconEdit;

  @NonNull
  public final ImageView ivPhone;

  @NonNull
  public final ImageTextView ivSignOut;

  @NonNull
  public final ImageView ivTopGrassFlower;

  @NonNull
  public final ScrollView rvBind;

  @NonNull
  public final ShadowConstraintLayout shadowContainer;

  @NonNull
  public final ShadowLayout slLoginOut;

  @NonNull
  public final TextView strBindEmail;

  @NonNull
  public final TextView strBindPhone;

  @NonNull
  public final TextView tvBindEmail;

  @NonNull
  public final TextView tvL;

  @NonNull
  public final TextView tvLoginOut;

  @NonNull
  public final TextView tvUseName;

  /**
   * Stays null until setListener stores a value, so getListener can return null.
   */
  @Bindable
  protected OnClickListener mListener;

  /**
   * Written by the subclass's setViewModle and read back by getViewModle; null until a model is
   * supplied.
   */
  @Bindable
  protected MyCountViewModel mViewModle;

  /**
   * Views arrive already resolved from the inflated hierarchy. _localFieldCount sets how many
   * observable fields the base class may watch for this binding.
   */
  protected ActivityMyAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View background, ConstraintLayout clBindEmail, ConstraintLayout clBindPhone,
      Guideline guideline29, Guideline guideline30, Guideline guideline31, Guideline guideline32,
      Guideline guideline33, Guideline guideline35, CircleImageView ivAvatar, ImageView ivEmail,
      ImageView ivIconEdit, ImageView ivPhone, ImageTextView ivSignOut, ImageView ivTopGrassFlower,
      ScrollView rvBind, ShadowConstraintLayout shadowContainer, ShadowLayout slLoginOut,
      TextView strBindEmail, TextView strBindPhone, TextView tvBindEmail, TextView tvL,
      TextView tvLoginOut, TextView tvUseName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.background = background;
    this.clBindEmail = clBindEmail;
    this.clBindPhone = clBindPhone;
    this.guideline29 = guideline29;
    this.guideline30 = guideline30;
    this.guideline31 = guideline31;
    this.guideline32 = guideline32;
    this.guideline33 = guideline33;
    this.guideline35 = guideline35;
    this.ivAvatar = ivAvatar;
    this.ivEmail = ivEmail;
    this.ivIconEdit = ivIconEdit;
    this.ivPhone = ivPhone;
    this.ivSignOut = ivSignOut;
    this.ivTopGrassFlower = ivTopGrassFlower;
    this.rvBind = rvBind;
    this.shadowContainer = shadowContainer;
    this.slLoginOut = slLoginOut;
    this.strBindEmail = strBindEmail;
    this.strBindPhone = strBindPhone;
    this.tvBindEmail = tvBindEmail;
    this.tvL = tvL;
    this.tvLoginOut = tvLoginOut;
    this.tvUseName = tvUseName;
  }

  /**
   * The implementing subclass must store the listener in mListener and schedule a rebind for the
   * views to see it.
   */
  public abstract void setListener(@Nullable OnClickListener Listener);

  @Nullable
  public OnClickListener getListener() {
    return mListener;
  }

  /**
   * As with setListener, the subclass is expected to store the model in mViewModle and request a
   * rebind.
   */
  public abstract void setViewModle(@Nullable MyCountViewModel ViewModle);

  @Nullable
  public MyCountViewModel getViewModle() {
    return mViewModle;
  }

  /**
   * Delegates with the default component. When attachToRoot is false, the caller must add the
   * returned root view to a parent itself.
   */
  @NonNull
  public static ActivityMyAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * backwards compatibility
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ActivityMyAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_my_account and wraps it in the binding class
    // registered for that layout.
    return ViewDataBinding.<ActivityMyAccountBinding>inflateInternal(inflater, R.layout.activity_my_account, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so no parent layout params are applied to the
   * root.
   */
  @NonNull
  public static ActivityMyAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * backwards compatibility
   * @deprecated Use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static ActivityMyAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and false, like the single-argument form, while letting the caller choose
    // the component.
    return ViewDataBinding.<ActivityMyAccountBinding>inflateInternal(inflater, R.layout.activity_my_account, null, false, component);
  }

  /**
   * Binds to a view that already contains this layout rather than inflating a new one.
   */
  public static ActivityMyAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * backwards compatibility
   * @deprecated Use {@link #bind(View)}
   */
  @Deprecated
  public static ActivityMyAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind returns the general ViewDataBinding type for the
    // given layout id.
    return (ActivityMyAccountBinding)bind(component, view, R.layout.activity_my_account);
  }
}
