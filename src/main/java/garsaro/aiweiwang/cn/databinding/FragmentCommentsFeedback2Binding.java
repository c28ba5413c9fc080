/*
 * Holds typed references to the views of the fragment_comments_feedback2 layout and one bindable
 * click listener. Every inflate and bind overload ends in ViewDataBinding's inflateInternal or
 * bind with R.layout.fragment_comments_feedback2. The concrete binding created there fills the
 * fields through the protected constructor. Callers then pass a listener to setListener, and the
 * concrete binding applies it to the views.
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

import com.lihang.ShadowLayout;

import garsaro.aiweiwang.cn.R;

public abstract class FragmentCommentsFeedback2Binding extends ViewDataBinding {
  @NonNull
  public final TextView WhatsAppTv;

  @NonNull
  public final TextView copyEmailTv;

  @NonNull
  public final TextView copyWechatTv;

  @NonNull
  public final TextView copyWhatsAppTv;

  @NonNull
  public final TextView emailTv;

  @NonNull
  public final ShadowLayout slEmail;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView wechatTv;

  /**
   * Marked Bindable so that a change can be announced through notifyPropertyChanged. It stays null
   * until setListener is called.
   */
  @Bindable
  protected View.OnClickListener mListener;

  /**
   * Each view argument is stored once into its final field, so these references never change for
   * the life of the binding. _localFieldCount goes straight to ViewDataBinding.
   */
  protected FragmentCommentsFeedback2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView WhatsAppTv, TextView copyEmailTv, TextView copyWechatTv, TextView copyWhatsAppTv,
      TextView emailTv, ShadowLayout slEmail, TextView tv1, TextView tv2, TextView tv3,
      TextView wechatTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.WhatsAppTv = WhatsAppTv;
    this.copyEmailTv = copyEmailTv;
    this.copyWechatTv = copyWechatTv;
    this.copyWhatsAppTv = copyWhatsAppTv;
    this.emailTv = emailTv;
    this.slEmail = slEmail;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.wechatTv = wechatTv;
  }

  public abstract void setListener(@Nullable View.OnClickListener listener);

  @Nullable
  public View.OnClickListener getListener() {
    // Returns whatever setListener last stored, or null if it was never called.
    return mListener;
  }

  @NonNull
  public static FragmentCommentsFeedback2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, so callers get the four-argument behaviour without passing a
    // component themselves.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCommentsFeedback2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCommentsFeedback2Binding>inflateInternal(inflater, R.layout.fragment_comments_feedback2, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCommentsFeedback2Binding inflate(@NonNull LayoutInflater inflater) {
    // Takes no parent and uses attachToRoot false, so the root view comes back detached and the
    // caller must add it to a hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCommentsFeedback2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCommentsFeedback2Binding>inflateInternal(inflater, R.layout.fragment_comments_feedback2, null, false, component);
  }

  public static FragmentCommentsFeedback2Binding bind(@NonNull View view) {
    // The view must be the root of a fragment_comments_feedback2 layout, because the result is
    // cast to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCommentsFeedback2Binding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentCommentsFeedback2Binding)bind(component, view, R.layout.fragment_comments_feedback2);
  }
}
