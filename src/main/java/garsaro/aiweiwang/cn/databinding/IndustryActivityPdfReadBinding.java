/*
 * Typed access to industry_activity_pdf_read, the PDF reader screen. Its only child is the
 * navigation host fragment (R.id.container) whose graph the activity sets at start.
 */
package garsaro.aiweiwang.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import garsaro.aiweiwang.cn.R;

/**
 * Has no view fields; callers reach the layout through getRoot() on a binding from the static
 * inflate and bind methods.
 */
public abstract class IndustryActivityPdfReadBinding extends ViewDataBinding {
  protected IndustryActivityPdfReadBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    // The subclass passes 0, so no observable field is tracked.
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Default-component overload; attachToRoot decides whether the new view is added to root or root
   * only supplies layout params.
   */
  @NonNull
  public static IndustryActivityPdfReadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the component as an untyped Object and hands it to inflateInternal as is.
   */
  @NonNull
  @Deprecated
  public static IndustryActivityPdfReadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IndustryActivityPdfReadBinding>inflateInternal(inflater, R.layout.industry_activity_pdf_read, root, attachToRoot, component);
  }

  /**
   * No parent: layout params from the root's layout_ attributes are not generated, and the view is
   * not attached.
   */
  @NonNull
  public static IndustryActivityPdfReadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IndustryActivityPdfReadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IndustryActivityPdfReadBinding>inflateInternal(inflater, R.layout.industry_activity_pdf_read, null, false, component);
  }

  /**
   * Wraps an existing view inflated from this layout rather than inflating anew.
   */
  public static IndustryActivityPdfReadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * DataBindingUtil uses the layout id to choose the binding class.
   */
  @Deprecated
  public static IndustryActivityPdfReadBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from industry_activity_pdf_read.
    return (IndustryActivityPdfReadBinding)bind(component, view, R.layout.industry_activity_pdf_read);
  }
}
