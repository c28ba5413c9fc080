/*
 * Completes a CategoryFragment by giving it a ViewModelFactory. injectMembers reads one from the
 * held Provider and passes it to the static injectViewModelFactory, which assigns the fragment's
 * field, so the field must be non-private and in this package.
 */
package garsaro.aiweiwang.cn.ui.category.popular;

import dagger.MembersInjector;

import javax.inject.Provider;

import garsaro.aiweiwang.cn.factory.ViewModelFactory;

public final class CategoryFragment_MembersInjector implements MembersInjector<CategoryFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public CategoryFragment_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<CategoryFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new CategoryFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(CategoryFragment instance) {
    // The provider is queried at injection time, not when this injector is built.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(CategoryFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
