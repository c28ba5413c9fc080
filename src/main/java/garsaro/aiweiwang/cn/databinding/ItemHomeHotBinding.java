/*
 * Declares the views and the bindable HomeHotEntity of the item_home_hot layout, along with the
 * static inflate and bind helpers. Every path calls ViewDataBinding with R.layout.item_home_hot
 * and casts the result, and the short overloads pass DataBindingUtil.getDefaultComponent(). The
 * view fields match ItemHomeClassifyBinding, but the variable type here is HomeHotEntity.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import garsaro.aiweiwang.cn.R;
import garsaro.aiweiwang.cn.data.entities.HomeHotEntity;

public abstract class ItemHomeHotBinding extends ViewDataBinding {
    @NonNull
    public final Guideline guideline19;
    @NonNull
    public final Guideline guideline20;
    @NonNull
    public final ImageView ivType;
    @NonNull
    public final TextView tvTypeName;
    /**
     * Holds the HomeHotEntity last passed to setHomeHotEntity; the getter returns it unchanged.
     */
    @Bindable
    protected HomeHotEntity mHomeHotEntity;
    /**
     * The view fields are final and are set once from the views the subclass mapped out of the
     * layout.
     */
    protected ItemHomeHotBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Guideline guideline19, Guideline guideline20, ImageView ivType, TextView tvTypeName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.guideline19 = guideline19;
        this.guideline20 = guideline20;
        this.ivType = ivType;
        this.tvTypeName = tvTypeName;
    }
    public abstract void setHomeHotEntity(@Nullable HomeHotEntity homeHotEntity);
    @Nullable
    public HomeHotEntity getHomeHotEntity() {
        return mHomeHotEntity;
    }
    /**
     * With attachToRoot false, root only supplies layout params and the view is returned detached.
     */
    @NonNull
    public static ItemHomeHotBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemHomeHotBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast is valid because the layout resource is item_home_hot.
        return (ItemHomeHotBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_home_hot, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemHomeHotBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component with no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemHomeHotBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent means the inflated view is never attached here.
        return (ItemHomeHotBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_home_hot, null, false, bindingComponent);
    }
    /**
     * Binds a view already inflated from item_home_hot.
     */
    public static ItemHomeHotBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemHomeHotBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ItemHomeHotBinding)bind(bindingComponent, view, R.layout.item_home_hot);
    }
}
