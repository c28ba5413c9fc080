/*
 * Lets IndustryUserInfoFragment be injected: a subcomponent is declared, and the fragment class maps to its factory in
 * the injector map.
 */
package garsaro.aiweiwang.cn.di.builder;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import garsaro.aiweiwang.cn.di.module.ViewModelModule;
import garsaro.aiweiwang.cn.ui.industry.user.IndustryUserInfoFragment;

/**
 * Connects IndustryUserInfoFragment to Dagger's injector map: installing this module adds a
 * factory that the dispatcher looks up by the fragment's exact class.
 */
@dagger.Module(subcomponents =
        FragmentBuilder_ProvideIndustryUserInfoFragment.IndustryUserInfoFragmentSubcomponent.class)
public abstract class FragmentBuilder_ProvideIndustryUserInfoFragment {

    /**
     * Built anew on every injection, this graph adds ViewModelModule's bindings to those inherited
     * from the parent component.
     */
    @Subcomponent(modules = ViewModelModule.class)
    public interface IndustryUserInfoFragmentSubcomponent
            extends AndroidInjector<IndustryUserInfoFragment> {

        /**
         * Dagger generates the implementation; create(fragment) makes that fragment available
         * inside the new graph.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<IndustryUserInfoFragment> {}
    }

    /**
     * Abstract: Dagger uses the factory parameter as the map value, and two modules keying the
     * same class fail the build.
     */
    @Binds
    @IntoMap
    @ClassKey(IndustryUserInfoFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            IndustryUserInfoFragmentSubcomponent.Factory builder);

    /**
     * Only abstract bindings, so no instance is ever made.
     */
    private FragmentBuilder_ProvideIndustryUserInfoFragment() {}
}
