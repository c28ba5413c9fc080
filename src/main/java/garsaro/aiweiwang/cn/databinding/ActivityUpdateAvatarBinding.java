/*
 * Gives typed references to the views of the activity_update_avatar layout and two bindable
 * variables, a view model and a navigator. Static factories either inflate that layout or attach
 * to an already inflated view. Setters are abstract: ActivityUpdateAvatarBindingImpl stores each
 * value, marks it dirty and rebinds, while the getters here return the stored fields.
 */
package garsaro.aiweiwang.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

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
import garsaro.aiweiwang.cn.ui.update.avatar.UpdateAvatarNavigator;
import garsaro.aiweiwang.cn.ui.update.avatar.UpdateAvatarViewModel;
import garsaro.aiweiwang.cn.ui.view.ImageTextView;

public abstract class ActivityUpdateAvatarBinding extends ViewDataBinding {
  /**
   * Source of the avatar LiveData; it stays null until setViewModel is called.
   */
  @Bindable
  protected UpdateAvatarViewModel mViewModel;

  /**
   * Receives the click actions. It is read at click time, so it can be set after the views are
   * bound.
   */
  @Bindable
  protected UpdateAvatarNavigator mNavigator;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final Guideline guideline37;

  @NonNull
  public final Guideline guideline38;

  @NonNull
  public final Guideline guideline39;

  @NonNull
  public final Guideline guideline40;

  @NonNull
  public final Guideline guideline41;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final ImageTextView ivPictureSelector;

  @NonNull
  public final ImageTextView ivSave;

  @NonNull
  public final ShadowLayout slSave;

  @NonNull
  public final ShadowLayout slSelectImg;

  /**
   * Stores each located view once. _localFieldCount is the number of observable fields the base
   * class tracks for this binding.
   */
  protected ActivityUpdateAvatarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clContainer, Guideline guideline37, Guideline guideline38,
      Guideline guideline39, Guideline guideline40, Guideline guideline41,
      CircleImageView ivAvatar, ImageTextView ivPictureSelector, ImageTextView ivSave,
      ShadowLayout slSave, ShadowLayout slSelectImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContainer = clContainer;
    this.guideline37 = guideline37;
    this.guideline38 = guideline38;
    this.guideline39 = guideline39;
    this.guideline40 = guideline40;
    this.guideline41 = guideline41;
    this.ivAvatar = ivAvatar;
    this.ivPictureSelector = ivPictureSelector;
    this.ivSave = ivSave;
    this.slSave = slSave;
    this.slSelectImg = slSelectImg;
  }

  /**
   * Implementations must mark the view model dirty and rebind so the avatar is reloaded; null is
   * accepted.
   */
  public abstract void setViewModel(@Nullable UpdateAvatarViewModel ViewModel);

  @Nullable
  public UpdateAvatarViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Null is accepted; clicks then do nothing until a navigator is set.
   */
  public abstract void setNavigator(@Nullable UpdateAvatarNavigator Navigator);

  @Nullable
  public UpdateAvatarNavigator getNavigator() {
    return mNavigator;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters.
   */
  @NonNull
  public static ActivityUpdateAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the binding that inflateInternal builds for R.layout.activity_update_avatar; component
   * may be null.
   */
  @NonNull
  @Deprecated
  public static ActivityUpdateAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityUpdateAvatarBinding)ViewDataBinding.<ActivityUpdateAvatarBinding>inflateInternal(inflater, R.layout.activity_update_avatar, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUpdateAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attachment.
   */
  @NonNull
  @Deprecated
  public static ActivityUpdateAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityUpdateAvatarBinding)ViewDataBinding.<ActivityUpdateAvatarBinding>inflateInternal(inflater, R.layout.activity_update_avatar, null, false, component);
  }

  public static ActivityUpdateAvatarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast relies on view having been inflated from R.layout.activity_update_avatar.
   */
  @Deprecated
  public static ActivityUpdateAvatarBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityUpdateAvatarBinding)bind(component, view, R.layout.activity_update_avatar);
  }
}
