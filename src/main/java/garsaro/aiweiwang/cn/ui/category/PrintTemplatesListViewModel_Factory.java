/*
 * Builds PrintTemplatesListViewModel objects. get() asks the stored Provider for an AppDataManager
 * and hands it to newInstance, which runs the constructor; nothing is cached here, so each get()
 * returns a separate view model.
 */
package garsaro.aiweiwang.cn.ui.category;

import dagger.internal.Factory;

import javax.inject.Provider;

import garsaro.aiweiwang.cn.data.repository.AppDataManager;

public final class PrintTemplatesListViewModel_Factory implements Factory<PrintTemplatesListViewModel> {
  private final Provider<AppDataManager> appDataManagerProvider;

  public PrintTemplatesListViewModel_Factory(Provider<AppDataManager> appDataManagerProvider) {
    this.appDataManagerProvider = appDataManagerProvider;
  }

  @Override
  public PrintTemplatesListViewModel get() {
    return newInstance(appDataManagerProvider.get());
  }

  /**
   * create and the public constructor do the same thing: both only keep the provider without
   * calling it.
   */
  public static PrintTemplatesListViewModel_Factory create(
      Provider<AppDataManager> appDataManagerProvider) {
    return new PrintTemplatesListViewModel_Factory(appDataManagerProvider);
  }

  public static PrintTemplatesListViewModel newInstance(AppDataManager appDataManager) {
    return new PrintTemplatesListViewModel(appDataManager);
  }
}
