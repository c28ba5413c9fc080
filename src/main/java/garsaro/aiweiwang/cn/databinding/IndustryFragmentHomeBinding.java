/*
 * Exposes the views of the industry_fragment_home layout as typed non-null fields, plus two
 * bindable variables: a click listener and a HomeViewModel. Callers get an instance through the
 * static inflate or bind methods, which pass the layout resource to ViewDataBinding. The library
 * then builds IndustryFragmentHomeBindingImpl, which looks the views up and hands them to the
 * protected constructor in a fixed order. Setting a variable is abstract, so the subclass can mark
 * it dirty and schedule a rebind. Its binding pass then copies the listener onto the clickable
 * containers.
 */
package garsaro.aiweiwang.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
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

import com.lihang.ShadowLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import garsaro.aiweiwang.cn.R;
import garsaro.aiweiwang.cn.ui.home.HomeViewModel;
import garsaro.aiweiwang.cn.util.NoScrollRecyclerView;

@SuppressWarnings("unchecked")
public abstract class IndustryFragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrier3;

  @NonNull
  public final ShadowLayout centerContainer;

  /**
   * clDownloaded receives the bound click listener in the subclass, as do clDraft, clPrintHistory,
   * clTemplate, connectionStatus, helperContainer, ivScan, printLeftContainer, printRightContainer
   * and showPrinter. The other fields are plain references with nothing bound to them.
   */
  @NonNull
  public final ConstraintLayout clDownloaded;

  @NonNull
  public final ConstraintLayout clDraft;

  @NonNull
  public final ConstraintLayout clPrintHistory;

  @NonNull
  public final ConstraintLayout clTemplate;

  @NonNull
  public final ConstraintLayout connectionStatus;

  @NonNull
  public final ConstraintLayout fixThirdContainer;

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
  public final Guideline guideline21;

  @NonNull
  public final Guideline guideline22;

  @NonNull
  public final Guideline guideline23;

  @NonNull
  public final Guideline guideline24;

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
  public final ShadowLayout helperContainer;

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
  public final ImageView ivTemplate;

  @NonNull
  public final View line1;

  @NonNull
  public final View lv;

  @NonNull
  public final View placeholder;

  @NonNull
  public final ShadowLayout printLeftContainer;

  @NonNull
  public final ShadowLayout printRightContainer;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final NoScrollRecyclerView rvIndustryType;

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
  public final TextView tvTemplate;

  @NonNull
  public final TextView tvType;

  /**
   * Written only through the subclass's setListener and returned as stored by getListener. It
   * stays null until a listener is set.
   */
  @Bindable
  protected View.OnClickListener mListener;

  /**
   * Held for getViewModel and null until setViewModel is called.
   */
  @Bindable
  protected HomeViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable objects the binding may track; the subclass
   * passes 0. Every view argument is stored in the field of the same name, so the caller must pass
   * them in exactly this parameter order. A swapped pair of same-typed arguments, such as two
   * Guidelines, would still compile but point each field at the wrong view.
   */
  protected IndustryFragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier3, ShadowLayout centerContainer, ConstraintLayout clDownloaded,
      ConstraintLayout clDraft, ConstraintLayout clPrintHistory, ConstraintLayout clTemplate,
      ConstraintLayout connectionStatus, ConstraintLayout fixThirdContainer,
      Guideline guideline1, Guideline guideline10, Guideline guideline11, Guideline guideline12,
      Guideline guideline13, Guideline guideline14, Guideline guideline145, Guideline guideline146,
      Guideline guideline15, Guideline guideline2, Guideline guideline21, Guideline guideline22,
      Guideline guideline23, Guideline guideline24, Guideline guideline3, Guideline guideline4,
      Guideline guideline5, Guideline guideline6, Guideline guideline7, Guideline guideline8,
      Guideline guideline9, ShadowLayout helperContainer, ImageView ivBluetooth,
      ImageView ivDownloaded, ImageView ivDraft, ImageView ivPrintHistory, ImageView ivPrintImage,
      ImageView ivPrintPDF, ImageView ivPrinter, ImageView ivScan, ImageView ivTemplate, View line1,
      View lv, View placeholder, ShadowLayout printLeftContainer,
      ShadowLayout printRightContainer, SmartRefreshLayout refreshLayout,
      NoScrollRecyclerView rvIndustryType, View showPrinter, TextView strPrintImage,
      TextView strPrintPDF, ConstraintLayout topConnectionContainer, TextView tvCatena,
      TextView tvConnectStatus, TextView tvDownloaded, TextView tvDraft, TextView tvPrintHistory,
      TextView tvTemplate, TextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier3 = barrier3;
    this.centerContainer = centerContainer;
    this.clDownloaded = clDownloaded;
    this.clDraft = clDraft;
    this.clPrintHistory = clPrintHistory;
    this.clTemplate = clTemplate;
    this.connectionStatus = connectionStatus;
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
    this.guideline21 = guideline21;
    this.guideline22 = guideline22;
    this.guideline23 = guideline23;
    this.guideline24 = guideline24;
    this.guideline3 = guideline3;
    this.guideline4 = guideline4;
    this.guideline5 = guideline5;
    this.guideline6 = guideline6;
    this.guideline7 = guideline7;
    this.guideline8 = guideline8;
    this.guideline9 = guideline9;
    this.helperContainer = helperContainer;
    this.ivBluetooth = ivBluetooth;
    this.ivDownloaded = ivDownloaded;
    this.ivDraft = ivDraft;
    this.ivPrintHistory = ivPrintHistory;
    this.ivPrintImage = ivPrintImage;
    this.ivPrintPDF = ivPrintPDF;
    this.ivPrinter = ivPrinter;
    this.ivScan = ivScan;
    this.ivTemplate = ivTemplate;
    this.line1 = line1;
    this.lv = lv;
    this.placeholder = placeholder;
    this.printLeftContainer = printLeftContainer;
    this.printRightContainer = printRightContainer;
    this.refreshLayout = refreshLayout;
    this.rvIndustryType = rvIndustryType;
    this.showPrinter = showPrinter;
    this.strPrintImage = strPrintImage;
    this.strPrintPDF = strPrintPDF;
    this.topConnectionContainer = topConnectionContainer;
    this.tvCatena = tvCatena;
    this.tvConnectStatus = tvConnectStatus;
    this.tvDownloaded = tvDownloaded;
    this.tvDraft = tvDraft;
    this.tvPrintHistory = tvPrintHistory;
    this.tvTemplate = tvTemplate;
    this.tvType = tvType;
  }

  /**
   * The implementation stores the listener, sets its dirty bit and requests a rebind. The views
   * therefore pick up the new listener on the next binding pass, not immediately.
   */
  public abstract void setListener(@Nullable View.OnClickListener listener);

  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }

  /**
   * The implementation only stores the model and does not schedule a rebind.
   */
  public abstract void setViewModel(@Nullable HomeViewModel viewModel);

  @Nullable
  public HomeViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component registered through DataBindingUtil. When root is non-null it
   * supplies layout parameters for the inflated root, even if attachToRoot is false. With
   * attachToRoot true the hierarchy is also added to root.
   */
  @NonNull
  public static IndustryFragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IndustryFragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding the library maps to that layout
    // id, typed as this class.
    return ViewDataBinding.<IndustryFragmentHomeBinding>inflateInternal(inflater, R.layout.industry_fragment_home, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root's layout parameters from the XML are not resolved
   * against any container. Whoever adds the view must set them.
   */
  @NonNull
  public static IndustryFragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IndustryFragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses the same null root and false attachToRoot as the single-argument overload, but with an
    // explicit component.
    return ViewDataBinding.<IndustryFragmentHomeBinding>inflateInternal(inflater, R.layout.industry_fragment_home, null, false, component);
  }

  /**
   * Takes a view already inflated from industry_fragment_home, normally its root, and returns the
   * binding for that hierarchy using the default component.
   */
  public static IndustryFragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IndustryFragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding class the library builds for the given view.
    return (IndustryFragmentHomeBinding)bind(component, view, R.layout.industry_fragment_home);
  }
}
