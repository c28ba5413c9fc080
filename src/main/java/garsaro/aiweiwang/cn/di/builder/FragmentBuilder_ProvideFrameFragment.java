/*
 * Lets FrameFragment receive its injected fields. The subcomponent below installs ViewModelModule,
 * and its factory is stored under FrameFragment.class in the parent's injector-factory map.
 */
package garsaro.aiweiwang.cn.di.builder;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import garsaro.aiweiwang.cn.di.module.ViewModelModule;
import garsaro.aiweiwang.cn.ui.edit.frame.FrameFragment;

@Module(subcomponents = FragmentBuilder_ProvideFrameFragment.FrameFragmentSubcomponent.class)
public abstract class FragmentBuilder_ProvideFrameFragment {
  private FragmentBuilder_ProvideFrameFragment() {}

  @Binds
  @IntoMap
  @ClassKey(FrameFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(FrameFragmentSubcomponent.Factory builder);

  @Subcomponent(
      modules = {
          ViewModelModule.class
      }
  )
  public interface FrameFragmentSubcomponent extends AndroidInjector<FrameFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<FrameFragment> {}
  }
}
