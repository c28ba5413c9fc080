/*
 * Produces CategoryViewModel objects. get() fetches an AppDataManager from the stored Provider and
 * passes it to newInstance, which calls the constructor, giving a new view model on every call.
 */
package garsaro.aiweiwang.cn.ui.category.popular;

import dagger.internal.Factory;

import javax.inject.Provider;

import garsaro.aiweiwang.cn.data.repository.AppDataManager;

public final class CategoryViewModel_Factory implements Factory<CategoryViewModel> {
  private final Provider<AppDataManager> appDataManagerProvider;

  public CategoryViewModel_Factory(Provider<AppDataManager> appDataManagerProvider) {
    this.appDataManagerProvider = appDataManagerProvider;
  }

  @Override
  public CategoryViewModel get() {
    return newInstance(appDataManagerProvider.get());
  }

  public static CategoryViewModel_Factory create(
      Provider<AppDataManager> appDataManagerProvider) {
    return new CategoryViewModel_Factory(appDataManagerProvider);
  }

  /**
   * Lets callers with an AppDataManager in hand build the view model directly.
   */
  public static CategoryViewModel newInstance(AppDataManager appDataManager) {
    return new CategoryViewModel(appDataManager);
  }
}
