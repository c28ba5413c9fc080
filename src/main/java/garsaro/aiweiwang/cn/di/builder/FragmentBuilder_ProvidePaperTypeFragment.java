/*
 * Lets PaperTypeFragment be injected: a subcomponent is declared, and the fragment class maps to its factory in
 * the injector map.
 */
package garsaro.aiweiwang.cn.di.builder;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import garsaro.aiweiwang.cn.di.module.ViewModelModule;
import garsaro.aiweiwang.cn.ui.edit.papertype.PaperTypeFragment;

/**
 * Adds PaperTypeFragment to the injector map used by Dagger's Android dispatch, backed by a
 * subcomponent that a component gains by installing this module.
 */
@dagger.Module(subcomponents =
        FragmentBuilder_ProvidePaperTypeFragment.PaperTypeFragmentSubcomponent.class)
public abstract class FragmentBuilder_ProvidePaperTypeFragment {

    /**
     * A fresh instance per injected fragment, holding ViewModelModule's bindings over the parent
     * component's.
     */
    @Subcomponent(modules = ViewModelModule.class)
    public interface PaperTypeFragmentSubcomponent
            extends AndroidInjector<PaperTypeFragment> {

        /**
         * Dagger writes this factory; create(fragment) returns the injector for that fragment.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<PaperTypeFragment> {}
    }

    /**
     * No body: the parameter itself becomes the map value, and a duplicate class key fails the
     * build.
     */
    @Binds
    @IntoMap
    @ClassKey(PaperTypeFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            PaperTypeFragmentSubcomponent.Factory builder);

    /**
     * Never instantiated; only abstract bindings live here.
     */
    private FragmentBuilder_ProvidePaperTypeFragment() {}
}
