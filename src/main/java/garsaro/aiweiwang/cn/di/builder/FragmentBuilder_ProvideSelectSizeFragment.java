/*
 * Lets SelectSizeFragment be injected: a subcomponent is declared, and the fragment class maps to its factory in
 * the injector map.
 */
package garsaro.aiweiwang.cn.di.builder;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import garsaro.aiweiwang.cn.di.module.ViewModelModule;
import garsaro.aiweiwang.cn.ui.edit.selectsize.SelectSizeFragment;

/**
 * Gives SelectSizeFragment its own subcomponent in Dagger's injector map, available to any
 * component that installs this module.
 */
@dagger.Module(subcomponents =
        FragmentBuilder_ProvideSelectSizeFragment.SelectSizeFragmentSubcomponent.class)
public abstract class FragmentBuilder_ProvideSelectSizeFragment {

    /**
     * Each injected fragment gets a fresh instance, seeing ViewModelModule's bindings plus the
     * parent's.
     */
    @Subcomponent(modules = ViewModelModule.class)
    public interface SelectSizeFragmentSubcomponent
            extends AndroidInjector<SelectSizeFragment> {

        /**
         * Dagger generates this; create(fragment) binds that fragment into the new graph.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SelectSizeFragment> {}
    }

    /**
     * Keyed by the concrete class, so lookups for a subclass do not reach this entry.
     */
    @Binds
    @IntoMap
    @ClassKey(SelectSizeFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            SelectSizeFragmentSubcomponent.Factory builder);

    /**
     * Only abstract bindings, so no instance is ever created.
     */
    private FragmentBuilder_ProvideSelectSizeFragment() {}
}
