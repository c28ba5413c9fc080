/*
 * Gives typed access to the eleven views of the item_fonts layout and to the FontsEntity bound to
 * it, including a loading indicator and a second text view beside the size label. Instances come
 * from the static inflate methods, which build R.layout.item_fonts, or from bind on a view already
 * built from that layout. The subclass implements setFont and turns the entity into view content,
 * while getFont only reads back mFont.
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
import garsaro.aiweiwang.cn.data.entities.FontsEntity;
import garsaro.aiweiwang.cn.ui.view.avloadingindicator.AVLoadingIndicatorView;

public abstract class ItemFontsBinding extends ViewDataBinding {
  @NonNull public final ConstraintLayout clLanguage;

  @NonNull public final Guideline guideline53;

  @NonNull public final Guideline guideline54;

  @NonNull public final Guideline guideline71;

  @NonNull public final AVLoadingIndicatorView indicator;

  @NonNull public final ImageView ivFont;

  @NonNull public final ImageView ivStatus;

  @NonNull public final View line;

  /**
   * Typed as an ImageView, not a text view. ItemFontsBindingImpl loads the entity's image into it.
   */
  @NonNull public final ImageView tvFont;

  @NonNull public final TextView tvFontSize;

  @NonNull public final TextView tvFontSystem;

  /**
   * Null until setFont is first called. It holds whatever entity was passed last, including null.
   */
  @Bindable
  protected FontsEntity mFont;

  /**
   * The parameter order decides which view ends up in which field. Subclasses must pass their
   * views in exactly this order, because several parameters share a type and a swap would still
   * compile.
   */
  protected ItemFontsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clLanguage, Guideline guideline53, Guideline guideline54,
      Guideline guideline71, AVLoadingIndicatorView indicator, ImageView ivFont, ImageView ivStatus,
      View line, ImageView tvFont, TextView tvFontSize, TextView tvFontSystem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clLanguage = clLanguage;
    this.guideline53 = guideline53;
    this.guideline54 = guideline54;
    this.guideline71 = guideline71;
    this.indicator = indicator;
    this.ivFont = ivFont;
    this.ivStatus = ivStatus;
    this.line = line;
    this.tvFont = tvFont;
    this.tvFontSize = tvFontSize;
    this.tvFontSystem = tvFontSystem;
  }

  /**
   * The implementation records the entity and requests a rebind. The views change on the later
   * binding pass.
   */
  public abstract void setFont(@Nullable FontsEntity Font);

  @Nullable
  public FontsEntity getFont() {
    return mFont;
  }

  /**
   * Uses the default component from DataBindingUtil. When attachToRoot is true, the inflated row
   * is added to root immediately.
   */
  @NonNull
  public static ItemFontsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated. The component is passed to inflateInternal unchanged, and the shorter
   * overloads supply DataBindingUtil's default here.
   */
  @Deprecated
  @NonNull
  public static ItemFontsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFontsBinding>inflateInternal(inflater, R.layout.item_fonts, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the returned row is attached nowhere.
   */
  @NonNull
  public static ItemFontsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFontsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemFontsBinding>inflateInternal(inflater, R.layout.item_fonts, null, false, component);
  }

  /**
   * Expects a view inflated from item_fonts, because the overload below casts the result to
   * ItemFontsBinding.
   */
  public static ItemFontsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFontsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemFontsBinding)bind(component, view, R.layout.item_fonts);
  }
}
