/*
 * Holds view references for the item_print_templates layout, which has no bindable variables, so
 * callers fill the avatar, name, date, collect, share and template views directly. The static
 * inflate and bind overloads all end in ViewDataBinding's inflateInternal or bind with
 * R.layout.item_print_templates. The shorter forms supply DataBindingUtil's default component.
 */
package garsaro.aiweiwang.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import garsaro.aiweiwang.cn.R;
import garsaro.aiweiwang.cn.ui.view.FitStartImageView;

public abstract class ItemPrintTemplatesBinding extends ViewDataBinding {
    @NonNull
    public final Guideline guideline10;
    @NonNull
    public final Guideline guideline11;
    @NonNull
    public final ImageView ivAvatar;
    @NonNull
    public final ImageView ivCollect;
    @NonNull
    public final ImageView ivShare;
    /**
     * This field is typed as FitStartImageView, so the matching view in the layout must be of that
     * type for the cast that fills it to succeed.
     */
    @NonNull
    public final FitStartImageView ivTemplate;
    @NonNull
    public final TextView tvDate;
    @NonNull
    public final TextView tvUseName;
    /**
     * Only stores the references; with no variables declared there is nothing here to bind.
     */
    protected ItemPrintTemplatesBinding(@Nullable Object _bindingComponent, @NonNull View _root,
        int _localFieldCount, @NonNull Guideline guideline10, @NonNull Guideline guideline11,
        @NonNull ImageView ivAvatar, @NonNull ImageView ivCollect, @NonNull ImageView ivShare,
        @NonNull FitStartImageView ivTemplate, @NonNull TextView tvDate,
        @NonNull TextView tvUseName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.guideline10 = guideline10;
        this.guideline11 = guideline11;
        this.ivAvatar = ivAvatar;
        this.ivCollect = ivCollect;
        this.ivShare = ivShare;
        this.ivTemplate = ivTemplate;
        this.tvDate = tvDate;
        this.tvUseName = tvUseName;
    }
    @NonNull
    public static ItemPrintTemplatesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot false sizes the row by root's layout params but leaves adding it to the
        // caller, which is what a list adapter needs.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemPrintTemplatesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemPrintTemplatesBinding>inflateInternal(inflater, R.layout.item_print_templates, root, attachToRoot, component);
    }
    @NonNull
    public static ItemPrintTemplatesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemPrintTemplatesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, no container layout params are applied to the inflated root.
        return ViewDataBinding.<ItemPrintTemplatesBinding>inflateInternal(inflater, R.layout.item_print_templates, null, false, component);
    }
    public static ItemPrintTemplatesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemPrintTemplatesBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an already inflated view, keyed by the item_print_templates layout id.
        return (ItemPrintTemplatesBinding)bind(component, view, R.layout.item_print_templates);
    }
}
