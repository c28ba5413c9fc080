/*
 * Creates UpdateNicknameViewModel objects, pulling the AppDataManager they need from a provider
 * when get is called.
 */
package garsaro.aiweiwang.cn.ui.update.nickname;

import dagger.internal.Factory;

import javax.inject.Provider;

import garsaro.aiweiwang.cn.data.repository.AppDataManager;

public final class UpdateNicknameViewModel_Factory implements Factory<UpdateNicknameViewModel> {
  private final Provider<AppDataManager> appDataManagerProvider;

  public UpdateNicknameViewModel_Factory(Provider<AppDataManager> appDataManagerProvider) {
    this.appDataManagerProvider = appDataManagerProvider;
  }

  @Override
  public UpdateNicknameViewModel get() {
    // A fresh view model is built on every call, and the provider is queried again each time.
    return newInstance(appDataManagerProvider.get());
  }

  public static UpdateNicknameViewModel_Factory create(
      Provider<AppDataManager> appDataManagerProvider) {
    return new UpdateNicknameViewModel_Factory(appDataManagerProvider);
  }

  public static UpdateNicknameViewModel newInstance(AppDataManager appDataManager) {
    // Static helper used by get; it also lets code that already has the AppDataManager bypass the
    // provider.
    return new UpdateNicknameViewModel(appDataManager);
  }
}
