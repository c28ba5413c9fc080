/*
 * Gives typed access to the views of R.layout.activity_share_info: the main picture iv, the four
 * extra pictures img1View to img4View (hidden until ShareInfoActivity shows the ones that have an
 * address) and the createBtn button. It holds the ShareInfoViewModel as the bindable viewModle
 * variable; the concrete subclass shows the shared template's title, content and extra pictures
 * from it. The static factories inflate or bind the layout through ViewDataBinding.
 */
package garsaro.aiweiwang.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import garsaro.aiweiwang.cn.R;
import garsaro.aiweiwang.cn.ui.category.shareinfo.ShareInfoViewModel;

public abstract class ActivityShareInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView createBtn;

  @NonNull
  public final ImageView img1View;

  @NonNull
  public final ImageView img2View;

  @NonNull
  public final ImageView img3View;

  @NonNull
  public final ImageView img4View;

  @NonNull
  public final ImageView iv;

  @Bindable
  protected ShareInfoViewModel mViewModle;

  protected ActivityShareInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView createBtn,
      ImageView img1View,
      ImageView img2View,
      ImageView img3View,
      ImageView img4View,
      ImageView iv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.createBtn = createBtn;
    this.img1View = img1View;
    this.img2View = img2View;
    this.img3View = img3View;
    this.img4View = img4View;
    this.iv = iv;
  }

  public abstract void setViewModle(@Nullable ShareInfoViewModel ViewModle);

  @Nullable
  public ShareInfoViewModel getViewModle() {
    return mViewModle;
  }

  @NonNull
  public static ActivityShareInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShareInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityShareInfoBinding>inflateInternal(inflater, R.layout.activity_share_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityShareInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShareInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityShareInfoBinding>inflateInternal(inflater, R.layout.activity_share_info, null, false, component);
  }

  public static ActivityShareInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShareInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityShareInfoBinding)bind(component, view, R.layout.activity_share_info);
  }
}
