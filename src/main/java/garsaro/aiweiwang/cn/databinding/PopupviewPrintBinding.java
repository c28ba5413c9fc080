/*
 * Exposes the print popup's views, namely two image views, a count label and a
 * DrawableCenterTextView, as typed fields. Static factories inflate popupview_print or bind to a
 * view already inflated from it. The inflate overloads without a component delegate using
 * DataBindingUtil's default, and every path ends in inflateInternal or bind with the
 * popupview_print layout id. The layout has no variables, so there is nothing to rebind.
 */
package garsaro.aiweiwang.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import garsaro.aiweiwang.cn.R;
import garsaro.aiweiwang.cn.ui.view.DrawableCenterTextView;

public abstract class PopupviewPrintBinding extends ViewDataBinding {

  @NonNull

  public final ImageView ivJia;

  @NonNull

  public final ImageView ivJian;

  @NonNull

  public final TextView tvCount;

  /**
   * Typed as the app's own DrawableCenterTextView, so code reaching it through this field gets
   * that class's methods without a cast.
   */
  @NonNull

  public final DrawableCenterTextView tvPrint;

  protected PopupviewPrintBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivJia, ImageView ivJian, TextView tvCount, DrawableCenterTextView tvPrint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivJia = ivJia;
    this.ivJian = ivJian;
    this.tvCount = tvCount;
    this.tvPrint = tvPrint;
  }

  @NonNull
  public static PopupviewPrintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component so callers need not supply one; the result matches the
    // four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupviewPrintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopupviewPrintBinding>inflateInternal(inflater, R.layout.popupview_print, root, attachToRoot, component);
  }

  @NonNull
  public static PopupviewPrintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupviewPrintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PopupviewPrintBinding>inflateInternal(inflater, R.layout.popupview_print, null, false, component);
  }

  public static PopupviewPrintBinding bind(@NonNull View view) {
    // Uses the default component, like the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupviewPrintBinding bind(@NonNull View view, @Nullable Object component) {
    return (PopupviewPrintBinding)bind(component, view, R.layout.popupview_print);
  }
}
