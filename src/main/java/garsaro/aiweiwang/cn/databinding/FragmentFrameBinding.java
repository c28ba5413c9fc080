/*
 * Declares the binding of fragment_frame, the frame picker panel: the FrameManageView with its tabs
 * and pages, plus the bindable click listener that the concrete binding puts on the OK button. The
 * static inflate and bind overloads go through ViewDataBinding with this layout id.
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
import garsaro.aiweiwang.cn.ui.view.base.FrameManageView;

/**
 * setListener is abstract, so the concrete binding can record the change in its dirty flags and
 * schedule a rebind.
 */
public abstract class FragmentFrameBinding extends ViewDataBinding {
    /**
     * Final and set once in the constructor from the view the concrete binding found by id.
     */
    @NonNull
    public final FrameManageView frameManageView;
    /**
     * Written only through setListener, so that every change is flagged dirty and announced with
     * notifyPropertyChanged.
     */
    @Bindable
    protected View.OnClickListener mListener;

    /**
     * The single view argument comes from slot 2 of the concrete binding's array.
     */
    protected FragmentFrameBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameManageView frameManageView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameManageView = frameManageView;
    }

    /**
     * In FragmentFrameBindingImpl this stores the value, flags it and schedules a rebind; the OK
     * button gets the listener only when executeBindings runs, not during this call.
     */
    public abstract void setListener(@Nullable View.OnClickListener listener);

    /**
     * Returns the last value passed to setListener, even if the rebind that puts it on the button
     * has not run yet.
     */
    @Nullable
    public View.OnClickListener getListener() {
        return mListener;
    }

    @NonNull
    public static FragmentFrameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards the default component, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentFrameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Builds the concrete binding for R.layout.fragment_frame; attachToRoot decides whether
        // the new view is added to root.
        return ViewDataBinding.<FragmentFrameBinding>inflateInternal(inflater, R.layout.fragment_frame, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentFrameBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent through the deprecated overload below.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentFrameBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the root view to a
        // container.
        return ViewDataBinding.<FragmentFrameBinding>inflateInternal(inflater, R.layout.fragment_frame, null, false, component);
    }

    public static FragmentFrameBinding bind(@NonNull View view) {
        // The view must be the root of a fragment_frame hierarchy.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentFrameBinding bind(@NonNull View view, @Nullable Object component) {
        // The lookup goes by layout id; the cast narrows the result to this class.
        return (FragmentFrameBinding)bind(component, view, R.layout.fragment_frame);
    }
}
