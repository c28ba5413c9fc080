/*
 * Binding of the item_emoji grid cell: holds the EmojiEntity variable whose drawable the cell shows.
 * It declares no view fields; the implementation keeps the bound image itself. The static factories
 * inflate R.layout.item_emoji or bind a view already built from it.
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
import garsaro.aiweiwang.cn.data.entities.EmojiEntity;

/**
 * Base type for the item_emoji cell binding. The subclass implements setEmojiEntity, which stores
 * the entity and schedules the rebind that loads its path as an image resource.
 */
public abstract class ItemEmojiBinding extends ViewDataBinding {
  /**
   * Written by setEmojiEntity, whose implementation announces each change under BR.emojiEntity.
   */
  @Bindable
  protected EmojiEntity mEmojiEntity;

  protected ItemEmojiBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setEmojiEntity(@Nullable EmojiEntity emojiEntity);

  @Nullable
  public EmojiEntity getEmojiEntity() {
    // Returns whatever was last set, or null until the first call.
    return mEmojiEntity;
  }

  @NonNull
  public static ItemEmojiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Goes through the default DataBindingComponent. attachToRoot decides whether the inflated
    // cell is added to root, as with LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEmojiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed to R.layout.item_emoji, so every factory here produces a binding for
    // that one layout.
    return ViewDataBinding.<ItemEmojiBinding>inflateInternal(inflater, R.layout.item_emoji, root, attachToRoot, component);
  }

  @NonNull
  public static ItemEmojiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEmojiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false returns the cell detached, for the caller to add to a container.
    return ViewDataBinding.<ItemEmojiBinding>inflateInternal(inflater, R.layout.item_emoji, null, false, component);
  }

  public static ItemEmojiBinding bind(@NonNull View view) {
    // Binds a view already inflated from item_emoji, using the default component, and casts the
    // result to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemEmojiBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemEmojiBinding)bind(component, view, R.layout.item_emoji);
  }
}
