/*
 * Creates the BluetoothClient binding by giving the Application from its provider to
 * AppModule.provideBluetoothClient. Each get() call invokes the module method again, so whether
 * one client is shared depends on the scoping applied outside this class.
 */
package garsaro.aiweiwang.cn.di.module;

import android.app.Application;

import com.inuker.bluetooth.library.BluetoothClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideBluetoothClientFactory implements Factory<BluetoothClient> {
  private final AppModule module;

  private final Provider<Application> applicationProvider;

  public AppModule_ProvideBluetoothClientFactory(AppModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public BluetoothClient get() {
    // The Application is resolved lazily here, so constructing the factory needs no live
    // Application.
    return provideBluetoothClient(module, applicationProvider.get());
  }

  public static AppModule_ProvideBluetoothClientFactory create(AppModule module,
      Provider<Application> applicationProvider) {
    return new AppModule_ProvideBluetoothClientFactory(module, applicationProvider);
  }

  public static BluetoothClient provideBluetoothClient(AppModule instance,
      Application application) {
    return Preconditions.checkNotNullFromProvides(instance.provideBluetoothClient(application));
  }
}
