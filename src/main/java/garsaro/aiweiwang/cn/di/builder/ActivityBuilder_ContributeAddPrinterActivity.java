/*
 * Lets AddPrinterActivity be injected. A subcomponent scoped to one activity instance is declared,
 * and its factory is bound into the class-keyed injector map that the dispatching injector reads
 * when the activity requests injection.
 */
package garsaro.aiweiwang.cn.di.builder;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import garsaro.aiweiwang.cn.ui.printer.addprinter.addfail.AddPrinterActivity;

@dagger.Module(subcomponents = ActivityBuilder_ContributeAddPrinterActivity.AddPrinterActivitySubcomponent.class)
public abstract class ActivityBuilder_ContributeAddPrinterActivity {
    private ActivityBuilder_ContributeAddPrinterActivity() {}

    @Binds
    @IntoMap
    @ClassKey(AddPrinterActivity.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(AddPrinterActivitySubcomponent.Factory builder);

    /**
     * FragmentBuilder is installed here, so its bindings resolve inside this activity's
     * subcomponent. Removing it drops them for this activity only.
     */
    @Subcomponent(modules = {FragmentBuilder.class})
    public interface AddPrinterActivitySubcomponent extends AndroidInjector<AddPrinterActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<AddPrinterActivity> {
        }
    }

}
