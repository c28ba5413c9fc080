/*
 * Gives typed access to the views of R.layout.fragment_home_page: the status-bar placeholder, the
 * machine header (ivPrinter, tvCatena, tvType), the connection state (ivBluetooth,
 * tvConnectStatus), the refresh layout with the banner and its indicator, the
 * collect/works/history bar mergeView and the category grid rvLive. It holds a bindable click
 * listener, which the concrete subclass puts on the machine header, the connection state, the scan
 * icon and the hot and new entries, and the HomeViewModel as the bindable viewModel variable. The
 * static factories inflate or bind the layout through ViewDataBinding.
 */
package garsaro.aiweiwang.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;
import com.youth.banner.indicator.RoundLinesIndicator;
import garsaro.aiweiwang.cn.R;
import garsaro.aiweiwang.cn.ui.home.HomeViewModel;
import garsaro.aiweiwang.cn.ui.view.MergeCWHView;

/**
 * Holds sixteen view fields and two bindable variables; setListener and setViewModel are abstract
 * so the concrete binding can track changes in its dirty flags.
 */
public abstract class FragmentHomePageBinding extends ViewDataBinding {
  /**
   * Every view field is final and set once in the constructor from the concrete binding's bindings
   * array.
   */
  @NonNull
  public final Banner banner;

  /**
   * One of the five views that receive the shared click listener.
   */
  @NonNull
  public final LinearLayout connectionStatus;

  @NonNull
  public final ImageView ivBluetooth;

  /**
   * Typed as TextView; it also receives the shared click listener.
   */
  @NonNull
  public final TextView ivHot;

  /**
   * A TextView that receives the shared click listener.
   */
  @NonNull
  public final TextView ivNew;

  @NonNull
  public final ImageView ivPrinter;

  /**
   * Receives the shared click listener.
   */
  @NonNull
  public final ImageView ivScan;

  @NonNull
  public final MergeCWHView mergeView;

  @NonNull
  public final View placeholder;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RoundLinesIndicator roundIndicator;

  @NonNull
  public final RecyclerView rvLive;

  /**
   * Receives the shared click listener.
   */
  @NonNull
  public final LinearLayout showPrinterList;

  @NonNull
  public final TextView tvCatena;

  @NonNull
  public final TextView tvConnectStatus;

  @NonNull
  public final TextView tvType;

  /**
   * One listener serves all five clickable views, so it has to tell them apart itself, for example
   * by view id.
   */
  @Bindable
  protected View.OnClickListener mListener;

  /**
   * Only stored; no view reads it, so setting it alone updates nothing on screen.
   */
  @Bindable
  protected HomeViewModel mViewModel;

  /**
   * The parameters follow the alphabetical order of the field names, not the order of the views in
   * the layout; the subclass has to pass the views in this same order.
   */
  protected FragmentHomePageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner banner,
      LinearLayout connectionStatus,
      ImageView ivBluetooth,
      TextView ivHot,
      TextView ivNew,
      ImageView ivPrinter,
      ImageView ivScan,
      MergeCWHView mergeView,
      View placeholder,
      SmartRefreshLayout refreshLayout,
      RoundLinesIndicator roundIndicator,
      RecyclerView rvLive,
      LinearLayout showPrinterList,
      TextView tvCatena,
      TextView tvConnectStatus,
      TextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.connectionStatus = connectionStatus;
    this.ivBluetooth = ivBluetooth;
    this.ivHot = ivHot;
    this.ivNew = ivNew;
    this.ivPrinter = ivPrinter;
    this.ivScan = ivScan;
    this.mergeView = mergeView;
    this.placeholder = placeholder;
    this.refreshLayout = refreshLayout;
    this.roundIndicator = roundIndicator;
    this.rvLive = rvLive;
    this.showPrinterList = showPrinterList;
    this.tvCatena = tvCatena;
    this.tvConnectStatus = tvConnectStatus;
    this.tvType = tvType;
  }

  /**
   * The implementation flags the change and schedules a rebind that puts the listener on all five
   * clickable views.
   */
  public abstract void setListener(@Nullable View.OnClickListener Listener);

  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }

  /**
   * The implementation stores the model and notifies observers; no view expression depends on it.
   */
  public abstract void setViewModel(@Nullable HomeViewModel ViewModel);

  @Nullable
  public HomeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentHomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards the default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Builds the concrete binding for R.layout.fragment_home_page; attachToRoot decides whether
    // the new view is added to root.
    return ViewDataBinding.<FragmentHomePageBinding>inflateInternal(inflater, R.layout.fragment_home_page, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomePageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent through the deprecated overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root gets no parent layout params until it is added to a container.
    return ViewDataBinding.<FragmentHomePageBinding>inflateInternal(inflater, R.layout.fragment_home_page, null, false, component);
  }

  public static FragmentHomePageBinding bind(@NonNull View view) {
    // The view must be the root of a fragment_home_page hierarchy.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomePageBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup goes by layout id; the cast narrows the result to this class.
    return (FragmentHomePageBinding)bind(component, view, R.layout.fragment_home_page);
  }
}
