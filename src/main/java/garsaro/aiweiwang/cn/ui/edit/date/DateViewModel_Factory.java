/*
 * Produces DateViewModel objects through their no-argument constructor; create returns one lazily
 * built shared factory, while get creates a new view model each time.
 */
package garsaro.aiweiwang.cn.ui.edit.date;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DateViewModel_Factory implements Factory<DateViewModel> {
  @Override
  public DateViewModel get() {
    return newInstance();
  }

  public static DateViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DateViewModel newInstance() {
    return new DateViewModel();
  }

  private static final class InstanceHolder {
    private static final DateViewModel_Factory INSTANCE = new DateViewModel_Factory();
  }
}
