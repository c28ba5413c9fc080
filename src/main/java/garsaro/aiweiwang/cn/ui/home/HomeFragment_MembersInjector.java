/*
 * Fills two fields of an existing HomeFragment, its printer port and its view model factory,
 * taking one value from each provider per injectMembers call. The static setters write the fields
 * directly, and injectMembers delegates to them.
 */
package garsaro.aiweiwang.cn.ui.home;

import com.welvelin.sdk.BYPrintPort;

import dagger.MembersInjector;

import javax.inject.Provider;

import garsaro.aiweiwang.cn.factory.ViewModelFactory;

public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
    private final Provider<BYPrintPort> mPrinterPortProvider;

    private final Provider<ViewModelFactory> viewModelFactoryProvider;

    public HomeFragment_MembersInjector(
            Provider<BYPrintPort> mPrinterPortProvider,
            Provider<ViewModelFactory> viewModelFactoryProvider) {
        this.mPrinterPortProvider = mPrinterPortProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    public static MembersInjector<HomeFragment> create(
            Provider<BYPrintPort> mPrinterPortProvider,
            Provider<ViewModelFactory> viewModelFactoryProvider) {
        return new HomeFragment_MembersInjector(mPrinterPortProvider, viewModelFactoryProvider);
    }

    /**
     * The printer port is fetched and set before the view model factory. Every call asks both
     * providers again, so a second injection overwrites both fields.
     */
    @Override
    public void injectMembers(HomeFragment instance) {
        injectMPrinterPort(instance, mPrinterPortProvider.get());
        injectViewModelFactory(instance, viewModelFactoryProvider.get());
    }

    public static void injectMPrinterPort(HomeFragment instance, BYPrintPort mPrinterPort) {
        instance.mPrinterPort = mPrinterPort;
    }

    public static void injectViewModelFactory(
            HomeFragment instance, ViewModelFactory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
