/*
 * Supplies DrawingBoardViewModel objects built with their no-argument constructor; create always
 * hands out the same factory object, but get and newInstance return a new view model on each call.
 */
package garsaro.aiweiwang.cn.ui.edit.board;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DrawingBoardViewModel_Factory implements Factory<DrawingBoardViewModel> {
  @Override
  public DrawingBoardViewModel get() {
    return newInstance();
  }

  public static DrawingBoardViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DrawingBoardViewModel newInstance() {
    return new DrawingBoardViewModel();
  }

  // The JVM initializes INSTANCE only when create first touches this class, which makes creation
  // lazy and thread-safe.
  private static final class InstanceHolder {
    private static final DrawingBoardViewModel_Factory INSTANCE = new DrawingBoardViewModel_Factory();
  }
}
