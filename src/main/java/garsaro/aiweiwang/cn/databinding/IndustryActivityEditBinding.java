/*
 * Declares the view handles of the industry_activity_edit layout. These are a title bar, a central
 * container, a bottom menu container, and menu layouts for expressions, lines, shapes, dates,
 * text, QR codes, bar codes and forms. It also holds one bindable value, a click listener, which
 * the concrete subclass stores through setListener and applies when bindings run. The static
 * inflate and bind overloads either inflate the layout or wrap an existing view, always through
 * the ViewDataBinding helpers with this layout id.
 */
package garsaro.aiweiwang.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import garsaro.aiweiwang.cn.ui.view.IndustryDateMenuLayout;
import garsaro.aiweiwang.cn.ui.view.base.IndustryBarCodeMenuLayout;
import garsaro.aiweiwang.cn.ui.view.base.IndustryDefinitionMenuLayout;
import garsaro.aiweiwang.cn.ui.view.base.IndustryExpressionMenuLayout;
import garsaro.aiweiwang.cn.ui.view.base.IndustryFormDecorateMenuLayout;
import garsaro.aiweiwang.cn.ui.view.base.IndustryFormMenuLayout;
import garsaro.aiweiwang.cn.ui.view.base.IndustryLineMenuLayout;
import garsaro.aiweiwang.cn.ui.view.base.IndustryQrCodeMenuLayout;
import garsaro.aiweiwang.cn.ui.view.base.IndustryShapeMenuLayout;
import garsaro.aiweiwang.cn.ui.view.base.IndustryTextMenuLayout;

@SuppressWarnings("unchecked")
public abstract class IndustryActivityEditBinding extends ViewDataBinding {
    @Bindable
    protected View.OnClickListener mListener;
    @NonNull
    public final FrameLayout BottomMenuContainer;
    @NonNull
    public final ConstraintLayout clTitle;
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final Guideline guideline118;
    @NonNull
    public final Guideline guideline119;
    @NonNull
    public final Guideline guideline67;
    @NonNull
    public final ImageView imageView16;
    /**
     * The menu layouts are custom views. This binding only holds references to them and does not
     * configure them.
     */
    @NonNull
    public final IndustryBarCodeMenuLayout industryBarCodeMenuLayout;
    @NonNull
    public final IndustryDateMenuLayout industryDateMenuLayout;
    @NonNull
    public final IndustryDefinitionMenuLayout industryDefinitionMenuLayout;
    @NonNull
    public final IndustryExpressionMenuLayout industryExpressionLayout;
    @NonNull
    public final IndustryFormDecorateMenuLayout industryFormDecorateMenuLayout;
    @NonNull
    public final IndustryFormMenuLayout industryFormMenuLayout;
    @NonNull
    public final IndustryLineMenuLayout industryLineMenuLayout;
    @NonNull
    public final IndustryQrCodeMenuLayout industryQrCodeMenuLayout;
    @NonNull
    public final IndustryShapeMenuLayout industryShapeMenuLayout;
    @NonNull
    public final IndustryTextMenuLayout industryTextMenuLayout;
    @NonNull
    public final ImageView ivLeft;
    @NonNull
    public final View placeholderView;
    @NonNull
    public final TextView tvSize;
    @NonNull
    public final TextView tvTitle;
    /**
     * Arguments come in the alphabetical order of the field names, and the subclass must cast its
     * slots in exactly this order. Swapping two arguments of the same type, such as the three
     * Guidelines or the two FrameLayouts, would still compile but wire the wrong view.
     */
    protected IndustryActivityEditBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout BottomMenuContainer
        , ConstraintLayout clTitle
        , FrameLayout container
        , Guideline guideline118
        , Guideline guideline119
        , Guideline guideline67
        , ImageView imageView16
        , IndustryBarCodeMenuLayout industryBarCodeMenuLayout
        , IndustryDateMenuLayout industryDateMenuLayout
        , IndustryDefinitionMenuLayout industryDefinitionMenuLayout
        , IndustryExpressionMenuLayout industryExpressionLayout
        , IndustryFormDecorateMenuLayout industryFormDecorateMenuLayout
        , IndustryFormMenuLayout industryFormMenuLayout
        , IndustryLineMenuLayout industryLineMenuLayout
        , IndustryQrCodeMenuLayout industryQrCodeMenuLayout
        , IndustryShapeMenuLayout industryShapeMenuLayout
        , IndustryTextMenuLayout industryTextMenuLayout
        , ImageView ivLeft
        , View placeholderView
        , TextView tvSize
        , TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.BottomMenuContainer = BottomMenuContainer;
        this.clTitle = clTitle;
        this.container = container;
        this.guideline118 = guideline118;
        this.guideline119 = guideline119;
        this.guideline67 = guideline67;
        this.imageView16 = imageView16;
        this.industryBarCodeMenuLayout = industryBarCodeMenuLayout;
        this.industryDateMenuLayout = industryDateMenuLayout;
        this.industryDefinitionMenuLayout = industryDefinitionMenuLayout;
        this.industryExpressionLayout = industryExpressionLayout;
        this.industryFormDecorateMenuLayout = industryFormDecorateMenuLayout;
        this.industryFormMenuLayout = industryFormMenuLayout;
        this.industryLineMenuLayout = industryLineMenuLayout;
        this.industryQrCodeMenuLayout = industryQrCodeMenuLayout;
        this.industryShapeMenuLayout = industryShapeMenuLayout;
        this.industryTextMenuLayout = industryTextMenuLayout;
        this.ivLeft = ivLeft;
        this.placeholderView = placeholderView;
        this.tvSize = tvSize;
        this.tvTitle = tvTitle;
    }
    /**
     * The subclass's implementation also raises a dirty flag and schedules a rebind. Callers
     * should therefore use this method rather than write mListener directly.
     */
    public abstract void setListener(@Nullable View.OnClickListener listener);
    @Nullable
    public View.OnClickListener getListener() {
        // Returns the last listener stored, or null if none was ever set. It does not read the
        // listener back from any view.
        return mListener;
    }
    @NonNull
    public static IndustryActivityEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form with the default component, which is null if the app
        // never installed one.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of 
     * type DataBindingComponent.
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.industry_activity_edit, root, attachToRoot, component)
     */
    @NonNull
    @Deprecated
    public static IndustryActivityEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns the binding created for its root. With
        // attachToRoot false and a non-null root, the root only lends its layout parameters.
        return ViewDataBinding.<IndustryActivityEditBinding>inflateInternal(inflater, garsaro.aiweiwang.cn.R.layout.industry_activity_edit, root, attachToRoot, component);
    }
    @NonNull
    public static IndustryActivityEditBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view to a container itself.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of 
     * type DataBindingComponent.
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.industry_activity_edit, null, false, component)
     */
    @NonNull
    @Deprecated
    public static IndustryActivityEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<IndustryActivityEditBinding>inflateInternal(inflater, garsaro.aiweiwang.cn.R.layout.industry_activity_edit, null, false, component);
    }
    public static IndustryActivityEditBinding bind(@NonNull View view) {
        // Returns a binding for a view already inflated from industry_activity_edit, without
        // inflating again.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of 
     * type DataBindingComponent.
     * @Deprecated Use DataBindingUtil.bind(view, component)
     */
    @Deprecated
    public static IndustryActivityEditBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the library which binding class to build. The cast relies on the
        // view having come from industry_activity_edit.
        return (IndustryActivityEditBinding)bind(component, view, garsaro.aiweiwang.cn.R.layout.industry_activity_edit);
    }
}
