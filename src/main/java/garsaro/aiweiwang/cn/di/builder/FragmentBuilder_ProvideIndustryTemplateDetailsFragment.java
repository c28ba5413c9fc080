/*
 * Lets IndustryTemplateDetailsFragment be injected: a subcomponent is declared, and the fragment class maps to its factory in
 * the injector map.
 */
package garsaro.aiweiwang.cn.di.builder;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import garsaro.aiweiwang.cn.di.module.ViewModelModule;
import garsaro.aiweiwang.cn.ui.industry.pdf.IndustryTemplateDetailsFragment;

/**
 * Registers IndustryTemplateDetailsFragment with Dagger's Android dispatch, so a component
 * installing this module can inject a fragment of exactly that class through its own subcomponent.
 */
@dagger.Module(subcomponents =
        FragmentBuilder_ProvideIndustryTemplateDetailsFragment.IndustryTemplateDetailsFragmentSubcomponent.class)
public abstract class FragmentBuilder_ProvideIndustryTemplateDetailsFragment {

    /**
     * A new subcomponent is created for each injected fragment, combining ViewModelModule with
     * everything the parent component binds.
     */
    @Subcomponent(modules = ViewModelModule.class)
    public interface IndustryTemplateDetailsFragmentSubcomponent
            extends AndroidInjector<IndustryTemplateDetailsFragment> {

        /**
         * Implemented by Dagger; create(fragment) returns the injector that fills that fragment's
         * fields.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<IndustryTemplateDetailsFragment> {}
    }

    /**
     * The key is the concrete class, so a subclass of this fragment is not matched by this entry.
     */
    @Binds
    @IntoMap
    @ClassKey(IndustryTemplateDetailsFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            IndustryTemplateDetailsFragmentSubcomponent.Factory builder);

    /**
     * Never instantiated; abstract bindings need no module object.
     */
    private FragmentBuilder_ProvideIndustryTemplateDetailsFragment() {}
}
