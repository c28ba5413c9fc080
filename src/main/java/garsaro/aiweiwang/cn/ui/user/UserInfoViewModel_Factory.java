/*
 * Produces UserInfoViewModel instances, each built around an AppDataManager fetched from the
 * provider at the moment get is called.
 */
package garsaro.aiweiwang.cn.ui.user;

import dagger.internal.Factory;

import javax.inject.Provider;

import garsaro.aiweiwang.cn.data.repository.AppDataManager;

public final class UserInfoViewModel_Factory implements Factory<UserInfoViewModel> {
  private final Provider<AppDataManager> appDataManagerProvider;

  public UserInfoViewModel_Factory(Provider<AppDataManager> appDataManagerProvider) {
    this.appDataManagerProvider = appDataManagerProvider;
  }

  @Override
  public UserInfoViewModel get() {
    // Nothing is cached here: each call queries the provider and constructs a new view model.
    return newInstance(appDataManagerProvider.get());
  }

  public static UserInfoViewModel_Factory create(
      Provider<AppDataManager> appDataManagerProvider) {
    return new UserInfoViewModel_Factory(appDataManagerProvider);
  }

  public static UserInfoViewModel newInstance(AppDataManager appDataManager) {
    // Static constructor shortcut for callers that already hold an AppDataManager.
    return new UserInfoViewModel(appDataManager);
  }
}
