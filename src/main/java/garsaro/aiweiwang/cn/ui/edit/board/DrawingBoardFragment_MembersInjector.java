/*
 * Sets a DrawingBoardFragment's viewModelFactory field from a Provider. The constructor or create
 * stores the provider, and each injectMembers call asks it for a value and assigns that value to
 * the fragment.
 */
package garsaro.aiweiwang.cn.ui.edit.board;

import dagger.MembersInjector;

import javax.inject.Provider;

import garsaro.aiweiwang.cn.factory.ViewModelFactory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DrawingBoardFragment_MembersInjector implements MembersInjector<DrawingBoardFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public DrawingBoardFragment_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<DrawingBoardFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new DrawingBoardFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(DrawingBoardFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  // Static so a caller that already holds a ViewModelFactory can set the field directly without
  // going through the provider.
  public static void injectViewModelFactory(DrawingBoardFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
