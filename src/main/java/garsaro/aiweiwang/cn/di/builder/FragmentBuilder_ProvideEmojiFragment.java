/*
 * Registers how EmojiFragment instances get their dependencies. A per-fragment subcomponent with
 * ViewModelModule is declared, and its factory is placed in a class-keyed map of injector
 * factories.
 */
package garsaro.aiweiwang.cn.di.builder;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import garsaro.aiweiwang.cn.di.module.ViewModelModule;
import garsaro.aiweiwang.cn.ui.edit.emoji.EmojiFragment;

@Module(subcomponents = FragmentBuilder_ProvideEmojiFragment.EmojiFragmentSubcomponent.class)
public abstract class FragmentBuilder_ProvideEmojiFragment {
  private FragmentBuilder_ProvideEmojiFragment() {}

  /**
   * The map key is EmojiFragment.class, so a second binding with the same key anywhere in the
   * graph makes the Dagger build fail.
   */
  @Binds
  @IntoMap
  @ClassKey(EmojiFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(EmojiFragmentSubcomponent.Factory builder);

  @Subcomponent(
      modules = {
          ViewModelModule.class
      }
  )
  public interface EmojiFragmentSubcomponent extends AndroidInjector<EmojiFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<EmojiFragment> {}
  }
}
