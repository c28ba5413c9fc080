/*
 * Makes TimeFragment injectable. The class-keyed map entry hands dagger.android the factory for
 * TimeFragmentSubcomponent, which injects the fragment using ViewModelModule plus the bindings of
 * its parent component.
 */
package garsaro.aiweiwang.cn.di.builder;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import garsaro.aiweiwang.cn.di.module.ViewModelModule;
import garsaro.aiweiwang.cn.ui.edit.date.TimeFragment;

@dagger.Module(subcomponents = FragmentBuilder_ProvideTimeFragment.TimeFragmentSubcomponent.class)
public abstract class FragmentBuilder_ProvideTimeFragment {
  private FragmentBuilder_ProvideTimeFragment() {}

  @Binds
  @IntoMap
  @ClassKey(TimeFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(TimeFragmentSubcomponent.Factory builder);

  /**
   * A subcomponent sees its parent's bindings, so only ViewModelModule is added here.
   */
  @Subcomponent(modules = ViewModelModule.class)
  public interface TimeFragmentSubcomponent extends AndroidInjector<TimeFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TimeFragment> {}
  }
}
