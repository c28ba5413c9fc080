/*
 * Holds the views of the fragment_industry_add_printer_loading layout: two guidelines, two images
 * and one text view. Callers get an instance either by inflating the layout or by binding a view
 * that is already inflated. This class is abstract and declares no bindable variables; a concrete
 * subclass supplies the views through the protected constructor. The overloads without a component
 * argument fall through to the deprecated ones using DataBindingUtil's default component. Those
 * overloads pass this layout's resource id to ViewDataBinding, which builds the matching binding.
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

@SuppressWarnings("unchecked")
public abstract class FragmentIndustryAddPrinterLoadingBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guideline72;

  @NonNull
  public final Guideline guideline73;

  @NonNull
  public final ImageView ivNoFindPrinter;

  @NonNull
  public final ImageView ivNoFindPrinter1;

  @NonNull
  public final TextView tvNoFindPrinter;

  /**
   * Assigns each final view field exactly once. The subclass must pass the views in this parameter
   * order, because two fields share the ImageView type and a swap would still compile.
   */
  protected FragmentIndustryAddPrinterLoadingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline guideline72, Guideline guideline73, ImageView ivNoFindPrinter,
      ImageView ivNoFindPrinter1, TextView tvNoFindPrinter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideline72 = guideline72;
    this.guideline73 = guideline73;
    this.ivNoFindPrinter = ivNoFindPrinter;
    this.ivNoFindPrinter1 = ivNoFindPrinter1;
    this.tvNoFindPrinter = tvNoFindPrinter;
  }

  @NonNull
  public static FragmentIndustryAddPrinterLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so callers that need no custom component avoid the
    // deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentIndustryAddPrinterLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters, and the view is added to root only when attachToRoot is
    // true.
    return ViewDataBinding.<FragmentIndustryAddPrinterLoadingBinding>inflateInternal(inflater, R.layout.fragment_industry_add_printer_loading, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentIndustryAddPrinterLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentIndustryAddPrinterLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent at all, so the returned root view is detached and has no parent
    // layout parameters.
    return ViewDataBinding.<FragmentIndustryAddPrinterLoadingBinding>inflateInternal(inflater, R.layout.fragment_industry_add_printer_loading, null, false, component);
  }

  public static FragmentIndustryAddPrinterLoadingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentIndustryAddPrinterLoadingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Attaches to a view that is already inflated. The cast depends on this layout id mapping to
    // this binding's subclass.
    return (FragmentIndustryAddPrinterLoadingBinding)bind(component, view, R.layout.fragment_industry_add_printer_loading);
  }
}
