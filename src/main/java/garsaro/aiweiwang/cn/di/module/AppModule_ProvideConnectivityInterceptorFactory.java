/*
 * Produces the ConnectivityInterceptor by passing the Application to
 * AppModule.provideConnectivityInterceptor. The interceptor it yields is one of the two inputs
 * AppModule_ProvideApiServiceFactory needs, so this factory sits upstream of ApiService
 * construction.
 */
package garsaro.aiweiwang.cn.di.module;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import garsaro.aiweiwang.cn.data.network.ConnectivityInterceptor;

public final class AppModule_ProvideConnectivityInterceptorFactory implements Factory<ConnectivityInterceptor> {
  private final AppModule module;

  /**
   * Despite its name, this provider delivers the Application type, not a plain Context.
   */
  private final Provider<Application> contextProvider;

  public AppModule_ProvideConnectivityInterceptorFactory(AppModule module,
      Provider<Application> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ConnectivityInterceptor get() {
    // Each call re-invokes the module method with the current Application.
    return provideConnectivityInterceptor(module, contextProvider.get());
  }

  public static AppModule_ProvideConnectivityInterceptorFactory create(AppModule module,
      Provider<Application> contextProvider) {
    return new AppModule_ProvideConnectivityInterceptorFactory(module, contextProvider);
  }

  public static ConnectivityInterceptor provideConnectivityInterceptor(AppModule instance,
      Application context) {
    return Preconditions.checkNotNullFromProvides(instance.provideConnectivityInterceptor(context));
  }
}
