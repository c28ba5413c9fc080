/*
 * Provides the injector for UserInfoFragment. The subcomponent factory is entered in the
 * class-keyed multibinding map. When the fragment is injected, the matching
 * UserInfoFragmentSubcomponent is created with ViewModelModule and fills the fragment's fields.
 */
package garsaro.aiweiwang.cn.di.builder;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import garsaro.aiweiwang.cn.di.module.ViewModelModule;
import garsaro.aiweiwang.cn.ui.user.UserInfoFragment;

@dagger.Module(subcomponents = FragmentBuilder_ProvideUserInfoFragmentFactory.UserInfoFragmentSubcomponent.class)
public abstract class FragmentBuilder_ProvideUserInfoFragmentFactory {
  private FragmentBuilder_ProvideUserInfoFragmentFactory() {}

  @Binds
  @IntoMap
  @ClassKey(UserInfoFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(UserInfoFragmentSubcomponent.Factory builder);

  /**
   * Extending AndroidInjector<UserInfoFragment> gives the subcomponent its inject method for
   * exactly that fragment type.
   */
  @Subcomponent(modules = ViewModelModule.class)
  public interface UserInfoFragmentSubcomponent extends AndroidInjector<UserInfoFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<UserInfoFragment> {}
  }
}
