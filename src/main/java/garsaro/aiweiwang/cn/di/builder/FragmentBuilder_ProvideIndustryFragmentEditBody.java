/*
 * Enables member injection for IndustryFragmentEditBody through a dedicated subcomponent built
 * from ViewModelModule. That subcomponent's factory sits in the shared class-keyed map under
 * IndustryFragmentEditBody.class.
 */
package garsaro.aiweiwang.cn.di.builder;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import garsaro.aiweiwang.cn.di.module.ViewModelModule;
import garsaro.aiweiwang.cn.ui.industry.edit.IndustryFragmentEditBody;

@Module(subcomponents = FragmentBuilder_ProvideIndustryFragmentEditBody.IndustryFragmentEditBodySubcomponent.class)
public abstract class FragmentBuilder_ProvideIndustryFragmentEditBody {
  private FragmentBuilder_ProvideIndustryFragmentEditBody() {}

  /**
   * The wildcard return type lets factories for unrelated fragment classes share one map; the
   * concrete factory comes from the subcomponent declared in this module.
   */
  @Binds
  @IntoMap
  @ClassKey(IndustryFragmentEditBody.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(IndustryFragmentEditBodySubcomponent.Factory builder);

  @Subcomponent(
      modules = {
          ViewModelModule.class
      }
  )
  public interface IndustryFragmentEditBodySubcomponent extends AndroidInjector<IndustryFragmentEditBody> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<IndustryFragmentEditBody> {}
  }
}
