/*
 * Declares the binding of fragment_fonts, the font list page: one RecyclerView of fonts. The layout
 * has no variables. The static inflate and bind overloads go through ViewDataBinding with this
 * layout id.
 */
package garsaro.aiweiwang.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import garsaro.aiweiwang.cn.R;

/**
 * Abstract, so instances come only from the static factories below, which hand
 * R.layout.fragment_fonts to ViewDataBinding; it builds the concrete binding for that layout and
 * returns it typed as this class.
 */
public abstract class FragmentFontsBinding extends ViewDataBinding {
    /**
     * Set once in the constructor from the view the concrete binding found in the inflated tree,
     * so it stays non-null and points at the same RecyclerView for the binding's whole life.
     */
    @NonNull
    public final RecyclerView rvFonts;

    /**
     * _localFieldCount is the number of observable fields the binding tracks; the concrete binding
     * passes 0 because this layout observes nothing.
     */
    protected FragmentFontsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView rvFonts
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvFonts = rvFonts;
    }

    @NonNull
    public static FragmentFontsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // getDefaultComponent returns the app-wide DataBindingComponent, or null when none has
        // been set, and that value is forwarded unchanged.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentFontsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout params and the inflated view is not
        // added to it; with true, it is added.
        return ViewDataBinding.<FragmentFontsBinding>inflateInternal(inflater, R.layout.fragment_fonts, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentFontsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentFontsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // There is no parent here, so the inflated root gets no parent layout params until it is
        // added to a container.
        return ViewDataBinding.<FragmentFontsBinding>inflateInternal(inflater, R.layout.fragment_fonts, null, false, component);
    }

    /**
     * The view must be the root of a fragment_fonts hierarchy, because the lookup below goes by
     * that layout id.
     */
    public static FragmentFontsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentFontsBinding bind(@NonNull View view, @Nullable Object component) {
        // The lookup is done by layout id and returns the general ViewDataBinding type, so the
        // cast narrows it back to this class.
        return (FragmentFontsBinding)bind(component, view, R.layout.fragment_fonts);
    }
}
