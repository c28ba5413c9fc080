/*
 * Builds the SharedPrefsCookiePersistor from the injected Context via
 * AppModule.provideSharedPrefsCookiePersistor. The persistor becomes the storage half of the
 * PersistentCookieJar assembled by AppModule_ProvidePersistentCookieJarFactory.
 */
package garsaro.aiweiwang.cn.di.module;

import android.content.Context;

import com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideSharedPrefsCookiePersistorFactory implements Factory<SharedPrefsCookiePersistor> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvideSharedPrefsCookiePersistorFactory(AppModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPrefsCookiePersistor get() {
    // The Context is fetched on each call, so the persistor is bound to whatever Context the
    // provider returns at that moment.
    return provideSharedPrefsCookiePersistor(module, contextProvider.get());
  }

  public static AppModule_ProvideSharedPrefsCookiePersistorFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvideSharedPrefsCookiePersistorFactory(module, contextProvider);
  }

  public static SharedPrefsCookiePersistor provideSharedPrefsCookiePersistor(AppModule instance,
      Context context) {
    // A null from the module is rejected here rather than reaching the cookie jar.
    return Preconditions.checkNotNullFromProvides(instance.provideSharedPrefsCookiePersistor(context));
  }
}
