/*
 * Sets the viewModelFactory field of a FragmentPrintTemplatesList. injectMembers takes one
 * ViewModelFactory from the held Provider and passes it to the static injectViewModelFactory,
 * which assigns the field directly, so that field must stay non-private.
 */
package garsaro.aiweiwang.cn.ui.category;

import dagger.MembersInjector;

import javax.inject.Provider;

import garsaro.aiweiwang.cn.factory.ViewModelFactory;

public final class FragmentPrintTemplatesList_MembersInjector implements MembersInjector<FragmentPrintTemplatesList> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public FragmentPrintTemplatesList_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<FragmentPrintTemplatesList> create(Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new FragmentPrintTemplatesList_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(FragmentPrintTemplatesList instance) {
    // Provider.get() runs on every injection, so whether fragments share one factory depends on
    // how the provider is scoped.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(FragmentPrintTemplatesList instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
