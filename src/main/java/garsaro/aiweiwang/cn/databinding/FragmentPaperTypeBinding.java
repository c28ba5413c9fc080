/*
 * Holds typed references for the fragment_paper_type layout: a choice button and two option rows,
 * each with its own icon. It also provides static helpers that inflate the layout or bind an
 * existing view. The layout declares no variables, so there are no setters; callers use the public
 * final fields directly. Every helper ends in ViewDataBinding's inflateInternal or bind with
 * R.layout.fragment_paper_type, passing the default DataBindingComponent when none is given.
 */
package garsaro.aiweiwang.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import garsaro.aiweiwang.cn.R;

public abstract class FragmentPaperTypeBinding extends ViewDataBinding {
  @NonNull
  public final TextView choiceBtn;

  @NonNull
  public final ImageView jianxiIv;

  @NonNull
  public final LinearLayout jianxiLl;

  @NonNull
  public final ImageView lianxuIv;

  @NonNull
  public final LinearLayout lianxuLl;

  protected FragmentPaperTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView choiceBtn, ImageView jianxiIv, LinearLayout jianxiLl, ImageView lianxuIv,
      LinearLayout lianxuLl) {
    // _localFieldCount comes from the subclass and tells the base how many observable fields it
    // may register.
    super(_bindingComponent, _root, _localFieldCount);
    this.choiceBtn = choiceBtn;
    this.jianxiIv = jianxiIv;
    this.jianxiLl = jianxiLl;
    this.lianxuIv = lianxuIv;
    this.lianxuLl = lianxuLl;
  }

  @NonNull
  public static FragmentPaperTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component explicitly; the deprecated variant below accepts any component
    // object.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPaperTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPaperTypeBinding>inflateInternal(inflater, R.layout.fragment_paper_type, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPaperTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // This form has no parent, so the root comes back detached and without parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPaperTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPaperTypeBinding>inflateInternal(inflater, R.layout.fragment_paper_type, null, false, component);
  }

  public static FragmentPaperTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPaperTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // Throws ClassCastException if the view's binding is of a different layout type.
    return (FragmentPaperTypeBinding)bind(component, view, R.layout.fragment_paper_type);
  }
}
