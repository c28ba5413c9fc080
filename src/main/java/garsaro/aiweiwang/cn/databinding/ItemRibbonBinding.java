/*
 * Holds view references for the item_ribbon layout, which declares no bindable variables, so
 * callers set the card, the ribbon image, the standard text and the other views themselves. The
 * inflate and bind overloads all delegate to ViewDataBinding with R.layout.item_ribbon, and the
 * shorter forms fill in DataBindingUtil's default component.
 */
package garsaro.aiweiwang.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import garsaro.aiweiwang.cn.R;

public abstract class ItemRibbonBinding extends ViewDataBinding {
    /**
     * The field type requires the layout's matching element to be a CardView.
     */
    @NonNull
    public final CardView flRibbon;
    @NonNull
    public final Guideline guideline89;
    @NonNull
    public final Guideline guideline90;
    @NonNull
    public final ImageView imageView8;
    @NonNull
    public final ImageView ivRibbon;
    @NonNull
    public final View line;
    @NonNull
    public final TextView tvStandard;
    /**
     * The references are final, so each one stays fixed for the life of the binding once it is
     * assigned here.
     */
    protected ItemRibbonBinding(@Nullable Object _bindingComponent, @NonNull View _root,
        int _localFieldCount, @NonNull CardView flRibbon, @NonNull Guideline guideline89,
        @NonNull Guideline guideline90, @NonNull ImageView imageView8,
        @NonNull ImageView ivRibbon, @NonNull View line, @NonNull TextView tvStandard) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flRibbon = flRibbon;
        this.guideline89 = guideline89;
        this.guideline90 = guideline90;
        this.imageView8 = imageView8;
        this.ivRibbon = ivRibbon;
        this.line = line;
        this.tvStandard = tvStandard;
    }
    @NonNull
    public static ItemRibbonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot false applies root's layout params without adding the view, leaving
        // attachment to the caller.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemRibbonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemRibbonBinding>inflateInternal(inflater, R.layout.item_ribbon, root, attachToRoot, component);
    }
    @NonNull
    public static ItemRibbonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemRibbonBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the inflated root gets no container layout params.
        return ViewDataBinding.<ItemRibbonBinding>inflateInternal(inflater, R.layout.item_ribbon, null, false, component);
    }
    public static ItemRibbonBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemRibbonBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view that is already inflated, keyed by the item_ribbon layout id.
        return (ItemRibbonBinding)bind(component, view, R.layout.item_ribbon);
    }
}
