/*
 * Fills the fields of an UpdateNicknameActivity from two providers held since construction.
 * injectMembers reads each provider once and passes the value to a static setter. Generated
 * component code can also call these setters directly when it already has the value.
 */
package garsaro.aiweiwang.cn.ui.update.nickname;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import garsaro.aiweiwang.cn.factory.ViewModelFactory;

public final class UpdateNicknameActivity_MembersInjector implements MembersInjector<UpdateNicknameActivity> {
  /**
   * Supplies the injector that the activity uses to inject its fragments.
   */
  private final Provider<DispatchingAndroidInjector<Object>> fragmentDispatchingAndroidInjectorProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public UpdateNicknameActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> fragmentDispatchingAndroidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.fragmentDispatchingAndroidInjectorProvider = fragmentDispatchingAndroidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<UpdateNicknameActivity> create(
      Provider<DispatchingAndroidInjector<Object>> fragmentDispatchingAndroidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new UpdateNicknameActivity_MembersInjector(fragmentDispatchingAndroidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(UpdateNicknameActivity instance) {
    // The fragment injector is fetched and assigned before the view model factory, one provider
    // get each per injected activity.
    injectFragmentDispatchingAndroidInjector(instance, fragmentDispatchingAndroidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectFragmentDispatchingAndroidInjector(
      UpdateNicknameActivity instance,
      DispatchingAndroidInjector<Object> fragmentDispatchingAndroidInjector) {
    instance.fragmentDispatchingAndroidInjector = fragmentDispatchingAndroidInjector;
  }

  public static void injectViewModelFactory(UpdateNicknameActivity instance,
      ViewModelFactory viewModelFactory) {
    // The value is assigned directly, which requires the viewModelFactory field to be accessible
    // from this package.
    instance.viewModelFactory = viewModelFactory;
  }
}
