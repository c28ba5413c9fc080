/*
 * Registers IndustryLabelSetFragment with class-keyed injection. A subcomponent installing
 * ViewModelModule is declared, and its factory is added to the injector-factory map under
 * IndustryLabelSetFragment.class.
 */
package garsaro.aiweiwang.cn.di.builder;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import garsaro.aiweiwang.cn.di.module.ViewModelModule;
import garsaro.aiweiwang.cn.ui.industry.labelsettings.IndustryLabelSetFragment;

@Module(subcomponents = FragmentBuilder_ProvideIndustryLabelSetFragment.IndustryLabelSetFragmentSubcomponent.class)
public abstract class FragmentBuilder_ProvideIndustryLabelSetFragment {
  /**
   * This constructor is private and never called; Dagger uses the abstract module only for its
   * binding declarations, so no instance is needed.
   */
  private FragmentBuilder_ProvideIndustryLabelSetFragment() {}

  @Binds
  @IntoMap
  @ClassKey(IndustryLabelSetFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(IndustryLabelSetFragmentSubcomponent.Factory builder);

  @Subcomponent(
      modules = {
          ViewModelModule.class
      }
  )
  public interface IndustryLabelSetFragmentSubcomponent extends AndroidInjector<IndustryLabelSetFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<IndustryLabelSetFragment> {}
  }
}
