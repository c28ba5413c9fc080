/*
 * Registers the injector for TemplateListFragment. A Factory for TemplateListFragmentSubcomponent
 * is bound into the class-keyed injector map. Each injection builds that subcomponent with
 * ViewModelModule and injects the fragment's members.
 */
package garsaro.aiweiwang.cn.di.builder;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import garsaro.aiweiwang.cn.di.module.ViewModelModule;
import garsaro.aiweiwang.cn.ui.category.hn.TemplateListFragment;

@dagger.Module(subcomponents = FragmentBuilder_ProvideTemplateListFragment.TemplateListFragmentSubcomponent.class)
public abstract class FragmentBuilder_ProvideTemplateListFragment {
  private FragmentBuilder_ProvideTemplateListFragment() {}

  /**
   * The factory is bound under TemplateListFragment.class only; a second module mapping the same
   * key would make the map multibinding fail with a duplicate key.
   */
  @Binds
  @IntoMap
  @ClassKey(TemplateListFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(TemplateListFragmentSubcomponent.Factory builder);

  @Subcomponent(modules = ViewModelModule.class)
  public interface TemplateListFragmentSubcomponent extends AndroidInjector<TemplateListFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TemplateListFragment> {}
  }
}
