/*
 * Wires IndustryImageClipFragment into class-keyed injection. It declares the fragment's
 * subcomponent with ViewModelModule and stores that subcomponent's factory under
 * IndustryImageClipFragment.class in the injector-factory map.
 */
package garsaro.aiweiwang.cn.di.builder;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import garsaro.aiweiwang.cn.di.module.ViewModelModule;
import garsaro.aiweiwang.cn.ui.industry.pdf.IndustryImageClipFragment;

@Module(subcomponents = FragmentBuilder_ProvideIndustryImageClipFragment.IndustryImageClipFragmentSubcomponent.class)
public abstract class FragmentBuilder_ProvideIndustryImageClipFragment {
  private FragmentBuilder_ProvideIndustryImageClipFragment() {}

  /**
   * IntoMap with ClassKey adds one entry rather than replacing the map, so this module can be
   * combined in one component with other modules that contribute their own keys.
   */
  @Binds
  @IntoMap
  @ClassKey(IndustryImageClipFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(IndustryImageClipFragmentSubcomponent.Factory builder);

  @Subcomponent(
      modules = {
          ViewModelModule.class
      }
  )
  public interface IndustryImageClipFragmentSubcomponent extends AndroidInjector<IndustryImageClipFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<IndustryImageClipFragment> {}
  }
}
