/*
 * Connects HotAndNewFragment to the injector-factory map. The @Binds method stores the
 * subcomponent factory under HotAndNewFragment.class, and that subcomponent injects the fragment
 * using ViewModelModule and inherited parent bindings.
 */
package garsaro.aiweiwang.cn.di.builder;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import garsaro.aiweiwang.cn.di.module.ViewModelModule;
import garsaro.aiweiwang.cn.ui.category.hn.HotAndNewFragment;

@Module(subcomponents = FragmentBuilder_ProvideHotAndNewFragment.HotAndNewFragmentSubcomponent.class)
public abstract class FragmentBuilder_ProvideHotAndNewFragment {
  private FragmentBuilder_ProvideHotAndNewFragment() {}

  @Binds
  @IntoMap
  @ClassKey(HotAndNewFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(HotAndNewFragmentSubcomponent.Factory builder);

  @Subcomponent(
      modules = {
          ViewModelModule.class
      }
  )
  public interface HotAndNewFragmentSubcomponent extends AndroidInjector<HotAndNewFragment> {
    // The factory's create method receives the fragment instance, so the subcomponent can bind
    // HotAndNewFragment itself for its own modules.
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<HotAndNewFragment> {}
  }
}
