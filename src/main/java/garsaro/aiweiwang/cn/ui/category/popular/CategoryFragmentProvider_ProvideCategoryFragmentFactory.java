/*
 * Registers how CategoryFragment is injected. The @Binds method puts the subcomponent's Factory
 * into the multibound map of AndroidInjector factories under CategoryFragment.class, so a
 * dispatching injector can find it by the fragment's class, and the subcomponent pulls in
 * ViewModelModule and CategoryModule for that injection.
 */
package garsaro.aiweiwang.cn.ui.category.popular;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import garsaro.aiweiwang.cn.di.module.ViewModelModule;

@dagger.Module(subcomponents = CategoryFragmentProvider_ProvideCategoryFragmentFactory.CategoryFragmentSubcomponent.class)
public abstract class CategoryFragmentProvider_ProvideCategoryFragmentFactory {

  private CategoryFragmentProvider_ProvideCategoryFragmentFactory() {
  }

  @Binds
  @IntoMap
  @ClassKey(CategoryFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CategoryFragmentSubcomponent.Factory builder);

  @Subcomponent(modules = {
      ViewModelModule.class, CategoryModule.class
  })
  public interface CategoryFragmentSubcomponent extends AndroidInjector<CategoryFragment> {

    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CategoryFragment> {
    }
  }
}
