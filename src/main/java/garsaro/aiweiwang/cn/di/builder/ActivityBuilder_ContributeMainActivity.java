/*
 * Lets MainActivity be injected. Its subcomponent factory is multibound by class into the injector
 * map, and the subcomponent carries FragmentBuilder's bindings for the lifetime of that activity
 * instance.
 */
package garsaro.aiweiwang.cn.di.builder;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import garsaro.aiweiwang.cn.ui.main.MainActivity;

@dagger.Module(subcomponents = ActivityBuilder_ContributeMainActivity.MainActivitySubcomponent.class)
public abstract class ActivityBuilder_ContributeMainActivity {
    private ActivityBuilder_ContributeMainActivity() {}

    @Binds
    @IntoMap
    @ClassKey(MainActivity.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(MainActivitySubcomponent.Factory builder);

    /**
     * FragmentBuilder is listed here, so any bindings it contributes exist only while a
     * MainActivity subcomponent exists.
     */
    @Subcomponent(modules = {FragmentBuilder.class})
    public interface MainActivitySubcomponent extends AndroidInjector<MainActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<MainActivity> {
        }
    }

}
