/*
 * Fills an EditBodyFragment's two injectable fields, the printer port and the view-model factory,
 * from providers stored at construction. Calling injectMembers fetches one value from each
 * provider in a fixed order and assigns each value directly to the fragment's field.
 */
package garsaro.aiweiwang.cn.ui.edit.editbody;

import com.welvelin.sdk.BYPrintPort;

import dagger.MembersInjector;

import javax.inject.Provider;

import garsaro.aiweiwang.cn.factory.ViewModelFactory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EditBodyFragment_MembersInjector implements MembersInjector<EditBodyFragment> {
  private final Provider<BYPrintPort> printerPortProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public EditBodyFragment_MembersInjector(Provider<BYPrintPort> printerPortProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.printerPortProvider = printerPortProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<EditBodyFragment> create(
      Provider<BYPrintPort> printerPortProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new EditBodyFragment_MembersInjector(printerPortProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(EditBodyFragment instance) {
    // The printer port is fetched and set before the view-model factory, so anything that the
    // factory provider triggers runs after the port is already in place.
    injectPrinterPort(instance, printerPortProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  // Static helpers like this let a caller set a single field directly, for example in a test,
  // without building the injector.
  public static void injectPrinterPort(EditBodyFragment instance, BYPrintPort printerPort) {
    instance.printerPort = printerPort;
  }

  public static void injectViewModelFactory(EditBodyFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
