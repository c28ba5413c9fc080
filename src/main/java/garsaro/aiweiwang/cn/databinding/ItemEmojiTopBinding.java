/*
 * Binding of the item_emoji_top category tab: holds the EmojiFatherEntity variable. The tab's icon
 * and selected state are set by the adapters themselves, so nothing in the layout is bound to it.
 * The static factories inflate R.layout.item_emoji_top or bind a view already built from it.
 */
package garsaro.aiweiwang.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import garsaro.aiweiwang.cn.R;
import garsaro.aiweiwang.cn.data.entities.EmojiFatherEntity;

/**
 * Base type for the item_emoji_top tab binding. It only carries the EmojiFatherEntity, so callers
 * can store the tab's category with the binding and read it back.
 */
public abstract class ItemEmojiTopBinding extends ViewDataBinding {
  /**
   * Holds the category entity. The setter is left abstract for the implementing class.
   */
  @Bindable
  protected EmojiFatherEntity mEmojiFatherEntity;

  protected ItemEmojiTopBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setEmojiFatherEntity(@Nullable EmojiFatherEntity emojiFatherEntity);

  @Nullable
  public EmojiFatherEntity getEmojiFatherEntity() {
    // Returns null until setEmojiFatherEntity has been called.
    return mEmojiFatherEntity;
  }

  @NonNull
  public static ItemEmojiTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent. With attachToRoot true and a non-null root, the tab
    // view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEmojiTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed to R.layout.item_emoji_top, so these factories always produce this
    // layout's binding.
    return ViewDataBinding.<ItemEmojiTopBinding>inflateInternal(inflater, R.layout.item_emoji_top, root, attachToRoot, component);
  }

  @NonNull
  public static ItemEmojiTopBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the tab view is not attached until the caller adds it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEmojiTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemEmojiTopBinding>inflateInternal(inflater, R.layout.item_emoji_top, null, false, component);
  }

  public static ItemEmojiTopBinding bind(@NonNull View view) {
    // The view must have been built from item_emoji_top; the default component is used.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemEmojiTopBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of the generic bind is cast to this type, so a view from another layout does not
    // yield an ItemEmojiTopBinding here.
    return (ItemEmojiTopBinding)bind(component, view, R.layout.item_emoji_top);
  }
}
