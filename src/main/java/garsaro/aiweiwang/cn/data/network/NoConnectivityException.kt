/*
 * An IOException, so OkHttp and suspend Retrofit calls propagate it as a transport failure.
 */
package garsaro.aiweiwang.cn.data.network

import java.io.IOException

class NoConnectivityException : IOException()
