/*
 * Typed access to industry_fragment_edit_body, the label editor host: a title bar (status bar
 * placeholder, back icon, title and size subtitle), the canvas container, the bottom menu
 * container, the container for element menus and the overlay container for print fragments.
 */
package garsaro.aiweiwang.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import garsaro.aiweiwang.cn.R;

/**
 * Abstract binding for the label editor layout. It holds the eight view references and the click
 * listener, and leaves setListener and the binding pass to the Impl subclass. Each public field is
 * assigned once, in the constructor, from the Impl's mapped view array, so it refers to the same
 * view for the whole life of the binding.
 */
public abstract class IndustryFragmentEditBodyBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout BottomContainer;

  @NonNull
  public final FrameLayout BottomMenuContainer;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final FrameLayout containerView;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final View placeholderView;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * The Impl writes this in setListener and reads it in executeBindings. It stays null until
   * setListener is first called.
   */
  @Bindable
  protected View.OnClickListener mListener;

  /**
   * _localFieldCount is the number of observable fields the binding watches. The Impl passes 0, so
   * no field change ever triggers a rebind on its own.
   */
  protected IndustryFragmentEditBodyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout BottomContainer, FrameLayout BottomMenuContainer,
      FrameLayout container, FrameLayout containerView, ImageView ivLeft, View placeholderView,
      TextView tvSubtitle, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.BottomContainer = BottomContainer;
    this.BottomMenuContainer = BottomMenuContainer;
    this.container = container;
    this.containerView = containerView;
    this.ivLeft = ivLeft;
    this.placeholderView = placeholderView;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  /**
   * Stores the click listener and schedules a pass that sets it on the clickable views.
   */
  public abstract void setListener(@Nullable View.OnClickListener listener);

  @Nullable
  public View.OnClickListener getListener() {
    // Returns the last value stored by setListener, or null before any call. If the scheduled pass
    // has not run yet, this can differ from the listener actually attached to the back icon.
    return mListener;
  }

  @NonNull
  public static IndustryFragmentEditBodyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component and leaves inflating to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IndustryFragmentEditBodyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates industry_fragment_edit_body, optionally adds it to root, and returns the binding
    // that inflateInternal builds for that layout.
    return ViewDataBinding.<IndustryFragmentEditBodyBinding>inflateInternal(inflater, R.layout.industry_fragment_edit_body, root, attachToRoot, component);
  }

  @NonNull
  public static IndustryFragmentEditBodyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the result is never attached and its root layout params are not resolved
    // against a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IndustryFragmentEditBodyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the caller must add the returned root view
    // to a container itself.
    return ViewDataBinding.<IndustryFragmentEditBodyBinding>inflateInternal(inflater, R.layout.industry_fragment_edit_body, null, false, component);
  }

  public static IndustryFragmentEditBodyBinding bind(@NonNull View view) {
    // Wraps an already inflated view instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IndustryFragmentEditBodyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from industry_fragment_edit_body.
    return (IndustryFragmentEditBodyBinding)bind(component, view, R.layout.industry_fragment_edit_body);
  }
}
