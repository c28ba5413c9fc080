/*
 * Makes IndustryExcelListActivity injectable. Its subcomponent, which includes FragmentBuilder,
 * gets a factory that is multibound under the activity class into the shared injector map, and
 * each injection of the activity builds a new subcomponent from that factory.
 */
package garsaro.aiweiwang.cn.di.builder;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import garsaro.aiweiwang.cn.ui.industry.excel.IndustryExcelListActivity;

/**
 * The subcomponents attribute declares the subcomponent as a child of whichever component installs
 * this module, so its factory can be bound below.
 */
@dagger.Module(subcomponents = ActivityBuilder_ContributeIndustryExcelListActivity.IndustryExcelListActivitySubcomponent.class)
public abstract class ActivityBuilder_ContributeIndustryExcelListActivity {
    private ActivityBuilder_ContributeIndustryExcelListActivity() {}

    @Binds
    @IntoMap
    @ClassKey(IndustryExcelListActivity.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(IndustryExcelListActivitySubcomponent.Factory builder);

    @Subcomponent(modules = {FragmentBuilder.class})
    public interface IndustryExcelListActivitySubcomponent extends AndroidInjector<IndustryExcelListActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<IndustryExcelListActivity> {
        }
    }

}
