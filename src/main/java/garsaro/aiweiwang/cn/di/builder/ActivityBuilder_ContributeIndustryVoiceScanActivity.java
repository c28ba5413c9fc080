/*
 * Registers IndustryVoiceActivity for injection. The subcomponent factory is bound into the
 * class-keyed map, and a fresh subcomponent is built from it whenever an instance of the activity
 * is injected.
 */
package garsaro.aiweiwang.cn.di.builder;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import garsaro.aiweiwang.cn.ui.industry.voice.IndustryVoiceActivity;

/**
 * The module name mentions voice scan, but the binding and the subcomponent both target
 * IndustryVoiceActivity.
 */
@dagger.Module(subcomponents = ActivityBuilder_ContributeIndustryVoiceScanActivity.IndustryVoiceActivitySubcomponent.class)
public abstract class ActivityBuilder_ContributeIndustryVoiceScanActivity {
    private ActivityBuilder_ContributeIndustryVoiceScanActivity() {}

    @Binds
    @IntoMap
    @ClassKey(IndustryVoiceActivity.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(IndustryVoiceActivitySubcomponent.Factory builder);

    @Subcomponent
    public interface IndustryVoiceActivitySubcomponent extends AndroidInjector<IndustryVoiceActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<IndustryVoiceActivity> {
        }
    }

}
