/*
 * Makes ShareAddViewModel instances. get() pulls an AppDataManager from the held Provider and
 * hands it to newInstance, which runs the constructor, so no view model is reused between calls.
 */
package garsaro.aiweiwang.cn.ui.category.shareadd;

import dagger.internal.Factory;

import javax.inject.Provider;

import garsaro.aiweiwang.cn.data.repository.AppDataManager;

public final class ShareAddViewModel_Factory implements Factory<ShareAddViewModel> {
  private final Provider<AppDataManager> appDataManagerProvider;

  public ShareAddViewModel_Factory(Provider<AppDataManager> appDataManagerProvider) {
    this.appDataManagerProvider = appDataManagerProvider;
  }

  @Override
  public ShareAddViewModel get() {
    // The data manager is fetched when get() runs, not when the factory is created.
    return newInstance(appDataManagerProvider.get());
  }

  public static ShareAddViewModel_Factory create(
      Provider<AppDataManager> appDataManagerProvider) {
    return new ShareAddViewModel_Factory(appDataManagerProvider);
  }

  public static ShareAddViewModel newInstance(AppDataManager appDataManager) {
    return new ShareAddViewModel(appDataManager);
  }
}
