/*
 * Lets PrinterListFragment be injected: a subcomponent is declared, and the fragment class maps to its factory in
 * the injector map.
 */
package garsaro.aiweiwang.cn.di.builder;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import garsaro.aiweiwang.cn.di.module.ViewModelModule;
import garsaro.aiweiwang.cn.ui.printer.addprinter.addfail.PrinterListFragment;

/**
 * Lets Dagger's Android dispatch inject PrinterListFragment: a component installing this module
 * gets a subcomponent factory keyed by the fragment's exact class.
 */
@dagger.Module(subcomponents =
        FragmentBuilder_ProvidePrinterListFragment.PrinterListFragmentSubcomponent.class)
public abstract class FragmentBuilder_ProvidePrinterListFragment {

    /**
     * Created anew on each injection, with ViewModelModule's bindings layered over the parent's.
     */
    @Subcomponent(modules = ViewModelModule.class)
    public interface PrinterListFragmentSubcomponent
            extends AndroidInjector<PrinterListFragment> {

        /**
         * Dagger generates this; create(fragment) puts the fragment into the graph it builds.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<PrinterListFragment> {}
    }

    /**
     * Class-keyed map entry; a subclass of PrinterListFragment would need its own key to be found.
     */
    @Binds
    @IntoMap
    @ClassKey(PrinterListFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            PrinterListFragmentSubcomponent.Factory builder);

    /**
     * Abstract bindings only, so Dagger needs no module instance.
     */
    private FragmentBuilder_ProvidePrinterListFragment() {}
}
