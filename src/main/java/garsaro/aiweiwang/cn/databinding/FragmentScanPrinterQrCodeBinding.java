/*
 * Binding of the fragment_scan_printer_qr_code layout: the camera PreviewView the scanner draws
 * into, and a bindable click listener that the subclass attaches to the flashlight toggle.
 */
package garsaro.aiweiwang.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import garsaro.aiweiwang.cn.R;

/**
 * Abstract half of the binding: it holds the view and the bindable listener, while the Impl
 * subclass keeps the dirty flags and applies the listener.
 */
public abstract class FragmentScanPrinterQrCodeBinding extends ViewDataBinding {
  @NonNull
  public final PreviewView previewView;

  /**
   * Written only by the subclass's setListener. It stays null until that call, and getListener
   * returns it unchanged.
   */
  @Bindable
  protected View.OnClickListener mListener;

  /**
   * The subclass passes the view it found for the previewView id, and the local field count goes
   * straight to ViewDataBinding.
   */
  protected FragmentScanPrinterQrCodeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, PreviewView previewView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.previewView = previewView;
  }

  /**
   * Implementations store the listener and schedule a pass, so the view receives it on that pass
   * rather than at once.
   */
  public abstract void setListener(@Nullable View.OnClickListener listener);

  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }

  /**
   * Uses the default component. With attachToRoot false, the parent only supplies layout params.
   */
  @NonNull
  public static FragmentScanPrinterQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentScanPrinterQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentScanPrinterQrCodeBinding>inflateInternal(inflater, R.layout.fragment_scan_printer_qr_code, root, attachToRoot, component);
  }

  /**
   * There is no parent and nothing is attached, so the caller must add the returned root to a
   * hierarchy.
   */
  @NonNull
  public static FragmentScanPrinterQrCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentScanPrinterQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentScanPrinterQrCodeBinding>inflateInternal(inflater, R.layout.fragment_scan_printer_qr_code, null, false, component);
  }

  public static FragmentScanPrinterQrCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentScanPrinterQrCodeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result has this type only when the view was inflated from fragment_scan_printer_qr_code.
    return (FragmentScanPrinterQrCodeBinding)bind(component, view, R.layout.fragment_scan_printer_qr_code);
  }
}
