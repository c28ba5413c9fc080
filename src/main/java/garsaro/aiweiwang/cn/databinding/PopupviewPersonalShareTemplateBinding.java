/*
 * Gives typed access to the three text views of the personal share popup layout, and provides ways
 * to inflate it or bind an existing view of it. All inflate overloads reach inflateInternal with
 * popupview_personal_share_template, and bind wraps a view already inflated from that layout.
 * Overloads without a component fall back to DataBindingUtil's default component. The constructor
 * simply stores the views a subclass passes in.
 */
package garsaro.aiweiwang.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import garsaro.aiweiwang.cn.R;

public abstract class PopupviewPersonalShareTemplateBinding extends ViewDataBinding {

  @NonNull

  public final TextView tvCancel;

  @NonNull

  public final TextView tvEnter;

  @NonNull

  public final TextView tvShareText;

  protected PopupviewPersonalShareTemplateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvCancel, TextView tvEnter, TextView tvShareText) {
    // The count of observable fields this binding watches, passed unchanged to the superclass.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.tvEnter = tvEnter;
    this.tvShareText = tvShareText;
  }

  @NonNull
  public static PopupviewPersonalShareTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupviewPersonalShareTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopupviewPersonalShareTemplateBinding>inflateInternal(inflater, R.layout.popupview_personal_share_template, root, attachToRoot, component);
  }

  @NonNull
  public static PopupviewPersonalShareTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupviewPersonalShareTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root is returned unattached and without parent-supplied
    // layout params.
    return ViewDataBinding.<PopupviewPersonalShareTemplateBinding>inflateInternal(inflater, R.layout.popupview_personal_share_template, null, false, component);
  }

  public static PopupviewPersonalShareTemplateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupviewPersonalShareTemplateBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding for the view; the cast requires that the view came from
    // popupview_personal_share_template.
    return (PopupviewPersonalShareTemplateBinding)bind(component, view, R.layout.popupview_personal_share_template);
  }
}
