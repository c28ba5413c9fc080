/*
 * Lets SettingMainFragment be injected: a subcomponent is declared, and the fragment class maps to its factory in
 * the injector map.
 */
package garsaro.aiweiwang.cn.di.builder;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import garsaro.aiweiwang.cn.di.module.ViewModelModule;
import garsaro.aiweiwang.cn.ui.setting.main.SettingMainFragment;

/**
 * Hooks SettingMainFragment into Dagger's Android dispatch: installing this module adds a
 * subcomponent factory, found by the fragment's exact class.
 */
@dagger.Module(subcomponents =
        FragmentBuilder_ProvideSettingMainFragment.SettingMainFragmentSubcomponent.class)
public abstract class FragmentBuilder_ProvideSettingMainFragment {

    /**
     * Built fresh on every injection, layering ViewModelModule's bindings over those inherited
     * from the parent component.
     */
    @Subcomponent(modules = ViewModelModule.class)
    public interface SettingMainFragmentSubcomponent
            extends AndroidInjector<SettingMainFragment> {

        /**
         * Dagger writes the implementation; create(fragment) returns the injector for that
         * fragment.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SettingMainFragment> {}
    }

    /**
     * No body needed: the factory becomes the map value, and a duplicate class key fails the
     * build.
     */
    @Binds
    @IntoMap
    @ClassKey(SettingMainFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            SettingMainFragmentSubcomponent.Factory builder);

    /**
     * Abstract bindings need no module instance, so none is made.
     */
    private FragmentBuilder_ProvideSettingMainFragment() {}
}
