/*
 * Gives typed access to the views of R.layout.fragment_category_listings: the horizontal label
 * list rvLabel and, inside the refresh layout, the template list rvTemplatesList. It holds the
 * CategoryViewModel as the bindable viewModel variable that CategoryFragment sets. The static
 * factories inflate or bind the layout through ViewDataBinding.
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
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import garsaro.aiweiwang.cn.R;
import garsaro.aiweiwang.cn.ui.category.popular.CategoryViewModel;

/**
 * The view model is only stored by the concrete binding; no view expression reads it.
 */
public abstract class FragmentCategoryListingsBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvLabel;

  @NonNull
  public final RecyclerView rvTemplatesList;

  @Bindable
  protected CategoryViewModel mViewModel;

  /**
   * The three views arrive already resolved. The base stores the root and the count of observed
   * fields.
   */
  protected FragmentCategoryListingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout refreshLayout,
      RecyclerView rvLabel,
      RecyclerView rvTemplatesList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.rvLabel = rvLabel;
    this.rvTemplatesList = rvTemplatesList;
  }

  /**
   * Implementations set the model, raise the view-model dirty bit and request a rebind.
   */
  public abstract void setViewModel(@Nullable CategoryViewModel ViewModel);

  @Nullable
  public CategoryViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentCategoryListingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCategoryListingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_category_listings into root, adding it only when attachToRoot is true.
    return ViewDataBinding.<FragmentCategoryListingsBinding>inflateInternal(inflater, R.layout.fragment_category_listings, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCategoryListingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCategoryListingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent leaves the returned root detached.
    return ViewDataBinding.<FragmentCategoryListingsBinding>inflateInternal(inflater, R.layout.fragment_category_listings, null, false, component);
  }

  public static FragmentCategoryListingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCategoryListingsBinding bind(@NonNull View view, @Nullable Object component) {
    // view has to be the root of a fragment_category_listings inflation for this cast to hold.
    return (FragmentCategoryListingsBinding)bind(component, view, R.layout.fragment_category_listings);
  }
}
