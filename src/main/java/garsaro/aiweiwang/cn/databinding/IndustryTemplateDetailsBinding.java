/*
 * Holds typed references to the views of industry_template_details: the delete, edit, print and
 * share rows with their images and text views, a preview image, the main container, five
 * guidelines, and str- and tv-prefixed text views for label name, label size, paper type,
 * paper-out direction and applicable models. Two bindable properties, a click listener and a
 * HomeViewModel, sit beside the views. Each is read through a getter here and written only by a
 * subclass's setter. The inflate and bind overloads all resolve through
 * R.layout.industry_template_details and return the subclass paired with that layout.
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

import garsaro.aiweiwang.cn.R;
import garsaro.aiweiwang.cn.ui.home.HomeViewModel;

public abstract class IndustryTemplateDetailsBinding extends ViewDataBinding {
  /**
   * The four LinearLayouts delete, edit, print and share each have an iv- image and a str- text
   * view with a related name.
   */
  @NonNull
  public final LinearLayout delete;

  @NonNull
  public final LinearLayout edit;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final Guideline guideline4;

  @NonNull
  public final Guideline guideline5;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivEditor;

  @NonNull
  public final ImageView ivPreview;

  @NonNull
  public final ImageView ivPrint;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ConstraintLayout mainContainer;

  @NonNull
  public final LinearLayout print;

  @NonNull
  public final LinearLayout share;

  @NonNull
  public final TextView strApplicableModels;

  @NonNull
  public final TextView strDelete;

  @NonNull
  public final TextView strEditor;

  @NonNull
  public final TextView strLabelName;

  @NonNull
  public final TextView strLabelSize;

  @NonNull
  public final TextView strPaperOutDirection;

  @NonNull
  public final TextView strPaperType;

  @NonNull
  public final TextView strPrint;

  @NonNull
  public final TextView strShare;

  @NonNull
  public final TextView tvApplicableModels;

  @NonNull
  public final TextView tvLabelName;

  @NonNull
  public final TextView tvLabelSize;

  @NonNull
  public final TextView tvPaperOutDirection;

  @NonNull
  public final TextView tvPaperType;

  /**
   * Backing fields for the two bindable properties. The getters below return them directly and
   * trigger no binding pass.
   */
  @Bindable
  protected View.OnClickListener mListener;

  @Bindable
  protected HomeViewModel mViewModel;

  /**
   * Arguments are positional: fourteen TextViews, five Guidelines, five ImageViews and four
   * LinearLayouts share types. Reordering two of the same type compiles but swaps the views.
   */
  protected IndustryTemplateDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout delete, LinearLayout edit, Guideline guideline1,
      Guideline guideline2, Guideline guideline3, Guideline guideline4, Guideline guideline5,
      ImageView ivDelete, ImageView ivEditor, ImageView ivPreview, ImageView ivPrint,
      ImageView ivShare, ConstraintLayout mainContainer, LinearLayout print, LinearLayout share,
      TextView strApplicableModels, TextView strDelete, TextView strEditor, TextView strLabelName,
      TextView strLabelSize, TextView strPaperOutDirection, TextView strPaperType,
      TextView strPrint, TextView strShare, TextView tvApplicableModels, TextView tvLabelName,
      TextView tvLabelSize, TextView tvPaperOutDirection, TextView tvPaperType) {
    // _localFieldCount is the number of observable fields the subclass tracks, passed unchanged to
    // the base class.
    super(_bindingComponent, _root, _localFieldCount);
    this.delete = delete;
    this.edit = edit;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.guideline3 = guideline3;
    this.guideline4 = guideline4;
    this.guideline5 = guideline5;
    this.ivDelete = ivDelete;
    this.ivEditor = ivEditor;
    this.ivPreview = ivPreview;
    this.ivPrint = ivPrint;
    this.ivShare = ivShare;
    this.mainContainer = mainContainer;
    this.print = print;
    this.share = share;
    this.strApplicableModels = strApplicableModels;
    this.strDelete = strDelete;
    this.strEditor = strEditor;
    this.strLabelName = strLabelName;
    this.strLabelSize = strLabelSize;
    this.strPaperOutDirection = strPaperOutDirection;
    this.strPaperType = strPaperType;
    this.strPrint = strPrint;
    this.strShare = strShare;
    this.tvApplicableModels = tvApplicableModels;
    this.tvLabelName = tvLabelName;
    this.tvLabelSize = tvLabelSize;
    this.tvPaperOutDirection = tvPaperOutDirection;
    this.tvPaperType = tvPaperType;
  }

  /**
   * Abstract so the subclass decides whether a new listener schedules a rebind. It accepts null.
   */
  public abstract void setListener(@Nullable View.OnClickListener Listener);

  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }

  /**
   * Also abstract, so the subclass controls what assigning the model triggers. It accepts null.
   */
  public abstract void setViewModel(@Nullable HomeViewModel viewModel);

  @Nullable
  public HomeViewModel getViewModel() {
    // Returns the last model stored by the subclass, or null before any has been set.
    return mViewModel;
  }

  @NonNull
  public static IndustryTemplateDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IndustryTemplateDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The caller's parent and attachToRoot pass straight through. With attachToRoot true, the
    // inflated root is added to root.
    return ViewDataBinding.<IndustryTemplateDetailsBinding>inflateInternal(inflater, R.layout.industry_template_details, root, attachToRoot, component);
  }

  @NonNull
  public static IndustryTemplateDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IndustryTemplateDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root comes back detached.
    return ViewDataBinding.<IndustryTemplateDetailsBinding>inflateInternal(inflater, R.layout.industry_template_details, null, false, component);
  }

  public static IndustryTemplateDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IndustryTemplateDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from industry_template_details, the layout id given
    // to the base bind.
    return (IndustryTemplateDetailsBinding)bind(component, view, R.layout.industry_template_details);
  }
}
