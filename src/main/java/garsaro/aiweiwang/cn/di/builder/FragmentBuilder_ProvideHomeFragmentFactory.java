/*
 * Provides class-keyed injection for HomeFragment. Its factory goes into the map under
 * HomeFragment.class, and the subcomponent it builds combines ViewModelModule with HomeModule.
 */
package garsaro.aiweiwang.cn.di.builder;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import garsaro.aiweiwang.cn.di.module.ViewModelModule;
import garsaro.aiweiwang.cn.ui.home.HomeFragment;
import garsaro.aiweiwang.cn.ui.home.HomeModule;

@Module(subcomponents = FragmentBuilder_ProvideHomeFragmentFactory.HomeFragmentSubcomponent.class)
public abstract class FragmentBuilder_ProvideHomeFragmentFactory {
  private FragmentBuilder_ProvideHomeFragmentFactory() {}

  @Binds
  @IntoMap
  @ClassKey(HomeFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(HomeFragmentSubcomponent.Factory builder);

  /**
   * Bindings from HomeModule are visible only inside this subcomponent, so they reach HomeFragment
   * but not fragments injected through sibling subcomponents.
   */
  @Subcomponent(
      modules = {
          ViewModelModule.class,
          HomeModule.class
      }
  )
  public interface HomeFragmentSubcomponent extends AndroidInjector<HomeFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<HomeFragment> {}
  }
}
