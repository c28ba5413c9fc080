/*
 * Provides the injection entry for LanguageActivity. Its subcomponent factory is placed in the
 * class-keyed map, so the dispatching injector can build a subcomponent and inject the activity's
 * members.
 */
package garsaro.aiweiwang.cn.di.builder;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import garsaro.aiweiwang.cn.ui.language.LanguageActivity;

@dagger.Module(subcomponents = ActivityBuilder_ContributeLanguageActivity.LanguageActivitySubcomponent.class)
public abstract class ActivityBuilder_ContributeLanguageActivity {
    private ActivityBuilder_ContributeLanguageActivity() {}

    /**
     * Declaring two bindings for the same ClassKey in the map causes the Dagger build to fail.
     */
    @Binds
    @IntoMap
    @ClassKey(LanguageActivity.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(LanguageActivitySubcomponent.Factory builder);

    @Subcomponent
    public interface LanguageActivitySubcomponent extends AndroidInjector<LanguageActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<LanguageActivity> {
        }
    }

}
