/*
 * Binds ScanActivity's injector factory into Dagger's class-keyed map; the subcomponent adds no
 * modules, so the activity sees only the enclosing component's bindings plus itself.
 */
package garsaro.aiweiwang.cn.di.builder;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import garsaro.aiweiwang.cn.ui.printer.scan.ScanActivity;

/**
 * ScanActivity
 *
 * @see garsaro.aiweiwang.cn.ui.printer.scan.ScanActivity
 */
@dagger.Module(subcomponents =
        ActivityBuilder_ContributeScanActivity.ScanActivitySubcomponent.class)
public abstract class ActivityBuilder_ContributeScanActivity {

    @Subcomponent
    public interface ScanActivitySubcomponent extends AndroidInjector<ScanActivity> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ScanActivity>{}
    }

    @Binds
    @IntoMap
    @ClassKey(ScanActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ScanActivitySubcomponent.Factory builder);

    private ActivityBuilder_ContributeScanActivity() {}
}
