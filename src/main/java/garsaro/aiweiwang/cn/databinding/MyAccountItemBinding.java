/*
 * Declares the my-account item layout's views as typed fields and offers factories that inflate or
 * bind that layout. The inflate overloads all end in inflateInternal with my_account_item, and the
 * two bind overloads wrap a view already inflated from it. Overloads without a component pass
 * DataBindingUtil's default. The layout declares no variables, so the class gives direct access to
 * its views through fields that a subclass fills in its constructor.
 */
package garsaro.aiweiwang.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import garsaro.aiweiwang.cn.R;

public abstract class MyAccountItemBinding extends ViewDataBinding {

  @NonNull

  public final Guideline guideline34;

  @NonNull

  public final Guideline guideline36;

  @NonNull

  public final ImageView ivArrowRight;

  @NonNull

  public final ImageView ivBind;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull

  public final View line;

  @NonNull

  public final TextView tvBingType;

  @NonNull

  public final TextView tvIsBind;

  protected MyAccountItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guideline34, Guideline guideline36, ImageView ivArrowRight, ImageView ivBind,
      View line, TextView tvBingType, TextView tvIsBind) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideline34 = guideline34;
    this.guideline36 = guideline36;
    this.ivArrowRight = ivArrowRight;
    this.ivBind = ivBind;
    this.line = line;
    this.tvBingType = tvBingType;
    this.tvIsBind = tvIsBind;
  }

  @NonNull
  public static MyAccountItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyAccountItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The inflated view is attached to root only when attachToRoot is true; root may be null, in
    // which case nothing is attached.
    return ViewDataBinding.<MyAccountItemBinding>inflateInternal(inflater, R.layout.my_account_item, root, attachToRoot, component);
  }

  @NonNull
  public static MyAccountItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyAccountItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MyAccountItemBinding>inflateInternal(inflater, R.layout.my_account_item, null, false, component);
  }

  public static MyAccountItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MyAccountItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from my_account_item.
    return (MyAccountItemBinding)bind(component, view, R.layout.my_account_item);
  }
}
