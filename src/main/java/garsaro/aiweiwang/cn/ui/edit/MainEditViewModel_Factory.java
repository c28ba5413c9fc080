/*
 * Builds MainEditViewModel instances through its no-argument constructor.
 */
package garsaro.aiweiwang.cn.ui.edit;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MainEditViewModel_Factory implements Factory<MainEditViewModel> {
  @Override
  public MainEditViewModel get() {
    return newInstance();
  }

  public static MainEditViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MainEditViewModel newInstance() {
    return new MainEditViewModel();
  }

  // Holds the one shared factory that create returns; it is created lazily when the holder class
  // is first loaded, while get builds a new view model every time.
  private static final class InstanceHolder {
    private static final MainEditViewModel_Factory INSTANCE = new MainEditViewModel_Factory();
  }
}
