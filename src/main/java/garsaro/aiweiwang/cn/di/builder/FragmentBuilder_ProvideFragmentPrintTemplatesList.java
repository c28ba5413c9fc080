/*
 * Registers FragmentPrintTemplatesList with class-keyed injection. It declares a subcomponent that
 * installs ViewModelModule and contributes that subcomponent's factory to the map of
 * AndroidInjector factories under FragmentPrintTemplatesList.class.
 */
package garsaro.aiweiwang.cn.di.builder;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import garsaro.aiweiwang.cn.di.module.ViewModelModule;
import garsaro.aiweiwang.cn.ui.category.FragmentPrintTemplatesList;

@Module(subcomponents = FragmentBuilder_ProvideFragmentPrintTemplatesList.FragmentPrintTemplatesListSubcomponent.class)
public abstract class FragmentBuilder_ProvideFragmentPrintTemplatesList {
  private FragmentBuilder_ProvideFragmentPrintTemplatesList() {}

  @Binds
  @IntoMap
  @ClassKey(FragmentPrintTemplatesList.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(FragmentPrintTemplatesListSubcomponent.Factory builder);

  /**
   * Anything the fragment injects must be bound here, in ViewModelModule, or in an ancestor
   * component; otherwise the Dagger graph fails to compile.
   */
  @Subcomponent(
      modules = {
          ViewModelModule.class
      }
  )
  public interface FragmentPrintTemplatesListSubcomponent extends AndroidInjector<FragmentPrintTemplatesList> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<FragmentPrintTemplatesList> {}
  }
}
