/*
 * Makes FontContainerFragment injectable through a class-keyed injector map. The @Binds entry
 * exposes the subcomponent factory as AndroidInjector.Factory<?>, and that subcomponent performs
 * member injection using ViewModelModule.
 */
package garsaro.aiweiwang.cn.di.builder;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import garsaro.aiweiwang.cn.di.module.ViewModelModule;
import garsaro.aiweiwang.cn.ui.edit.font.FontContainerFragment;

@Module(subcomponents = FragmentBuilder_ProvideFontFragment.FontContainerFragmentSubcomponent.class)
public abstract class FragmentBuilder_ProvideFontFragment {
  /**
   * The private constructor keeps the module from being instantiated; all of its methods are
   * abstract bindings, so Dagger never needs an instance.
   */
  private FragmentBuilder_ProvideFontFragment() {}

  @Binds
  @IntoMap
  @ClassKey(FontContainerFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(FontContainerFragmentSubcomponent.Factory builder);

  @Subcomponent(
      modules = {
          ViewModelModule.class
      }
  )
  public interface FontContainerFragmentSubcomponent extends AndroidInjector<FontContainerFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<FontContainerFragment> {}
  }
}
