/*
 * Lets ScanRibbonActivity be field-injected by Dagger Android: the module declares its
 * subcomponent and maps the activity class to that subcomponent's factory.
 */
package garsaro.aiweiwang.cn.di.builder;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import garsaro.aiweiwang.cn.ui.printer.ScanRibbonActivity;

/**
 * ScanRibbonActivity
 *
 * @see garsaro.aiweiwang.cn.ui.printer.ScanRibbonActivity
 */
@dagger.Module(subcomponents =
        ActivityBuilder_ContributeScanRibbonActivity.ScanRibbonActivitySubcomponent.class)
public abstract class ActivityBuilder_ContributeScanRibbonActivity {

    @Subcomponent
    public interface ScanRibbonActivitySubcomponent extends AndroidInjector<ScanRibbonActivity> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ScanRibbonActivity>{}
    }

    /**
     * If this module is not part of the component that injects activities, the map holds no entry
     * for ScanRibbonActivity and its injection throws at runtime.
     */
    @Binds
    @IntoMap
    @ClassKey(ScanRibbonActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ScanRibbonActivitySubcomponent.Factory builder);

    private ActivityBuilder_ContributeScanRibbonActivity() {}
}
