/*
 * Lets IndustryScanActivity receive injected members. The subcomponent's factory goes into the
 * class-keyed injector map, which the dispatching injector reads to create a subcomponent for the
 * activity being injected.
 */
package garsaro.aiweiwang.cn.di.builder;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import garsaro.aiweiwang.cn.ui.industry.scan.IndustryScanActivity;

@dagger.Module(subcomponents = ActivityBuilder_ContributeIndustryScanActivity.IndustryScanActivitySubcomponent.class)
public abstract class ActivityBuilder_ContributeIndustryScanActivity {
    private ActivityBuilder_ContributeIndustryScanActivity() {}

    @Binds
    @IntoMap
    @ClassKey(IndustryScanActivity.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(IndustryScanActivitySubcomponent.Factory builder);

    /**
     * There is no module list, so fields injected into this activity must come from the parent
     * component's bindings or from the activity instance itself.
     */
    @Subcomponent
    public interface IndustryScanActivitySubcomponent extends AndroidInjector<IndustryScanActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<IndustryScanActivity> {
        }
    }

}
