/*
 * Wires FeedbackFragment into class-keyed injection. The enclosing component's map of
 * AndroidInjector factories gets one entry whose factory builds a FeedbackFragmentSubcomponent,
 * which then injects the fragment's members.
 */
package garsaro.aiweiwang.cn.di.builder;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import garsaro.aiweiwang.cn.di.module.ViewModelModule;
import garsaro.aiweiwang.cn.ui.feedback.FeedbackFragment;

@Module(subcomponents = FragmentBuilder_ProvideFeedbackFragment.FeedbackFragmentSubcomponent.class)
public abstract class FragmentBuilder_ProvideFeedbackFragment {
  private FragmentBuilder_ProvideFeedbackFragment() {}

  @Binds
  @IntoMap
  @ClassKey(FeedbackFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(FeedbackFragmentSubcomponent.Factory builder);

  /**
   * Only ViewModelModule is installed, so the fragment sees those bindings plus whatever the
   * parent component exposes. A fresh subcomponent is created for each injection.
   */
  @Subcomponent(
      modules = {
          ViewModelModule.class
      }
  )
  public interface FeedbackFragmentSubcomponent extends AndroidInjector<FeedbackFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<FeedbackFragment> {}
  }
}
