/*
 * Exposes the AppDataManager interface binding. It takes an AppDataManagerImpl from its provider
 * and passes it through AppModule.provideAppDataManager. Consumers then depend on the interface,
 * while the provider decides how the implementation is built. Each get() asks the provider again
 * and re-invokes the module method; nothing is cached here.
 */
package garsaro.aiweiwang.cn.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import garsaro.aiweiwang.cn.data.repository.AppDataManager;
import garsaro.aiweiwang.cn.data.repository.AppDataManagerImpl;

public final class AppModule_ProvideAppDataManagerFactory implements Factory<AppDataManager> {
  private final AppModule module;

  private final Provider<AppDataManagerImpl> appDataManagerImplProvider;

  public AppModule_ProvideAppDataManagerFactory(AppModule module,
      Provider<AppDataManagerImpl> appDataManagerImplProvider) {
    this.module = module;
    this.appDataManagerImplProvider = appDataManagerImplProvider;
  }

  @Override
  public AppDataManager get() {
    // Whether repeated calls share one implementation depends entirely on the provider passed to
    // the constructor.
    return provideAppDataManager(module, appDataManagerImplProvider.get());
  }

  public static AppModule_ProvideAppDataManagerFactory create(AppModule module,
      Provider<AppDataManagerImpl> appDataManagerImplProvider) {
    return new AppModule_ProvideAppDataManagerFactory(module, appDataManagerImplProvider);
  }

  public static AppDataManager provideAppDataManager(AppModule instance,
      AppDataManagerImpl appDataManagerImpl) {
    // A null return from the module is rejected with an exception rather than handed to the
    // consumer.
    return Preconditions.checkNotNullFromProvides(instance.provideAppDataManager(appDataManagerImpl));
  }
}
