/*
 * Produces IndustryMainViewModel objects, one per get() call, each built around an AppDataManager
 * freshly requested from the stored provider.
 */
package garsaro.aiweiwang.cn.ui.industry;

import dagger.internal.Factory;

import javax.inject.Provider;

import garsaro.aiweiwang.cn.data.repository.AppDataManager;

public final class IndustryMainViewModel_Factory implements Factory<IndustryMainViewModel> {
  private final Provider<AppDataManager> appDataManagerProvider;

  public IndustryMainViewModel_Factory(Provider<AppDataManager> appDataManagerProvider) {
    this.appDataManagerProvider = appDataManagerProvider;
  }

  @Override
  public IndustryMainViewModel get() {
    return newInstance(appDataManagerProvider.get());
  }

  public static IndustryMainViewModel_Factory create(
      Provider<AppDataManager> appDataManagerProvider) {
    return new IndustryMainViewModel_Factory(appDataManagerProvider);
  }

  /**
   * Takes the manager directly instead of going through the provider, so a caller that already
   * holds one can build the view model without a factory.
   */
  public static IndustryMainViewModel newInstance(AppDataManager appDataManager) {
    return new IndustryMainViewModel(appDataManager);
  }
}
