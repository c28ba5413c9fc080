/*
 * Gives typed access to the scan screen's views: a camera PreviewView, a ViewfinderView overlay, a
 * tip label, close and flash icons, and a guideline. It carries a View.OnClickListener variable
 * that a subclass applies through setListener. Static inflate and bind helpers load
 * R.layout.fragment_scan through ViewDataBinding and return this type. Overloads without a
 * component use the default DataBindingComponent.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.king.zxing.ViewfinderView;

import garsaro.aiweiwang.cn.R;

public abstract class FragmentScanBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guideline105;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivFlash;

  @NonNull
  public final PreviewView previewView;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final ViewfinderView viewfinderView;

  /**
   * Holds the last listener passed to setListener and stays null until one is set. The subclass
   * reads it when applying bindings.
   */
  @Bindable
  protected View.OnClickListener mListener;

  protected FragmentScanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guideline105, ImageView ivClose, ImageView ivFlash, PreviewView previewView,
      TextView tvTip, ViewfinderView viewfinderView) {
    // The view arguments arrive already found and cast by the subclass and are kept as final
    // fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.guideline105 = guideline105;
    this.ivClose = ivClose;
    this.ivFlash = ivFlash;
    this.previewView = previewView;
    this.tvTip = tvTip;
    this.viewfinderView = viewfinderView;
  }

  /**
   * Implementations are expected to store the listener and trigger a rebind so the clickable views
   * pick it up.
   */
  public abstract void setListener(@Nullable View.OnClickListener listener);

  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }

  @NonNull
  public static FragmentScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot false, the root still lends layout params to the
    // inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentScanBinding>inflateInternal(inflater, R.layout.fragment_scan, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentScanBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the fragment must attach the returned root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentScanBinding>inflateInternal(inflater, R.layout.fragment_scan, null, false, component);
  }

  public static FragmentScanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentScanBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found for this view; a view from another layout causes a
    // ClassCastException.
    return (FragmentScanBinding)bind(component, view, R.layout.fragment_scan);
  }
}
