/*
 * Holds non-null references to the views of R.layout.fragment_user_info, together with two
 * bindable variables: a click listener and a UserInfoViewModel. Callers get an instance through
 * the static inflate or bind methods, and a concrete subclass supplies them. That subclass
 * implements setListener and setViewModle, which store the variable and schedule a rebind. When
 * the rebind runs, the subclass reads mListener and mViewModle and pushes them into the views held
 * here. Every inflate or bind overload that takes no component forwards to the overload that takes
 * DataBindingUtil.getDefaultComponent().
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
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import garsaro.aiweiwang.cn.R;
import garsaro.aiweiwang.cn.ui.user.UserInfoViewModel;
import garsaro.aiweiwang.cn.ui.view.CircleBackgroundView;
import garsaro.aiweiwang.cn.ui.view.MergeCWHView;
import garsaro.aiweiwang.cn.ui.view.RoundTextView;
import garsaro.aiweiwang.cn.ui.view.ShadowConstraintLayout;

@SuppressWarnings("unchecked")
public abstract class FragmentUserInfoBinding extends ViewDataBinding {

  /**
   * Each view field is final and is assigned exactly once, in the constructor, from the instance
   * the subclass found in the inflated layout.
   */
  @NonNull
  public final CircleBackgroundView circleBackgroundView;

  @NonNull
  public final ConstraintLayout clAboutUs;

  @NonNull
  public final ConstraintLayout clConnect;

  @NonNull
  public final ConstraintLayout clEvaluate;

  @NonNull
  public final ConstraintLayout clHelper;

  @NonNull
  public final ConstraintLayout clSetting;

  @NonNull
  public final ConstraintLayout clUserInfo;

  /**
   * One of the eight views that get mListener as their click listener each time the subclass binds
   * it.
   */
  @NonNull
  public final View connectBluetooth;

  @NonNull
  public final FrameLayout cvConnect;

  @NonNull
  public final Guideline guideline11;

  @NonNull
  public final Guideline guideline12;

  @NonNull
  public final Guideline guideline13;

  @NonNull
  public final Guideline guideline14;

  @NonNull
  public final Guideline guideline15;

  @NonNull
  public final Guideline guideline16;

  @NonNull
  public final Guideline guideline17;

  @NonNull
  public final Guideline guideline18;

  @NonNull
  public final Guideline guideline19;

  @NonNull
  public final Guideline guideline20;

  @NonNull
  public final Guideline guideline21;

  @NonNull
  public final Guideline guideline22;

  @NonNull
  public final Guideline guideline27;

  @NonNull
  public final Guideline guideline28;

  @NonNull
  public final Guideline guideline78;

  @NonNull
  public final Guideline guideline79;

  @NonNull
  public final ImageView imageView10;

  @NonNull
  public final ImageView imageView11;

  @NonNull
  public final ImageView imageView22;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ImageView imageView9;

  @NonNull
  public final ImageView ivAboutUs;

  @NonNull
  public final ImageView ivAppraise;

  /**
   * Gets the avatar URL from the view model and also gets the shared click listener. Its type is
   * CircleImageView rather than ImageView, so its declaration and the matching cast in the
   * subclass must change together.
   */
  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final ImageView ivBluetooth;

  @NonNull
  public final ImageView ivHelper;

  @NonNull
  public final ImageView ivPrinter;

  @NonNull
  public final ImageView ivRemind;

  /**
   * Takes part in click handling only; no view-model data is bound to it.
   */
  @NonNull
  public final ImageView ivScan;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final View line1;

  @NonNull
  public final LinearLayout llSetting;

  @NonNull
  public final MergeCWHView mergeCWH;

  @NonNull
  public final ShadowConstraintLayout placeholder;

  @NonNull
  public final View placeholder1;

  @NonNull
  public final TextView tvAboutUs;

  @NonNull
  public final TextView tvAppraise;

  @NonNull
  public final TextView tvCatena;

  @NonNull
  public final TextView tvConnectStatus;

  @NonNull
  public final TextView tvHelper;

  /**
   * Declared with the project's RoundTextView type, so the layout must hold that class at this id
   * or the subclass cast fails.
   */
  @NonNull
  public final RoundTextView tvRemindCount;

  @NonNull
  public final TextView tvSetUp;

  @NonNull
  public final TextView tvType;

  /**
   * Shows the nickname LiveData value from the view model and also receives the shared click
   * listener.
   */
  @NonNull
  public final TextView tvUseName;

  @NonNull
  public final FrameLayout useSetting;

  /**
   * One listener instance serves every clickable view in the layout, and onClick receives the view
   * that was clicked. It stays null until setListener is called.
   */
  @Bindable
  protected View.OnClickListener mListener;

  /**
   * Supplies the avatar and nickname LiveData that the subclass observes. While it is null, both
   * values bind as null.
   */
  @Bindable
  protected UserInfoViewModel mViewModle;

  /**
   * _localFieldCount is the number of observable slots the base class tracks; the subclass passes
   * 2, one each for the avatar and nickname LiveData. The view arguments are positional, so their
   * order must match the order of the subclass's casts exactly.
   */
  protected FragmentUserInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleBackgroundView circleBackgroundView, ConstraintLayout clAboutUs,
      ConstraintLayout clConnect, ConstraintLayout clEvaluate, ConstraintLayout clHelper,
      ConstraintLayout clSetting, ConstraintLayout clUserInfo, View connectBluetooth,
      FrameLayout cvConnect, Guideline guideline11, Guideline guideline12, Guideline guideline13,
      Guideline guideline14, Guideline guideline15, Guideline guideline16, Guideline guideline17,
      Guideline guideline18, Guideline guideline19, Guideline guideline20, Guideline guideline21,
      Guideline guideline22, Guideline guideline27, Guideline guideline28, Guideline guideline78,
      Guideline guideline79, ImageView imageView10, ImageView imageView11, ImageView imageView22,
      ImageView imageView4, ImageView imageView9, ImageView ivAboutUs, ImageView ivAppraise,
      CircleImageView ivAvatar, ImageView ivBluetooth, ImageView ivHelper, ImageView ivPrinter,
      ImageView ivRemind, ImageView ivScan, ImageView ivSetting, View line1, LinearLayout llSetting,
      MergeCWHView mergeCWH, ShadowConstraintLayout placeholder, View placeholder1, TextView tvAboutUs,
      TextView tvAppraise, TextView tvCatena, TextView tvConnectStatus, TextView tvHelper,
      RoundTextView tvRemindCount, TextView tvSetUp, TextView tvType, TextView tvUseName,
      FrameLayout useSetting) {
    super(_bindingComponent, _root, _localFieldCount);
    this.circleBackgroundView = circleBackgroundView;
    this.clAboutUs = clAboutUs;
    this.clConnect = clConnect;
    this.clEvaluate = clEvaluate;
    this.clHelper = clHelper;
    this.clSetting = clSetting;
    this.clUserInfo = clUserInfo;
    this.connectBluetooth = connectBluetooth;
    this.cvConnect = cvConnect;
    this.guideline11 = guideline11;
    this.guideline12 = guideline12;
    this.guideline13 = guideline13;
    this.guideline14 = guideline14;
    this.guideline15 = guideline15;
    this.guideline16 = guideline16;
    this.guideline17 = guideline17;
    this.guideline18 = guideline18;
    this.guideline19 = guideline19;
    this.guideline20 = guideline20;
    this.guideline21 = guideline21;
    this.guideline22 = guideline22;
    this.guideline27 = guideline27;
    this.guideline28 = guideline28;
    this.guideline78 = guideline78;
    this.guideline79 = guideline79;
    this.imageView10 = imageView10;
    this.imageView11 = imageView11;
    this.imageView22 = imageView22;
    this.imageView4 = imageView4;
    this.imageView9 = imageView9;
    this.ivAboutUs = ivAboutUs;
    this.ivAppraise = ivAppraise;
    this.ivAvatar = ivAvatar;
    this.ivBluetooth = ivBluetooth;
    this.ivHelper = ivHelper;
    this.ivPrinter = ivPrinter;
    this.ivRemind = ivRemind;
    this.ivScan = ivScan;
    this.ivSetting = ivSetting;
    this.line1 = line1;
    this.llSetting = llSetting;
    this.mergeCWH = mergeCWH;
    this.placeholder = placeholder;
    this.placeholder1 = placeholder1;
    this.tvAboutUs = tvAboutUs;
    this.tvAppraise = tvAppraise;
    this.tvCatena = tvCatena;
    this.tvConnectStatus = tvConnectStatus;
    this.tvHelper = tvHelper;
    this.tvRemindCount = tvRemindCount;
    this.tvSetUp = tvSetUp;
    this.tvType = tvType;
    this.tvUseName = tvUseName;
    this.useSetting = useSetting;
  }

  /**
   * Returns the last listener that was set, or null before any has been set.
   */
  public View.OnClickListener getListener() {
    return mListener;
  }

  /**
   * Returns the last view model that was set, or null before any has been set.
   */
  public UserInfoViewModel getViewModle() {
    return mViewModle;
  }

  /**
   * Implementations must store the listener, mark it dirty and request a rebind, so that the views
   * pick it up on the next bind pass.
   */
  public abstract void setListener(View.OnClickListener listener);

  /**
   * Implementations must store the model and mark both LiveData reads dirty, so that avatar and
   * nickname are re-read against the new model.
   */
  public abstract void setViewModle(UserInfoViewModel viewModle);

  /**
   * Uses the default binding component. root and attachToRoot have the same meaning as in
   * LayoutInflater.inflate.
   */
  @NonNull
  public static FragmentUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fixed layout id and returns the binding attached to its root
    // view.
    return ViewDataBinding.<FragmentUserInfoBinding>inflateInternal(inflater, R.layout.fragment_user_info, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and without attaching to one, leaving the caller to add the root
   * view.
   */
  @NonNull
  public static FragmentUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false for attachToRoot means that no parent layout params are applied at
    // inflation time.
    return ViewDataBinding.<FragmentUserInfoBinding>inflateInternal(inflater, R.layout.fragment_user_info, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout, instead of inflating a new one.
   */
  @NonNull
  public static FragmentUserInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUserInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general ViewDataBinding, which is narrowed here to this layout's
    // type.
    return (FragmentUserInfoBinding)bind(component, view, R.layout.fragment_user_info);
  }
}
