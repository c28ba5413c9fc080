/*
 * Lets IndustryPdfFileListFragment be injected: a subcomponent is declared, and the fragment class maps to its factory in
 * the injector map.
 */
package garsaro.aiweiwang.cn.di.builder;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import garsaro.aiweiwang.cn.di.module.ViewModelModule;
import garsaro.aiweiwang.cn.ui.industry.pdf.IndustryPdfFileListFragment;

/**
 * Listing the subcomponent makes it a child of any component installing this module, so the
 * factory below can be bound.
 */
@dagger.Module(subcomponents =
        FragmentBuilder_ProvideIndustryPdfFileListFragment.IndustryPdfFileListFragmentSubcomponent.class)
public abstract class FragmentBuilder_ProvideIndustryPdfFileListFragment {

    /**
     * A fresh subcomponent is made for each IndustryPdfFileListFragment injected, with
     * ViewModelModule's bindings, and it sets that fragment's fields.
     */
    @Subcomponent(modules = ViewModelModule.class)
    public interface IndustryPdfFileListFragmentSubcomponent
            extends AndroidInjector<IndustryPdfFileListFragment> {

        /**
         * Dagger generates this factory; create's fragment argument is bound inside the
         * subcomponent.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<IndustryPdfFileListFragment> {}
    }

    /**
     * Keyed by IndustryPdfFileListFragment.class, so a lookup by that class finds this factory; a
     * repeated key in one component fails compilation.
     */
    @Binds
    @IntoMap
    @ClassKey(IndustryPdfFileListFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            IndustryPdfFileListFragmentSubcomponent.Factory builder);

    private FragmentBuilder_ProvideIndustryPdfFileListFragment() {}
}
