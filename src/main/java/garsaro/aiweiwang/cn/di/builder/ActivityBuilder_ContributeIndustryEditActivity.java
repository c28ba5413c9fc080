/*
 * Supplies the injection path for IndustryEditActivity. A per-instance subcomponent, which also
 * installs FragmentBuilder, is declared, and its factory is entered into the class-keyed map so
 * the dispatching injector can build that subcomponent when this activity needs injection.
 */
package garsaro.aiweiwang.cn.di.builder;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import garsaro.aiweiwang.cn.ui.industry.edit.IndustryEditActivity;

@dagger.Module(subcomponents = ActivityBuilder_ContributeIndustryEditActivity.IndustryEditActivitySubcomponent.class)
public abstract class ActivityBuilder_ContributeIndustryEditActivity {
    private ActivityBuilder_ContributeIndustryEditActivity() {}

    /**
     * If this entry is missing, injecting IndustryEditActivity finds no factory for its class, and
     * the dispatching injector fails at runtime rather than at build time.
     */
    @Binds
    @IntoMap
    @ClassKey(IndustryEditActivity.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(IndustryEditActivitySubcomponent.Factory builder);

    @Subcomponent(modules = {FragmentBuilder.class})
    public interface IndustryEditActivitySubcomponent extends AndroidInjector<IndustryEditActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<IndustryEditActivity> {
        }
    }

}
