/*
 * Supplies the AppDbHelper interface by taking an AppDbHelperImpl from the stored provider and
 * routing it through AppModule.provideAppDbHelper. The module method decides what object actually
 * answers for the interface. On every get() call the factory fetches a new implementation
 * reference and re-runs that method.
 */
package garsaro.aiweiwang.cn.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import garsaro.aiweiwang.cn.data.db.AppDbHelper;
import garsaro.aiweiwang.cn.data.db.AppDbHelperImpl;

public final class AppModule_ProvideAppDbHelperFactory implements Factory<AppDbHelper> {
  private final AppModule module;

  private final Provider<AppDbHelperImpl> apiHelperImplProvider;

  public AppModule_ProvideAppDbHelperFactory(AppModule module,
      Provider<AppDbHelperImpl> apiHelperImplProvider) {
    this.module = module;
    this.apiHelperImplProvider = apiHelperImplProvider;
  }

  @Override
  public AppDbHelper get() {
    // The implementation is pulled only when get() runs, not when the factory is constructed.
    return provideAppDbHelper(module, apiHelperImplProvider.get());
  }

  public static AppModule_ProvideAppDbHelperFactory create(AppModule module,
      Provider<AppDbHelperImpl> apiHelperImplProvider) {
    return new AppModule_ProvideAppDbHelperFactory(module, apiHelperImplProvider);
  }

  public static AppDbHelper provideAppDbHelper(AppModule instance, AppDbHelperImpl apiHelperImpl) {
    return Preconditions.checkNotNullFromProvides(instance.provideAppDbHelper(apiHelperImpl));
  }
}
