/*
 * Copies dependencies into an already built FontActivity. Each injectMembers call takes one value
 * from each of two stored providers and writes it straight into the activity's fragment
 * dispatching injector field and its view model factory field. The static inject methods do the
 * actual field writes, so they can also be called one at a time without an injector instance.
 */
package garsaro.aiweiwang.cn.ui.font;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import garsaro.aiweiwang.cn.factory.ViewModelFactory;

public final class FontActivity_MembersInjector implements MembersInjector<FontActivity> {
    private final Provider<DispatchingAndroidInjector<Object>> fragmentDispatchingAndroidInjectorProvider;

    private final Provider<ViewModelFactory> viewModelFactoryProvider;

    public FontActivity_MembersInjector(
            Provider<DispatchingAndroidInjector<Object>> fragmentDispatchingAndroidInjectorProvider,
            Provider<ViewModelFactory> viewModelFactoryProvider) {
        this.fragmentDispatchingAndroidInjectorProvider = fragmentDispatchingAndroidInjectorProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    public static MembersInjector<FontActivity> create(
            Provider<DispatchingAndroidInjector<Object>> fragmentDispatchingAndroidInjectorProvider,
            Provider<ViewModelFactory> viewModelFactoryProvider) {
        return new FontActivity_MembersInjector(
                fragmentDispatchingAndroidInjectorProvider, viewModelFactoryProvider);
    }

    /**
     * Fields are filled in a fixed order: the fragment injector first, then the view model
     * factory. Both get() calls run on every injection, so whether the activity receives shared or
     * fresh values depends only on the providers.
     */
    @Override
    public void injectMembers(FontActivity instance) {
        injectFragmentDispatchingAndroidInjector(
                instance, fragmentDispatchingAndroidInjectorProvider.get());
        injectViewModelFactory(instance, viewModelFactoryProvider.get());
    }

    public static void injectFragmentDispatchingAndroidInjector(
            FontActivity instance,
            DispatchingAndroidInjector<Object> fragmentDispatchingAndroidInjector) {
        instance.fragmentDispatchingAndroidInjector = fragmentDispatchingAndroidInjector;
    }

    public static void injectViewModelFactory(
            FontActivity instance, ViewModelFactory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
