/*
 * Gives typed access to the views of R.layout.fragment_add_printer_loading: two Guidelines, two
 * ImageViews and a TextView. No bindable variable is declared, so it only holds view references
 * set once in the constructor. All factories resolve this layout id through
 * ViewDataBinding.inflateInternal or bind. The overloads without a component use
 * DataBindingUtil.getDefaultComponent().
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

public abstract class FragmentAddPrinterLoadingBinding extends ViewDataBinding {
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
   * The two Guidelines and the two ImageViews each share a type. Swapping parameters of the same
   * type compiles but binds the wrong view, so the order must match the subclass call.
   */
  protected FragmentAddPrinterLoadingBinding(Object _bindingComponent, View _root,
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
  public static FragmentAddPrinterLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the tree is added to root; with false, root only lends layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddPrinterLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAddPrinterLoadingBinding>inflateInternal(inflater, R.layout.fragment_add_printer_loading, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAddPrinterLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddPrinterLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attachment, leaving placement to the caller.
    return ViewDataBinding.<FragmentAddPrinterLoadingBinding>inflateInternal(inflater, R.layout.fragment_add_printer_loading, null, false, component);
  }

  public static FragmentAddPrinterLoadingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddPrinterLoadingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must have been inflated from fragment_add_printer_loading; the layout id decides the
    // binding class behind the cast.
    return (FragmentAddPrinterLoadingBinding)bind(component, view, R.layout.fragment_add_printer_loading);
  }
}
