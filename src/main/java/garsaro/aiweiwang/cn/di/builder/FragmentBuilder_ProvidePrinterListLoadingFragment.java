/*
 * Lets PrinterListLoadingFragment be injected: a subcomponent is declared, and the fragment class maps to its factory in
 * the injector map.
 */
package garsaro.aiweiwang.cn.di.builder;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import garsaro.aiweiwang.cn.di.module.ViewModelModule;
import garsaro.aiweiwang.cn.ui.printer.addprinter.addfail.PrinterListLoadingFragment;

/**
 * Registers PrinterListLoadingFragment for Dagger's Android dispatch; any component that installs
 * this module gains the factory, looked up by the fragment's concrete class.
 */
@dagger.Module(subcomponents =
        FragmentBuilder_ProvidePrinterListLoadingFragment.PrinterListLoadingFragmentSubcomponent.class)
public abstract class FragmentBuilder_ProvidePrinterListLoadingFragment {

    /**
     * One new instance per injection, combining ViewModelModule with the bindings inherited from
     * the parent component.
     */
    @Subcomponent(modules = ViewModelModule.class)
    public interface PrinterListLoadingFragmentSubcomponent
            extends AndroidInjector<PrinterListLoadingFragment> {

        /**
         * Implementation comes from Dagger; create(fragment) makes the injector for that one
         * fragment.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<PrinterListLoadingFragment> {}
    }

    /**
     * Dagger uses the parameter as the map value under this key; a second module keying the same
     * class fails the build.
     */
    @Binds
    @IntoMap
    @ClassKey(PrinterListLoadingFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            PrinterListLoadingFragmentSubcomponent.Factory builder);

    /**
     * Never instantiated; abstract bindings need no object.
     */
    private FragmentBuilder_ProvidePrinterListLoadingFragment() {}
}
