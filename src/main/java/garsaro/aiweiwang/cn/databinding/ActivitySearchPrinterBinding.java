/*
 * Exposes six views of the activity_search_printer layout as final fields: three guidelines, an
 * ImageView, a TextView and a DrawableCenterTextView. It declares no bindable variables. The
 * static inflate and bind overloads all resolve R.layout.activity_search_printer through
 * ViewDataBinding.inflateInternal or bind, and fall back to DataBindingUtil's default component
 * when none is passed.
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
import garsaro.aiweiwang.cn.ui.view.DrawableCenterTextView;

public abstract class ActivitySearchPrinterBinding extends ViewDataBinding {

    public final Guideline guideline72;

    public final Guideline guideline73;

    public final Guideline guideline74;

    public final ImageView ivNoFindPrinter;

    public final DrawableCenterTextView tvConsumerScanCodeConnection;

    public final TextView tvNoFindPrinter;

    /**
     * _localFieldCount is passed straight to ViewDataBinding. Each view is assigned once here and
     * stays the same for the binding's lifetime.
     */
    protected ActivitySearchPrinterBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Guideline guideline72, Guideline guideline73, Guideline guideline74,
        ImageView ivNoFindPrinter, DrawableCenterTextView tvConsumerScanCodeConnection,
        TextView tvNoFindPrinter) {
        super(_bindingComponent, _root, _localFieldCount);
        this.guideline72 = guideline72;
        this.guideline73 = guideline73;
        this.guideline74 = guideline74;
        this.ivNoFindPrinter = ivNoFindPrinter;
        this.tvConsumerScanCodeConnection = tvConsumerScanCodeConnection;
        this.tvNoFindPrinter = tvNoFindPrinter;
    }

    @NonNull
    public static ActivitySearchPrinterBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component. When attachToRoot is true the inflated layout
        // becomes a child of root, which may be null when nothing is attached.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySearchPrinterBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivitySearchPrinterBinding>inflateInternal(inflater, R.layout.activity_search_printer, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySearchPrinterBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching, leaving the caller to add the root view
        // wherever it is needed.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySearchPrinterBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Passing null and false to inflateInternal means no layout params come from a parent and
        // nothing is attached.
        return ViewDataBinding.<ActivitySearchPrinterBinding>inflateInternal(inflater, R.layout.activity_search_printer, null, false, component);
    }

    public static ActivitySearchPrinterBinding bind(@NonNull View view) {
        // Binds a view that already exists instead of inflating a new one, using the default
        // component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySearchPrinterBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from activity_search_printer; a view from any
        // other layout will not yield this binding type.
        return (ActivitySearchPrinterBinding)bind(component, view, R.layout.activity_search_printer);
    }
}
