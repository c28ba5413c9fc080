/*
 * Declares the view references and the bound LanguageEntity for the item_language layout, plus
 * static factories that inflate or bind that layout. Every inflate and bind overload ends in
 * ViewDataBinding's inflateInternal or bind with R.layout.item_language, and the shorter forms
 * pass DataBindingUtil's default component. The concrete setLanguage stores mLanguage and
 * schedules a rebind, and getLanguage returns the last value stored.
 */
package garsaro.aiweiwang.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import garsaro.aiweiwang.cn.R;
import garsaro.aiweiwang.cn.data.entities.LanguageEntity;

public abstract class ItemLanguageBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clLanguage;
    @NonNull
    public final Guideline guideline53;
    @NonNull
    public final Guideline guideline54;
    @NonNull
    public final ImageView isSelected;
    @NonNull
    public final View line;
    @NonNull
    public final TextView tvLanguage;
    @Bindable
    protected LanguageEntity mLanguage;
    /**
     * The views arrive already found and cast; _localFieldCount is the number of observable fields
     * the base class tracks.
     */
    protected ItemLanguageBinding(@Nullable Object _bindingComponent, @NonNull View _root,
        int _localFieldCount, @NonNull ConstraintLayout clLanguage, @NonNull Guideline guideline53,
        @NonNull Guideline guideline54, @NonNull ImageView isSelected,
        @NonNull View line, @NonNull TextView tvLanguage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clLanguage = clLanguage;
        this.guideline53 = guideline53;
        this.guideline54 = guideline54;
        this.isSelected = isSelected;
        this.line = line;
        this.tvLanguage = tvLanguage;
    }
    public abstract void setLanguage(@Nullable LanguageEntity Language);
    @Nullable
    public LanguageEntity getLanguage() {
        return mLanguage;
    }
    @NonNull
    public static ItemLanguageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, the row takes its layout params from root but is not added to
        // it, so the caller adds it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemLanguageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemLanguageBinding>inflateInternal(inflater, R.layout.item_language, root, attachToRoot, component);
    }
    @NonNull
    public static ItemLanguageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemLanguageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the inflated root gets no layout params from a container and is not
        // attached.
        return ViewDataBinding.<ItemLanguageBinding>inflateInternal(inflater, R.layout.item_language, null, false, component);
    }
    public static ItemLanguageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemLanguageBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that was already inflated, instead of inflating a new one, keyed by the
        // item_language layout id.
        return (ItemLanguageBinding)bind(component, view, R.layout.item_language);
    }
}
