/*
 * Binds DrawingBoardFragment into the class-keyed injector map; injecting the fragment calls the
 * factory, which builds a subcomponent with ViewModelModule and the fragment instance, then fills
 * its fields.
 */
package garsaro.aiweiwang.cn.di.builder;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import garsaro.aiweiwang.cn.di.module.ViewModelModule;
import garsaro.aiweiwang.cn.ui.edit.board.DrawingBoardFragment;

/**
 * 画板（Fragment绑定）
 */
@dagger.Module(subcomponents =
        FragmentBuilder_ProvideDrawingBoardFragment.DrawingBoardFragmentSubcomponent.class)
public abstract class FragmentBuilder_ProvideDrawingBoardFragment {

    @Subcomponent(modules = ViewModelModule.class)
    public interface DrawingBoardFragmentSubcomponent
            extends AndroidInjector<DrawingBoardFragment> {

        /**
         * Each create call returns a new, unscoped subcomponent, so a recreated fragment gets a
         * fresh injector rather than reusing an earlier one.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<DrawingBoardFragment> {}
    }

    @Binds
    @IntoMap
    @ClassKey(DrawingBoardFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            DrawingBoardFragmentSubcomponent.Factory builder);

    private FragmentBuilder_ProvideDrawingBoardFragment() {}
}
