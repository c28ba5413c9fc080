/*
 * Declares the binding of fragment_board, the doodle panel: the GraffitiView that holds the drawing
 * board and its tool lists, plus the bindable click listener that the concrete binding puts on the
 * cancel and OK buttons. The static inflate and bind overloads go through ViewDataBinding with this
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
import garsaro.aiweiwang.cn.ui.view.graffiti.GraffitiView;

/**
 * The listener is stored here but applied to the buttons only by the concrete binding's
 * executeBindings.
 */
public abstract class FragmentBoardBinding extends ViewDataBinding {
    @NonNull
    public final GraffitiView graffitiView;
    @Bindable
    protected View.OnClickListener mListener;

    /**
     * The GraffitiView is looked up by id in the concrete binding and handed in as slot 3.
     */
    protected FragmentBoardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , GraffitiView graffitiView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.graffitiView = graffitiView;
    }

    /**
     * Implementations store the listener, mark it dirty and request a rebind, so the buttons
     * change only on the next pass.
     */
    public abstract void setListener(@Nullable View.OnClickListener listener);

    @Nullable
    public View.OnClickListener getListener() {
        return mListener;
    }

    @NonNull
    public static FragmentBoardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, which is null unless one was set on
        // DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentBoardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates fragment_board into root (attached only if attachToRoot is
        // true) and returns its binding.
        return ViewDataBinding.<FragmentBoardBinding>inflateInternal(inflater, R.layout.fragment_board, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentBoardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentBoardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the returned root is not attached to anything.
        return ViewDataBinding.<FragmentBoardBinding>inflateInternal(inflater, R.layout.fragment_board, null, false, component);
    }

    public static FragmentBoardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentBoardBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when view is the root of a fragment_board inflation.
        return (FragmentBoardBinding)bind(component, view, R.layout.fragment_board);
    }
}
