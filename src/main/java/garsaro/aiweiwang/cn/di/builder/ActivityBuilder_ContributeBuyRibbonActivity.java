/*
 * Makes BuyRibbonActivity injectable. Its subcomponent factory is entered into the injector map
 * under the activity's class, which is where the dispatching injector looks when the activity asks
 * for its members.
 */
package garsaro.aiweiwang.cn.di.builder;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import garsaro.aiweiwang.cn.ui.edit.ribbon.buy.BuyRibbonActivity;

@dagger.Module(subcomponents = ActivityBuilder_ContributeBuyRibbonActivity.BuyRibbonActivitySubcomponent.class)
public abstract class ActivityBuilder_ContributeBuyRibbonActivity {
    private ActivityBuilder_ContributeBuyRibbonActivity() {}

    @Binds
    @IntoMap
    @ClassKey(BuyRibbonActivity.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(BuyRibbonActivitySubcomponent.Factory builder);

    /**
     * No modules are listed here. The subcomponent sees only parent-component bindings plus the
     * activity instance passed to the factory.
     */
    @Subcomponent
    public interface BuyRibbonActivitySubcomponent extends AndroidInjector<BuyRibbonActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<BuyRibbonActivity> {
        }
    }

}
