/*
 * Declares a subcomponent carrying ViewModelModule for FontsFragment and binds its factory into
 * the map keyed by FontsFragment.class. The fragment's injector is looked up from that map.
 */
package garsaro.aiweiwang.cn.di.builder;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import garsaro.aiweiwang.cn.di.module.ViewModelModule;
import garsaro.aiweiwang.cn.ui.edit.font.FontsFragment;

@Module(subcomponents = FragmentBuilder_ProvideFontsFragment.FontsFragmentSubcomponent.class)
public abstract class FragmentBuilder_ProvideFontsFragment {
  private FragmentBuilder_ProvideFontsFragment() {}

  @Binds
  @IntoMap
  @ClassKey(FontsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(FontsFragmentSubcomponent.Factory builder);

  @Subcomponent(
      modules = {
          ViewModelModule.class
      }
  )
  public interface FontsFragmentSubcomponent extends AndroidInjector<FontsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<FontsFragment> {}
  }
}
