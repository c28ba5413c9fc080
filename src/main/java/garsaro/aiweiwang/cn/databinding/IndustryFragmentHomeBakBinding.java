/*
 * Declares the typed view handles and bindable variables for the industry_fragment_home_bak
 * layout, and offers the static ways to obtain them. Every inflate and bind overload ends in a
 * ViewDataBinding helper called with R.layout.industry_fragment_home_bak. That helper builds the
 * concrete subclass, which hands each found view to the protected constructor. The subclass
 * decides how the listener and view model reach the views, while callers work only with the
 * fields, getters and setters. A binding is created once per inflated view tree, and its view
 * fields are final, so they never change afterwards.
 */
package garsaro.aiweiwang.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lihang.ShadowLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import garsaro.aiweiwang.cn.R;
import garsaro.aiweiwang.cn.ui.home.HomeViewModel;

/**
 * Abstract so that the layout-specific subclass owns dirty tracking and rebinding, while callers
 * code against this type and its view fields.
 */
public abstract class IndustryFragmentHomeBakBinding extends ViewDataBinding {
    @NonNull
    public final Barrier barrier3;
    /**
     * The view fields are final and filled once in the constructor; they are marked NonNull, so
     * callers may use them without null checks.
     */
    @NonNull
    public final ConstraintLayout centerContainer;
    @NonNull
    public final ConstraintLayout clDownloaded;
    @NonNull
    public final ConstraintLayout clDraft;
    @NonNull
    public final ConstraintLayout clPrintHistory;
    @NonNull
    public final ConstraintLayout connectionStatus;
    @NonNull
    public final TextView etSearch;
    @NonNull
    public final ConstraintLayout fixThirdContainer;
    /**
     * The Guideline fields only carry layout positions; nothing in this class or its subclass
     * reads or changes them after construction.
     */
    @NonNull
    public final Guideline guideline1;
    @NonNull
    public final Guideline guideline10;
    @NonNull
    public final Guideline guideline11;
    @NonNull
    public final Guideline guideline12;
    @NonNull
    public final Guideline guideline13;
    @NonNull
    public final Guideline guideline14;
    @NonNull
    public final Guideline guideline145;
    @NonNull
    public final Guideline guideline146;
    @NonNull
    public final Guideline guideline15;
    @NonNull
    public final Guideline guideline2;
    @NonNull
    public final Guideline guideline3;
    @NonNull
    public final Guideline guideline4;
    @NonNull
    public final Guideline guideline5;
    @NonNull
    public final Guideline guideline6;
    @NonNull
    public final Guideline guideline7;
    @NonNull
    public final Guideline guideline8;
    @NonNull
    public final Guideline guideline9;
    @NonNull
    public final ImageView imageView14;
    @NonNull
    public final ImageView ivBluetooth;
    @NonNull
    public final ImageView ivDownloaded;
    @NonNull
    public final ImageView ivDraft;
    @NonNull
    public final ImageView ivPrintHistory;
    @NonNull
    public final ImageView ivPrintImage;
    @NonNull
    public final ImageView ivPrintPDF;
    @NonNull
    public final ImageView ivPrinter;
    @NonNull
    public final ImageView ivScan;
    @NonNull
    public final ImageView ivSearchIcon;
    @NonNull
    public final View line1;
    @NonNull
    public final View placeholder;
    @NonNull
    public final ShadowLayout printLeftContainer;
    @NonNull
    public final ShadowLayout printRightContainer;
    /**
     * The subclass fills this from slot 0 of its mapped views, and its tag is cleared there like
     * the other views that receive a listener.
     */
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView rvIndustryType;
    @NonNull
    public final ConstraintLayout searchContainer;
    @NonNull
    public final View showPrinter;
    @NonNull
    public final TextView strPrintImage;
    @NonNull
    public final TextView strPrintPDF;
    @NonNull
    public final ConstraintLayout topConnectionContainer;
    @NonNull
    public final TextView tvCatena;
    @NonNull
    public final TextView tvConnectStatus;
    @NonNull
    public final TextView tvDownloaded;
    @NonNull
    public final TextView tvDraft;
    @NonNull
    public final TextView tvPrintHistory;
    @NonNull
    public final TextView tvSearch;
    @NonNull
    public final TextView tvType;
    /**
     * This is the single click handler shared by nine views: clDownloaded, clDraft,
     * clPrintHistory, connectionStatus, ivScan, printLeftContainer, printRightContainer,
     * searchContainer and showPrinter. It stays null until setListener runs, and a null value
     * leaves those views without a listener after the next binding pass.
     */
    @Bindable
    protected OnClickListener mListener;
    /**
     * Set through setViewModel or through setVariable in the subclass, and read back through
     * getViewModel.
     */
    @Bindable
    protected HomeViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable fields the subclass watches, and the subclass
     * passes 0. The views arrive in the same order as the fields and are stored without checks. A
     * reordered parameter list would therefore swap views of the same type unnoticed, for example
     * two Guideline or two TextView references.
     */
    protected IndustryFragmentHomeBakBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Barrier barrier3, ConstraintLayout centerContainer, ConstraintLayout clDownloaded,
            ConstraintLayout clDraft, ConstraintLayout clPrintHistory, ConstraintLayout connectionStatus,
            TextView etSearch, ConstraintLayout fixThirdContainer, Guideline guideline1, Guideline guideline10,
            Guideline guideline11, Guideline guideline12, Guideline guideline13, Guideline guideline14,
            Guideline guideline145, Guideline guideline146, Guideline guideline15, Guideline guideline2,
            Guideline guideline3, Guideline guideline4, Guideline guideline5, Guideline guideline6,
            Guideline guideline7, Guideline guideline8, Guideline guideline9, ImageView imageView14,
            ImageView ivBluetooth, ImageView ivDownloaded, ImageView ivDraft, ImageView ivPrintHistory,
            ImageView ivPrintImage, ImageView ivPrintPDF, ImageView ivPrinter, ImageView ivScan,
            ImageView ivSearchIcon, View line1, View placeholder, ShadowLayout printLeftContainer,
            ShadowLayout printRightContainer, SmartRefreshLayout refreshLayout, RecyclerView rvIndustryType,
            ConstraintLayout searchContainer, View showPrinter, TextView strPrintImage, TextView strPrintPDF,
            ConstraintLayout topConnectionContainer, TextView tvCatena, TextView tvConnectStatus,
            TextView tvDownloaded, TextView tvDraft, TextView tvPrintHistory, TextView tvSearch, TextView tvType) {
        // Hands the root and binding component to ViewDataBinding, which getRoot() and the rebind
        // scheduling later use.
        super(_bindingComponent, _root, _localFieldCount);
        this.barrier3 = barrier3;
        this.centerContainer = centerContainer;
        this.clDownloaded = clDownloaded;
        this.clDraft = clDraft;
        this.clPrintHistory = clPrintHistory;
        this.connectionStatus = connectionStatus;
        this.etSearch = etSearch;
        this.fixThirdContainer = fixThirdContainer;
        this.guideline1 = guideline1;
        this.guideline10 = guideline10;
        this.guideline11 = guideline11;
        this.guideline12 = guideline12;
        this.guideline13 = guideline13;
        this.guideline14 = guideline14;
        this.guideline145 = guideline145;
        this.guideline146 = guideline146;
        this.guideline15 = guideline15;
        this.guideline2 = guideline2;
        this.guideline3 = guideline3;
        this.guideline4 = guideline4;
        this.guideline5 = guideline5;
        this.guideline6 = guideline6;
        this.guideline7 = guideline7;
        this.guideline8 = guideline8;
        this.guideline9 = guideline9;
        this.imageView14 = imageView14;
        this.ivBluetooth = ivBluetooth;
        this.ivDownloaded = ivDownloaded;
        this.ivDraft = ivDraft;
        this.ivPrintHistory = ivPrintHistory;
        this.ivPrintImage = ivPrintImage;
        this.ivPrintPDF = ivPrintPDF;
        this.ivPrinter = ivPrinter;
        this.ivScan = ivScan;
        this.ivSearchIcon = ivSearchIcon;
        this.line1 = line1;
        this.placeholder = placeholder;
        this.printLeftContainer = printLeftContainer;
        this.printRightContainer = printRightContainer;
        this.refreshLayout = refreshLayout;
        this.rvIndustryType = rvIndustryType;
        this.searchContainer = searchContainer;
        this.showPrinter = showPrinter;
        this.strPrintImage = strPrintImage;
        this.strPrintPDF = strPrintPDF;
        this.topConnectionContainer = topConnectionContainer;
        this.tvCatena = tvCatena;
        this.tvConnectStatus = tvConnectStatus;
        this.tvDownloaded = tvDownloaded;
        this.tvDraft = tvDraft;
        this.tvPrintHistory = tvPrintHistory;
        this.tvSearch = tvSearch;
        this.tvType = tvType;
    }

    /**
     * Abstract so the subclass can mark the listener dirty and schedule a rebind. Assigning
     * mListener directly would not reach the views until some other change triggers a binding
     * pass.
     */
    public abstract void setListener(@Nullable OnClickListener Listener);

    /**
     * Returns whatever was last set, possibly null; this getter returns the stored reference as
     * is.
     */
    @Nullable
    public HomeViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * The subclass decides whether setting this changes any view; the caller should not assume a
     * rebind follows.
     */
    public abstract void setViewModel(@Nullable HomeViewModel ViewModel);

    /**
     * Returns the same instance that the last binding pass attached to the nine clickable views,
     * or null if none was set.
     */
    @Nullable
    public OnClickListener getListener() {
        return mListener;
    }

    /**
     * Uses the default DataBindingComponent. When attachToRoot is true, the inflated tree is added
     * to root, and a non-null root supplies layout params even when it is false.
     */
    @NonNull
    public static IndustryFragmentHomeBakBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload so all inflation goes through one call to
        // inflateInternal.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * 此方法将被弃用，请使用
     * {@code IndustryFragmentHomeBakBinding.inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @NonNull
    @Deprecated
    public static IndustryFragmentHomeBakBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<IndustryFragmentHomeBakBinding>inflateInternal(inflater, R.layout.industry_fragment_home_bak, root, attachToRoot, component);
    }

    /**
     * No parent is given, so the outer layout params from the XML are not applied until the caller
     * adds the returned root to a parent.
     */
    @NonNull
    public static IndustryFragmentHomeBakBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with the default component; the overload below passes a null root and false
        // for attachToRoot.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * 此方法将被弃用，请使用
     * {@code IndustryFragmentHomeBakBinding.inflate(LayoutInflater)}
     */
    @NonNull
    @Deprecated
    public static IndustryFragmentHomeBakBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<IndustryFragmentHomeBakBinding>inflateInternal(inflater, R.layout.industry_fragment_home_bak, null, false, component);
    }

    /**
     * For a view tree already inflated without this binding; view must be the outermost view of
     * this layout.
     */
    public static IndustryFragmentHomeBakBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * 此方法将被弃用，请使用
     * {@code IndustryFragmentHomeBakBinding.bind(view)}
     */
    @Deprecated
    public static IndustryFragmentHomeBakBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds because the helper is given this layout's id and builds the concrete
        // subclass for it.
        return (IndustryFragmentHomeBakBinding)bind(component, view, R.layout.industry_fragment_home_bak);
    }
}
