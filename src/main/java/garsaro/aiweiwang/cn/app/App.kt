/*
 * Sets up the application once per process: builds the Dagger graph, runs app initialization,
 * injects this object and then copies the context, API service and database into companion statics
 * for code with no injector of its own. It also wraps the base context with MultiLanguageUtil and
 * applies the saved language again after configuration changes.
 */
package garsaro.aiweiwang.cn.app

import android.app.Application
import android.content.Context
import android.content.res.Configuration
import com.finddreams.languagelib.MultiLanguageUtil
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import java.util.Locale
import javax.inject.Inject
import kotlin.properties.Delegates
import garsaro.aiweiwang.cn.data.db.database.AppDatabase
import garsaro.aiweiwang.cn.data.network.ApiService
import garsaro.aiweiwang.cn.di.component.AppComponent
import garsaro.aiweiwang.cn.di.component.DaggerAppComponent

class App : Application(), HasAndroidInjector {

    /**
     * Built lazily on first use in onCreate, so the builder binds this Application after it is
     * fully constructed.
     */
    private val appComponent: AppComponent by lazy { DaggerAppComponent.builder().bindApplication(this).build() }

    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any>

    @Inject
    lateinit var apiService: ApiService

    @Inject
    lateinit var db: AppDatabase

    override fun androidInjector(): AndroidInjector<Any> = androidInjector

    override fun onCreate() {
        super.onCreate()
        // Set before the initializer runs, so App.CONTEXT can already be read during
        // initialization.
        CONTEXT = applicationContext
        appComponent.appInitializer().initialize()  //初始化对应的配置文件
        appComponent.inject(this)                   //注入
        // Must follow inject(this); before injection the lateinit fields throw when read.
        API = apiService
        DB = db
    }

    override fun attachBaseContext(base: Context) {
        // The helper is initialised with the raw base context before the wrapped context is
        // attached.
        MultiLanguageUtil.init(base)
        super.attachBaseContext(MultiLanguageUtil.attachBaseActivityContext(base))
    }

    override fun onConfigurationChanged(configuration: Configuration) {
        super.onConfigurationChanged(configuration)
        //系统配置发生变化后，再次为Application指定语言
        changeAppLanguage(this, MultiLanguageUtil.getLanguageLocale(this))
    }

    /**
     * Changes the shared resources configuration in place, so later lookups through this context
     * resolve against the new locale.
     */
    private fun changeAppLanguage(context: Context, locale: Locale) {
        val resources = context.resources
        val configuration = resources.configuration
        configuration.setLocale(locale)
        resources.updateConfiguration(configuration, resources.displayMetrics)
    }

    companion object {
        /**
         * Delegates.notNull throws IllegalStateException if read before onCreate assigns it; API
         * and DB below behave the same way.
         */
        var CONTEXT: Context by Delegates.notNull()

        var API: ApiService by Delegates.notNull()

        var DB: AppDatabase by Delegates.notNull()

    }

}
