/*
 * Gives MainEditActivity its Dagger-android injection path. The subcomponent factory is entered
 * into the class-keyed injector map, and each injected instance gets a subcomponent that includes
 * FragmentBuilder.
 */
package garsaro.aiweiwang.cn.di.builder;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import garsaro.aiweiwang.cn.ui.edit.MainEditActivity;

@dagger.Module(subcomponents = ActivityBuilder_ContributeMainEditActivity.MainEditActivitySubcomponent.class)
public abstract class ActivityBuilder_ContributeMainEditActivity {
    private ActivityBuilder_ContributeMainEditActivity() {}

    /**
     * Map multibinding gathers this entry together with entries from the other builder modules
     * that the parent component installs.
     */
    @Binds
    @IntoMap
    @ClassKey(MainEditActivity.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(MainEditActivitySubcomponent.Factory builder);

    @Subcomponent(modules = {FragmentBuilder.class})
    public interface MainEditActivitySubcomponent extends AndroidInjector<MainEditActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<MainEditActivity> {
        }
    }

}
