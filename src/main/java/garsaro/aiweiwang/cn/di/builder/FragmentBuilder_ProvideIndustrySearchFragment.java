/*
 * Lets IndustrySearchFragment be injected: a subcomponent is declared, and the fragment class maps to its factory in
 * the injector map.
 */
package garsaro.aiweiwang.cn.di.builder;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import garsaro.aiweiwang.cn.di.module.ViewModelModule;
import garsaro.aiweiwang.cn.ui.industry.pdf.IndustrySearchFragment;

/**
 * Hooks IndustrySearchFragment into Dagger's Android dispatch: a component that installs this
 * module gains the subcomponent's factory, found later by the fragment's exact class.
 */
@dagger.Module(subcomponents =
        FragmentBuilder_ProvideIndustrySearchFragment.IndustrySearchFragmentSubcomponent.class)
public abstract class FragmentBuilder_ProvideIndustrySearchFragment {

    /**
     * Each injection builds a fresh instance that sees the parent's bindings plus
     * ViewModelModule's.
     */
    @Subcomponent(modules = ViewModelModule.class)
    public interface IndustrySearchFragmentSubcomponent
            extends AndroidInjector<IndustrySearchFragment> {

        /**
         * Dagger generates this; create(fragment) puts the fragment into the new graph.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<IndustrySearchFragment> {}
    }

    /**
     * No body needed: Dagger stores the factory under this class key, and a duplicate key fails
     * the build.
     */
    @Binds
    @IntoMap
    @ClassKey(IndustrySearchFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            IndustrySearchFragmentSubcomponent.Factory builder);

    /**
     * Only abstract bindings, so Dagger never needs an instance.
     */
    private FragmentBuilder_ProvideIndustrySearchFragment() {}
}
