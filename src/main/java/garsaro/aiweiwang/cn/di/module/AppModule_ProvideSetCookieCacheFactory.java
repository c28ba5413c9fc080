/*
 * Provides SetCookieCache directly from AppModule.provideSetCookieCache. With no inputs, the
 * factory holds only the module reference and calls it on each get().
 */
package garsaro.aiweiwang.cn.di.module;

import com.franmontiel.persistentcookiejar.cache.SetCookieCache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideSetCookieCacheFactory implements Factory<SetCookieCache> {
  private final AppModule module;

  public AppModule_ProvideSetCookieCacheFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public SetCookieCache get() {
    // Without outside scoping, every call reaches the module method again.
    return provideSetCookieCache(module);
  }

  public static AppModule_ProvideSetCookieCacheFactory create(AppModule module) {
    return new AppModule_ProvideSetCookieCacheFactory(module);
  }

  public static SetCookieCache provideSetCookieCache(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideSetCookieCache());
  }
}
