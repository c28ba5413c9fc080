/*
 * Injects the viewModelFactory field of a TemplateListFragmentNew. injectMembers asks the stored
 * Provider for a factory and forwards it to injectViewModelFactory, which writes the field, so the
 * fragment must be injected before it reads that field.
 */
package garsaro.aiweiwang.cn.ui.category.hn;

import dagger.MembersInjector;

import javax.inject.Provider;

import garsaro.aiweiwang.cn.factory.ViewModelFactory;

public final class TemplateListFragmentNew_MembersInjector
    implements MembersInjector<TemplateListFragmentNew> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public TemplateListFragmentNew_MembersInjector(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<TemplateListFragmentNew> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new TemplateListFragmentNew_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(TemplateListFragmentNew instance) {
    // Whatever the provider returns is stored as is, since nothing here checks the value.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(TemplateListFragmentNew instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
