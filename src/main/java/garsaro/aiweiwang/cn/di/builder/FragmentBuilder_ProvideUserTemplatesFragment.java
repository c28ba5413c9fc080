/*
 * Sets up injection for UserTemplatesFragment by mapping UserTemplatesFragment.class to the
 * factory of UserTemplatesFragmentSubcomponent. The dispatching injector finds that entry by
 * class, and the subcomponent injects the fragment with ViewModelModule bindings.
 */
package garsaro.aiweiwang.cn.di.builder;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import garsaro.aiweiwang.cn.di.module.ViewModelModule;
import garsaro.aiweiwang.cn.ui.category.user.UserTemplatesFragment;

@dagger.Module(subcomponents = FragmentBuilder_ProvideUserTemplatesFragment.UserTemplatesFragmentSubcomponent.class)
public abstract class FragmentBuilder_ProvideUserTemplatesFragment {
  private FragmentBuilder_ProvideUserTemplatesFragment() {}

  @Binds
  @IntoMap
  @ClassKey(UserTemplatesFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(UserTemplatesFragmentSubcomponent.Factory builder);

  @Subcomponent(modules = ViewModelModule.class)
  public interface UserTemplatesFragmentSubcomponent extends AndroidInjector<UserTemplatesFragment> {
    /**
     * The factory receives the fragment instance itself, so that instance is also bound inside the
     * subcomponent's graph.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<UserTemplatesFragment> {}
  }
}
