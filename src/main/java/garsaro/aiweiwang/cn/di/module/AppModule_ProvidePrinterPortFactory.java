/*
 * Supplies the BYPrintPort printer port by passing the Application from its provider to
 * AppModule.providePrinterPort. Each get() invokes the module method again; the factory stores
 * only the module and the provider.
 */
package garsaro.aiweiwang.cn.di.module;

import android.app.Application;

import com.welvelin.sdk.BYPrintPort;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidePrinterPortFactory implements Factory<BYPrintPort> {
  private final AppModule module;

  private final Provider<Application> applicationProvider;

  public AppModule_ProvidePrinterPortFactory(AppModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public BYPrintPort get() {
    return providePrinterPort(module, applicationProvider.get());
  }

  public static AppModule_ProvidePrinterPortFactory create(AppModule module,
      Provider<Application> applicationProvider) {
    return new AppModule_ProvidePrinterPortFactory(module, applicationProvider);
  }

  public static BYPrintPort providePrinterPort(AppModule instance, Application application) {
    // A null port from the module causes an exception here instead of a null injection.
    return Preconditions.checkNotNullFromProvides(instance.providePrinterPort(application));
  }
}
