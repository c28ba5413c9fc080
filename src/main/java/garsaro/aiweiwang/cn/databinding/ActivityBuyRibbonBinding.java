/*
 * Declares the binding of activity_buy_ribbon, the add-ribbon screen. It holds no view fields, only
 * the bindable click listener that the concrete binding puts on the scan icon and the scan text.
 * The static inflate and bind overloads go through ViewDataBinding with this layout id.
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
 * Abstract so the data binding runtime can create ActivityBuyRibbonBindingImpl for this layout.
 * The constructor takes no view arguments because every view the layout binds is held privately by
 * that subclass.
 */
public abstract class ActivityBuyRibbonBinding extends ViewDataBinding {
    /**
     * Holds the value last given to setListener. The subclass writes it and reads it again in
     * executeBindings, so it stays null until setListener runs.
     */
    @Bindable
    protected View.OnClickListener mListener;

    protected ActivityBuyRibbonBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Implementations must both store the listener and schedule a rebind. Assigning mListener
     * directly would never reach the views.
     */
    public abstract void setListener(@Nullable View.OnClickListener listener);

    @Nullable
    public View.OnClickListener getListener() {
        return mListener;
    }

    @NonNull
    public static ActivityBuyRibbonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component. When root is given with attachToRoot false, root only
        // supplies layout parameters for the new view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityBuyRibbonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates activity_buy_ribbon and returns the binding the runtime created
        // for that layout.
        return ViewDataBinding.<ActivityBuyRibbonBinding>inflateInternal(inflater, R.layout.activity_buy_ribbon, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityBuyRibbonBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the new root gets no layout parameters from a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityBuyRibbonBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityBuyRibbonBinding>inflateInternal(inflater, R.layout.activity_buy_ribbon, null, false, component);
    }

    public static ActivityBuyRibbonBinding bind(@NonNull View view) {
        // view must be the root of an activity_buy_ribbon layout, or the cast in the overload
        // below fails.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityBuyRibbonBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityBuyRibbonBinding)bind(component, view, R.layout.activity_buy_ribbon);
    }
}
