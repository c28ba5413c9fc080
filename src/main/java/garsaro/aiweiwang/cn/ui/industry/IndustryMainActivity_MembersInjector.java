/*
 * Injects three dependencies into an already built IndustryMainActivity: a printer port, the
 * dispatching injector used for its fragments, and a view model factory. injectMembers takes one
 * value from each stored provider and hands it to a matching static method, which writes the
 * activity's field directly. Those static methods can also be called on their own.
 */
package garsaro.aiweiwang.cn.ui.industry;

import com.welvelin.sdk.BYPrintPort;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import garsaro.aiweiwang.cn.factory.ViewModelFactory;

public final class IndustryMainActivity_MembersInjector
    implements MembersInjector<IndustryMainActivity> {
  private final Provider<BYPrintPort> mPrinterPortProvider;

  private final Provider<DispatchingAndroidInjector<Object>> fragmentDispatchingAndroidInjectorProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * The three providers are only stored here, and none of them is queried until injectMembers
   * runs.
   */
  public IndustryMainActivity_MembersInjector(Provider<BYPrintPort> mPrinterPortProvider,
      Provider<DispatchingAndroidInjector<Object>> fragmentDispatchingAndroidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.mPrinterPortProvider = mPrinterPortProvider;
    this.fragmentDispatchingAndroidInjectorProvider = fragmentDispatchingAndroidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<IndustryMainActivity> create(
      Provider<BYPrintPort> mPrinterPortProvider,
      Provider<DispatchingAndroidInjector<Object>> fragmentDispatchingAndroidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new IndustryMainActivity_MembersInjector(mPrinterPortProvider,
        fragmentDispatchingAndroidInjectorProvider, viewModelFactoryProvider);
  }

  /**
   * The order is printer port, then fragment injector, then view model factory. Nothing here
   * checks for null, so a provider that returns null leaves that field null. Each call queries all
   * three providers again.
   */
  @Override
  public void injectMembers(IndustryMainActivity instance) {
    injectMPrinterPort(instance, mPrinterPortProvider.get());
    injectFragmentDispatchingAndroidInjector(instance,
        fragmentDispatchingAndroidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectMPrinterPort(IndustryMainActivity instance,
      BYPrintPort mPrinterPort) {
    instance.mPrinterPort = mPrinterPort;
  }

  public static void injectFragmentDispatchingAndroidInjector(IndustryMainActivity instance,
      DispatchingAndroidInjector<Object> fragmentDispatchingAndroidInjector) {
    instance.fragmentDispatchingAndroidInjector = fragmentDispatchingAndroidInjector;
  }

  public static void injectViewModelFactory(IndustryMainActivity instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
