/*
 * Typed access to industry_align_layout, the multi-selection tool page of the edit menu (included
 * by industry_layout_edit_main): align left / centre vertical / right / top / centre horizontal /
 * bottom, even horizontal and vertical spacing, and the four move buttons. The click listener
 * is bound to all twelve.
 */
package garsaro.aiweiwang.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import garsaro.aiweiwang.cn.R;

/**
 * Abstract base exposing the twelve tool buttons by name and the bindable click listener; a
 * subclass such as IndustryAlignLayoutBindingImpl supplies the views and applies the listener.
 */
public abstract class IndustryAlignLayoutBinding extends ViewDataBinding {
  /**
   * Each of the twelve button fields is set once in the constructor; for a binding built from this
   * layout none is null.
   */
  @NonNull
  public final TextView ivAlignBottom;

  @NonNull
  public final TextView ivAlignCenter;

  @NonNull
  public final TextView ivAlignLeft;

  @NonNull
  public final TextView ivAlignRight;

  @NonNull
  public final TextView ivAlignTop;

  @NonNull
  public final TextView ivAlignVertical;

  @NonNull
  public final TextView ivSpacingHorizontal;

  @NonNull
  public final TextView ivSpacingVertical;

  /**
   * The move buttons share one click listener with the alignment buttons; that listener receives
   * the clicked view and can tell the buttons apart by it.
   */
  @NonNull
  public final TextView MoveDown;

  @NonNull
  public final TextView MoveLeft;

  @NonNull
  public final TextView MoveRight;

  @NonNull
  public final TextView MoveUp;

  /**
   * Null until setListener is called; getListener and the subclass's binding pass both read it
   * directly.
   */
  @Bindable
  protected View.OnClickListener mListener;

  /**
   * Parameters follow the field order here, not the layout order; the subclass passes each view
   * from its own slot.
   */
  protected IndustryAlignLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView ivAlignBottom, TextView ivAlignCenter, TextView ivAlignLeft, TextView ivAlignRight,
      TextView ivAlignTop, TextView ivAlignVertical, TextView ivSpacingHorizontal,
      TextView ivSpacingVertical, TextView MoveDown, TextView MoveLeft, TextView MoveRight,
      TextView MoveUp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAlignBottom = ivAlignBottom;
    this.ivAlignCenter = ivAlignCenter;
    this.ivAlignLeft = ivAlignLeft;
    this.ivAlignRight = ivAlignRight;
    this.ivAlignTop = ivAlignTop;
    this.ivAlignVertical = ivAlignVertical;
    this.ivSpacingHorizontal = ivSpacingHorizontal;
    this.ivSpacingVertical = ivSpacingVertical;
    this.MoveDown = MoveDown;
    this.MoveLeft = MoveLeft;
    this.MoveRight = MoveRight;
    this.MoveUp = MoveUp;
  }

  /**
   * Stores the click listener and schedules a pass that sets it on the clickable views.
   */
  public abstract void setListener(@Nullable View.OnClickListener listener);

  /**
   * Returns the last stored listener, which may be null, even before a binding pass has applied it
   * to the buttons.
   */
  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }

  @NonNull
  public static IndustryAlignLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates under the given parent with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IndustryAlignLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates this layout and returns its binding; with attachToRoot false, root only provides
    // layout params.
    return ViewDataBinding.<IndustryAlignLayoutBinding>inflateInternal(inflater, R.layout.industry_align_layout, root, attachToRoot, component);
  }

  @NonNull
  public static IndustryAlignLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflation without a parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IndustryAlignLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root is unattached and gets no parent layout params.
    return ViewDataBinding.<IndustryAlignLayoutBinding>inflateInternal(inflater, R.layout.industry_align_layout, null, false, component);
  }

  public static IndustryAlignLayoutBinding bind(@NonNull View view) {
    // Binds an existing view inflated from this layout, such as the root of an include, with the
    // default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Overload for callers that pass an explicit binding component.
   */
  @Deprecated
  public static IndustryAlignLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from industry_align_layout.
    return (IndustryAlignLayoutBinding)bind(component, view, R.layout.industry_align_layout);
  }
}
