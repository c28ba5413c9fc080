/*
 * Assigns a ViewModelFactory to a TemplateListFragment. The Provider given to create or the
 * constructor is kept, and each injectMembers call takes a fresh value from it and writes it
 * straight into the fragment's viewModelFactory field.
 */
package garsaro.aiweiwang.cn.ui.category.hn;

import dagger.MembersInjector;

import javax.inject.Provider;

import garsaro.aiweiwang.cn.factory.ViewModelFactory;

public final class TemplateListFragment_MembersInjector implements MembersInjector<TemplateListFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public TemplateListFragment_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<TemplateListFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new TemplateListFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(TemplateListFragment instance) {
    // Calling injectMembers again on the same fragment overwrites the field with the provider's
    // next value.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(TemplateListFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
