/*
 * Makes CategoryFragment injectable: its subcomponent installs ViewModelModule, and the factory is
 * bound into the class-keyed map, so injecting the fragment builds a subcomponent around it.
 */
package garsaro.aiweiwang.cn.di.builder;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import garsaro.aiweiwang.cn.di.module.ViewModelModule;
import garsaro.aiweiwang.cn.ui.category.popular.CategoryFragment;

/**
 * 推荐页面（Fragment绑定）
 */
@dagger.Module(subcomponents =
        FragmentBuilder_ProvideCategoryFragmentFactory.CategoryFragmentSubcomponent.class)
public abstract class FragmentBuilder_ProvideCategoryFragmentFactory {

    /**
     * ViewModelModule's bindings are added to this fragment's subcomponent on top of whatever its
     * parent offers; binding the same type again there fails the build.
     */
    @Subcomponent(modules = ViewModelModule.class)
    public interface CategoryFragmentSubcomponent
            extends AndroidInjector<CategoryFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<CategoryFragment> {}
    }

    @Binds
    @IntoMap
    @ClassKey(CategoryFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            CategoryFragmentSubcomponent.Factory builder);

    private FragmentBuilder_ProvideCategoryFragmentFactory() {}
}
