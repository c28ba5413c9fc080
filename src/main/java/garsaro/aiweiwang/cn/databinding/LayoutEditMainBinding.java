/*
 * Exposes the views of layout_edit_main to code that wires them up directly, since the layout
 * declares no bindable variables. Those views are a ConstraintLayout, two guidelines, a
 * Placeholder, a RecyclerView, a canvas-size EditText and a set of TextViews. The static inflate
 * and bind overloads all end in ViewDataBinding's inflateInternal or bind with
 * R.layout.layout_edit_main, and the shorter forms pass DataBindingUtil's default component.
 */
package garsaro.aiweiwang.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.constraintlayout.widget.Placeholder;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import garsaro.aiweiwang.cn.R;

public abstract class LayoutEditMainBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout constraintLayout2;
    @NonNull
    public final Guideline guideline1;
    @NonNull
    public final Guideline guideline2;
    /**
     * A ConstraintLayout Placeholder takes over the position of whichever view is set as its
     * content, so what appears here depends on the view that code assigns to it.
     */
    @NonNull
    public final Placeholder placeholder;
    /**
     * A RecyclerView shows nothing until the caller gives it a layout manager and an adapter.
     */
    @NonNull
    public final RecyclerView rvEditType;
    /**
     * Despite the tv prefix this is an EditText, so the user can change its text, and getText
     * returns an Editable.
     */
    @NonNull
    public final EditText tvCanvasSize;
    @NonNull
    public final TextView tvFrame;
    @NonNull
    public final TextView tvMinusSign;
    @NonNull
    public final TextView tvOk;
    @NonNull
    public final TextView tvPlus;
    @NonNull
    public final TextView tvPrint;
    @NonNull
    public final TextView tvRibbon;
    @NonNull
    public final TextView tvSave;
    @NonNull
    public final TextView tvSize;
    @NonNull
    public final TextView tvSwitchAuto;
    /**
     * The fifteen references must arrive in exactly this order. Eleven of them are TextViews, so a
     * swapped argument would still compile but bind the wrong view.
     */
    protected LayoutEditMainBinding(@Nullable Object _bindingComponent, @NonNull View _root,
        int _localFieldCount, @NonNull ConstraintLayout constraintLayout2,
        @NonNull Guideline guideline1, @NonNull Guideline guideline2,
        @NonNull Placeholder placeholder, @NonNull RecyclerView rvEditType,
        @NonNull EditText tvCanvasSize, @NonNull TextView tvFrame, @NonNull TextView tvMinusSign,
        @NonNull TextView tvOk, @NonNull TextView tvPlus, @NonNull TextView tvPrint,
        @NonNull TextView tvRibbon, @NonNull TextView tvSave, @NonNull TextView tvSize,
        @NonNull TextView tvSwitchAuto) {
        super(_bindingComponent, _root, _localFieldCount);
        this.constraintLayout2 = constraintLayout2;
        this.guideline1 = guideline1;
        this.guideline2 = guideline2;
        this.placeholder = placeholder;
        this.rvEditType = rvEditType;
        this.tvCanvasSize = tvCanvasSize;
        this.tvFrame = tvFrame;
        this.tvMinusSign = tvMinusSign;
        this.tvOk = tvOk;
        this.tvPlus = tvPlus;
        this.tvPrint = tvPrint;
        this.tvRibbon = tvRibbon;
        this.tvSave = tvSave;
        this.tvSize = tvSize;
        this.tvSwitchAuto = tvSwitchAuto;
    }
    @NonNull
    public static LayoutEditMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot false takes root's layout params but leaves adding the view to the caller.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutEditMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayoutEditMainBinding>inflateInternal(inflater, R.layout.layout_edit_main, root, attachToRoot, component);
    }
    @NonNull
    public static LayoutEditMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutEditMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the inflated root gets no container layout params.
        return ViewDataBinding.<LayoutEditMainBinding>inflateInternal(inflater, R.layout.layout_edit_main, null, false, component);
    }
    public static LayoutEditMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutEditMainBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an already inflated view, keyed by the layout_edit_main layout id.
        return (LayoutEditMainBinding)bind(component, view, R.layout.layout_edit_main);
    }
}
