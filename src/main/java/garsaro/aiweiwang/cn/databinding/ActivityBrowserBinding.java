/*
 * Gives typed access to the views of the activity_browser layout, among them a menu layout, three
 * insert views, a fragment container and an animation layout. It also holds one bindable click
 * listener. The static factories inflate or attach the binding for R.layout.activity_browser, and
 * a concrete subclass implements setListener and decides which views receive the listener. The
 * view fields are final and set once in the constructor, so they always point to the views of the
 * tree this binding was created for.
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
import androidx.fragment.app.FragmentContainerView;

import garsaro.aiweiwang.cn.R;
import garsaro.aiweiwang.cn.ui.view.EditMenuLayout;
import garsaro.aiweiwang.cn.ui.view.FrameAnimationLayout;
import garsaro.aiweiwang.cn.ui.view.InsertFontView;
import garsaro.aiweiwang.cn.ui.view.InsertOneCodeView;
import garsaro.aiweiwang.cn.ui.view.InsertQRCodeView;

/**
 * Abstract; instances come from inflate or bind, which return the concrete subclass registered for
 * activity_browser.
 */
public abstract class ActivityBrowserBinding extends ViewDataBinding {
  @NonNull
  public final EditMenuLayout clMenu;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final FragmentContainerView container;

  @NonNull
  public final Guideline guideline87;

  @NonNull
  public final InsertFontView insertFont;

  @NonNull
  public final InsertOneCodeView insertOneCodeView;

  @NonNull
  public final InsertQRCodeView insertQRCodeView;

  @NonNull
  public final FrameAnimationLayout managerContainer;

  /**
   * The only bindable variable; protected so the subclass's setListener can store into it before
   * it schedules a rebind.
   */
  @Bindable
  protected View.OnClickListener mListener;

  /**
   * Receives views already located by the subclass; _localFieldCount tells the base class how many
   * observable fields it tracks.
   */
  protected ActivityBrowserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditMenuLayout clMenu, ConstraintLayout clRoot, FragmentContainerView container,
      Guideline guideline87, InsertFontView insertFont, InsertOneCodeView insertOneCodeView,
      InsertQRCodeView insertQRCodeView, FrameAnimationLayout managerContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clMenu = clMenu;
    this.clRoot = clRoot;
    this.container = container;
    this.guideline87 = guideline87;
    this.insertFont = insertFont;
    this.insertOneCodeView = insertOneCodeView;
    this.insertQRCodeView = insertQRCodeView;
    this.managerContainer = managerContainer;
  }

  /**
   * The subclass implementation stores the listener, marks it dirty and requests a rebind.
   */
  public abstract void setListener(@Nullable View.OnClickListener Listener);

  @Nullable
  public View.OnClickListener getListener() {
    // Returns the last stored value, which may be null until setListener is called.
    return mListener;
  }

  /**
   * Non-deprecated overloads forward with DataBindingUtil's default component.
   */
  @NonNull
  public static ActivityBrowserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBrowserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot keep their LayoutInflater meaning; the result is bound to the inflated
    // activity_browser layout.
    return ViewDataBinding.<ActivityBrowserBinding>inflateInternal(inflater, R.layout.activity_browser, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBrowserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBrowserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false leave the inflated root view detached from any parent.
    return ViewDataBinding.<ActivityBrowserBinding>inflateInternal(inflater, R.layout.activity_browser, null, false, component);
  }

  public static ActivityBrowserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBrowserBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view tree; the cast holds only if the view was inflated from
    // activity_browser.
    return (ActivityBrowserBinding)bind(component, view, R.layout.activity_browser);
  }
}
