/*
 * Builds EditBodyViewModel instances that each need an AppDataManager. The factory keeps a
 * Provider rather than a manager, and every get call takes a fresh value from it and passes that
 * value to the view model's constructor.
 */
package garsaro.aiweiwang.cn.ui.edit.editbody;

import dagger.internal.Factory;

import javax.inject.Provider;

import garsaro.aiweiwang.cn.data.repository.AppDataManager;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EditBodyViewModel_Factory implements Factory<EditBodyViewModel> {
  private final Provider<AppDataManager> appDataManagerProvider;

  public EditBodyViewModel_Factory(Provider<AppDataManager> appDataManagerProvider) {
    this.appDataManagerProvider = appDataManagerProvider;
  }

  @Override
  public EditBodyViewModel get() {
    // The manager is resolved on each get call rather than once, so the provider decides whether
    // view models share one manager.
    return newInstance(appDataManagerProvider.get());
  }

  public static EditBodyViewModel_Factory create(
      Provider<AppDataManager> appDataManagerProvider) {
    return new EditBodyViewModel_Factory(appDataManagerProvider);
  }

  public static EditBodyViewModel newInstance(AppDataManager appDataManager) {
    return new EditBodyViewModel(appDataManager);
  }
}
