/*
 * Describes the edit screen's main layout: a top menu, several icon and label controls, eight
 * guidelines, a manager container and a ViewFlipper that holds two included layouts, all exposed
 * as final fields. A single click listener is the only bindable variable. The implementation
 * supplies setListener and spreads that listener over the clickable views and into the included
 * menu and align bindings, while getListener returns the last stored value. The static inflate and
 * bind overloads fill in the default component where it is omitted, and all of them end in
 * ViewDataBinding calls with industry_layout_edit_main's id.
 */
package garsaro.aiweiwang.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import garsaro.aiweiwang.cn.R;
import garsaro.aiweiwang.cn.ui.view.FrameAnimationLayout;

public abstract class IndustryLayoutEditMainBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout TopMenu;

  /**
   * Not a view but the binding of an included layout, so its own views and listener are reached
   * through it; the implementation forwards lifecycle, invalidation and pending-binding checks to
   * it.
   */
  @NonNull
  public final IndustryAlignLayoutBinding align;

  /**
   * The event* views are plain View objects used as click targets. The implementation gives them
   * the shared listener, while the ivPrint, ivPreview, ivSave and ivPageSetUp icons and their str
   * labels get none.
   */
  @NonNull
  public final View background;

  @NonNull
  public final View eventPreview;

  @NonNull
  public final View eventPrint;

  @NonNull
  public final View eventSave;

  @NonNull
  public final View eventSetting;

  /**
   * The implementation binds nothing to the eight guidelines; they are held only so callers can
   * reach them.
   */
  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final Guideline guideline4;

  @NonNull
  public final Guideline guideline5;

  @NonNull
  public final Guideline guideline6;

  @NonNull
  public final Guideline guideline7;

  @NonNull
  public final Guideline guideline8;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivDuplicate;

  @NonNull
  public final ImageView ivHide;

  @NonNull
  public final ImageView ivLock;

  @NonNull
  public final ImageView ivPageSetUp;

  @NonNull
  public final ImageView ivPreview;

  @NonNull
  public final ImageView ivPrint;

  @NonNull
  public final ImageView ivRedo;

  @NonNull
  public final ImageView ivRotate;

  @NonNull
  public final ImageView ivSave;

  @NonNull
  public final ImageView ivShadow;

  @NonNull
  public final ImageView ivShadowBottom;

  @NonNull
  public final ImageView ivUndo;

  /**
   * The implementation sets no listener on this FrameAnimationLayout.
   */
  @NonNull
  public final FrameAnimationLayout managerContainer;

  /**
   * Binding of the included menu layout, which receives the same click listener as this screen's
   * views.
   */
  @NonNull
  public final IndustryMenuLayoutBinding menuList;

  @NonNull
  public final TextView strPageSetUp;

  @NonNull
  public final TextView strPreview;

  @NonNull
  public final TextView strPrint;

  @NonNull
  public final TextView strSave;

  @NonNull
  public final TextView strSingleCheck;

  @NonNull
  public final LinearLayout switchMode;

  @NonNull
  public final View view;

  @NonNull
  public final ViewFlipper viewFlipper;

  /**
   * Backing field for getListener; it stays null until setListener is called, and views receive it
   * only on the next executeBindings.
   */
  @Bindable
  protected View.OnClickListener mListener;

  /**
   * Only subclasses call this, with every view already resolved; the implementation must pass its
   * arguments in exactly this parameter order.
   */
  protected IndustryLayoutEditMainBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout TopMenu, IndustryAlignLayoutBinding align,
      View background, View eventPreview, View eventPrint, View eventSave, View eventSetting,
      Guideline guideline1, Guideline guideline2, Guideline guideline3, Guideline guideline4,
      Guideline guideline5, Guideline guideline6, Guideline guideline7, Guideline guideline8,
      ImageView ivCheck, ImageView ivDelete, ImageView ivDuplicate, ImageView ivHide,
      ImageView ivLock, ImageView ivPageSetUp, ImageView ivPreview, ImageView ivPrint,
      ImageView ivRedo, ImageView ivRotate, ImageView ivSave, ImageView ivShadow,
      ImageView ivShadowBottom, ImageView ivUndo, FrameAnimationLayout managerContainer,
      IndustryMenuLayoutBinding menuList, TextView strPageSetUp, TextView strPreview,
      TextView strPrint, TextView strSave, TextView strSingleCheck, LinearLayout switchMode,
      View view, ViewFlipper viewFlipper) {
    super(_bindingComponent, _root, _localFieldCount);
    this.TopMenu = TopMenu;
    this.align = align;
    this.background = background;
    this.eventPreview = eventPreview;
    this.eventPrint = eventPrint;
    this.eventSave = eventSave;
    this.eventSetting = eventSetting;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.guideline3 = guideline3;
    this.guideline4 = guideline4;
    this.guideline5 = guideline5;
    this.guideline6 = guideline6;
    this.guideline7 = guideline7;
    this.guideline8 = guideline8;
    this.ivCheck = ivCheck;
    this.ivDelete = ivDelete;
    this.ivDuplicate = ivDuplicate;
    this.ivHide = ivHide;
    this.ivLock = ivLock;
    this.ivPageSetUp = ivPageSetUp;
    this.ivPreview = ivPreview;
    this.ivPrint = ivPrint;
    this.ivRedo = ivRedo;
    this.ivRotate = ivRotate;
    this.ivSave = ivSave;
    this.ivShadow = ivShadow;
    this.ivShadowBottom = ivShadowBottom;
    this.ivUndo = ivUndo;
    this.managerContainer = managerContainer;
    this.menuList = menuList;
    this.strPageSetUp = strPageSetUp;
    this.strPreview = strPreview;
    this.strPrint = strPrint;
    this.strSave = strSave;
    this.strSingleCheck = strSingleCheck;
    this.switchMode = switchMode;
    this.view = view;
    this.viewFlipper = viewFlipper;
  }

  /**
   * IndustryLayoutEditMainBindingImpl stores the listener, marks it dirty and requests a rebind
   * here, so the views change later rather than during this call.
   */
  public abstract void setListener(@Nullable View.OnClickListener Listener);

  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }

  @NonNull
  public static IndustryLayoutEditMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IndustryLayoutEditMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IndustryLayoutEditMainBinding>inflateInternal(inflater, R.layout.industry_layout_edit_main, root, attachToRoot, component);
  }

  @NonNull
  public static IndustryLayoutEditMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IndustryLayoutEditMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root comes back unattached and without parent-supplied
    // layout parameters.
    return ViewDataBinding.<IndustryLayoutEditMainBinding>inflateInternal(inflater, R.layout.industry_layout_edit_main, null, false, component);
  }

  public static IndustryLayoutEditMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IndustryLayoutEditMainBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (IndustryLayoutEditMainBinding)bind(component, view, R.layout.industry_layout_edit_main);
  }
}
