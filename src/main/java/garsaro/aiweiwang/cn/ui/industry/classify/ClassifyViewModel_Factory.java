/*
 * Builds a new ClassifyViewModel on every get() by asking the stored provider for an
 * AppDataManager and handing it to the constructor.
 */
package garsaro.aiweiwang.cn.ui.industry.classify;

import dagger.internal.Factory;

import javax.inject.Provider;

import garsaro.aiweiwang.cn.data.repository.AppDataManager;

public final class ClassifyViewModel_Factory implements Factory<ClassifyViewModel> {
  private final Provider<AppDataManager> appDataManagerProvider;

  public ClassifyViewModel_Factory(Provider<AppDataManager> appDataManagerProvider) {
    this.appDataManagerProvider = appDataManagerProvider;
  }

  @Override
  public ClassifyViewModel get() {
    return newInstance(appDataManagerProvider.get());
  }

  /**
   * Each call returns a separate factory that wraps the given provider. No factory instance is
   * cached, so two calls with the same provider give two objects.
   */
  public static ClassifyViewModel_Factory create(Provider<AppDataManager> appDataManagerProvider) {
    return new ClassifyViewModel_Factory(appDataManagerProvider);
  }

  public static ClassifyViewModel newInstance(AppDataManager appDataManager) {
    return new ClassifyViewModel(appDataManager);
  }
}
