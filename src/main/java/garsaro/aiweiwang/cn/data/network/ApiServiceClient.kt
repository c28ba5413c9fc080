/*
 * Builds the ApiService used by the app: an OkHttp client with interceptors (including the common
 * POST params of AddParamsInterceptorImpl), timeouts and a persistent cookie jar, wrapped by Retrofit
 * with scalar and Gson converters. The base URL is BASIC_URL unless the system property
 * garsaro.backend.url names another (tests and runs point it at the stand-in backend); that setting
 * also sends the WeChat and QQ sign-in hosts to its host, where the backend stand-in answers for
 * them. Calling
 * ApiServiceClient(...) runs invoke and returns a fresh instance each time.
 */
package garsaro.aiweiwang.cn.data.network

import com.franmontiel.persistentcookiejar.ClearableCookieJar

import java.util.concurrent.TimeUnit

import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

class ApiServiceClient {
    companion object {
        /**
         * Overwritten on every invoke, so only the latest instance is kept.
         */
        private lateinit var apiService: ApiService

        operator fun invoke(
            connectivityInterceptor: Interceptor,
            cookieJar: ClearableCookieJar
        ): ApiService {
            // Rebuilds each request with its own URL and passes it on; with the backend setting, the
            // WeChat and QQ sign-in hosts go to the setting's host.
            val backend = System.getProperty("garsaro.backend.url")?.toHttpUrl()
            val requestInterceptor = Interceptor {
                val url = it.request().url
                    .newBuilder()
                    .apply {
                        if (backend != null && it.request().url.host in listOf("api.weixin.qq.com", "graph.qq.com"))
                            scheme(backend.scheme).host(backend.host).port(backend.port)
                    }
                    .build()

                val request = it.request()
                    .newBuilder()
                    .url(url)
                    .build()
                return@Interceptor it.proceed(request)
            }

            val okHttpClient = OkHttpClient.Builder().addInterceptor(requestInterceptor).addInterceptor(AddParamsInterceptorImpl()).apply {
                addInterceptor(HttpLoggingInterceptor().apply {
                    level = HttpLoggingInterceptor.Level.NONE
                })
            }.apply {
                connectTimeout(10, TimeUnit.SECONDS)
                readTimeout(10, TimeUnit.SECONDS)
                writeTimeout(10, TimeUnit.SECONDS)
                // Application interceptors run in the order added, so this one runs after logging.
                addInterceptor(connectivityInterceptor)
                cookieJar(cookieJar)
            }.build()

            // Scalars is registered first so String results stay raw text instead of going to
            // Gson.
            apiService = Retrofit.Builder()
                .baseUrl(System.getProperty("garsaro.backend.url", BASIC_URL))
                .client(okHttpClient)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(ApiService::class.java)
            return apiService
        }
    }
}
