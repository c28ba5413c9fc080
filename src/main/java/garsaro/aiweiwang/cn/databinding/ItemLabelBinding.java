/*
 * Declares the views and the two bindable variables of the item_label layout, a BindSelectorParams
 * and a TemplateClassifyEntity, along with the static inflate and bind helpers. Every helper calls
 * ViewDataBinding with R.layout.item_label and casts the result, and the short overloads supply
 * DataBindingUtil.getDefaultComponent(). Both setters are abstract, so how each variable reaches
 * tvLabel is decided by the subclass.
 */
package garsaro.aiweiwang.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import garsaro.aiweiwang.cn.R;
import garsaro.aiweiwang.cn.data.entities.TemplateClassifyEntity;
import garsaro.aiweiwang.cn.util.BindSelectorParams;

public abstract class ItemLabelBinding extends ViewDataBinding {
    @NonNull
    public final Guideline guideline1;
    @NonNull
    public final Guideline guideline2;
    @NonNull
    public final TextView tvLabel;
    /**
     * Holds the value last given to setBindParams; getBindParams returns it unchanged.
     */
    @Bindable
    protected BindSelectorParams mBindParams;
    /**
     * Holds the value last given to setTemplateClassifyEntity; the getter returns it unchanged.
     */
    @Bindable
    protected TemplateClassifyEntity mTemplateClassifyEntity;
    /**
     * The three view fields are final and are assigned once from the views the subclass mapped out
     * of the layout.
     */
    protected ItemLabelBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Guideline guideline1, Guideline guideline2, TextView tvLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.guideline1 = guideline1;
        this.guideline2 = guideline2;
        this.tvLabel = tvLabel;
    }
    /**
     * The two setters are independent, so each variable can be set on its own and in any order.
     */
    public abstract void setBindParams(@Nullable BindSelectorParams bindParams);
    public abstract void setTemplateClassifyEntity(@Nullable TemplateClassifyEntity templateClassifyEntity);
    @Nullable
    public BindSelectorParams getBindParams() {
        return mBindParams;
    }
    @Nullable
    public TemplateClassifyEntity getTemplateClassifyEntity() {
        return mTemplateClassifyEntity;
    }
    @NonNull
    public static ItemLabelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemLabelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast is valid because the layout resource is item_label.
        return (ItemLabelBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_label, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemLabelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemLabelBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent with attachToRoot false returns a detached view.
        return (ItemLabelBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_label, null, false, bindingComponent);
    }
    /**
     * Binds a view already inflated from item_label, using the default component.
     */
    public static ItemLabelBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemLabelBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ItemLabelBinding)bind(bindingComponent, view, R.layout.item_label);
    }
}
