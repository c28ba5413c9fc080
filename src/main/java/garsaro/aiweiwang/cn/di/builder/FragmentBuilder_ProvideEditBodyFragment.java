/*
 * Wires EditBodyFragment into Dagger Android: its subcomponent installs ViewModelModule, and the
 * @Binds method maps the fragment class to that subcomponent's factory.
 */
package garsaro.aiweiwang.cn.di.builder;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import garsaro.aiweiwang.cn.di.module.ViewModelModule;
import garsaro.aiweiwang.cn.ui.edit.editbody.EditBodyFragment;

/**
 * 编辑内容（Fragment绑定）
 */
@dagger.Module(subcomponents =
        FragmentBuilder_ProvideEditBodyFragment.EditBodyFragmentSubcomponent.class)
public abstract class FragmentBuilder_ProvideEditBodyFragment {

    @Subcomponent(modules = ViewModelModule.class)
    public interface EditBodyFragmentSubcomponent
            extends AndroidInjector<EditBodyFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<EditBodyFragment> {}
    }

    @Binds
    @IntoMap
    @ClassKey(EditBodyFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            EditBodyFragmentSubcomponent.Factory builder);

    private FragmentBuilder_ProvideEditBodyFragment() {}
}
