/*
 * Typed access to industry_activity_text_discern, the text recognition result screen: one
 * editable text field holding the recognised text.
 */
package garsaro.aiweiwang.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import garsaro.aiweiwang.cn.R;

/**
 * Abstract base holding the text field reference; a subclass such as
 * IndustryActivityTextDiscernBindingImpl supplies the view from its mapped array.
 */
public abstract class IndustryActivityTextDiscernBinding extends ViewDataBinding {
  /**
   * Set once in the constructor and non-null for a binding built from this layout.
   */
  @NonNull
  public final EditText etTextDistinguish;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the Impl in this
   * package passes 0.
   */
  protected IndustryActivityTextDiscernBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etTextDistinguish) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etTextDistinguish = etTextDistinguish;
  }

  @NonNull
  public static IndustryActivityTextDiscernBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the app-wide default binding component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IndustryActivityTextDiscernBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and builds its binding; attachToRoot decides whether the
    // view is added to root or root only supplies layout params.
    return ViewDataBinding.<IndustryActivityTextDiscernBinding>inflateInternal(inflater, R.layout.industry_activity_text_discern, root, attachToRoot, component);
  }

  @NonNull
  public static IndustryActivityTextDiscernBinding inflate(@NonNull LayoutInflater inflater) {
    // Variant without a parent: the inflated view is returned unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IndustryActivityTextDiscernBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the inflated root gets no parent layout params.
    return ViewDataBinding.<IndustryActivityTextDiscernBinding>inflateInternal(inflater, R.layout.industry_activity_text_discern, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout, for example one passed to setContentView,
   * using the default component.
   */
  public static IndustryActivityTextDiscernBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Overload for callers that pass their own binding component.
   */
  @Deprecated
  public static IndustryActivityTextDiscernBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from industry_activity_text_discern.
    return (IndustryActivityTextDiscernBinding)bind(component, view, R.layout.industry_activity_text_discern);
  }
}
