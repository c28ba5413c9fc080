/*
 * Typed access to industry_activity_scan, the code scanner screen: the camera preview, a close
 * icon, a flash icon and a torch text; the click listener is bound to the last three.
 */
package garsaro.aiweiwang.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import garsaro.aiweiwang.cn.R;

/**
 * Instances come from the static inflate and bind methods, which return the generated subclass;
 * the protected constructor is only for it.
 */
public abstract class IndustryActivityScanBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivFlash;

  /**
   * The CameraX preview surface; no binding expression touches it, and it is only exposed to the
   * caller.
   */
  @NonNull
  public final PreviewView previewView;

  @NonNull
  public final TextView tvConsumerScanCodeConnection;

  @Bindable
  protected View.OnClickListener mListener;

  protected IndustryActivityScanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose, ImageView ivFlash, PreviewView previewView,
      TextView tvConsumerScanCodeConnection) {
    // The subclass passes 0 local fields, so no observable field is tracked.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.ivFlash = ivFlash;
    this.previewView = previewView;
    this.tvConsumerScanCodeConnection = tvConsumerScanCodeConnection;
  }

  /**
   * Stores the click listener and schedules a pass that sets it on the clickable views.
   */
  public abstract void setListener(@Nullable View.OnClickListener listener);

  /**
   * Returns the stored listener, which the views get only at the next binding pass.
   */
  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }

  /**
   * Default-component overload; attachToRoot true adds the view to root, false uses root only for
   * layout params.
   */
  @NonNull
  public static IndustryActivityScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The untyped component goes to inflateInternal unchanged.
   */
  @NonNull
  @Deprecated
  public static IndustryActivityScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IndustryActivityScanBinding>inflateInternal(inflater, R.layout.industry_activity_scan, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes are not applied until it is added to
   * one.
   */
  @NonNull
  public static IndustryActivityScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IndustryActivityScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IndustryActivityScanBinding>inflateInternal(inflater, R.layout.industry_activity_scan, null, false, component);
  }

  /**
   * Wraps a view already inflated from industry_activity_scan instead of inflating a new one.
   */
  public static IndustryActivityScanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id lets DataBindingUtil choose which binding class to create.
   */
  @Deprecated
  public static IndustryActivityScanBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from industry_activity_scan.
    return (IndustryActivityScanBinding)bind(component, view, R.layout.industry_activity_scan);
  }
}
