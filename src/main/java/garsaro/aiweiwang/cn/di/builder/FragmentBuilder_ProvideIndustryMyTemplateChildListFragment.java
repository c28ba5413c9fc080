/*
 * Lets IndustryTemplateListFragment be injected: a subcomponent is declared, and the fragment class maps to its factory in
 * the injector map.
 */
package garsaro.aiweiwang.cn.di.builder;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import garsaro.aiweiwang.cn.di.module.ViewModelModule;
import garsaro.aiweiwang.cn.ui.industry.pdf.IndustryTemplateListFragment;

/**
 * Installing this module adds the subcomponent below as a child of the installing component, so
 * its factory can be bound into the map.
 */
@dagger.Module(subcomponents =
        FragmentBuilder_ProvideIndustryMyTemplateChildListFragment.IndustryTemplateListFragmentSubcomponent.class)
public abstract class FragmentBuilder_ProvideIndustryMyTemplateChildListFragment {

    /**
     * Built anew for each IndustryTemplateListFragment injected; ViewModelModule supplies its
     * bindings, and inject sets the fragment's fields.
     */
    @Subcomponent(modules = ViewModelModule.class)
    public interface IndustryTemplateListFragmentSubcomponent
            extends AndroidInjector<IndustryTemplateListFragment> {

        /**
         * Dagger implements this; create receives the fragment, which is then bound inside the new
         * subcomponent.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<IndustryTemplateListFragment> {}
    }

    /**
     * The class key is IndustryTemplateListFragment, so a lookup for that class returns this
     * factory; two bindings with the same key fail at compile time.
     */
    @Binds
    @IntoMap
    @ClassKey(IndustryTemplateListFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            IndustryTemplateListFragmentSubcomponent.Factory builder);

    private FragmentBuilder_ProvideIndustryMyTemplateChildListFragment() {}
}
