/*
 * Registers SettingActivity for injection; its subcomponent installs FragmentBuilder, and the
 * factory is bound into the class-keyed injector map used when the activity is injected.
 */
package garsaro.aiweiwang.cn.di.builder;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import garsaro.aiweiwang.cn.ui.setting.SettingActivity;

/**
 * SettingActivity
 *
 * @see SettingActivity
 */
@dagger.Module(subcomponents =
        ActivityBuilder_ContributeSettingActivity.SettingActivitySubcomponent.class)
public abstract class ActivityBuilder_ContributeSettingActivity {

    /**
     * Listing FragmentBuilder here confines its bindings to this subcomponent; sibling activity
     * subcomponents cannot resolve them.
     */
    @Subcomponent(modules = FragmentBuilder.class)
    public interface SettingActivitySubcomponent extends AndroidInjector<SettingActivity> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SettingActivity>{}
    }

    @Binds
    @IntoMap
    @ClassKey(SettingActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SettingActivitySubcomponent.Factory builder);

    private ActivityBuilder_ContributeSettingActivity() {}
}
