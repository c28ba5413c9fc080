/*
 * Lets FontActivity be injected through Dagger-android. The subcomponent factory is bound by class
 * into the injector map, and the dispatching injector resolves it when the activity is injected.
 */
package garsaro.aiweiwang.cn.di.builder;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import garsaro.aiweiwang.cn.ui.font.FontActivity;

@dagger.Module(subcomponents = ActivityBuilder_ContributeFontActivity.FontActivitySubcomponent.class)
public abstract class ActivityBuilder_ContributeFontActivity {
    private ActivityBuilder_ContributeFontActivity() {}

    @Binds
    @IntoMap
    @ClassKey(FontActivity.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(FontActivitySubcomponent.Factory builder);

    @Subcomponent(modules = {FragmentBuilder.class})
    public interface FontActivitySubcomponent extends AndroidInjector<FontActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<FontActivity> {
        }
    }

}
