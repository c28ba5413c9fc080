/*
 * Connects SearchPrinterActivity to Dagger-android injection. A subcomponent factory for the
 * activity is bound into the shared map keyed by activity class, and the dispatching injector uses
 * that map to create a subcomponent and inject each new instance.
 */
package garsaro.aiweiwang.cn.di.builder;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import garsaro.aiweiwang.cn.ui.printer.addprinter.searchprinter.SearchPrinterActivity;

@dagger.Module(subcomponents = ActivityBuilder_ContributeAddSearchPrinterActivity.SearchPrinterActivitySubcomponent.class)
public abstract class ActivityBuilder_ContributeAddSearchPrinterActivity {
    private ActivityBuilder_ContributeAddSearchPrinterActivity() {}

    @Binds
    @IntoMap
    @ClassKey(SearchPrinterActivity.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(SearchPrinterActivitySubcomponent.Factory builder);

    @Subcomponent
    public interface SearchPrinterActivitySubcomponent extends AndroidInjector<SearchPrinterActivity> {
        /**
         * Dagger implements this interface. Its inherited create method takes the activity
         * instance as a bound instance, so bindings inside the subcomponent can depend on that
         * exact activity.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SearchPrinterActivity> {
        }
    }

}
