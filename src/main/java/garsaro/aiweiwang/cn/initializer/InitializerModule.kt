/*
 * Dagger module that adds each concrete Initializer to the multibound Set<Initializer> that
 * AppInitializer receives and runs. Each @Binds @IntoSet method contributes one element, so a new
 * startup step runs only once a method for it is added here. Removing a method drops that step.
 * The methods are abstract and never called; Dagger reads them and builds each implementation
 * through its @Inject constructor.
 */
package garsaro.aiweiwang.cn.initializer

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoSet

/**
 * 初始化任务
 */
@Module
abstract class InitializerModule {

    @IntoSet
    @Binds
    abstract fun loggerInitializer(logger: LoggerInitializer): Initializer


    @IntoSet
    @Binds
    abstract fun activityManagerInitializer(mmkv: ActivityManagerUtilInitializer): Initializer

    @IntoSet
    @Binds
    abstract fun mmkvInitializer(mmkv: MMKVInitializer): Initializer

    @IntoSet
    @Binds
    abstract fun smartRefreshLayoutInitializer(smartRefreshLayoutInitializer: SmartRefreshLayoutInitializer): Initializer

    @IntoSet
    @Binds
    abstract fun liveEventBusInitializer(liveEventBusInitializer: LiveEventBusInitializer): Initializer

    @IntoSet
    @Binds
    abstract fun loadingHelperInitializerInitializer(loadingHelperInitializer: LoadingHelperInitializer): Initializer

    @IntoSet
    @Binds
    abstract fun imageLoaderInitializer(imageLoaderInitializer: ImageLoaderInitializer): Initializer

    @IntoSet
    @Binds
    abstract fun crashReportInitializer(crashReportInitializer: CrashReportInitializer): Initializer

    // 初始化推特
    @IntoSet
    @Binds
    abstract fun twitterInitializer(twitterInitializer: TwitterInitializer): Initializer

    // 多语言
    @IntoSet
    @Binds
    abstract fun multiLanguageInitializer(multiLanguageInitializer: MultiLanguageInitializer): Initializer
}
