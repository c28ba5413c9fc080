/*
 * Connects IndustryTextDiscernActivity to the Dagger-android injector map. The factory for its
 * per-instance subcomponent is multibound under the activity's class, so the dispatching injector
 * can locate it when the activity requests injection.
 */
package garsaro.aiweiwang.cn.di.builder;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import garsaro.aiweiwang.cn.ui.industry.scan.IndustryTextDiscernActivity;

@dagger.Module(subcomponents = ActivityBuilder_ContributeIndustryTextDiscernActivity.IndustryTextDiscernActivitySubcomponent.class)
public abstract class ActivityBuilder_ContributeIndustryTextDiscernActivity {
    private ActivityBuilder_ContributeIndustryTextDiscernActivity() {}

    /**
     * The key names IndustryTextDiscernActivity, not the module's own name, and the dispatching
     * injector resolves the factory only by that key.
     */
    @Binds
    @IntoMap
    @ClassKey(IndustryTextDiscernActivity.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(IndustryTextDiscernActivitySubcomponent.Factory builder);

    @Subcomponent
    public interface IndustryTextDiscernActivitySubcomponent extends AndroidInjector<IndustryTextDiscernActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<IndustryTextDiscernActivity> {
        }
    }

}
