/*
 * Binds the share popup layout: its cancel ShadowLayout and six text views become typed fields,
 * and static factories inflate popupview_share_template or attach to a view already inflated from
 * it. Each convenience overload adds DataBindingUtil's default component and forwards to the
 * deprecated overload that takes one. That overload calls inflateInternal or the superclass bind
 * with the layout id. No variables are declared, so the binding carries views only.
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

import com.lihang.ShadowLayout;

import garsaro.aiweiwang.cn.R;

public abstract class PopupviewShareTemplateBinding extends ViewDataBinding {

  /**
   * Its type comes from com.lihang rather than the platform, so the layout needs that library on
   * the classpath.
   */
  @NonNull

  public final ShadowLayout slCancel;

  @NonNull

  public final TextView textView8;

  @NonNull

  public final TextView tvFacebook;

  @NonNull

  public final TextView tvQQ;

  @NonNull

  public final TextView tvShareText;

  @NonNull

  public final TextView tvTwitter;

  @NonNull

  public final TextView tvWeChat;

  protected PopupviewShareTemplateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShadowLayout slCancel, TextView textView8, TextView tvFacebook, TextView tvQQ,
      TextView tvShareText, TextView tvTwitter, TextView tvWeChat) {
    // The subclass constructor passes views in the order of the parameter list, and each is stored
    // unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.slCancel = slCancel;
    this.textView8 = textView8;
    this.tvFacebook = tvFacebook;
    this.tvQQ = tvQQ;
    this.tvShareText = tvShareText;
    this.tvTwitter = tvTwitter;
    this.tvWeChat = tvWeChat;
  }

  @NonNull
  public static PopupviewShareTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupviewShareTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopupviewShareTemplateBinding>inflateInternal(inflater, R.layout.popupview_share_template, root, attachToRoot, component);
  }

  @NonNull
  public static PopupviewShareTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupviewShareTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With parent null and attach false, the returned root is detached.
    return ViewDataBinding.<PopupviewShareTemplateBinding>inflateInternal(inflater, R.layout.popupview_share_template, null, false, component);
  }

  public static PopupviewShareTemplateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupviewShareTemplateBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires the view to have been inflated from popupview_share_template.
    return (PopupviewShareTemplateBinding)bind(component, view, R.layout.popupview_share_template);
  }
}
