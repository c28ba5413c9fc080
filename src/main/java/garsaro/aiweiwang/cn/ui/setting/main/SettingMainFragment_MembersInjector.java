/*
 * Sets the ViewModelFactory field of a SettingMainFragment from a Dagger provider. The provider is
 * stored once at construction. Each injectMembers call fetches a value from it and passes that to
 * the static setter, which assigns the field directly.
 */
package garsaro.aiweiwang.cn.ui.setting.main;

import dagger.MembersInjector;

import javax.inject.Provider;

import garsaro.aiweiwang.cn.factory.ViewModelFactory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SettingMainFragment_MembersInjector implements MembersInjector<SettingMainFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public SettingMainFragment_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<SettingMainFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new SettingMainFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SettingMainFragment instance) {
    // The provider is read anew for each fragment that is injected.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(SettingMainFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
