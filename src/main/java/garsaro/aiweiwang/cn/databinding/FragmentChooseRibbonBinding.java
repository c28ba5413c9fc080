/*
 * Declares the binding of fragment_choose_ribbon, the ribbon picker panel: the ribbon list and the
 * bindable click listener that the concrete binding puts on the OK and add-ribbon buttons. The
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
import androidx.recyclerview.widget.RecyclerView;

import garsaro.aiweiwang.cn.R;

/**
 * Keeps the list for callers and the listener for the concrete binding, which sets it on two
 * buttons in its executeBindings.
 */
public abstract class FragmentChooseRibbonBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView rvRibbonList;
    @Bindable
    protected View.OnClickListener mListener;

    /**
     * The ribbon list is found by id in the concrete binding and passed in from slot 3.
     */
    protected FragmentChooseRibbonBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView rvRibbonList
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvRibbonList = rvRibbonList;
    }

    /**
     * Implementations store the listener and schedule a rebind, so the buttons pick it up only on
     * the next pass.
     */
    public abstract void setListener(@Nullable View.OnClickListener listener);

    @Nullable
    public View.OnClickListener getListener() {
        return mListener;
    }

    @NonNull
    public static FragmentChooseRibbonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, which stays null unless DataBindingUtil was given one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentChooseRibbonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates fragment_choose_ribbon into root, attaching it only if attachToRoot is true.
        return ViewDataBinding.<FragmentChooseRibbonBinding>inflateInternal(inflater, R.layout.fragment_choose_ribbon, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentChooseRibbonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentChooseRibbonBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the root is returned unattached.
        return ViewDataBinding.<FragmentChooseRibbonBinding>inflateInternal(inflater, R.layout.fragment_choose_ribbon, null, false, component);
    }

    public static FragmentChooseRibbonBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentChooseRibbonBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only if view is the root of a fragment_choose_ribbon inflation.
        return (FragmentChooseRibbonBinding)bind(component, view, R.layout.fragment_choose_ribbon);
    }
}
