/*
 * Registers AddNewPrinterActivity with the Dagger-android dispatching injector. The subcomponent's
 * factory is put into the injector map under the activity's class, so injecting that activity
 * builds one subcomponent for it.
 */
package garsaro.aiweiwang.cn.di.builder;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import garsaro.aiweiwang.cn.ui.printer.addprinter.addnew.AddNewPrinterActivity;

@dagger.Module(subcomponents = ActivityBuilder_ContributeAddNewPrinterActivity.AddNewPrinterActivitySubcomponent.class)
public abstract class ActivityBuilder_ContributeAddNewPrinterActivity {
    private ActivityBuilder_ContributeAddNewPrinterActivity() {}

    /**
     * The lookup uses the exact runtime class. A subclass of AddNewPrinterActivity would not match
     * this key, and a second module using the same key fails the Dagger build.
     */
    @Binds
    @IntoMap
    @ClassKey(AddNewPrinterActivity.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(AddNewPrinterActivitySubcomponent.Factory builder);

    @Subcomponent
    public interface AddNewPrinterActivitySubcomponent extends AndroidInjector<AddNewPrinterActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<AddNewPrinterActivity> {
        }
    }

}
