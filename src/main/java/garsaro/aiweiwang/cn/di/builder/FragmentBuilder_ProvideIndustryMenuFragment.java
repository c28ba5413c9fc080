/*
 * Lets IndustryMenuFragment be injected: a subcomponent is declared, and the fragment class maps to its factory in
 * the injector map.
 */
package garsaro.aiweiwang.cn.di.builder;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import garsaro.aiweiwang.cn.di.module.ViewModelModule;
import garsaro.aiweiwang.cn.ui.industry.edit.IndustryMenuFragment;

/**
 * Listing the subcomponent here makes it a child of whichever component installs this module,
 * which lets the factory below be bound.
 */
@dagger.Module(subcomponents =
        FragmentBuilder_ProvideIndustryMenuFragment.IndustryMenuFragmentSubcomponent.class)
public abstract class FragmentBuilder_ProvideIndustryMenuFragment {

    /**
     * A new subcomponent is created per injection, holding ViewModelModule's bindings, and it
     * fills the fragment's injected members.
     */
    @Subcomponent(modules = ViewModelModule.class)
    public interface IndustryMenuFragmentSubcomponent
            extends AndroidInjector<IndustryMenuFragment> {

        /**
         * Dagger generates this factory; create takes the fragment instance, which becomes
         * available inside the subcomponent.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<IndustryMenuFragment> {}
    }

    /**
     * Keyed by the fragment class, so a lookup for IndustryMenuFragment finds this factory; a
     * duplicate key in one component fails at compile time.
     */
    @Binds
    @IntoMap
    @ClassKey(IndustryMenuFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            IndustryMenuFragmentSubcomponent.Factory builder);

    private FragmentBuilder_ProvideIndustryMenuFragment() {}
}
