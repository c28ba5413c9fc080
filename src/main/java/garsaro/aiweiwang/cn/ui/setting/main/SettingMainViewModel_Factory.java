/*
 * Supplies SettingMainViewModel objects to Dagger without constructor arguments. create returns a
 * single factory that the holder class builds when first needed. get and newInstance each build a
 * fresh view model.
 */
package garsaro.aiweiwang.cn.ui.setting.main;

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
