/*
 * Lets IndustryPdfSettingFragment be injected: a subcomponent is declared, and the fragment class maps to its factory in
 * the injector map.
 */
package garsaro.aiweiwang.cn.di.builder;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import garsaro.aiweiwang.cn.di.module.ViewModelModule;
import garsaro.aiweiwang.cn.ui.industry.pdf.IndustryPdfSettingFragment;

/**
 * The subcomponent named here becomes a child of the installing component, which allows the
 * factory binding below.
 */
@dagger.Module(subcomponents =
        FragmentBuilder_ProvideIndustryPdfSettingFragment.IndustryPdfSettingFragmentSubcomponent.class)
public abstract class FragmentBuilder_ProvideIndustryPdfSettingFragment {

    /**
     * One is created per injected IndustryPdfSettingFragment, providing ViewModelModule's bindings
     * and filling the fragment's fields.
     */
    @Subcomponent(modules = ViewModelModule.class)
    public interface IndustryPdfSettingFragmentSubcomponent
            extends AndroidInjector<IndustryPdfSettingFragment> {

        /**
         * Dagger writes this factory; the fragment given to create is bound inside the
         * subcomponent.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<IndustryPdfSettingFragment> {}
    }

    /**
     * Keyed by IndustryPdfSettingFragment.class, so looking up that class yields this factory; a
     * duplicate key in one component fails at compile time.
     */
    @Binds
    @IntoMap
    @ClassKey(IndustryPdfSettingFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            IndustryPdfSettingFragmentSubcomponent.Factory builder);

    private FragmentBuilder_ProvideIndustryPdfSettingFragment() {}
}
