/*
 * Gives typed access to the views of R.layout.activity_share_add: the template image iv, the title
 * and content inputs and the horizontal list of picked pictures. It holds the ShareAddViewModel as
 * the bindable viewModle variable that ShareAddActivity sets; the activity reads the inputs
 * itself. The static factories inflate or bind the layout through ViewDataBinding.
 */
package garsaro.aiweiwang.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import garsaro.aiweiwang.cn.R;
import garsaro.aiweiwang.cn.ui.category.shareadd.ShareAddViewModel;

/**
 * Abstract so that ActivityShareAddBindingImpl can supply setViewModle and the binding pass, while
 * callers hold and use this type.
 */
public abstract class ActivityShareAddBinding extends ViewDataBinding {
  @NonNull
  public final EditText contentEt;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final RecyclerView rvImageFile;

  @NonNull
  public final EditText titleEt;

  @Bindable
  protected ShareAddViewModel mViewModle;

  /**
   * The four views arrive already resolved from the inflated layout. _localFieldCount is how many
   * observable fields the subclass watches, and the subclass passes zero here.
   */
  protected ActivityShareAddBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText contentEt,
      ImageView iv,
      RecyclerView rvImageFile,
      EditText titleEt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentEt = contentEt;
    this.iv = iv;
    this.rvImageFile = rvImageFile;
    this.titleEt = titleEt;
  }

  /**
   * The subclass stores the model, sets its dirty bit, notifies listeners and schedules a rebind.
   */
  public abstract void setViewModle(@Nullable ShareAddViewModel ViewModle);

  @Nullable
  public ShareAddViewModel getViewModle() {
    // Null until setViewModle has been called.
    return mViewModle;
  }

  @NonNull
  public static ActivityShareAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShareAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Follows LayoutInflater: with attachToRoot true the inflated view is added to root, and with
    // false root only supplies layout parameters.
    return ViewDataBinding.<ActivityShareAddBinding>inflateInternal(inflater, R.layout.activity_share_add, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityShareAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so no container's layout parameters apply.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShareAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityShareAddBinding>inflateInternal(inflater, R.layout.activity_share_add, null, false, component);
  }

  public static ActivityShareAddBinding bind(@NonNull View view) {
    // Wraps a view already inflated from activity_share_add instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShareAddBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells bind which binding class to build for the view.
    return (ActivityShareAddBinding)bind(component, view, R.layout.activity_share_add);
  }
}
