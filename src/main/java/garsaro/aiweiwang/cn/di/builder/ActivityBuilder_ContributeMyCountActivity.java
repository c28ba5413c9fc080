/*
 * Registers MyCountActivity for member injection. Its subcomponent factory is bound into the
 * injector map under the activity class, and the dispatching injector uses it to create a
 * subcomponent per instance.
 */
package garsaro.aiweiwang.cn.di.builder;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import garsaro.aiweiwang.cn.ui.mycount.MyCountActivity;

@dagger.Module(subcomponents = ActivityBuilder_ContributeMyCountActivity.MyCountActivitySubcomponent.class)
public abstract class ActivityBuilder_ContributeMyCountActivity {
    private ActivityBuilder_ContributeMyCountActivity() {}

    @Binds
    @IntoMap
    @ClassKey(MyCountActivity.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(MyCountActivitySubcomponent.Factory builder);

    /**
     * The subcomponent installs no modules, so it adds only the bound activity instance to the
     * parent's bindings.
     */
    @Subcomponent
    public interface MyCountActivitySubcomponent extends AndroidInjector<MyCountActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<MyCountActivity> {
        }
    }

}
