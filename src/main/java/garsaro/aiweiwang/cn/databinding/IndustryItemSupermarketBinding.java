/*
 * Gives typed access to the card, the image view and the title and standard labels of the
 * industry_item_supermarket layout, and creates the binding from that layout. Both inflate
 * families and both bind overloads reduce to one ViewDataBinding call with this layout's resource
 * id. The shorter overloads only supply DataBindingUtil's default component. Because this class is
 * abstract, the object returned is always an instance of a concrete subclass.
 */
package garsaro.aiweiwang.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import garsaro.aiweiwang.cn.R;

public abstract class IndustryItemSupermarketBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardTemplate;

  @NonNull
  public final ImageView ivTemplate1;

  @NonNull
  public final TextView tvStandard;

  @NonNull
  public final TextView tvTitle;

  /**
   * The four view references are set once here and are final, so a binding always points at the
   * views of the layout instance it was created from.
   */
  protected IndustryItemSupermarketBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cardTemplate, ImageView ivTemplate1, TextView tvStandard,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardTemplate = cardTemplate;
    this.ivTemplate1 = ivTemplate1;
    this.tvStandard = tvStandard;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static IndustryItemSupermarketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IndustryItemSupermarketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IndustryItemSupermarketBinding>inflateInternal(inflater, R.layout.industry_item_supermarket, root, attachToRoot, component);
  }

  @NonNull
  public static IndustryItemSupermarketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IndustryItemSupermarketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IndustryItemSupermarketBinding>inflateInternal(inflater, R.layout.industry_item_supermarket, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from industry_item_supermarket, instead of inflating a
   * new one.
   */
  public static IndustryItemSupermarketBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IndustryItemSupermarketBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (IndustryItemSupermarketBinding)bind(component, view, R.layout.industry_item_supermarket);
  }
}
