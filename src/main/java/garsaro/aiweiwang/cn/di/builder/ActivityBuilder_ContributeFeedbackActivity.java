/*
 * Registers FeedbackActivity for member injection. The class-keyed multibinding maps the activity
 * to its subcomponent factory, and one subcomponent is created per injected instance, carrying the
 * FragmentBuilder bindings with it.
 */
package garsaro.aiweiwang.cn.di.builder;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import garsaro.aiweiwang.cn.ui.feedback.FeedbackActivity;

@dagger.Module(subcomponents = ActivityBuilder_ContributeFeedbackActivity.FeedbackActivitySubcomponent.class)
public abstract class ActivityBuilder_ContributeFeedbackActivity {
    private ActivityBuilder_ContributeFeedbackActivity() {}

    @Binds
    @IntoMap
    @ClassKey(FeedbackActivity.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(FeedbackActivitySubcomponent.Factory builder);

    /**
     * Bindings from FragmentBuilder become visible only within this subcomponent's graph, which
     * lives as long as the injected FeedbackActivity.
     */
    @Subcomponent(modules = {FragmentBuilder.class})
    public interface FeedbackActivitySubcomponent extends AndroidInjector<FeedbackActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<FeedbackActivity> {
        }
    }

}
