/*
 * Registers how PrinterDetailsActivity is injected: the factory below is added to Dagger's
 * class-keyed injector map, and injecting the activity builds a new subcomponent around that
 * instance to fill its fields.
 */
package garsaro.aiweiwang.cn.di.builder;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import garsaro.aiweiwang.cn.ui.printer.addprinter.addsuccess.PrinterDetailsActivity;

/**
 * 打印机详情页面(Activity绑定)
 */
@dagger.Module(subcomponents =
        ActivityBuilder_ContributePrinterDetailsActivity.PrinterDetailsActivitySubcomponent.class)
public abstract class ActivityBuilder_ContributePrinterDetailsActivity {

    @Subcomponent
    public interface PrinterDetailsActivitySubcomponent extends AndroidInjector<PrinterDetailsActivity> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<PrinterDetailsActivity>{}
    }

    /**
     * Lookup uses the exact runtime class, so a subclass finds no factory; binding this same key
     * twice fails the Dagger build.
     */
    @Binds
    @IntoMap
    @ClassKey(PrinterDetailsActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PrinterDetailsActivitySubcomponent.Factory builder);

    private ActivityBuilder_ContributePrinterDetailsActivity() {}
}
