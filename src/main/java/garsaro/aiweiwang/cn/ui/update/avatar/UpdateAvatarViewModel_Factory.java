/*
 * Builds UpdateAvatarViewModel instances on demand, taking an AppDataManager from its provider
 * each time get is called.
 */
package garsaro.aiweiwang.cn.ui.update.avatar;

import dagger.internal.Factory;

import javax.inject.Provider;

import garsaro.aiweiwang.cn.data.repository.AppDataManager;

public final class UpdateAvatarViewModel_Factory implements Factory<UpdateAvatarViewModel> {
  private final Provider<AppDataManager> appDataManagerProvider;

  public UpdateAvatarViewModel_Factory(Provider<AppDataManager> appDataManagerProvider) {
    this.appDataManagerProvider = appDataManagerProvider;
  }

  @Override
  public UpdateAvatarViewModel get() {
    // Every call asks the provider again and constructs a new view model; nothing is cached here.
    return newInstance(appDataManagerProvider.get());
  }

  public static UpdateAvatarViewModel_Factory create(
      Provider<AppDataManager> appDataManagerProvider) {
    return new UpdateAvatarViewModel_Factory(appDataManagerProvider);
  }

  /**
   * This static form lets a caller that already holds an AppDataManager build the view model
   * without a provider.
   */
  public static UpdateAvatarViewModel newInstance(AppDataManager appDataManager) {
    return new UpdateAvatarViewModel(appDataManager);
  }
}
