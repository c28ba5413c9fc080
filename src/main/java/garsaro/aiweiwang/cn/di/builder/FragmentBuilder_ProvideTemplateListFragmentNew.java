/*
 * Wires TemplateListFragmentNew into dagger.android injection. Its own ClassKey keeps it apart
 * from TemplateListFragment, so the two fragments resolve to separate subcomponents. The map entry
 * points at the subcomponent factory, which creates a TemplateListFragmentNewSubcomponent carrying
 * ViewModelModule each time that fragment is injected.
 */
package garsaro.aiweiwang.cn.di.builder;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import garsaro.aiweiwang.cn.di.module.ViewModelModule;
import garsaro.aiweiwang.cn.ui.category.hn.TemplateListFragmentNew;

@dagger.Module(subcomponents = FragmentBuilder_ProvideTemplateListFragmentNew.TemplateListFragmentNewSubcomponent.class)
public abstract class FragmentBuilder_ProvideTemplateListFragmentNew {
  private FragmentBuilder_ProvideTemplateListFragmentNew() {}

  @Binds
  @IntoMap
  @ClassKey(TemplateListFragmentNew.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(TemplateListFragmentNewSubcomponent.Factory builder);

  @Subcomponent(modules = ViewModelModule.class)
  public interface TemplateListFragmentNewSubcomponent extends AndroidInjector<TemplateListFragmentNew> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TemplateListFragmentNew> {}
  }
}
