/*
 * Holds the views of the fragment_my_account layout together with two bindable variables: a
 * MyCountViewModel and a click listener. The views come from a concrete subclass through the
 * protected constructor. They mix platform widgets, a CircleImageView, a ShadowLayout and app view
 * classes. Both variables live in protected fields that the getters return. Their setters are
 * abstract, so the subclass decides how a new value reaches the views and when a rebind happens.
 * The static inflate and bind overloads without a component use DataBindingUtil's default
 * component and forward to the deprecated overloads, which pass this layout's resource id to
 * ViewDataBinding.
 */
package garsaro.aiweiwang.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lihang.ShadowLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import garsaro.aiweiwang.cn.R;
import garsaro.aiweiwang.cn.ui.mycount.MyCountViewModel;
import garsaro.aiweiwang.cn.ui.view.GuidanceConstraintLayout;
import garsaro.aiweiwang.cn.ui.view.ShadowConstraintLayout;

@SuppressWarnings("unchecked")
public abstract class FragmentMyAccountBinding extends ViewDataBinding {
  @NonNull
  public final View background;

  @NonNull
  public final GuidanceConstraintLayout emailLayout;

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
  public final ImageView ivIconEdit;

  @NonNull
  public final TextView ivSignOut;

  @NonNull
  public final ScrollView rvBind;

  @NonNull
  public final ShadowConstraintLayout shadowContainer;

  @NonNull
  public final ShadowLayout slLoginOut;

  @NonNull
  public final TextView tvLogout;

  @NonNull
  public final TextView tvUseName;

  /**
   * Written only through the subclass's setViewModle. Marked bindable so a change can be announced
   * to property-change listeners.
   */
  @Bindable
  protected MyCountViewModel mViewModle;

  /**
   * Also set through the subclass. Kept separate from the view model, so either one can change
   * without the other.
   */
  @Bindable
  protected View.OnClickListener mListener;

  /**
   * Sixteen views arrive in this fixed order. Six are Guidelines and three are TextViews, so the
   * subclass must keep this exact order or a wrong view would be assigned without a compile error.
   */
  protected FragmentMyAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View background, GuidanceConstraintLayout emailLayout, Guideline guideline29,
      Guideline guideline30, Guideline guideline31, Guideline guideline32, Guideline guideline33,
      Guideline guideline35, CircleImageView ivAvatar, ImageView ivIconEdit, TextView ivSignOut,
      ScrollView rvBind, ShadowConstraintLayout shadowContainer, ShadowLayout slLoginOut,
      TextView tvLogout, TextView tvUseName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.background = background;
    this.emailLayout = emailLayout;
    this.guideline29 = guideline29;
    this.guideline30 = guideline30;
    this.guideline31 = guideline31;
    this.guideline32 = guideline32;
    this.guideline33 = guideline33;
    this.guideline35 = guideline35;
    this.ivAvatar = ivAvatar;
    this.ivIconEdit = ivIconEdit;
    this.ivSignOut = ivSignOut;
    this.rvBind = rvBind;
    this.shadowContainer = shadowContainer;
    this.slLoginOut = slLoginOut;
    this.tvLogout = tvLogout;
    this.tvUseName = tvUseName;
  }

  /**
   * Abstract so the subclass can store the model and mark the binding dirty. Null is accepted.
   */
  public abstract void setViewModle(@Nullable MyCountViewModel ViewModle);

  @Nullable
  public MyCountViewModel getViewModle() {
    // Returns the last model set, or null before any is set.
    return mViewModle;
  }

  /**
   * Implemented by the subclass in the same way as the view model setter. Null is accepted.
   */
  public abstract void setListener(@Nullable View.OnClickListener Listener);

  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }

  @NonNull
  public static FragmentMyAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters, and the view is attached to root only when attachToRoot is
    // true.
    return ViewDataBinding.<FragmentMyAccountBinding>inflateInternal(inflater, R.layout.fragment_my_account, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root view itself.
    return ViewDataBinding.<FragmentMyAccountBinding>inflateInternal(inflater, R.layout.fragment_my_account, null, false, component);
  }

  public static FragmentMyAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated. The cast relies on this layout id mapping to this
    // binding's subclass.
    return (FragmentMyAccountBinding)bind(component, view, R.layout.fragment_my_account);
  }
}
