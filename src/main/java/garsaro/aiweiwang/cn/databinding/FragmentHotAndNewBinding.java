/*
 * Holds the views of the fragment_hot_and_new layout and creates that holder either by inflating
 * the layout or by attaching to a view that is already inflated. The class is abstract, so
 * instances always come from a concrete subclass that finds the views and hands them to the
 * protected constructor. Each inflate or bind overload without a component argument passes
 * DataBindingUtil's default component to the deprecated overload that takes one. That overload
 * then calls ViewDataBinding with this layout's resource id, which picks the concrete class.
 */
package garsaro.aiweiwang.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SegmentTabLayout;

import garsaro.aiweiwang.cn.R;

@SuppressWarnings("unchecked")
public abstract class FragmentHotAndNewBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final Guideline guideline100;

  @NonNull
  public final Guideline guideline94;

  @NonNull
  public final View placeholder;

  @NonNull
  public final SegmentTabLayout segmentTabLayout;

  @NonNull
  public final ViewPager vpTemplate;

  /**
   * Only the concrete subclass calls this, passing views it found in the inflated layout. Every
   * field is final and set once here, so this parameter order must match the subclass's argument
   * order exactly or views land in the wrong fields.
   */
  protected FragmentHotAndNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintLayout, Guideline guideline100, Guideline guideline94,
      View placeholder, SegmentTabLayout segmentTabLayout, ViewPager vpTemplate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout = constraintLayout;
    this.guideline100 = guideline100;
    this.guideline94 = guideline94;
    this.placeholder = placeholder;
    this.segmentTabLayout = segmentTabLayout;
    this.vpTemplate = vpTemplate;
  }

  @NonNull
  public static FragmentHotAndNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHotAndNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot pass straight through. root supplies layout parameters for the
    // inflated view, and the view is added to root only when attachToRoot is true.
    return ViewDataBinding.<FragmentHotAndNewBinding>inflateInternal(inflater, R.layout.fragment_hot_and_new, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHotAndNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHotAndNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and no attaching, the layout's top view gets no parent layout parameters,
    // which suits callers that add the view themselves.
    return ViewDataBinding.<FragmentHotAndNewBinding>inflateInternal(inflater, R.layout.fragment_hot_and_new, null, false, component);
  }

  public static FragmentHotAndNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHotAndNewBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view instead of inflating one. The cast holds because this layout id is
    // mapped to this binding's subclass.
    return (FragmentHotAndNewBinding)bind(component, view, R.layout.fragment_hot_and_new);
  }
}
