/*
 * Makes IndustryPdfShowFragment injectable. The module declares a subcomponent carrying
 * ViewModelModule and binds its factory into the shared map of AndroidInjector factories under
 * IndustryPdfShowFragment.class.
 */
package garsaro.aiweiwang.cn.di.builder;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import garsaro.aiweiwang.cn.di.module.ViewModelModule;
import garsaro.aiweiwang.cn.ui.industry.pdf.IndustryPdfShowFragment;

@Module(subcomponents = FragmentBuilder_ProvideIndustryIndustryPdfShowFragment.IndustryPdfShowFragmentSubcomponent.class)
public abstract class FragmentBuilder_ProvideIndustryIndustryPdfShowFragment {
  private FragmentBuilder_ProvideIndustryIndustryPdfShowFragment() {}

  @Binds
  @IntoMap
  @ClassKey(IndustryPdfShowFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(IndustryPdfShowFragmentSubcomponent.Factory builder);

  @Subcomponent(
      modules = {
          ViewModelModule.class
      }
  )
  public interface IndustryPdfShowFragmentSubcomponent extends AndroidInjector<IndustryPdfShowFragment> {
    // The Factory interface needs no methods of its own; the create method inherited from
    // AndroidInjector.Factory takes the fragment and returns this subcomponent.
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<IndustryPdfShowFragment> {}
  }
}
