/*
 * Gives typed access to the views of the industry_fragment_pdf_file_list layout and to its
 * listener variable. An instance comes from an inflate overload, which builds the tree and its
 * binding in one step, or from bind on a tree already inflated from this layout. Each view field
 * is assigned once in the constructor. The listener is kept in mListener, read by getListener and
 * written through the abstract setListener. The overloads without a component delegate to the
 * deprecated ones with the default binding component.
 */
package garsaro.aiweiwang.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lihang.ShadowLayout;

import garsaro.aiweiwang.cn.R;

public abstract class IndustryFragmentPdfFileListBinding extends ViewDataBinding {
  @NonNull
  public final TextView etVoiceDistinguish;

  @NonNull
  public final Guideline guideline134;

  @NonNull
  public final Guideline guideline144;

  @NonNull
  public final ShadowLayout importDocuments;

  @NonNull
  public final ConstraintLayout importDocumentsView;

  @NonNull
  public final RecyclerView rvPDFList;

  /**
   * Listener variable of the layout. It stays null until setListener is called, and getListener
   * returns it unchanged.
   */
  @Bindable
  protected View.OnClickListener mListener;

  /**
   * Arguments are matched by position. The two Guideline parameters share a type, so swapping them
   * still compiles but wires the wrong view.
   */
  protected IndustryFragmentPdfFileListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView etVoiceDistinguish, Guideline guideline134,
      Guideline guideline144, ShadowLayout importDocuments, ConstraintLayout importDocumentsView,
      RecyclerView rvPDFList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etVoiceDistinguish = etVoiceDistinguish;
    this.guideline134 = guideline134;
    this.guideline144 = guideline144;
    this.importDocuments = importDocuments;
    this.importDocumentsView = importDocumentsView;
    this.rvPDFList = rvPDFList;
  }

  /**
   * Implementations decide whether storing a new listener also updates any view.
   */
  public abstract void setListener(@Nullable View.OnClickListener listener);

  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }

  /**
   * With attachToRoot true, the tree is added to root. With false, a non-null root only supplies
   * layout parameters.
   */
  @NonNull
  public static IndustryFragmentPdfFileListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IndustryFragmentPdfFileListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IndustryFragmentPdfFileListBinding>inflateInternal(inflater, R.layout.industry_fragment_pdf_file_list, root, attachToRoot, component);
  }

  @NonNull
  public static IndustryFragmentPdfFileListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and does not attach, so the root has no layout parameters until it is
   * added.
   */
  @NonNull
  @Deprecated
  public static IndustryFragmentPdfFileListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IndustryFragmentPdfFileListBinding>inflateInternal(inflater, R.layout.industry_fragment_pdf_file_list, null, false, component);
  }

  /**
   * The view must be the root of this layout's tree for the cast in the next overload to hold.
   */
  public static IndustryFragmentPdfFileListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IndustryFragmentPdfFileListBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (IndustryFragmentPdfFileListBinding)bind(component, view, R.layout.industry_fragment_pdf_file_list);
  }
}
