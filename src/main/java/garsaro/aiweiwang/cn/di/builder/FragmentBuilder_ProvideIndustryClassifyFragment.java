/*
 * Registers ClassifyFragment for class-keyed injection. A subcomponent installing ViewModelModule
 * is declared, and its factory is published into the map of AndroidInjector factories keyed by
 * ClassifyFragment.class.
 */
package garsaro.aiweiwang.cn.di.builder;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import garsaro.aiweiwang.cn.di.module.ViewModelModule;
import garsaro.aiweiwang.cn.ui.industry.classify.ClassifyFragment;

/**
 * Listing the subcomponent here is required; without it the factory type bound below would have no
 * binding and the graph would not build.
 */
@Module(subcomponents = FragmentBuilder_ProvideIndustryClassifyFragment.ClassifyFragmentSubcomponent.class)
public abstract class FragmentBuilder_ProvideIndustryClassifyFragment {
  private FragmentBuilder_ProvideIndustryClassifyFragment() {}

  @Binds
  @IntoMap
  @ClassKey(ClassifyFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ClassifyFragmentSubcomponent.Factory builder);

  @Subcomponent(
      modules = {
          ViewModelModule.class
      }
  )
  public interface ClassifyFragmentSubcomponent extends AndroidInjector<ClassifyFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ClassifyFragment> {}
  }
}
