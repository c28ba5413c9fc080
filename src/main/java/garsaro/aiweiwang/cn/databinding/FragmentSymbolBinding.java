/*
 * Declares the binding of fragment_symbol, the symbol picker panel: the SymbolManageView with its
 * tabs and pages, plus the bindable click listener that the concrete binding puts on the OK button.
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
import garsaro.aiweiwang.cn.ui.view.base.SymbolManageView;

/**
 * Abstract, so the generated implementation supplies setListener and the dirty-flag rebind. The
 * static factories return that implementation through ViewDataBinding.
 */
public abstract class FragmentSymbolBinding extends ViewDataBinding {
    /**
     * Found by id while the layout is mapped. The binding only exposes it and puts nothing into
     * it.
     */
    @NonNull
    public final SymbolManageView symbolManageView;
    /**
     * Only setListener in the subclass should write this, because that call also sets the dirty
     * bit that makes the next pass attach it to the OK button.
     */
    @Bindable
    protected View.OnClickListener mListener;

    /**
     * The implementation passes 0 for _localFieldCount, since nothing here is observed.
     */
    protected FragmentSymbolBinding(Object _bindingComponent, View _root, int _localFieldCount
        , SymbolManageView symbolManageView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.symbolManageView = symbolManageView;
    }

    /**
     * Takes effect on the next binding pass, not immediately; a null listener clears the OK
     * button's handler on that pass.
     */
    public abstract void setListener(@Nullable View.OnClickListener listener);

    @Nullable
    public View.OnClickListener getListener() {
        return mListener;
    }

    @NonNull
    public static FragmentSymbolBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent, which can be null when none was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSymbolBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates fragment_symbol and attaches it to root only when attachToRoot is true.
        return ViewDataBinding.<FragmentSymbolBinding>inflateInternal(inflater, R.layout.fragment_symbol, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentSymbolBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSymbolBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and does not attach, so the caller must add the root view
        // itself.
        return ViewDataBinding.<FragmentSymbolBinding>inflateInternal(inflater, R.layout.fragment_symbol, null, false, component);
    }

    public static FragmentSymbolBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentSymbolBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from fragment_symbol instead of inflating a new one.
        return (FragmentSymbolBinding)bind(component, view, R.layout.fragment_symbol);
    }
}
