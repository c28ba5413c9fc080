/*
 * Typed access to industry_fragment_pdf_show, the PDF page viewer: a page carousel, the page
 * number label and a print button bound to the click listener.
 */
package garsaro.aiweiwang.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.youth.banner.Banner;

import garsaro.aiweiwang.cn.R;

/**
 * Abstract binding for the PDF viewer layout. It holds the carousel, the print button and the page
 * label, and defers setListener and the binding pass to its Impl.
 */
public abstract class IndustryFragmentPdfShowBinding extends ViewDataBinding {
  @NonNull
  public final Banner banner;

  @NonNull
  public final TextView print;

  @NonNull
  public final TextView tvPage;

  /**
   * Read by the Impl's binding pass and applied only to the print button. It stays null until
   * setListener runs.
   */
  @Bindable
  protected View.OnClickListener mListener;

  /**
   * A local field count of 0 means no observable field is watched, so only setListener or
   * invalidateAll causes a rebind.
   */
  protected IndustryFragmentPdfShowBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Banner banner, TextView print, TextView tvPage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.print = print;
    this.tvPage = tvPage;
  }

  /**
   * Stores the click listener and schedules a pass that sets it on the clickable views.
   */
  public abstract void setListener(@Nullable View.OnClickListener listener);

  @Nullable
  public View.OnClickListener getListener() {
    // Returns the stored value, which can be newer than the listener on the print button until the
    // scheduled pass runs.
    return mListener;
  }

  @NonNull
  public static IndustryFragmentPdfShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and defers to the four-argument inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IndustryFragmentPdfShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates industry_fragment_pdf_show into root when attachToRoot is true; otherwise root only
    // supplies layout params.
    return ViewDataBinding.<IndustryFragmentPdfShowBinding>inflateInternal(inflater, R.layout.industry_fragment_pdf_show, root, attachToRoot, component);
  }

  @NonNull
  public static IndustryFragmentPdfShowBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form without a parent; the caller adds the root view to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IndustryFragmentPdfShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false attach return a detached root view.
    return ViewDataBinding.<IndustryFragmentPdfShowBinding>inflateInternal(inflater, R.layout.industry_fragment_pdf_show, null, false, component);
  }

  public static IndustryFragmentPdfShowBinding bind(@NonNull View view) {
    // Builds a binding around an existing view of this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IndustryFragmentPdfShowBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from industry_fragment_pdf_show.
    return (IndustryFragmentPdfShowBinding)bind(component, view, R.layout.industry_fragment_pdf_show);
  }
}
