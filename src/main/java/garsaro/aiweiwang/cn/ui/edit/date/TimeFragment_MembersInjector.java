/*
 * Sets a TimeFragment's viewModelFactory field from a Provider. The provider is kept from
 * construction, and each injectMembers call fetches a value and assigns it to the fragment passed
 * in.
 */
package garsaro.aiweiwang.cn.ui.edit.date;

import dagger.MembersInjector;

import javax.inject.Provider;

import garsaro.aiweiwang.cn.factory.ViewModelFactory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TimeFragment_MembersInjector implements MembersInjector<TimeFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public TimeFragment_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<TimeFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new TimeFragment_MembersInjector(viewModelFactoryProvider);
  }

  // The provider is queried once per call, so each injected fragment triggers its own get.
  @Override
  public void injectMembers(TimeFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(TimeFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
