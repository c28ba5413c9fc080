/*
 * Lets SymbolFragment be injected through dagger.android. The @IntoMap/@ClassKey binding files the
 * subcomponent factory under SymbolFragment.class, so the injector finds it by the fragment's
 * runtime class. That factory yields a SymbolFragmentSubcomponent whose graph adds
 * ViewModelModule.
 */
package garsaro.aiweiwang.cn.di.builder;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import garsaro.aiweiwang.cn.di.module.ViewModelModule;
import garsaro.aiweiwang.cn.ui.edit.symbol.SymbolFragment;

@dagger.Module(subcomponents = FragmentBuilder_ProvideSymbolFragment.SymbolFragmentSubcomponent.class)
public abstract class FragmentBuilder_ProvideSymbolFragment {
  /**
   * Never instantiated; Dagger reads only the abstract binding and the nested subcomponent.
   */
  private FragmentBuilder_ProvideSymbolFragment() {}

  @Binds
  @IntoMap
  @ClassKey(SymbolFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SymbolFragmentSubcomponent.Factory builder);

  @Subcomponent(modules = ViewModelModule.class)
  public interface SymbolFragmentSubcomponent extends AndroidInjector<SymbolFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SymbolFragment> {}
  }
}
