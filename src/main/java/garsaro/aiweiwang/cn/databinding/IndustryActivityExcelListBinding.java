/*
 * Declares the view handles of the industry_activity_excel_list layout: a RecyclerView of items
 * and an area offering two acquisition channels, each with an icon, a label and a view. It also
 * holds a bindable click listener whose setter is left to the concrete subclass. Its static
 * inflate and bind overloads reach the layout through the ViewDataBinding helpers, passing the
 * library's default component when none is given.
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
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

@SuppressWarnings("unchecked")
public abstract class IndustryActivityExcelListBinding extends ViewDataBinding {
    /**
     * Read by getListener exactly as the subclass stored it. It is null until setListener is first
     * called.
     */
    @Bindable
    protected View.OnClickListener mListener;
    @NonNull
    public final ConstraintLayout clAcquisitionChannel;
    @NonNull
    public final View dataFromQQ;
    @NonNull
    public final View dataFromWeChat;
    @NonNull
    public final ImageView ivQq;
    @NonNull
    public final ImageView ivWeChat;
    @NonNull
    public final RecyclerView rvExcel;
    @NonNull
    public final TextView strAcquisitionChannel;
    @NonNull
    public final TextView tvQQ;
    @NonNull
    public final TextView tvWeChat;
    /**
     * The subclass must pass the nine views in this parameter order. Several share a type (two
     * Views, two ImageViews, three TextViews), so a swap would still compile but wire the wrong
     * view.
     */
    protected IndustryActivityExcelListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout clAcquisitionChannel
        , View dataFromQQ
        , View dataFromWeChat
        , ImageView ivQq
        , ImageView ivWeChat
        , RecyclerView rvExcel
        , TextView strAcquisitionChannel
        , TextView tvQQ
        , TextView tvWeChat
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clAcquisitionChannel = clAcquisitionChannel;
        this.dataFromQQ = dataFromQQ;
        this.dataFromWeChat = dataFromWeChat;
        this.ivQq = ivQq;
        this.ivWeChat = ivWeChat;
        this.rvExcel = rvExcel;
        this.strAcquisitionChannel = strAcquisitionChannel;
        this.tvQQ = tvQQ;
        this.tvWeChat = tvWeChat;
    }
    /**
     * Abstract here: the subclass decides which views receive the listener and when it is applied.
     */
    public abstract void setListener(@Nullable View.OnClickListener listener);
    @Nullable
    public View.OnClickListener getListener() {
        return mListener;
    }
    @NonNull
    public static IndustryActivityExcelListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component on. root and attachToRoot keep their LayoutInflater
        // meaning.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of 
     * type DataBindingComponent.
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.industry_activity_excel_list, root, attachToRoot, component)
     */
    @NonNull
    @Deprecated
    public static IndustryActivityExcelListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<IndustryActivityExcelListBinding>inflateInternal(inflater, garsaro.aiweiwang.cn.R.layout.industry_activity_excel_list, root, attachToRoot, component);
    }
    @NonNull
    public static IndustryActivityExcelListBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view to a container.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of 
     * type DataBindingComponent.
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.industry_activity_excel_list, null, false, component)
     */
    @NonNull
    @Deprecated
    public static IndustryActivityExcelListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<IndustryActivityExcelListBinding>inflateInternal(inflater, garsaro.aiweiwang.cn.R.layout.industry_activity_excel_list, null, false, component);
    }
    public static IndustryActivityExcelListBinding bind(@NonNull View view) {
        // Creates a binding for a view that already holds this layout, rather than inflating a new
        // one.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of 
     * type DataBindingComponent.
     * @Deprecated Use DataBindingUtil.bind(view, component)
     */
    @Deprecated
    public static IndustryActivityExcelListBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the library which binding class to build. The cast relies on the
        // view having been inflated from industry_activity_excel_list.
        return (IndustryActivityExcelListBinding)bind(component, view, garsaro.aiweiwang.cn.R.layout.industry_activity_excel_list);
    }
}
