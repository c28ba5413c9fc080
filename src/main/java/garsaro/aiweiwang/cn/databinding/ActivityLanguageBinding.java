/*
 * Declares the typed view references for the activity_language layout and the static ways to get a
 * binding for it. The inflate overloads create the view tree from R.layout.activity_language, and
 * the bind overloads attach to a view that already exists. Both finish in ViewDataBinding helpers
 * that build the concrete subclass, which fills these final fields once through the protected
 * constructor.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import garsaro.aiweiwang.cn.R;

public abstract class ActivityLanguageBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clLanguage;

  @NonNull
  public final Guideline guideline50;

  @NonNull
  public final Guideline guideline51;

  @NonNull
  public final Guideline guideline52;

  @NonNull
  public final Guideline guideline53;

  @NonNull
  public final Guideline guideline54;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView isSelected;

  @NonNull
  public final LinearLayout llSetting;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvLanguage;

  @NonNull
  public final TextView tvLanguage;

  /**
   * Each view reference is assigned exactly once here, and the fields stay final for the life of
   * the binding. _localFieldCount is the number of observable slots the subclass will use.
   */
  protected ActivityLanguageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clLanguage, Guideline guideline50, Guideline guideline51,
      Guideline guideline52, Guideline guideline53, Guideline guideline54, ImageView imageView2,
      ImageView isSelected, LinearLayout llSetting, SmartRefreshLayout refreshLayout,
      RecyclerView rvLanguage, TextView tvLanguage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clLanguage = clLanguage;
    this.guideline50 = guideline50;
    this.guideline51 = guideline51;
    this.guideline52 = guideline52;
    this.guideline53 = guideline53;
    this.guideline54 = guideline54;
    this.imageView2 = imageView2;
    this.isSelected = isSelected;
    this.llSetting = llSetting;
    this.refreshLayout = refreshLayout;
    this.rvLanguage = rvLanguage;
    this.tvLanguage = tvLanguage;
  }

  @NonNull
  public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component from DataBindingUtil. With attachToRoot false, root
    // only supplies layout parameters and the view tree stays detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_language and returns the binding for that layout, cast to this
    // type.
    return ViewDataBinding.<ActivityLanguageBinding>inflateInternal(inflater, R.layout.activity_language, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout's root has no parent layout parameters applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null as the parent and false for attaching, for callers that add the view themselves.
    return ViewDataBinding.<ActivityLanguageBinding>inflateInternal(inflater, R.layout.activity_language, null, false, component);
  }

  @NonNull
  public static ActivityLanguageBinding bind(@NonNull View view) {
    // Wraps an already inflated view, such as an activity's content view, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLanguageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view came from R.layout.activity_language; a view from another layout gives
    // an incompatible binding or fails the cast.
    return (ActivityLanguageBinding)bind(component, view, R.layout.activity_language);
  }
}
