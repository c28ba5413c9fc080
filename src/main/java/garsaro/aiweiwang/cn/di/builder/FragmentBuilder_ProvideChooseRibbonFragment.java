/*
 * Registers ChooseRibbonFragment for Dagger Android injection; its subcomponent pulls in both
 * ViewModelModule and PublicModule, and its factory is stored in the map under the fragment class.
 */
package garsaro.aiweiwang.cn.di.builder;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import garsaro.aiweiwang.cn.di.module.PublicModule;
import garsaro.aiweiwang.cn.di.module.ViewModelModule;
import garsaro.aiweiwang.cn.ui.edit.ribbon.choose.ChooseRibbonFragment;

/**
 * 碳带选择（Fragment绑定）
 */
@dagger.Module(subcomponents =
        FragmentBuilder_ProvideChooseRibbonFragment.ChooseRibbonFragmentSubcomponent.class)
public abstract class FragmentBuilder_ProvideChooseRibbonFragment {

    /**
     * Both modules merge into one graph for this fragment, so a type bound in each of them, or
     * already bound in the parent, is a duplicate and stops compilation.
     */
    @Subcomponent(modules = {
            ViewModelModule.class,
            PublicModule.class,
    })
    public interface ChooseRibbonFragmentSubcomponent
            extends AndroidInjector<ChooseRibbonFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ChooseRibbonFragment> {}
    }

    @Binds
    @IntoMap
    @ClassKey(ChooseRibbonFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            ChooseRibbonFragmentSubcomponent.Factory builder);

    private FragmentBuilder_ProvideChooseRibbonFragment() {}
}
