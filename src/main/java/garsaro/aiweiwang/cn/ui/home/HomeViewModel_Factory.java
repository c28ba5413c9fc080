/*
 * Creates a HomeViewModel on each get() call by first pulling an AppDataManager from the held
 * provider and then passing it to the constructor through newInstance.
 */
package garsaro.aiweiwang.cn.ui.home;

import dagger.internal.Factory;

import javax.inject.Provider;

import garsaro.aiweiwang.cn.data.repository.AppDataManager;

public final class HomeViewModel_Factory implements Factory<HomeViewModel> {
    private final Provider<AppDataManager> appDataManagerProvider;

    public HomeViewModel_Factory(Provider<AppDataManager> appDataManagerProvider) {
        this.appDataManagerProvider = appDataManagerProvider;
    }

    @Override
    public HomeViewModel get() {
        return newInstance(appDataManagerProvider.get());
    }

    /**
     * Each call returns a new factory, unlike the holder-backed single instance used for a view
     * model with no dependencies.
     */
    public static HomeViewModel_Factory create(Provider<AppDataManager> appDataManagerProvider) {
        return new HomeViewModel_Factory(appDataManagerProvider);
    }

    public static HomeViewModel newInstance(AppDataManager appDataManager) {
        return new HomeViewModel(appDataManager);
    }
}
