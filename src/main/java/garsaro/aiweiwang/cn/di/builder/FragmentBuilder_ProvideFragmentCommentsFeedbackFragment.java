/*
 * Supplies member injection for FragmentCommentsFeedbackFragment. Its subcomponent, built from
 * ViewModelModule, is reached through a factory stored under the fragment's class in the shared
 * multibound map of injector factories.
 */
package garsaro.aiweiwang.cn.di.builder;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import garsaro.aiweiwang.cn.di.module.ViewModelModule;
import garsaro.aiweiwang.cn.ui.common.FragmentCommentsFeedbackFragment;

@Module(subcomponents = FragmentBuilder_ProvideFragmentCommentsFeedbackFragment.FragmentCommentsFeedbackFragmentSubcomponent.class)
public abstract class FragmentBuilder_ProvideFragmentCommentsFeedbackFragment {
  private FragmentBuilder_ProvideFragmentCommentsFeedbackFragment() {}

  /**
   * The key is the exact Class object, so a subclass of FragmentCommentsFeedbackFragment would
   * need its own entry; lookups in a class-keyed map do not follow the type hierarchy.
   */
  @Binds
  @IntoMap
  @ClassKey(FragmentCommentsFeedbackFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(FragmentCommentsFeedbackFragmentSubcomponent.Factory builder);

  @Subcomponent(
      modules = {
          ViewModelModule.class
      }
  )
  public interface FragmentCommentsFeedbackFragmentSubcomponent extends AndroidInjector<FragmentCommentsFeedbackFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<FragmentCommentsFeedbackFragment> {}
  }
}
