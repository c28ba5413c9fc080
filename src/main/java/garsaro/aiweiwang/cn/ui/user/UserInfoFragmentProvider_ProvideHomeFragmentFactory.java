/*
 * Registers the factory of a subcomponent that injects UserInfoFragment, keyed by the
 * UserInfoFragment class, so a dispatching injector can look it up from the fragment's class. The
 * subcomponent takes its bindings from ViewModelModule and UserInfoModule.
 */
package garsaro.aiweiwang.cn.ui.user;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import garsaro.aiweiwang.cn.di.module.ViewModelModule;

@dagger.Module(subcomponents = UserInfoFragmentProvider_ProvideHomeFragmentFactory.UserInfoFragmentSubcomponent.class)
public abstract class UserInfoFragmentProvider_ProvideHomeFragmentFactory {
  /**
   * Private constructor: the module is read only for its annotations and is never instantiated.
   */
  private UserInfoFragmentProvider_ProvideHomeFragmentFactory() {}

  @Binds
  @IntoMap
  @ClassKey(UserInfoFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(UserInfoFragmentSubcomponent.Factory builder);

  @Subcomponent(
      modules = {
          ViewModelModule.class,
          UserInfoModule.class
      }
  )
  public interface UserInfoFragmentSubcomponent extends AndroidInjector<UserInfoFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<UserInfoFragment> {}
  }
}
