/*
 * Turns the injected Application into the Context binding by routing it through
 * AppModule.provideApplication. Anything asking for Context receives whatever that method returns
 * for the application object. get() fetches the Application from its provider on each call.
 */
package garsaro.aiweiwang.cn.di.module;

import android.app.Application;
import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideApplicationFactory implements Factory<Context> {
  private final AppModule module;

  private final Provider<Application> applicationProvider;

  public AppModule_ProvideApplicationFactory(AppModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Context get() {
    return provideApplication(module, applicationProvider.get());
  }

  public static AppModule_ProvideApplicationFactory create(AppModule module,
      Provider<Application> applicationProvider) {
    return new AppModule_ProvideApplicationFactory(module, applicationProvider);
  }

  public static Context provideApplication(AppModule instance, Application application) {
    // The return type is widened to Context; a null result throws instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideApplication(application));
  }
}
