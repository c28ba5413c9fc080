/*
 * Registers IndustryHomeTemplateListFragment for class-keyed member injection. A subcomponent that
 * installs ViewModelModule is declared on the module, and its factory is contributed to the shared
 * map of AndroidInjector factories under IndustryHomeTemplateListFragment.class.
 */
package garsaro.aiweiwang.cn.di.builder;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import garsaro.aiweiwang.cn.di.module.ViewModelModule;
import garsaro.aiweiwang.cn.ui.industry.pdf.IndustryHomeTemplateListFragment;

@Module(subcomponents = FragmentBuilder_ProvideIndustryHomeTemplateListFragment.IndustryHomeTemplateListFragmentSubcomponent.class)
public abstract class FragmentBuilder_ProvideIndustryHomeTemplateListFragment {
  private FragmentBuilder_ProvideIndustryHomeTemplateListFragment() {}

  @Binds
  @IntoMap
  @ClassKey(IndustryHomeTemplateListFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(IndustryHomeTemplateListFragmentSubcomponent.Factory builder);

  /**
   * Only ViewModelModule is added at this level; every other dependency the fragment injects has
   * to come from an ancestor component.
   */
  @Subcomponent(
      modules = {
          ViewModelModule.class
      }
  )
  public interface IndustryHomeTemplateListFragmentSubcomponent extends AndroidInjector<IndustryHomeTemplateListFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<IndustryHomeTemplateListFragment> {}
  }
}
