/*
 * Declares the typed view handles and bindable variables for the nickname-editing layout, and the
 * static entry points that build or look up a binding for it. Callers get an instance either by
 * inflating the layout through an inflate overload or by wrapping an already inflated view with
 * bind; both go through ViewDataBinding, which picks the concrete subclass for the layout id. The
 * view model and navigator are held here, but only the subclass's setters change them, and those
 * setters also schedule a rebind.
 */
package garsaro.aiweiwang.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import garsaro.aiweiwang.cn.ui.update.nickname.UpdateNicknameNavigator;
import garsaro.aiweiwang.cn.ui.update.nickname.UpdateNicknameViewModel;

public abstract class ActivityUpdateNicknameBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final garsaro.aiweiwang.cn.ui.view.ShadowConstraintLayout clContainer;

  @NonNull
  public final EditText etUseName;

  @NonNull
  public final androidx.constraintlayout.widget.Guideline guideline37;

  @NonNull
  public final androidx.constraintlayout.widget.Guideline guideline38;

  @NonNull
  public final androidx.constraintlayout.widget.Guideline guideline39;

  @NonNull
  public final androidx.constraintlayout.widget.Guideline guideline40;

  @NonNull
  public final garsaro.aiweiwang.cn.ui.view.ImageTextView ivCancel;

  @NonNull
  public final garsaro.aiweiwang.cn.ui.view.ImageTextView ivSave;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final ImageView ivTopGrassFlower;

  @NonNull
  public final com.lihang.ShadowLayout slCancel;

  @NonNull
  public final com.lihang.ShadowLayout slSave;

  /**
   * Read by the subclass when it binds the edit text; it stays null until setViewModel runs, so
   * getViewModel returns null before that.
   */
  @Bindable
  protected UpdateNicknameViewModel mViewModel;

  /**
   * The subclass reads this at click time rather than at bind time, so a replaced navigator takes
   * effect on the next tap without reattaching any listener.
   */
  @Bindable
  protected UpdateNicknameNavigator mNavigator;

  /**
   * Each view argument is non-null by contract; the subclass takes them from the array built by
   * mapping the root view, and _localFieldCount tells the base how many observables may be watched
   * at once.
   */
  protected ActivityUpdateNicknameBinding(Object _bindingComponent, View _root,
      int _localFieldCount, garsaro.aiweiwang.cn.ui.view.ShadowConstraintLayout clContainer,
      EditText etUseName, androidx.constraintlayout.widget.Guideline guideline37,
      androidx.constraintlayout.widget.Guideline guideline38,
      androidx.constraintlayout.widget.Guideline guideline39,
      androidx.constraintlayout.widget.Guideline guideline40,
      garsaro.aiweiwang.cn.ui.view.ImageTextView ivCancel,
      garsaro.aiweiwang.cn.ui.view.ImageTextView ivSave, ImageView ivTop, ImageView ivTopGrassFlower,
      com.lihang.ShadowLayout slCancel, com.lihang.ShadowLayout slSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContainer = clContainer;
    this.etUseName = etUseName;
    this.guideline37 = guideline37;
    this.guideline38 = guideline38;
    this.guideline39 = guideline39;
    this.guideline40 = guideline40;
    this.ivCancel = ivCancel;
    this.ivSave = ivSave;
    this.ivTop = ivTop;
    this.ivTopGrassFlower = ivTopGrassFlower;
    this.slCancel = slCancel;
    this.slSave = slSave;
  }

  public abstract void setViewModel(@Nullable UpdateNicknameViewModel viewModel);

  @Nullable
  public UpdateNicknameViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setNavigator(@Nullable UpdateNicknameNavigator Navigator);

  @Nullable
  public UpdateNicknameNavigator getNavigator() {
    return mNavigator;
  }

  /**
   * Passes DataBindingUtil's default component, so binding adapters resolve the same way across
   * the app; with attachToRoot false the caller must add the returned root view itself.
   */
  @NonNull
  public static ActivityUpdateNicknameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUpdateNicknameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityUpdateNicknameBinding>inflateInternal(inflater, garsaro.aiweiwang.cn.R.layout.activity_update_nickname, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so root layout parameters are not resolved against
   * any container.
   */
  @NonNull
  public static ActivityUpdateNicknameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUpdateNicknameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityUpdateNicknameBinding>inflateInternal(inflater, garsaro.aiweiwang.cn.R.layout.activity_update_nickname, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_update_nickname instead of inflating again; the
   * library looks the binding up by this layout id.
   */
  @NonNull
  public static ActivityUpdateNicknameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUpdateNicknameBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityUpdateNicknameBinding)bind(component, view, garsaro.aiweiwang.cn.R.layout.activity_update_nickname);
  }
}
