/*
 * Declares the binding type for the search layout, which exposes a single FrameLayout named
 * container. All static inflate and bind overloads end in ViewDataBinding.inflateInternal or bind
 * with R.layout.industry_fragment_search. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package garsaro.aiweiwang.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import garsaro.aiweiwang.cn.R;

public abstract class IndustryFragmentSearchBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout container;

    /**
     * _localFieldCount is the number of observed fields for the subclass;
     * IndustryFragmentSearchBindingImpl passes 0.
     */
    protected IndustryFragmentSearchBinding(Object _bindingComponent, View _root,
        int _localFieldCount, FrameLayout container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
    }

    @NonNull
    public static IndustryFragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static IndustryFragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<IndustryFragmentSearchBinding>inflateInternal(inflater, R.layout.industry_fragment_search, root, attachToRoot, component);
    }

    @NonNull
    public static IndustryFragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static IndustryFragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With a null parent and attachToRoot false, the inflated view is returned detached and
        // the caller must add it to a hierarchy.
        return ViewDataBinding.<IndustryFragmentSearchBinding>inflateInternal(inflater, R.layout.industry_fragment_search, null, false, component);
    }

    public static IndustryFragmentSearchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static IndustryFragmentSearchBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view came from industry_fragment_search.
        return (IndustryFragmentSearchBinding)bind(component, view, R.layout.industry_fragment_search);
    }
}
