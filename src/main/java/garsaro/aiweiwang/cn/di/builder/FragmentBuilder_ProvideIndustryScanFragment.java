/*
 * Lets IndustryScanFragment be injected: a subcomponent is declared, and the fragment class maps to its factory in
 * the injector map.
 */
package garsaro.aiweiwang.cn.di.builder;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import garsaro.aiweiwang.cn.di.module.ViewModelModule;
import garsaro.aiweiwang.cn.ui.industry.scan.IndustryScanFragment;

/**
 * The subcomponent named here becomes a child of whichever component installs this module,
 * allowing the factory binding below.
 */
@dagger.Module(subcomponents =
        FragmentBuilder_ProvideIndustryScanFragment.IndustryScanFragmentSubcomponent.class)
public abstract class FragmentBuilder_ProvideIndustryScanFragment {

    /**
     * Built once per injected IndustryScanFragment, with ViewModelModule's bindings, and it fills
     * that fragment's fields.
     */
    @Subcomponent(modules = ViewModelModule.class)
    public interface IndustryScanFragmentSubcomponent
            extends AndroidInjector<IndustryScanFragment> {

        /**
         * Dagger implements this factory; create binds the fragment it is given inside the
         * subcomponent.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<IndustryScanFragment> {}
    }

    /**
     * Keyed by IndustryScanFragment.class, so a lookup for that class finds this factory; a
     * duplicate key in one component fails at compile time.
     */
    @Binds
    @IntoMap
    @ClassKey(IndustryScanFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            IndustryScanFragmentSubcomponent.Factory builder);

    private FragmentBuilder_ProvideIndustryScanFragment() {}
}
