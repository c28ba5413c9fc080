/*
 * Binding of the item_edit_type row: holds the EditTypeEntity variable whose icon and name the row
 * shows. It declares no view fields; the implementation keeps the two bound views itself. The
 * static factories inflate R.layout.item_edit_type or bind a view already built from it.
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
import garsaro.aiweiwang.cn.data.entities.EditTypeEntity;

/**
 * Base type for the item_edit_type binding. The subclass supplies setEditTypeEntity, which stores
 * the entity and schedules the rebind that copies its drawable and name into the row.
 */
public abstract class ItemEditTypeBinding extends ViewDataBinding {
  @Bindable
  protected EditTypeEntity mEditTypeEntity;

  protected ItemEditTypeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setEditTypeEntity(@Nullable EditTypeEntity editTypeEntity);

  @Nullable
  public EditTypeEntity getEditTypeEntity() {
    // Returns the last entity set, or null before any call or after null was set.
    return mEditTypeEntity;
  }

  @NonNull
  public static ItemEditTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent. With attachToRoot true and a non-null root,
    // the inflated row is added to root, as with LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEditTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemEditTypeBinding>inflateInternal(inflater, R.layout.item_edit_type, root, attachToRoot, component);
  }

  @NonNull
  public static ItemEditTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the row comes back detached and no parent layout params are
    // applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEditTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemEditTypeBinding>inflateInternal(inflater, R.layout.item_edit_type, null, false, component);
  }

  public static ItemEditTypeBinding bind(@NonNull View view) {
    // The view must have been inflated from item_edit_type; the result is cast to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemEditTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // This deprecated overload takes an explicit component in place of the default one and always
    // looks the view up against R.layout.item_edit_type.
    return (ItemEditTypeBinding)bind(component, view, R.layout.item_edit_type);
  }
}
