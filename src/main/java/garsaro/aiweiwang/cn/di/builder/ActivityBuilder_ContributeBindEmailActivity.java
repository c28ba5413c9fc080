/*
 * Provides injection for BindEmailActivity. The activity's subcomponent factory is placed in the
 * class-keyed injector map, and a new subcomponent is built from it each time an instance of this
 * activity is injected.
 */
package garsaro.aiweiwang.cn.di.builder;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import garsaro.aiweiwang.cn.ui.register.BindEmailActivity;

@dagger.Module(subcomponents = ActivityBuilder_ContributeBindEmailActivity.BindEmailActivitySubcomponent.class)
public abstract class ActivityBuilder_ContributeBindEmailActivity {
    /**
     * The private constructor on an abstract class means the module is never instantiated or
     * subclassed. Dagger only reads its annotations.
     */
    private ActivityBuilder_ContributeBindEmailActivity() {}

    @Binds
    @IntoMap
    @ClassKey(BindEmailActivity.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(BindEmailActivitySubcomponent.Factory builder);

    @Subcomponent
    public interface BindEmailActivitySubcomponent extends AndroidInjector<BindEmailActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<BindEmailActivity> {
        }
    }

}
