/*
 * Supplies member injection for IndustryMainEditFragment. The @Binds method places the
 * subcomponent factory into the class-keyed map of AndroidInjector factories, and the subcomponent
 * injects the fragment from ViewModelModule plus parent bindings.
 */
package garsaro.aiweiwang.cn.di.builder;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import garsaro.aiweiwang.cn.di.module.ViewModelModule;
import garsaro.aiweiwang.cn.ui.industry.edit.IndustryMainEditFragment;

/**
 * Until a parent component includes this module, neither the subcomponent nor its map entry
 * exists, so the fragment cannot be injected.
 */
@Module(subcomponents = FragmentBuilder_ProvideIndustryMainEditFragment.IndustryMainEditFragmentSubcomponent.class)
public abstract class FragmentBuilder_ProvideIndustryMainEditFragment {
  private FragmentBuilder_ProvideIndustryMainEditFragment() {}

  @Binds
  @IntoMap
  @ClassKey(IndustryMainEditFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(IndustryMainEditFragmentSubcomponent.Factory builder);

  @Subcomponent(
      modules = {
          ViewModelModule.class
      }
  )
  public interface IndustryMainEditFragmentSubcomponent extends AndroidInjector<IndustryMainEditFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<IndustryMainEditFragment> {}
  }
}
