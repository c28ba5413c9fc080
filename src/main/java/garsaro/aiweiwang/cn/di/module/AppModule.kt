/*
 * Supplies app-wide bindings. The Application doubles as Context, and that Context feeds cookie
 * persistence and the database. The cookie jar and connectivity interceptor are combined into
 * ApiService. Interfaces are bound to their implementations, so consumers depend only on
 * ApiHelper, AppDbHelper and AppDataManager. Singleton providers make one shared instance per
 * component, while unscoped ones build a new object on every request.
 */
package garsaro.aiweiwang.cn.di.module

import android.app.Application
import android.content.Context

import com.welvelin.sdk.BYPrintPort
import com.franmontiel.persistentcookiejar.PersistentCookieJar
import com.franmontiel.persistentcookiejar.cache.SetCookieCache
import com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor
import com.inuker.bluetooth.library.BluetoothClient

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import garsaro.aiweiwang.cn.data.db.AppDbHelper
import garsaro.aiweiwang.cn.data.db.AppDbHelperImpl
import garsaro.aiweiwang.cn.data.db.database.AppDatabase
import garsaro.aiweiwang.cn.data.network.ApiHelper
import garsaro.aiweiwang.cn.data.network.ApiHelperImpl
import garsaro.aiweiwang.cn.data.network.ApiService
import garsaro.aiweiwang.cn.data.network.ApiServiceClient
import garsaro.aiweiwang.cn.data.network.ConnectivityInterceptor
import garsaro.aiweiwang.cn.data.network.ConnectivityInterceptorImpl
import garsaro.aiweiwang.cn.data.repository.AppDataManager
import garsaro.aiweiwang.cn.data.repository.AppDataManagerImpl
import garsaro.aiweiwang.cn.util.BluetoothClientUtil
import garsaro.aiweiwang.cn.util.PrinterPortClientUtil

@Module
class AppModule {

    /**
     * Anything that asks for Context receives the Application bound in AppComponent's builder.
     */
    @Provides
    @Singleton
    fun provideApplication(application: Application): Context {
        return application
    }

    /**
     * Singleton scope makes every injection site share one Bluetooth client.
     */
    @Singleton
    @Provides
    fun provideBluetoothClient(application: Application): BluetoothClient {
        return BluetoothClientUtil(application)
    }

    @Singleton
    @Provides
    fun providePrinterPort(application: Application): BYPrintPort {
        return PrinterPortClientUtil(application)
    }

    /**
     * The cookie pieces are unscoped, so each request builds new objects. The jar given to the
     * singleton ApiService is built only once.
     */
    @Provides
    fun provideSetCookieCache(): SetCookieCache {
        return SetCookieCache()
    }

    @Provides
    fun provideSharedPrefsCookiePersistor(context: Context): SharedPrefsCookiePersistor {
        return SharedPrefsCookiePersistor(context)
    }

    @Provides
    fun providePersistentCookieJar(
        setCookieCache: SetCookieCache,
        sharedPrefsCookiePersistor: SharedPrefsCookiePersistor
    ): PersistentCookieJar {
        return PersistentCookieJar(setCookieCache, sharedPrefsCookiePersistor)
    }

    @Provides
    fun provideConnectivityInterceptor(context: Application): ConnectivityInterceptor {
        return ConnectivityInterceptorImpl(context)
    }

    /**
     * Created once per component, so its interceptor and cookie jar stay fixed after the first
     * request for ApiService.
     */
    @Provides
    @Singleton
    fun provideApiService(connectivityInterceptor: ConnectivityInterceptor,
                          cookieJar: PersistentCookieJar): ApiService {
        return ApiServiceClient(connectivityInterceptor,cookieJar)
    }

    /**
     * Only narrows the type to the interface; Dagger must be able to supply ApiHelperImpl from
     * elsewhere in the graph.
     */
    @Provides
    @Singleton
    fun provideApiHelper(apiHelper: ApiHelperImpl): ApiHelper = apiHelper

    @Provides
    @Singleton
    fun provideAppDbHelper(apiHelperImpl: AppDbHelperImpl): AppDbHelper = apiHelperImpl

    @Provides
    @Singleton
    fun provideAppDataManager(appDataManagerImpl: AppDataManagerImpl):AppDataManager= appDataManagerImpl

    /**
     * Takes the Context binding above, which resolves to the Application.
     */
    @Provides
    @Singleton
    fun provideAppDatabase(context: Context): AppDatabase {
        return AppDatabase(context)
    }
}
