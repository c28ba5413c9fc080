/*
 * Adds IndustryFragmentPrintPreview to class-keyed injection. The module declares a subcomponent
 * with ViewModelModule and binds its factory into the injector-factory map under
 * IndustryFragmentPrintPreview.class.
 */
package garsaro.aiweiwang.cn.di.builder;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import garsaro.aiweiwang.cn.di.module.ViewModelModule;
import garsaro.aiweiwang.cn.ui.industry.pdf.IndustryFragmentPrintPreview;

@Module(subcomponents = FragmentBuilder_ProvideIndustryFragmentPrintPreview.IndustryFragmentPrintPreviewSubcomponent.class)
public abstract class FragmentBuilder_ProvideIndustryFragmentPrintPreview {
  private FragmentBuilder_ProvideIndustryFragmentPrintPreview() {}

  @Binds
  @IntoMap
  @ClassKey(IndustryFragmentPrintPreview.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(IndustryFragmentPrintPreviewSubcomponent.Factory builder);

  /**
   * Each injection creates a new instance of this subcomponent, so state held by the subcomponent
   * is not shared between two preview fragment instances.
   */
  @Subcomponent(
      modules = {
          ViewModelModule.class
      }
  )
  public interface IndustryFragmentPrintPreviewSubcomponent extends AndroidInjector<IndustryFragmentPrintPreview> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<IndustryFragmentPrintPreview> {}
  }
}
