/*
 * Holds the views of the fragment_language_switch layout together with one bindable click-listener
 * variable. The views come from a concrete subclass through the protected constructor and stay
 * fixed for the life of the binding. The listener is stored in a protected field that getListener
 * reads. setListener is abstract, so the subclass decides how a new listener reaches the views.
 * Instances come from the static inflate and bind overloads. Those without a component argument
 * use DataBindingUtil's default component and forward to the deprecated overloads, which pass this
 * layout's resource id to ViewDataBinding.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import garsaro.aiweiwang.cn.R;

@SuppressWarnings("unchecked")
public abstract class FragmentLanguageSwitchBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clLanguage;

  @NonNull
  public final Guideline guideline50;

  @NonNull
  public final Guideline guideline51;

  @NonNull
  public final Guideline guideline52;

  @NonNull
  public final Guideline guideline53;

  @NonNull
  public final Guideline guideline54;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final ImageView ivSelected;

  @NonNull
  public final LinearLayout llSetting;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvLanguage;

  @NonNull
  public final TextView tvLanguage;

  /**
   * Written only by the subclass's setListener. Marked bindable so a change can be announced to
   * property-change listeners.
   */
  @Bindable
  protected View.OnClickListener mListener;

  /**
   * Thirteen views arrive in this fixed order. Five are Guidelines and three are ImageViews, so a
   * misordered argument would compile and silently bind the wrong view.
   */
  protected FragmentLanguageSwitchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clLanguage, Guideline guideline50,
      Guideline guideline51, Guideline guideline52, Guideline guideline53, Guideline guideline54,
      ImageView imageView2, ImageView ivBackground, ImageView ivSelected, LinearLayout llSetting,
      SmartRefreshLayout refreshLayout, RecyclerView rvLanguage, TextView tvLanguage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clLanguage = clLanguage;
    this.guideline50 = guideline50;
    this.guideline51 = guideline51;
    this.guideline52 = guideline52;
    this.guideline53 = guideline53;
    this.guideline54 = guideline54;
    this.imageView2 = imageView2;
    this.ivBackground = ivBackground;
    this.ivSelected = ivSelected;
    this.llSetting = llSetting;
    this.refreshLayout = refreshLayout;
    this.rvLanguage = rvLanguage;
    this.tvLanguage = tvLanguage;
  }

  /**
   * Abstract so the concrete subclass can both store the listener and mark the binding dirty. Null
   * is allowed.
   */
  public abstract void setListener(@Nullable View.OnClickListener Listener);

  @Nullable
  public View.OnClickListener getListener() {
    // Returns whatever was last set, or null before any listener is set.
    return mListener;
  }

  @NonNull
  public static FragmentLanguageSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLanguageSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters and receives the view only when attachToRoot is true.
    return ViewDataBinding.<FragmentLanguageSwitchBinding>inflateInternal(inflater, R.layout.fragment_language_switch, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLanguageSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLanguageSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root view is returned detached.
    return ViewDataBinding.<FragmentLanguageSwitchBinding>inflateInternal(inflater, R.layout.fragment_language_switch, null, false, component);
  }

  public static FragmentLanguageSwitchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLanguageSwitchBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that is already inflated. The cast holds because this layout id maps to this
    // binding's subclass.
    return (FragmentLanguageSwitchBinding)bind(component, view, R.layout.fragment_language_switch);
  }
}
