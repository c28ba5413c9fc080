/*
 * Lets IndustryPrintSettingFragment be injected: a subcomponent is declared, and the fragment class maps to its factory in
 * the injector map.
 */
package garsaro.aiweiwang.cn.di.builder;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import garsaro.aiweiwang.cn.di.module.ViewModelModule;
import garsaro.aiweiwang.cn.ui.industry.pdf.IndustryPrintSettingFragment;

/**
 * Naming the subcomponent here adds it as a child of whichever component installs this module, so
 * its factory can go into the map.
 */
@dagger.Module(subcomponents =
        FragmentBuilder_ProvideIndustryPrintSettingFragment.IndustryPrintSettingFragmentSubcomponent.class)
public abstract class FragmentBuilder_ProvideIndustryPrintSettingFragment {

    /**
     * Created anew for each injected IndustryPrintSettingFragment, it carries ViewModelModule's
     * bindings and sets that fragment's fields.
     */
    @Subcomponent(modules = ViewModelModule.class)
    public interface IndustryPrintSettingFragmentSubcomponent
            extends AndroidInjector<IndustryPrintSettingFragment> {

        /**
         * Dagger implements this factory; create binds the given fragment inside the subcomponent.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<IndustryPrintSettingFragment> {}
    }

    /**
     * Keyed by IndustryPrintSettingFragment.class, so a lookup for that class reaches this
     * factory; duplicate keys fail when compiling.
     */
    @Binds
    @IntoMap
    @ClassKey(IndustryPrintSettingFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            IndustryPrintSettingFragmentSubcomponent.Factory builder);

    private FragmentBuilder_ProvideIndustryPrintSettingFragment() {}
}
