/*
 * Creates TemplateListViewModeNew instances. get() obtains an AppDataManager from the held
 * Provider and passes it to newInstance, which calls the constructor, so every get() yields a new
 * view model.
 */
package garsaro.aiweiwang.cn.ui.category.hn;

import dagger.internal.Factory;

import javax.inject.Provider;

import garsaro.aiweiwang.cn.data.repository.AppDataManager;

public final class TemplateListViewModeNew_Factory implements Factory<TemplateListViewModeNew> {
  private final Provider<AppDataManager> appDataManagerProvider;

  public TemplateListViewModeNew_Factory(Provider<AppDataManager> appDataManagerProvider) {
    this.appDataManagerProvider = appDataManagerProvider;
  }

  @Override
  public TemplateListViewModeNew get() {
    return newInstance(appDataManagerProvider.get());
  }

  public static TemplateListViewModeNew_Factory create(
      Provider<AppDataManager> appDataManagerProvider) {
    return new TemplateListViewModeNew_Factory(appDataManagerProvider);
  }

  /**
   * Static entry point for callers that already hold an AppDataManager and need no provider.
   */
  public static TemplateListViewModeNew newInstance(AppDataManager appDataManager) {
    return new TemplateListViewModeNew(appDataManager);
  }
}
