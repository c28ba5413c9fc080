/*
 * Holds typed references to the item_frame_top layout's container and its single image view, with
 * no bound variable, so it serves only to replace view lookups. Instances come from the static
 * inflate methods, which build R.layout.item_frame_top, or from bind on a view already built from
 * that layout.
 */
package garsaro.aiweiwang.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import garsaro.aiweiwang.cn.R;

public abstract class ItemFrameTopBinding extends ViewDataBinding {
  @NonNull public final ConstraintLayout clEmojiManage;

  @NonNull public final ImageView ivEmoji;

  /**
   * Stores the container and the image in the order given; subclasses must pass them in this
   * order.
   */
  protected ItemFrameTopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clEmojiManage, ImageView ivEmoji) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clEmojiManage = clEmojiManage;
    this.ivEmoji = ivEmoji;
  }

  /**
   * Uses DataBindingUtil's default component. When attachToRoot is true, the row is added to root
   * during inflation.
   */
  @NonNull
  public static ItemFrameTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated. It passes the component through to inflateInternal with the item_frame_top
   * layout id.
   */
  @Deprecated
  @NonNull
  public static ItemFrameTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFrameTopBinding>inflateInternal(inflater, R.layout.item_frame_top, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the caller is responsible for placing the returned view.
   */
  @NonNull
  public static ItemFrameTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFrameTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemFrameTopBinding>inflateInternal(inflater, R.layout.item_frame_top, null, false, component);
  }

  /**
   * Expects a view built from item_frame_top, because the overload below casts the result to this
   * type.
   */
  public static ItemFrameTopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFrameTopBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemFrameTopBinding)bind(component, view, R.layout.item_frame_top);
  }
}
