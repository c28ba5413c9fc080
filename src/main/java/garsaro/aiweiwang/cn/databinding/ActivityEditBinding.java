/*
 * Declares the view handles of activity_edit, the label editor screen: the root, the fragment
 * container for the edit body, the bottom edit menu, the mask view, the animated container for the
 * tool panels, the three insert bars (text, bar code, QR code) and a guideline. It also holds the
 * bindable click listener, which ActivityEditBindingImpl stores. The static inflate and bind
 * overloads go through ViewDataBinding with this layout id.
 */
package garsaro.aiweiwang.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import garsaro.aiweiwang.cn.R;
import garsaro.aiweiwang.cn.ui.view.EditMenuLayout;
import garsaro.aiweiwang.cn.ui.view.FrameAnimationLayout;
import garsaro.aiweiwang.cn.ui.view.InsertFontView;
import garsaro.aiweiwang.cn.ui.view.InsertOneCodeView;
import garsaro.aiweiwang.cn.ui.view.InsertQRCodeView;

/**
 * Abstract; the concrete binding maps the layout and hands the views to the constructor below.
 * Besides the views, it adds a bindable listener with its getter and setter.
 */
public abstract class ActivityEditBinding extends ViewDataBinding {
    /**
     * Each view field is final and non-null, set once in the constructor and valid for the
     * binding's whole life.
     */
    @NonNull
    public final EditMenuLayout clMenu;
    @NonNull
    public final ConstraintLayout clRoot;
    @NonNull
    public final FragmentContainerView container;
    @NonNull
    public final Guideline guideline87;
    @NonNull
    public final InsertFontView insertFont;
    @NonNull
    public final InsertOneCodeView insertOneCodeView;
    @NonNull
    public final InsertQRCodeView insertQRCodeView;
    @NonNull
    public final FrameAnimationLayout managerContainer;
    /**
     * Typed only as View, so callers can use nothing beyond the View API without a cast.
     */
    @NonNull
    public final View mv;
    /**
     * Stays null until setListener runs. getListener returns exactly what was stored.
     */
    @Bindable
    protected View.OnClickListener mListener;

    /**
     * A subclass must pass the views in this parameter order, which matches the order the fields
     * are assigned. A mismatch surfaces as a wrong view or a compile error on the type.
     */
    protected ActivityEditBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditMenuLayout clMenu
        , ConstraintLayout clRoot
        , FragmentContainerView container
        , Guideline guideline87
        , InsertFontView insertFont
        , InsertOneCodeView insertOneCodeView
        , InsertQRCodeView insertQRCodeView
        , FrameAnimationLayout managerContainer
        , View mv
    ) {
        // The base class is set up first, with the local field count given by the subclass; the
        // views are assigned afterwards.
        super(_bindingComponent, _root, _localFieldCount);
        this.clMenu = clMenu;
        this.clRoot = clRoot;
        this.container = container;
        this.guideline87 = guideline87;
        this.insertFont = insertFont;
        this.insertOneCodeView = insertOneCodeView;
        this.insertQRCodeView = insertQRCodeView;
        this.managerContainer = managerContainer;
        this.mv = mv;
    }

    /**
     * An implementation decides how the new listener reaches the views. Callers should go through
     * this method and not assign mListener directly.
     */
    public abstract void setListener(@Nullable View.OnClickListener listener);

    @Nullable
    public View.OnClickListener getListener() {
        return mListener;
    }

    @NonNull
    public static ActivityEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Default component. With attachToRoot false, a non-null root only supplies layout
        // parameters for the inflated view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates activity_edit and returns the binding the runtime created for that layout id.
        return ViewDataBinding.<ActivityEditBinding>inflateInternal(inflater, R.layout.activity_edit, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityEditBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root view gets no layout parameters from a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityEditBinding>inflateInternal(inflater, R.layout.activity_edit, null, false, component);
    }

    public static ActivityEditBinding bind(@NonNull View view) {
        // view must be the root of an inflated activity_edit, or the cast in the overload below
        // fails.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityEditBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityEditBinding)bind(component, view, R.layout.activity_edit);
    }
}
