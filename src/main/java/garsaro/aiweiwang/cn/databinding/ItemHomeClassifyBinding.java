/*
 * Declares the views and the bindable TemplateClassifyEntity of the item_home_classify layout,
 * along with the static inflate and bind helpers. Each helper calls ViewDataBinding with
 * R.layout.item_home_classify and casts the result, and the short overloads supply
 * DataBindingUtil.getDefaultComponent(). The subclass fills the final view fields once in its
 * constructor and implements setHomeHotEntity to refresh ivType and tvTypeName.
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
import garsaro.aiweiwang.cn.data.entities.TemplateClassifyEntity;

public abstract class ItemHomeClassifyBinding extends ViewDataBinding {
    @NonNull
    public final Guideline guideline19;
    @NonNull
    public final Guideline guideline20;
    @NonNull
    public final ImageView ivType;
    @NonNull
    public final TextView tvTypeName;
    /**
     * Despite its name, this field holds a TemplateClassifyEntity. ItemHomeHotBinding has a field
     * of the same name typed HomeHotEntity, so callers must pick the right binding class.
     */
    @Bindable
    protected TemplateClassifyEntity mHomeHotEntity;
    /**
     * The two guidelines are only exposed here. The view fields are final and assigned once from
     * the views the subclass mapped.
     */
    protected ItemHomeClassifyBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Guideline guideline19, Guideline guideline20, ImageView ivType, TextView tvTypeName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.guideline19 = guideline19;
        this.guideline20 = guideline20;
        this.ivType = ivType;
        this.tvTypeName = tvTypeName;
    }
    public abstract void setHomeHotEntity(@Nullable TemplateClassifyEntity homeHotEntity);
    @Nullable
    public TemplateClassifyEntity getHomeHotEntity() {
        return mHomeHotEntity;
    }
    /**
     * With attachToRoot false, root only supplies layout params; with true, the new view is added
     * to root.
     */
    @NonNull
    public static ItemHomeClassifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemHomeClassifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast is valid because the layout resource is item_home_classify.
        return (ItemHomeClassifyBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_home_classify, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemHomeClassifyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemHomeClassifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With no parent and attachToRoot false, the root view is returned detached.
        return (ItemHomeClassifyBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_home_classify, null, false, bindingComponent);
    }
    /**
     * Binds a view already inflated from item_home_classify, using the default component.
     */
    public static ItemHomeClassifyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemHomeClassifyBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ItemHomeClassifyBinding)bind(bindingComponent, view, R.layout.item_home_classify);
    }
}
