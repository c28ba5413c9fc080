/*
 * Lets InsertLineFragment be injected: a subcomponent is declared, and the fragment class maps to its factory in
 * the injector map.
 */
package garsaro.aiweiwang.cn.di.builder;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import garsaro.aiweiwang.cn.di.module.ViewModelModule;
import garsaro.aiweiwang.cn.ui.edit.line.InsertLineFragment;

/**
 * Makes InsertLineFragment injectable by Dagger's Android dispatch once a component installs this
 * module and its subcomponent factory.
 */
@dagger.Module(subcomponents =
        FragmentBuilder_ProvideInsertLineFragment.InsertLineFragmentSubcomponent.class)
public abstract class FragmentBuilder_ProvideInsertLineFragment {

    /**
     * Each inject call creates its own instance, resolving ViewModelModule's bindings together
     * with the parent's.
     */
    @Subcomponent(modules = ViewModelModule.class)
    public interface InsertLineFragmentSubcomponent
            extends AndroidInjector<InsertLineFragment> {

        /**
         * Generated by Dagger; create(fragment) binds that fragment into the fresh graph.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<InsertLineFragment> {}
    }

    /**
     * Puts the factory into the class-keyed injector map; the lookup uses the fragment's concrete
     * class only.
     */
    @Binds
    @IntoMap
    @ClassKey(InsertLineFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            InsertLineFragmentSubcomponent.Factory builder);

    /**
     * Abstract bindings need no module instance, so none can be made.
     */
    private FragmentBuilder_ProvideInsertLineFragment() {}
}
