/*
 * Gives IndustryHomeFragment its injector. The @Binds entry keyed by IndustryHomeFragment.class
 * holds the subcomponent factory, and the subcomponent injects the fragment's members from
 * ViewModelModule and its parent.
 */
package garsaro.aiweiwang.cn.di.builder;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import garsaro.aiweiwang.cn.di.module.ViewModelModule;
import garsaro.aiweiwang.cn.ui.industry.home.IndustryHomeFragment;

@Module(subcomponents = FragmentBuilder_ProvideIndustryHomeFragment.IndustryHomeFragmentSubcomponent.class)
public abstract class FragmentBuilder_ProvideIndustryHomeFragment {
  private FragmentBuilder_ProvideIndustryHomeFragment() {}

  /**
   * Removing this entry leaves the fragment without an injector in the map, so a lookup by its
   * class finds nothing.
   */
  @Binds
  @IntoMap
  @ClassKey(IndustryHomeFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(IndustryHomeFragmentSubcomponent.Factory builder);

  @Subcomponent(
      modules = {
          ViewModelModule.class
      }
  )
  public interface IndustryHomeFragmentSubcomponent extends AndroidInjector<IndustryHomeFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<IndustryHomeFragment> {}
  }
}
