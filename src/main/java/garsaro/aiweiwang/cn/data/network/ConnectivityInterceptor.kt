/*
 * Marks the OkHttp interceptor that ApiServiceClient adds to every request.
 */
package garsaro.aiweiwang.cn.data.network

import okhttp3.Interceptor

interface ConnectivityInterceptor : Interceptor
