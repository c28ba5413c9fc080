/*
 * Declares the view handles of the fragment_user_templates layout and the static ways to obtain a
 * binding for it. The fields are filled once by the constructor from views the concrete subclass
 * has located, and they never change afterwards. Every inflate and bind overload does one of two
 * things: it passes through to another overload with the library's default component, or it calls
 * the ViewDataBinding helpers with this layout id. Those helpers build and return the concrete
 * binding.
 */
package garsaro.aiweiwang.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import garsaro.aiweiwang.cn.ui.view.MergeCWHView;

@SuppressWarnings("unchecked")
public abstract class FragmentUserTemplatesBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout constraintLayout;
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final Guideline guideline100;
    @NonNull
    public final Guideline guideline94;
    @NonNull
    public final MergeCWHView mergeCWH;
    @NonNull
    public final View placeholder;
    protected FragmentUserTemplatesBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout constraintLayout
        , FrameLayout container
        , Guideline guideline100
        , Guideline guideline94
        , MergeCWHView mergeCWH
        , View placeholder
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.constraintLayout = constraintLayout;
        this.container = container;
        this.guideline100 = guideline100;
        this.guideline94 = guideline94;
        this.mergeCWH = mergeCWH;
        this.placeholder = placeholder;
    }
    @NonNull
    public static FragmentUserTemplatesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the new hierarchy is added to root. With false, root only
        // supplies layout parameters, as with LayoutInflater.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of 
     * type DataBindingComponent.
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_user_templates, root, attachToRoot, component)
     */
    @NonNull
    @Deprecated
    public static FragmentUserTemplatesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentUserTemplatesBinding>inflateInternal(inflater, garsaro.aiweiwang.cn.R.layout.fragment_user_templates, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentUserTemplatesBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as a null root with attachToRoot false, so the caller must add the returned root
        // view to a parent itself.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of 
     * type DataBindingComponent.
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_user_templates, null, false, component)
     */
    @NonNull
    @Deprecated
    public static FragmentUserTemplatesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentUserTemplatesBinding>inflateInternal(inflater, garsaro.aiweiwang.cn.R.layout.fragment_user_templates, null, false, component);
    }
    public static FragmentUserTemplatesBinding bind(@NonNull View view) {
        // Wraps a view already inflated from fragment_user_templates instead of inflating a new
        // one. The cast in the overload below relies on the view coming from that layout.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of 
     * type DataBindingComponent.
     * @Deprecated Use DataBindingUtil.bind(view, component)
     */
    @Deprecated
    public static FragmentUserTemplatesBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentUserTemplatesBinding)bind(component, view, garsaro.aiweiwang.cn.R.layout.fragment_user_templates);
    }
}
