/*
 * Lets IndustryPrinterDetailFragment be injected: a subcomponent is declared, and the fragment class maps to its factory in
 * the injector map.
 */
package garsaro.aiweiwang.cn.di.builder;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import garsaro.aiweiwang.cn.di.module.ViewModelModule;
import garsaro.aiweiwang.cn.ui.industry.pdf.IndustryPrinterDetailFragment;

/**
 * The subcomponent listed here becomes a child of the component installing this module, which
 * permits the factory binding below.
 */
@dagger.Module(subcomponents =
        FragmentBuilder_ProvideIndustryPrinterDetailFragment.IndustryPrinterDetailFragmentSubcomponent.class)
public abstract class FragmentBuilder_ProvideIndustryPrinterDetailFragment {

    /**
     * A new one is built for every injected IndustryPrinterDetailFragment, with ViewModelModule's
     * bindings, and it fills the fragment's fields.
     */
    @Subcomponent(modules = ViewModelModule.class)
    public interface IndustryPrinterDetailFragmentSubcomponent
            extends AndroidInjector<IndustryPrinterDetailFragment> {

        /**
         * Dagger supplies the implementation; the fragment passed to create is bound within the
         * subcomponent.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<IndustryPrinterDetailFragment> {}
    }

    /**
     * Keyed by IndustryPrinterDetailFragment.class, so a lookup by that class gets this factory; a
     * duplicate key in one component fails at compile time.
     */
    @Binds
    @IntoMap
    @ClassKey(IndustryPrinterDetailFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            IndustryPrinterDetailFragmentSubcomponent.Factory builder);

    private FragmentBuilder_ProvideIndustryPrinterDetailFragment() {}
}
