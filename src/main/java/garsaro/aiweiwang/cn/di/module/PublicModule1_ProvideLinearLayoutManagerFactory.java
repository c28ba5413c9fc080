/*
 * Supplies a LinearLayoutManager built by PublicModule1.provideLinearLayoutManager from the
 * current ChooseRibbonFragment. The fragment comes from a provider, so the manager depends on that
 * fragment instance rather than on an application-wide object.
 */
package garsaro.aiweiwang.cn.di.module;

import androidx.recyclerview.widget.LinearLayoutManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import garsaro.aiweiwang.cn.ui.edit.ribbon.choose.ChooseRibbonFragment;

public final class PublicModule1_ProvideLinearLayoutManagerFactory implements Factory<LinearLayoutManager> {
  private final PublicModule1 module;

  private final Provider<ChooseRibbonFragment> fragmentProvider;

  public PublicModule1_ProvideLinearLayoutManagerFactory(PublicModule1 module,
      Provider<ChooseRibbonFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public LinearLayoutManager get() {
    // A new module call happens per get(), so each injection point asks the module again for its
    // layout manager.
    return provideLinearLayoutManager(module, fragmentProvider.get());
  }

  public static PublicModule1_ProvideLinearLayoutManagerFactory create(PublicModule1 module,
      Provider<ChooseRibbonFragment> fragmentProvider) {
    return new PublicModule1_ProvideLinearLayoutManagerFactory(module, fragmentProvider);
  }

  public static LinearLayoutManager provideLinearLayoutManager(PublicModule1 instance,
      ChooseRibbonFragment fragment) {
    // A null manager from the module throws here instead of reaching the fragment's fields.
    return Preconditions.checkNotNullFromProvides(instance.provideLinearLayoutManager(fragment));
  }
}
