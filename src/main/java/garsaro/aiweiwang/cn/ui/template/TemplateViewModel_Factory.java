/*
 * Creates TemplateViewModel objects for Dagger with no constructor arguments. create returns a
 * single factory held in a holder class that builds it on first use. Each get or newInstance call
 * builds a new view model.
 */
package garsaro.aiweiwang.cn.ui.template;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal"
})
public final class TemplateViewModel_Factory implements Factory<TemplateViewModel> {
  @Override
  public TemplateViewModel get() {
    return newInstance();
  }

  public static TemplateViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TemplateViewModel newInstance() {
    return new TemplateViewModel();
  }

  private static final class InstanceHolder {
    private static final TemplateViewModel_Factory INSTANCE = new TemplateViewModel_Factory();
  }
}
