/*
 * Declares the views and the bindable GraffitiPaintSize of the item_graffiti_paint layout, along
 * with the static ways to obtain a binding for it. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.item_graffiti_paint, and bind wraps a view that is
 * already inflated. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). The concrete subclass fills the final view fields through
 * the constructor and decides what the setter does with the value.
 */
package garsaro.aiweiwang.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import garsaro.aiweiwang.cn.R;
import garsaro.aiweiwang.cn.data.entities.GraffitiPaintSize;
import garsaro.aiweiwang.cn.ui.view.PaintSizeView;

public abstract class ItemGraffitiPaintBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout fl;
    @NonNull
    public final ConstraintLayout graffitiBackground;
    @NonNull
    public final PaintSizeView paintSize;
    /**
     * Holds whatever was last given to setGraffitiPaintSize; the getter returns it unchanged.
     */
    @Bindable
    protected GraffitiPaintSize mGraffitiPaintSize;
    /**
     * _localFieldCount is the number of observable fields the subclass tracks. The view arguments
     * must be views of the inflated layout, because the fields are final and are set only here.
     */
    protected ItemGraffitiPaintBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout fl,
        ConstraintLayout graffitiBackground, PaintSizeView paintSize) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fl = fl;
        this.graffitiBackground = graffitiBackground;
        this.paintSize = paintSize;
    }
    public abstract void setGraffitiPaintSize(@Nullable GraffitiPaintSize graffitiPaintSize);
    @Nullable
    public GraffitiPaintSize getGraffitiPaintSize() {
        return mGraffitiPaintSize;
    }
    @NonNull
    public static ItemGraffitiPaintBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemGraffitiPaintBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds only because the layout resource is item_graffiti_paint, which maps to
        // this binding type.
        return (ItemGraffitiPaintBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_graffiti_paint, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemGraffitiPaintBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the inflated view is never attached and gets no parent layout
        // params.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemGraffitiPaintBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ItemGraffitiPaintBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_graffiti_paint, null, false, bindingComponent);
    }
    /**
     * Use this for a view already inflated from item_graffiti_paint, such as a list item view.
     */
    public static ItemGraffitiPaintBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemGraffitiPaintBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ItemGraffitiPaintBinding)bind(bindingComponent, view, R.layout.item_graffiti_paint);
    }
}
