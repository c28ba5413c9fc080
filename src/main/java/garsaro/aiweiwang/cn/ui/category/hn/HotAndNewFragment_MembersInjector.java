/*
 * Gives a HotAndNewFragment its ViewModelFactory. create wraps a Provider, and each injectMembers
 * call fetches a factory from it and stores it through injectViewModelFactory, a plain field
 * assignment that needs the field visible in this package.
 */
package garsaro.aiweiwang.cn.ui.category.hn;

import dagger.MembersInjector;

import javax.inject.Provider;

import garsaro.aiweiwang.cn.factory.ViewModelFactory;

public final class HotAndNewFragment_MembersInjector implements MembersInjector<HotAndNewFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public HotAndNewFragment_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<HotAndNewFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new HotAndNewFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(HotAndNewFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Static, so a caller already holding a factory can set the field without going through a
   * Provider.
   */
  public static void injectViewModelFactory(HotAndNewFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
