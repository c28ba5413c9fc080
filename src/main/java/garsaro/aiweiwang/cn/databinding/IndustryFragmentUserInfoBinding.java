/*
 * Declares the view references and the two bindable variables of the industry_fragment_user_info
 * layout. Callers set a click listener and a UserInfoViewModel through the abstract setters.
 * IndustryFragmentUserInfoBindingImpl stores them in mListener and mViewModle, marks them dirty
 * and schedules a rebind. That rebind puts the listener on the clickable rows, the avatar URL on
 * ivAvatar and the nickname on tvUseName. The static inflate and bind overloads are the entry
 * points for getting an instance, and all of them use the same layout id.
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

public abstract class IndustryFragmentUserInfoBinding extends ViewDataBinding {
  @NonNull
  public final CircleBackgroundView circleBackgroundView;

  /**
   * One of five ConstraintLayout rows, with clConnect, clEvaluate, clSetting and clTutorials, that
   * the rebind wires to mListener. All rows share one listener, so it must tell them apart by the
   * clicked view.
   */
  @NonNull
  public final ConstraintLayout clAboutUs;

  @NonNull
  public final ConstraintLayout clConnect;

  @NonNull
  public final ConstraintLayout clEvaluate;

  @NonNull
  public final ConstraintLayout clSetting;

  @NonNull
  public final ConstraintLayout clTutorials;

  @NonNull
  public final ConstraintLayout clUserInfo;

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
  public final Guideline guideline23;

  @NonNull
  public final Guideline guideline24;

  @NonNull
  public final Guideline guideline78;

  @NonNull
  public final Guideline guideline79;

  @NonNull
  public final ImageView imageView10;

  @NonNull
  public final ImageView imageView11;

  @NonNull
  public final ImageView imageView12;

  @NonNull
  public final ImageView imageView9;

  @NonNull
  public final ImageView ivAboutUs;

  @NonNull
  public final ImageView ivAppraise;

  /**
   * Gets the shared click listener and also the image loaded from the view model's avatar string,
   * with the avatar_default drawable passed to the loader.
   */
  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final ImageView ivBluetooth;

  @NonNull
  public final ImageView ivPrinter;

  @NonNull
  public final ImageView ivRemind;

  /**
   * The only plain ImageView in this layout that the rebind gives mListener. Besides the rows,
   * only ivAvatar and tvUseName get it as well.
   */
  @NonNull
  public final ImageView ivScan;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final ImageView ivTutorials;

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
  public final RoundTextView tvRemindCount;

  @NonNull
  public final TextView tvSetUp;

  @NonNull
  public final TextView tvTutorials;

  @NonNull
  public final TextView tvType;

  /**
   * Shows the view model's nickname value and also receives mListener, so a click on the name
   * reaches the same listener as the rows.
   */
  @NonNull
  public final TextView tvUseName;

  @NonNull
  public final FrameLayout useSetting;

  /**
   * Read by getListener and by the concrete rebind. After the next rebind, a null value leaves all
   * eight wired views with no click listener.
   */
  @Bindable
  protected View.OnClickListener mListener;

  /**
   * Source of the avatar and nickname LiveData. It may be null, and then the rebind applies null
   * for both values.
   */
  @Bindable
  protected UserInfoViewModel mViewModle;

  /**
   * Receives every view reference at once from the concrete binding, which looks them up from the
   * inflated tree. _localFieldCount is the number of observer slots the subclass tracks, which is
   * 2 in IndustryFragmentUserInfoBindingImpl.
   */
  protected IndustryFragmentUserInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CircleBackgroundView circleBackgroundView,
      ConstraintLayout clAboutUs, ConstraintLayout clConnect, ConstraintLayout clEvaluate,
      ConstraintLayout clSetting, ConstraintLayout clTutorials, ConstraintLayout clUserInfo,
      View connectBluetooth, FrameLayout cvConnect, Guideline guideline11, Guideline guideline12,
      Guideline guideline13, Guideline guideline14, Guideline guideline15, Guideline guideline16,
      Guideline guideline17, Guideline guideline18, Guideline guideline19, Guideline guideline20,
      Guideline guideline21, Guideline guideline22, Guideline guideline23, Guideline guideline24,
      Guideline guideline78, Guideline guideline79, ImageView imageView10, ImageView imageView11,
      ImageView imageView12, ImageView imageView9, ImageView ivAboutUs, ImageView ivAppraise,
      CircleImageView ivAvatar, ImageView ivBluetooth, ImageView ivPrinter, ImageView ivRemind,
      ImageView ivScan, ImageView ivSetting, ImageView ivTutorials, View line1,
      LinearLayout llSetting, MergeCWHView mergeCWH, ShadowConstraintLayout placeholder,
      View placeholder1, TextView tvAboutUs, TextView tvAppraise, TextView tvCatena,
      TextView tvConnectStatus, RoundTextView tvRemindCount, TextView tvSetUp,
      TextView tvTutorials, TextView tvType, TextView tvUseName, FrameLayout useSetting) {
    super(_bindingComponent, _root, _localFieldCount);
    this.circleBackgroundView = circleBackgroundView;
    this.clAboutUs = clAboutUs;
    this.clConnect = clConnect;
    this.clEvaluate = clEvaluate;
    this.clSetting = clSetting;
    this.clTutorials = clTutorials;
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
    this.guideline23 = guideline23;
    this.guideline24 = guideline24;
    this.guideline78 = guideline78;
    this.guideline79 = guideline79;
    this.imageView10 = imageView10;
    this.imageView11 = imageView11;
    this.imageView12 = imageView12;
    this.imageView9 = imageView9;
    this.ivAboutUs = ivAboutUs;
    this.ivAppraise = ivAppraise;
    this.ivAvatar = ivAvatar;
    this.ivBluetooth = ivBluetooth;
    this.ivPrinter = ivPrinter;
    this.ivRemind = ivRemind;
    this.ivScan = ivScan;
    this.ivSetting = ivSetting;
    this.ivTutorials = ivTutorials;
    this.line1 = line1;
    this.llSetting = llSetting;
    this.mergeCWH = mergeCWH;
    this.placeholder = placeholder;
    this.placeholder1 = placeholder1;
    this.tvAboutUs = tvAboutUs;
    this.tvAppraise = tvAppraise;
    this.tvCatena = tvCatena;
    this.tvConnectStatus = tvConnectStatus;
    this.tvRemindCount = tvRemindCount;
    this.tvSetUp = tvSetUp;
    this.tvTutorials = tvTutorials;
    this.tvType = tvType;
    this.tvUseName = tvUseName;
    this.useSetting = useSetting;
  }

  /**
   * The concrete binding stores the listener, flags it dirty and requests a rebind. The views pick
   * it up on that rebind, not inside this call.
   */
  public abstract void setListener(@Nullable View.OnClickListener Listener);

  /**
   * Returns the stored value, not what the views currently hold. Between a setter call and the
   * rebind, the two can differ.
   */
  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }

  /**
   * Replacing the view model makes the next rebind re-read both LiveData fields. It also moves the
   * observer registrations to the new instance.
   */
  public abstract void setViewModle(@Nullable UserInfoViewModel ViewModle);

  @Nullable
  public UserInfoViewModel getViewModle() {
    return mViewModle;
  }

  /**
   * Fills in the default component and forwards to the four-argument overload.
   */
  @NonNull
  public static IndustryFragmentUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IndustryFragmentUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated tree is added to root here or returned unattached.
    return ViewDataBinding.<IndustryFragmentUserInfoBinding>inflateInternal(inflater, R.layout.industry_fragment_user_info, root, attachToRoot, component);
  }

  @NonNull
  public static IndustryFragmentUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IndustryFragmentUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates detached with no parent view.
    return ViewDataBinding.<IndustryFragmentUserInfoBinding>inflateInternal(inflater, R.layout.industry_fragment_user_info, null, false, component);
  }

  public static IndustryFragmentUserInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IndustryFragmentUserInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Narrows the ViewDataBinding result to this type. view should be the root of an
    // industry_fragment_user_info tree.
    return (IndustryFragmentUserInfoBinding)bind(component, view, R.layout.industry_fragment_user_info);
  }
}
