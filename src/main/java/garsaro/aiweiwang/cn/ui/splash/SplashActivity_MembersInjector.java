/*
 * Sets the AppDataManager field of a SplashActivity from a Dagger provider. The provider is stored
 * at construction. injectMembers asks it for a value each time and forwards that value to the
 * static setter. The setter can also be called directly to assign the field without a provider.
 */
package garsaro.aiweiwang.cn.ui.splash;

import dagger.MembersInjector;

import javax.inject.Provider;

import garsaro.aiweiwang.cn.data.repository.AppDataManager;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  private final Provider<AppDataManager> appDataManagerProvider;

  public SplashActivity_MembersInjector(Provider<AppDataManager> appDataManagerProvider) {
    this.appDataManagerProvider = appDataManagerProvider;
  }

  public static MembersInjector<SplashActivity> create(
      Provider<AppDataManager> appDataManagerProvider) {
    return new SplashActivity_MembersInjector(appDataManagerProvider);
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    injectAppDataManager(instance, appDataManagerProvider.get());
  }

  public static void injectAppDataManager(SplashActivity instance, AppDataManager appDataManager) {
    instance.appDataManager = appDataManager;
  }
}
