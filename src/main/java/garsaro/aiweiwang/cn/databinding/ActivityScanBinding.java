/*
 * Exposes the views of the activity_scan layout as final fields: a camera PreviewView, a
 * ViewfinderView overlay, a close and a flash image, a tip text and a guideline. It also holds one
 * bindable click listener. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_scan, and uses DataBindingUtil's
 * default component when none is given. A concrete subclass supplies setListener and the rebind
 * logic.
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

public abstract class ActivityScanBinding extends ViewDataBinding {

    public final Guideline guideline105;

    public final ImageView ivClose;

    public final ImageView ivFlash;

    public final PreviewView previewView;

    public final TextView tvTip;

    public final ViewfinderView viewfinderView;

    /**
     * Written by the subclass's setListener before it schedules a rebind. getListener returns
     * whatever was last set, possibly null.
     */
    @Bindable
    protected View.OnClickListener mListener;

    /**
     * _localFieldCount is the number of observer slots the subclass tracks. The view arguments
     * come from the bindings array built in the subclass's constructor and never change
     * afterwards.
     */
    protected ActivityScanBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Guideline guideline105, ImageView ivClose, ImageView ivFlash,
        PreviewView previewView, TextView tvTip, ViewfinderView viewfinderView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.guideline105 = guideline105;
        this.ivClose = ivClose;
        this.ivFlash = ivFlash;
        this.previewView = previewView;
        this.tvTip = tvTip;
        this.viewfinderView = viewfinderView;
    }

    public abstract void setListener(@Nullable View.OnClickListener listener);

    @Nullable
    public View.OnClickListener getListener() {
        return mListener;
    }

    @NonNull
    public static ActivityScanBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityScanBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityScanBinding>inflateInternal(inflater, R.layout.activity_scan, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityScanBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityScanBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ActivityScanBinding>inflateInternal(inflater, R.layout.activity_scan, null, false, component);
    }

    /**
     * Binds a view that was already inflated from activity_scan. The cast in the overload below
     * assumes the view really comes from that layout.
     */
    public static ActivityScanBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityScanBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityScanBinding)bind(component, view, R.layout.activity_scan);
    }
}
