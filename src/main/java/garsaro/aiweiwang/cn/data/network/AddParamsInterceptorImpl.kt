/*
 * Appends a fixed version, an app key and the current millisecond timestamp to the form body of
 * every POST request passing through OkHttp; other requests go on unchanged.
 */
package garsaro.aiweiwang.cn.data.network

import okhttp3.FormBody
import okhttp3.Interceptor
import okhttp3.Response

/**
 *
 * Description:通用Post请求拦截器实现类（用于拦截添加通用参数）
 */
class AddParamsInterceptorImpl : AddParamsInterceptor {

    override fun intercept(chain: Interceptor.Chain): Response {

        var originalRequest = chain.request()
        /**
         * 拦截POST 请求参数校对（处理添加通用参数 ）
         * 获取请求的method如果是post即 post
         */
        if ("POST" == originalRequest.method && originalRequest.body is FormBody) {
            // Only a FormBody is rebuilt, so multipart or JSON POST bodies skip this branch.
            // Duplicate names are kept, so a caller field named timestamp would be sent twice.
            val builderMap = FormBody.Builder()
            val body = originalRequest.body as FormBody

            //将请求参数部分进行编码后重新添加到新的builder中
            for (index in 0 until body.size) {
                builderMap.addEncoded(body.encodedName(index), body.encodedValue(index))
            }
            //版本号、appkey、时间戳
            val body1 = builderMap.addEncoded("version", "1.0.0")
                .addEncoded("appkey", "YOUR_APP_KEY")
                .addEncoded("timestamp", "" + System.currentTimeMillis())
                .build()
            //重新构建新的请求
            originalRequest = originalRequest.newBuilder()
                .post(body1)
                .build()
        }
        return chain.proceed(originalRequest)
    }
}
