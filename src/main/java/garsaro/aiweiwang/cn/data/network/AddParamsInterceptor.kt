package garsaro.aiweiwang.cn.data.network

import okhttp3.Interceptor

/**
 *
 * Description:通用Post请求拦截器（用于拦截添加通用参数）
 */
interface AddParamsInterceptor : Interceptor {

}
