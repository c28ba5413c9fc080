/*
 * Provides Dagger-android injection for IndustryPdfReadActivity. Its subcomponent factory is bound
 * into the injector map keyed by activity class, and the dispatching injector uses it to build a
 * FragmentBuilder-enabled subcomponent for each injected instance.
 */
package garsaro.aiweiwang.cn.di.builder;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import garsaro.aiweiwang.cn.ui.industry.pdf.IndustryPdfReadActivity;

@dagger.Module(subcomponents = ActivityBuilder_ContributeIndustryPdfReadActivity.IndustryPdfReadActivitySubcomponent.class)
public abstract class ActivityBuilder_ContributeIndustryPdfReadActivity {
    private ActivityBuilder_ContributeIndustryPdfReadActivity() {}

    @Binds
    @IntoMap
    @ClassKey(IndustryPdfReadActivity.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(IndustryPdfReadActivitySubcomponent.Factory builder);

    @Subcomponent(modules = {FragmentBuilder.class})
    public interface IndustryPdfReadActivitySubcomponent extends AndroidInjector<IndustryPdfReadActivity> {
        // The factory body is empty because create is inherited. Dagger supplies the
        // implementation that accepts the IndustryPdfReadActivity instance.
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<IndustryPdfReadActivity> {
        }
    }

}
