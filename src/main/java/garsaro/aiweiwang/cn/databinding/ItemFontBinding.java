/*
 * Holds typed references to the views of the item_font layout and to the FontEntity shown in it,
 * so callers reach each view through a field instead of a lookup. Callers get an instance from one
 * of the static inflate methods, which build the view tree from R.layout.item_font, or from bind,
 * which wraps a view already built from that layout. The subclass supplies setFont and the work of
 * pushing the entity into the views, and getFont reads back whatever was last stored in mFont.
 */
package garsaro.aiweiwang.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import garsaro.aiweiwang.cn.R;
import garsaro.aiweiwang.cn.data.entities.FontEntity;

public abstract class ItemFontBinding extends ViewDataBinding {
  @NonNull public final ConstraintLayout clLanguage;

  @NonNull public final Guideline guideline53;

  @NonNull public final Guideline guideline54;

  @NonNull public final Guideline guideline71;

  @NonNull public final ImageView ivFont;

  @NonNull public final ImageView ivStatus;

  @NonNull public final View line;

  @NonNull public final TextView tvFont;

  /**
   * Stays null until setFont runs, and is set back to null when setFont is called with null.
   */
  @Bindable
  protected FontEntity mFont;

  /**
   * Takes views that the caller has already resolved and stores them unchanged. _localFieldCount
   * is passed through to ViewDataBinding as the number of observable fields that the subclass
   * tracks.
   */
  protected ItemFontBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clLanguage, Guideline guideline53, Guideline guideline54,
      Guideline guideline71, ImageView ivFont, ImageView ivStatus, View line, TextView tvFont) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clLanguage = clLanguage;
    this.guideline53 = guideline53;
    this.guideline54 = guideline54;
    this.guideline71 = guideline71;
    this.ivFont = ivFont;
    this.ivStatus = ivStatus;
    this.line = line;
    this.tvFont = tvFont;
  }

  /**
   * Implementations store the entity and schedule a rebind rather than writing to the views inside
   * this call.
   */
  public abstract void setFont(@Nullable FontEntity Font);

  @Nullable
  public FontEntity getFont() {
    return mFont;
  }

  /**
   * Uses the default binding component from DataBindingUtil. attachToRoot has the usual
   * LayoutInflater meaning, so passing true adds the row to root straight away.
   */
  @NonNull
  public static ItemFontBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated. The component argument is passed to inflateInternal unchanged, together
   * with the fixed layout id.
   */
  @Deprecated
  @NonNull
  public static ItemFontBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFontBinding>inflateInternal(inflater, R.layout.item_font, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the new row is not added to any container.
   */
  @NonNull
  public static ItemFontBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFontBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemFontBinding>inflateInternal(inflater, R.layout.item_font, null, false, component);
  }

  /**
   * The cast in the overload below assumes that the view was inflated from item_font.
   */
  public static ItemFontBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFontBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemFontBinding)bind(component, view, R.layout.item_font);
  }
}
