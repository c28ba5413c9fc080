/*
 * Declares the binding of activity_density, the print-density settings screen. It exposes no view
 * fields; its one bindable value is the click listener, which the concrete binding hands to the
 * three density rows. The static inflate and bind overloads go through ViewDataBinding with this
 * layout id.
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

import garsaro.aiweiwang.cn.R;

/**
 * Abstract so the runtime can supply ActivityDensityBindingImpl. No view is exposed here; the rows
 * it binds stay private to that subclass.
 */
public abstract class ActivityDensityBinding extends ViewDataBinding {
    /**
     * Written only by the subclass's setListener and read when bindings execute. It stays null
     * until a listener is set.
     */
    @Bindable
    protected View.OnClickListener mListener;

    protected ActivityDensityBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * An implementation has to mark the listener dirty and request a rebind. Setting the field
     * alone leaves the rows unchanged.
     */
    public abstract void setListener(@Nullable View.OnClickListener listener);

    @Nullable
    public View.OnClickListener getListener() {
        // Returns the stored value as is, which is null before any setListener call.
        return mListener;
    }

    @NonNull
    public static ActivityDensityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component. When attachToRoot is false, a non-null root is used only
        // for layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityDensityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates activity_density and returns whatever binding the runtime created for that
        // layout id.
        return ViewDataBinding.<ActivityDensityBinding>inflateInternal(inflater, R.layout.activity_density, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityDensityBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the inflated root has no container layout parameters.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityDensityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityDensityBinding>inflateInternal(inflater, R.layout.activity_density, null, false, component);
    }

    public static ActivityDensityBinding bind(@NonNull View view) {
        // The view has to be the root of an inflated activity_density, or the cast below throws.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityDensityBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityDensityBinding)bind(component, view, R.layout.activity_density);
    }
}
