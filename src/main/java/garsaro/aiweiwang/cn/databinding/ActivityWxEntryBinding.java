/*
 * Exposes the single progress view of the activity_wx_entry layout and an optional click listener
 * variable, plus static methods to inflate the layout or wrap an inflated view. Instances come
 * from ViewDataBinding using the layout id, which picks the concrete subclass that stores the
 * listener.
 */
package garsaro.aiweiwang.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityWxEntryBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final garsaro.aiweiwang.cn.ui.view.ProgressView progressBar;

  /**
   * Null until setListener is called; getListener returns whatever was last stored.
   */
  @Bindable
  protected View.OnClickListener mListener;

  /**
   * Receives the progress view from the subclass's mapped array; the base keeps _localFieldCount
   * observable slots, and the subclass passes zero.
   */
  protected ActivityWxEntryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      garsaro.aiweiwang.cn.ui.view.ProgressView progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
  }

  public abstract void setListener(@Nullable View.OnClickListener Listener);

  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }

  /**
   * Uses the default binding component; attachToRoot decides whether the inflated root is added to
   * root.
   */
  @NonNull
  public static ActivityWxEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWxEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWxEntryBinding>inflateInternal(inflater, garsaro.aiweiwang.cn.R.layout.activity_wx_entry, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWxEntryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWxEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityWxEntryBinding>inflateInternal(inflater, garsaro.aiweiwang.cn.R.layout.activity_wx_entry, null, false, component);
  }

  /**
   * Wraps an already inflated view of this layout instead of inflating a new one.
   */
  @NonNull
  public static ActivityWxEntryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWxEntryBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityWxEntryBinding)bind(component, view, garsaro.aiweiwang.cn.R.layout.activity_wx_entry);
  }
}
