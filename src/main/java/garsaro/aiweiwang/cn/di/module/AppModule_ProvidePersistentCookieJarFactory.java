/*
 * Assembles the PersistentCookieJar from an in-memory SetCookieCache and a
 * SharedPrefsCookiePersistor, both obtained from providers and passed to
 * AppModule.providePersistentCookieJar. The types chain through this package: the Context binding
 * feeds the persistor factory, the cache factory needs nothing, and the resulting jar is one input
 * of AppModule_ProvideApiServiceFactory. Neither part is held here.
 */
package garsaro.aiweiwang.cn.di.module;

import com.franmontiel.persistentcookiejar.PersistentCookieJar;
import com.franmontiel.persistentcookiejar.cache.SetCookieCache;
import com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidePersistentCookieJarFactory implements Factory<PersistentCookieJar> {
  private final AppModule module;

  private final Provider<SetCookieCache> setCookieCacheProvider;

  private final Provider<SharedPrefsCookiePersistor> sharedPrefsCookiePersistorProvider;

  public AppModule_ProvidePersistentCookieJarFactory(AppModule module,
      Provider<SetCookieCache> setCookieCacheProvider,
      Provider<SharedPrefsCookiePersistor> sharedPrefsCookiePersistorProvider) {
    this.module = module;
    this.setCookieCacheProvider = setCookieCacheProvider;
    this.sharedPrefsCookiePersistorProvider = sharedPrefsCookiePersistorProvider;
  }

  @Override
  public PersistentCookieJar get() {
    // The cache is resolved before the persistor, in the module method's parameter order, and both
    // are fetched anew on every get().
    return providePersistentCookieJar(module, setCookieCacheProvider.get(), sharedPrefsCookiePersistorProvider.get());
  }

  public static AppModule_ProvidePersistentCookieJarFactory create(AppModule module,
      Provider<SetCookieCache> setCookieCacheProvider,
      Provider<SharedPrefsCookiePersistor> sharedPrefsCookiePersistorProvider) {
    return new AppModule_ProvidePersistentCookieJarFactory(module, setCookieCacheProvider, sharedPrefsCookiePersistorProvider);
  }

  public static PersistentCookieJar providePersistentCookieJar(AppModule instance,
      SetCookieCache setCookieCache, SharedPrefsCookiePersistor sharedPrefsCookiePersistor) {
    // Any null jar from the module throws immediately, keeping a null out of the ApiService
    // construction path.
    return Preconditions.checkNotNullFromProvides(instance.providePersistentCookieJar(setCookieCache, sharedPrefsCookiePersistor));
  }
}
