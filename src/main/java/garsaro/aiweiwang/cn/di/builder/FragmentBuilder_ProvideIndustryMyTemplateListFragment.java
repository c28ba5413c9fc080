/*
 * Lets IndustryMyTemplateListFragment be injected: a subcomponent is declared, and the fragment class maps to its factory in
 * the injector map.
 */
package garsaro.aiweiwang.cn.di.builder;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import garsaro.aiweiwang.cn.di.module.ViewModelModule;
import garsaro.aiweiwang.cn.ui.industry.pdf.IndustryMyTemplateListFragment;

/**
 * The subcomponent named here becomes a child of the component that installs this module, which is
 * what allows its factory to be bound.
 */
@dagger.Module(subcomponents =
        FragmentBuilder_ProvideIndustryMyTemplateListFragment.IndustryMyTemplateListFragmentSubcomponent.class)
public abstract class FragmentBuilder_ProvideIndustryMyTemplateListFragment {

    /**
     * One instance is made per injected IndustryMyTemplateListFragment, carrying ViewModelModule's
     * bindings, and inject fills the fragment's fields.
     */
    @Subcomponent(modules = ViewModelModule.class)
    public interface IndustryMyTemplateListFragmentSubcomponent
            extends AndroidInjector<IndustryMyTemplateListFragment> {

        /**
         * Dagger generates the implementation; the fragment passed to create is bound within the
         * subcomponent.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<IndustryMyTemplateListFragment> {}
    }

    /**
     * Map entry keyed by IndustryMyTemplateListFragment.class, so lookups for that class get this
     * factory; a duplicate key is a compile-time error.
     */
    @Binds
    @IntoMap
    @ClassKey(IndustryMyTemplateListFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            IndustryMyTemplateListFragmentSubcomponent.Factory builder);

    /**
     * The class is abstract and its only constructor is private, so it serves purely as a module
     * declaration.
     */
    private FragmentBuilder_ProvideIndustryMyTemplateListFragment() {}
}
