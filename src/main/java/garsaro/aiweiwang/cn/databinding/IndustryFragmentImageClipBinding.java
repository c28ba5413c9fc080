/*
 * Holds typed references to the views of the industry_fragment_image_clip layout and one bindable
 * click listener, so callers reach views through fields instead of lookups. The static inflate and
 * bind methods create an instance or attach one to an existing view. Each overload without a
 * component argument fills in DataBindingUtil.getDefaultComponent() and forwards to the deprecated
 * overload of the same shape, which hands the layout id to ViewDataBinding. The listener is
 * written only through the abstract setListener, which a subclass implements to store it and push
 * it onto the views, and is read back through getListener.
 */
package garsaro.aiweiwang.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lihang.ShadowLayout;

import garsaro.aiweiwang.cn.R;
import garsaro.aiweiwang.cn.ui.view.cropiwa.CropIwaView;

/**
 * Abstract, so the concrete subclass owns dirty-flag tracking and binding passes; this class only
 * fixes the public view fields and the accessor contract.
 */
public abstract class IndustryFragmentImageClipBinding extends ViewDataBinding {
  /**
   * Holds the last value passed to setListener and stays null until one is set; getListener
   * returns it as is.
   */
  @Bindable
  protected View.OnClickListener mListener;

  @NonNull
  public final CropIwaView cropView;

  @NonNull
  public final LinearLayout customInputLl;

  @NonNull
  public final Guideline guideline134;

  @NonNull
  public final Guideline guideline144;

  @NonNull
  public final EditText hEt;

  @NonNull
  public final ImageView ivRotate;

  @NonNull
  public final ShadowLayout print;

  @NonNull
  public final LinearLayout printView;

  @NonNull
  public final RecyclerView rvClipSize;

  @NonNull
  public final EditText wEt;

  /**
   * Stores the views exactly as the subclass hands them over. _localFieldCount is the number of
   * observable fields the subclass registers, and the image-clip subclass passes 0.
   */
  protected IndustryFragmentImageClipBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CropIwaView cropView, LinearLayout customInputLl,
      Guideline guideline134, Guideline guideline144, EditText hEt, ImageView ivRotate,
      ShadowLayout print, LinearLayout printView, RecyclerView rvClipSize, EditText wEt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cropView = cropView;
    this.customInputLl = customInputLl;
    this.guideline134 = guideline134;
    this.guideline144 = guideline144;
    this.hEt = hEt;
    this.ivRotate = ivRotate;
    this.print = print;
    this.printView = printView;
    this.rvClipSize = rvClipSize;
    this.wEt = wEt;
  }

  public abstract void setListener(@Nullable View.OnClickListener Listener);

  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }

  @NonNull
  public static IndustryFragmentImageClipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, a non-null root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.industry_fragment_image_clip, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static IndustryFragmentImageClipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IndustryFragmentImageClipBinding>inflateInternal(inflater, R.layout.industry_fragment_image_clip, root, attachToRoot, component);
  }

  @NonNull
  public static IndustryFragmentImageClipBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the inflated layout comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.industry_fragment_image_clip, null, false, component)
   */
  @NonNull
  @Deprecated
  public static IndustryFragmentImageClipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IndustryFragmentImageClipBinding>inflateInternal(inflater, R.layout.industry_fragment_image_clip, null, false, component);
  }

  public static IndustryFragmentImageClipBinding bind(@NonNull View view) {
    // The result is cast to this type, so the view is expected to be the root of an
    // industry_fragment_image_clip layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static IndustryFragmentImageClipBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (IndustryFragmentImageClipBinding)bind(component, view, R.layout.industry_fragment_image_clip);
  }
}
