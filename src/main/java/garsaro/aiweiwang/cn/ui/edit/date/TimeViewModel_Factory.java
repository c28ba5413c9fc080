/*
 * Produces TimeViewModel objects through their no-argument constructor; create returns one lazily
 * built shared factory, while get creates a new view model each time.
 */
package garsaro.aiweiwang.cn.ui.edit.date;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TimeViewModel_Factory implements Factory<TimeViewModel> {
  @Override
  public TimeViewModel get() {
    return newInstance();
  }

  public static TimeViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TimeViewModel newInstance() {
    return new TimeViewModel();
  }

  private static final class InstanceHolder {
    private static final TimeViewModel_Factory INSTANCE = new TimeViewModel_Factory();
  }
}
