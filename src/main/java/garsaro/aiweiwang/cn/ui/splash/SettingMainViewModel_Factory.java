/*
 * Gives Dagger SettingMainViewModel instances for the splash package with no dependencies. create
 * hands back one shared factory, which the holder class builds on first use. get and newInstance
 * construct a new view model on each call.
 */
package garsaro.aiweiwang.cn.ui.splash;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal"
})
public final class SettingMainViewModel_Factory implements Factory<SettingMainViewModel> {
  @Override
  public SettingMainViewModel get() {
    return newInstance();
  }

  public static SettingMainViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SettingMainViewModel newInstance() {
    return new SettingMainViewModel();
  }

  private static final class InstanceHolder {
    private static final SettingMainViewModel_Factory INSTANCE = new SettingMainViewModel_Factory();
  }
}
