/*
 * Lets DateFragment be injected: a subcomponent carrying ViewModelModule is declared, and the
 * fragment class maps to its factory in the injector map.
 */
package garsaro.aiweiwang.cn.di.builder;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import garsaro.aiweiwang.cn.di.module.ViewModelModule;
import garsaro.aiweiwang.cn.ui.edit.date.DateFragment;

/**
 * 日期（Fragment绑定）
 */
@dagger.Module(subcomponents =
        FragmentBuilder_ProvideDateFragment.DateFragmentSubcomponent.class)
public abstract class FragmentBuilder_ProvideDateFragment {

    @Subcomponent(modules = ViewModelModule.class)
    public interface DateFragmentSubcomponent
            extends AndroidInjector<DateFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<DateFragment> {}
    }

    /**
     * Lookup matches DateFragment's exact runtime class, so a subclass of it would find no factory
     * and its injection would fail.
     */
    @Binds
    @IntoMap
    @ClassKey(DateFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            DateFragmentSubcomponent.Factory builder);

    private FragmentBuilder_ProvideDateFragment() {}
}
