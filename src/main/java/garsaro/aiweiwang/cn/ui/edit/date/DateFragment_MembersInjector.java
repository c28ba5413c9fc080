/*
 * Sets a DateFragment's viewModelFactory field from a Provider. The provider is stored once at
 * construction, and every injectMembers call fetches a value from it and assigns that value to the
 * given fragment.
 */
package garsaro.aiweiwang.cn.ui.edit.date;

import dagger.MembersInjector;

import javax.inject.Provider;

import garsaro.aiweiwang.cn.factory.ViewModelFactory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DateFragment_MembersInjector implements MembersInjector<DateFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public DateFragment_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<DateFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new DateFragment_MembersInjector(viewModelFactoryProvider);
  }

  // The provider is queried on every call, so injecting two fragments makes two get calls.
  @Override
  public void injectMembers(DateFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(DateFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
