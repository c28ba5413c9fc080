/*
 * Makes IndustryLabelSetActivity injectable through Dagger-android. Its subcomponent, which
 * installs FragmentBuilder, has a factory bound into the injector map keyed by the activity's
 * class, where the dispatching injector finds it during injection.
 */
package garsaro.aiweiwang.cn.di.builder;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import garsaro.aiweiwang.cn.ui.industry.labelsettings.IndustryLabelSetActivity;

/**
 * Like the other modules here, this module is declared under the label-set name, but every binding
 * in it targets IndustryLabelSetActivity.
 */
@dagger.Module(subcomponents = ActivityBuilder_ContributeLabelSetActivity.IndustryLabelSetActivitySubcomponent.class)
public abstract class ActivityBuilder_ContributeLabelSetActivity {
    private ActivityBuilder_ContributeLabelSetActivity() {}

    @Binds
    @IntoMap
    @ClassKey(IndustryLabelSetActivity.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(IndustryLabelSetActivitySubcomponent.Factory builder);

    @Subcomponent(modules = {FragmentBuilder.class})
    public interface IndustryLabelSetActivitySubcomponent extends AndroidInjector<IndustryLabelSetActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<IndustryLabelSetActivity> {
        }
    }

}
