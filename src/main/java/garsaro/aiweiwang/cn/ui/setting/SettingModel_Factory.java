/*
 * Builds SettingModel objects that take no dependencies, for Dagger. create returns one shared
 * factory, while get and newInstance each build a new SettingModel on every call.
 */
package garsaro.aiweiwang.cn.ui.setting;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SettingModel_Factory implements Factory<SettingModel> {
  @Override
  public SettingModel get() {
    return newInstance();
  }

  public static SettingModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SettingModel newInstance() {
    return new SettingModel();
  }

  private static final class InstanceHolder {
    private static final SettingModel_Factory INSTANCE = new SettingModel_Factory();
  }
}
