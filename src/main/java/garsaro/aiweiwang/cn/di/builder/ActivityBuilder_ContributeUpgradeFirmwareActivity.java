/*
 * Enables injection of UpgradeFirmwareActivity: its subcomponent, with no modules of its own, is
 * created through the factory bound under UpgradeFirmwareActivity.class in the injector map.
 */
package garsaro.aiweiwang.cn.di.builder;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import garsaro.aiweiwang.cn.ui.printer.upgrade.UpgradeFirmwareActivity;

/**
 * UpgradeFirmwareActivity (升级固件)
 *
 * @see UpgradeFirmwareActivity
 */
@dagger.Module(subcomponents =
        ActivityBuilder_ContributeUpgradeFirmwareActivity.UpgradeFirmwareActivitySubcomponent.class)
public abstract class ActivityBuilder_ContributeUpgradeFirmwareActivity {

    @Subcomponent
    public interface UpgradeFirmwareActivitySubcomponent extends AndroidInjector<UpgradeFirmwareActivity> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<UpgradeFirmwareActivity>{}
    }

    /**
     * The wildcard return type lets factories for different classes share one map; this
     * activity-specific factory is stored as the value and chosen by its key.
     */
    @Binds
    @IntoMap
    @ClassKey(UpgradeFirmwareActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(UpgradeFirmwareActivitySubcomponent.Factory builder);

    private ActivityBuilder_ContributeUpgradeFirmwareActivity() {}
}
