/*
 * Builds the root singleton Dagger graph from five modules. The Application must be passed through
 * the builder before build(). The finished component then injects App and hands out the
 * AppInitializer.
 */
package garsaro.aiweiwang.cn.di.component

import android.app.Application

import dagger.BindsInstance
import dagger.Component
import dagger.android.AndroidInjectionModule

import javax.inject.Singleton

import garsaro.aiweiwang.cn.app.App
import garsaro.aiweiwang.cn.di.builder.ActivityBuilder
import garsaro.aiweiwang.cn.di.module.AppModule
import garsaro.aiweiwang.cn.di.module.ViewModelModule
import garsaro.aiweiwang.cn.initializer.AppInitializer
import garsaro.aiweiwang.cn.initializer.InitializerModule

@Singleton
@Component(modules = [(AndroidInjectionModule::class), (InitializerModule::class), (AppModule::class), (ViewModelModule::class), (ActivityBuilder::class)])
interface AppComponent {
    /**
     * Lets callers take the initializer straight from the graph, with no field injection.
     */
    fun appInitializer(): AppInitializer
    fun inject(app: App)
    @Component.Builder
    interface Build {
        @BindsInstance
        fun bindApplication(application: Application): Build
        fun build(): AppComponent
    }
}
