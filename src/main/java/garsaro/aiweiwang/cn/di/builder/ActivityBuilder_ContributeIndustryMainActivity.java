/*
 * Registers IndustryMainActivity with the dispatching injector. The class-keyed map holds its
 * subcomponent factory, and the subcomponent, with FragmentBuilder installed, is created for the
 * instance being injected.
 */
package garsaro.aiweiwang.cn.di.builder;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import garsaro.aiweiwang.cn.ui.industry.IndustryMainActivity;

@dagger.Module(subcomponents = ActivityBuilder_ContributeIndustryMainActivity.IndustryMainActivitySubcomponent.class)
public abstract class ActivityBuilder_ContributeIndustryMainActivity {
    private ActivityBuilder_ContributeIndustryMainActivity() {}

    @Binds
    @IntoMap
    @ClassKey(IndustryMainActivity.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(IndustryMainActivitySubcomponent.Factory builder);

    /**
     * FragmentBuilder's bindings are resolved against this subcomponent, so they can also use
     * anything the parent component provides.
     */
    @Subcomponent(modules = {FragmentBuilder.class})
    public interface IndustryMainActivitySubcomponent extends AndroidInjector<IndustryMainActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<IndustryMainActivity> {
        }
    }

}
