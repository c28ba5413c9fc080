/*
 * Wires injection for PrinterListActivity: its subcomponent factory is put into the class-keyed
 * map, and each injection builds a subcomponent that also installs FragmentBuilder.
 */
package garsaro.aiweiwang.cn.di.builder;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import garsaro.aiweiwang.cn.ui.printer.list.PrinterListActivity;

/**
 * 打印机列表页面(Activity绑定)
 */
@dagger.Module(subcomponents =
        ActivityBuilder_ContributePrinterListActivity.PrinterListActivitySubcomponent.class)
public abstract class ActivityBuilder_ContributePrinterListActivity {

    /**
     * FragmentBuilder's bindings live only in this subcomponent, on top of the parent's, so other
     * activities' graphs cannot see them.
     */
    @Subcomponent(modules = FragmentBuilder.class)
    public interface PrinterListActivitySubcomponent extends AndroidInjector<PrinterListActivity> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<PrinterListActivity>{}
    }

    @Binds
    @IntoMap
    @ClassKey(PrinterListActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PrinterListActivitySubcomponent.Factory builder);

    private ActivityBuilder_ContributePrinterListActivity() {}
}
