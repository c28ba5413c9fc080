/*
 * Injects a UserInfoFragment with a BYPrintPort and a ViewModelFactory taken from providers.
 * injectMembers reads each provider once per call, printer port first, and hands the values to
 * static setters that component code may also call on its own.
 */
package garsaro.aiweiwang.cn.ui.user;

import com.welvelin.sdk.BYPrintPort;

import dagger.MembersInjector;

import javax.inject.Provider;

import garsaro.aiweiwang.cn.factory.ViewModelFactory;

public final class UserInfoFragment_MembersInjector implements MembersInjector<UserInfoFragment> {
  /**
   * Source of the BYPrintPort stored in the fragment's mPrinterPort field.
   */
  private final Provider<BYPrintPort> mPrinterPortProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public UserInfoFragment_MembersInjector(Provider<BYPrintPort> mPrinterPortProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.mPrinterPortProvider = mPrinterPortProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<UserInfoFragment> create(
      Provider<BYPrintPort> mPrinterPortProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new UserInfoFragment_MembersInjector(mPrinterPortProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(UserInfoFragment instance) {
    injectMPrinterPort(instance, mPrinterPortProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectMPrinterPort(UserInfoFragment instance, BYPrintPort mPrinterPort) {
    // The value is assigned directly, so mPrinterPort must be visible to this package.
    instance.mPrinterPort = mPrinterPort;
  }

  public static void injectViewModelFactory(UserInfoFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
