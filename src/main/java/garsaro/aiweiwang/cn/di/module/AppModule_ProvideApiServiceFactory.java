/*
 * Builds ApiService for injection by handing a ConnectivityInterceptor and a PersistentCookieJar
 * to AppModule.provideApiService. get() resolves both providers afresh on every call and keeps no
 * instance, so any reuse depends on scoping applied around this factory. The static
 * provideApiService serves callers that already hold both dependencies.
 */
package garsaro.aiweiwang.cn.di.module;

import com.franmontiel.persistentcookiejar.PersistentCookieJar;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import garsaro.aiweiwang.cn.data.network.ApiService;
import garsaro.aiweiwang.cn.data.network.ConnectivityInterceptor;

public final class AppModule_ProvideApiServiceFactory implements Factory<ApiService> {
  private final AppModule module;

  private final Provider<ConnectivityInterceptor> connectivityInterceptorProvider;

  private final Provider<PersistentCookieJar> cookieJarProvider;

  public AppModule_ProvideApiServiceFactory(AppModule module,
      Provider<ConnectivityInterceptor> connectivityInterceptorProvider,
      Provider<PersistentCookieJar> cookieJarProvider) {
    this.module = module;
    this.connectivityInterceptorProvider = connectivityInterceptorProvider;
    this.cookieJarProvider = cookieJarProvider;
  }

  @Override
  public ApiService get() {
    // The interceptor is resolved before the cookie jar, matching the parameter order of the
    // module method.
    return provideApiService(module, connectivityInterceptorProvider.get(), cookieJarProvider.get());
  }

  public static AppModule_ProvideApiServiceFactory create(AppModule module,
      Provider<ConnectivityInterceptor> connectivityInterceptorProvider,
      Provider<PersistentCookieJar> cookieJarProvider) {
    return new AppModule_ProvideApiServiceFactory(module, connectivityInterceptorProvider, cookieJarProvider);
  }

  public static ApiService provideApiService(AppModule instance,
      ConnectivityInterceptor connectivityInterceptor, PersistentCookieJar cookieJar) {
    // A null from the module throws here, so this path never returns a null ApiService.
    return Preconditions.checkNotNullFromProvides(instance.provideApiService(connectivityInterceptor, cookieJar));
  }
}
