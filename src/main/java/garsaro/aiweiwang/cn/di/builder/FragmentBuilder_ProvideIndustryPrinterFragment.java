/*
 * Lets IndustryPrinterFragment be injected: a subcomponent is declared, and the fragment class maps to its factory in
 * the injector map.
 */
package garsaro.aiweiwang.cn.di.builder;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import garsaro.aiweiwang.cn.di.module.ViewModelModule;
import garsaro.aiweiwang.cn.ui.industry.pdf.IndustryPrinterFragment;

/**
 * Declaring the subcomponent here makes it a child of the installing component, so its factory can
 * be bound into the map below.
 */
@dagger.Module(subcomponents =
        FragmentBuilder_ProvideIndustryPrinterFragment.IndustryPrinterFragmentSubcomponent.class)
public abstract class FragmentBuilder_ProvideIndustryPrinterFragment {

    /**
     * A fresh instance is made per injected IndustryPrinterFragment, holding ViewModelModule's
     * bindings, and it sets the fragment's fields.
     */
    @Subcomponent(modules = ViewModelModule.class)
    public interface IndustryPrinterFragmentSubcomponent
            extends AndroidInjector<IndustryPrinterFragment> {

        /**
         * Dagger generates this factory; create's fragment is bound inside the subcomponent.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<IndustryPrinterFragment> {}
    }

    /**
     * Keyed by IndustryPrinterFragment.class, so lookups for that class return this factory; a
     * duplicate key in one component fails compilation.
     */
    @Binds
    @IntoMap
    @ClassKey(IndustryPrinterFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            IndustryPrinterFragmentSubcomponent.Factory builder);

    private FragmentBuilder_ProvideIndustryPrinterFragment() {}
}
