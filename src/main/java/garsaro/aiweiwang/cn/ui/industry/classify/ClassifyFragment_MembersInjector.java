/*
 * Sets the view model factory field of an existing ClassifyFragment. On every call, injectMembers
 * reads one value from the stored provider and passes it to the static setter, which assigns the
 * field directly.
 */
package garsaro.aiweiwang.cn.ui.industry.classify;

import dagger.MembersInjector;

import javax.inject.Provider;

import garsaro.aiweiwang.cn.factory.ViewModelFactory;

public final class ClassifyFragment_MembersInjector implements MembersInjector<ClassifyFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public ClassifyFragment_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ClassifyFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new ClassifyFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ClassifyFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Assigns the field without any checks, so a later call replaces whatever factory the fragment
   * held before.
   */
  public static void injectViewModelFactory(ClassifyFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
