/*
 * Connects UserFragmentPrintTemplatesList to dagger.android. Its class is the key under which the
 * UserFragmentPrintTemplatesListSubcomponent factory is placed in the injector map. That
 * subcomponent performs member injection with ViewModelModule installed.
 */
package garsaro.aiweiwang.cn.di.builder;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import garsaro.aiweiwang.cn.di.module.ViewModelModule;
import garsaro.aiweiwang.cn.ui.category.user.UserFragmentPrintTemplatesList;

@dagger.Module(subcomponents = FragmentBuilder_ProvideUserFragmentPrintTemplatesList.UserFragmentPrintTemplatesListSubcomponent.class)
public abstract class FragmentBuilder_ProvideUserFragmentPrintTemplatesList {
  private FragmentBuilder_ProvideUserFragmentPrintTemplatesList() {}

  @Binds
  @IntoMap
  @ClassKey(UserFragmentPrintTemplatesList.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(UserFragmentPrintTemplatesListSubcomponent.Factory builder);

  @Subcomponent(modules = ViewModelModule.class)
  public interface UserFragmentPrintTemplatesListSubcomponent extends AndroidInjector<UserFragmentPrintTemplatesList> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<UserFragmentPrintTemplatesList> {}
  }
}
