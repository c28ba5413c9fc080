/*
 * Wraps suspend network calls and turns raw responses into Result values. safeApiCall reports any
 * exception from the call as a Result.Error wrapping an IOException. The executeResponse overloads
 * judge a response in one of three ways: by LazyEntity.code, by whether the JSON has an errcode
 * key, or by a caller-named integer field compared with a success code. Each overload runs inside
 * coroutineScope, so the optional callbacks execute as children of the caller's scope.
 */
package garsaro.aiweiwang.cn.di.api

import com.google.gson.Gson
import com.google.gson.JsonParser
import com.orhanobut.logger.Logger
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import garsaro.aiweiwang.cn.data.entities.LazyEntity
import garsaro.aiweiwang.cn.data.entities.Result
import garsaro.aiweiwang.cn.data.entities.WeiXinErrcodeEntity

/**
 * <pre>
 *     desc   :协程异步数据请求返回
 * </pre>
 */
suspend fun <T : Any> apiCall(call: suspend () -> LazyEntity<T>): LazyEntity<T> {
    return call()
}

/* 使用协程简化异步执行
    : Any 非空
 */
suspend fun <T : Any> safeApiCall(
    call: suspend () -> Result<T>,
    errorMessage: String
): Result<T> {
    return try {
        // Any Exception thrown by call is logged and returned as a value rather than rethrown, and
        // the original exception is kept as the IOException's cause.
        call()
    } catch (e: Exception) {
        Logger.i("Exception = " + e.message)
        Result.Error(
            IOException(
                errorMessage,
                e
            )
        )
    }
}

/*
* 自封装json解析
* */
suspend fun <T : Any> executeResponse(
    response: LazyEntity<T>,
    successBlock: (suspend CoroutineScope.() -> Unit)? = null,
    errorBlock: (suspend CoroutineScope.() -> Unit)? = null
): Result<T> {
    return coroutineScope {
        // Any nonzero code, for example 200 or -1, takes the success path; only code 0 yields a
        // Result.Error carrying response.msg.
        if (response.code !=0 ) {
            // code != 0 表示成功
            successBlock?.let { it() }
            Result.Success(response.data)
        } else {
            //失败状态 调用 errorBlock lambda  ？ =空处理
            errorBlock?.let { it() }
            Logger.i("Exception = " + response.msg)
            Result.Error(IOException(response.msg))
        }
    }
}

/*
* 微信返回数据接口V1
* */
suspend fun <T> executeResponse(
    success: Class<T>,
    response: String,
    successBlock: (suspend CoroutineScope.() -> Unit)? = null,
    errorBlock: (suspend CoroutineScope.() -> Unit)? = null
): Result<T> {
    return coroutineScope {
        //string data
        Logger.i("数据打印  = $response")
        // Only the presence of the errcode key decides the branch, whatever its value; a response
        // that is not a JSON object makes asJsonObject throw.
        if (JsonParser.parseString(response).asJsonObject.get("errcode") == null) {
            //成功
            val data = Gson().fromJson<T>(response, success)
            successBlock?.let { it() }
            Result.Success(data)
        } else {
            //失败
            val errInfo = Gson().fromJson(response, WeiXinErrcodeEntity::class.java)
            errorBlock?.let { it() }
            Result.Error(IOException(errInfo.errmsg))
        }
    }

}


/*
 * 微信返回数据接口V2 ==》 自定义接口参数
 * */


suspend fun <T, E> executeResponse(
    success: Class<T>,
    error: Class<E>,
    response: String,
    verdictField: String,
    successCode: Int,
    errorBlock: ((E) -> Result.Error)? = null,
    successBlock: ((T) -> Result.Success<T>)? = null
): Result<T>? {

    return coroutineScope {
        val verdict = (JsonParser.parseString(response).asJsonObject)
            .getAsJsonPrimitive(verdictField)
        // getAsJsonPrimitive returns null when verdictField is absent, and that case is reported
        // as an IllegalArgumentException error.
        if (verdict != null) {
            // This run block's value is the function's result: whatever successBlock or errorBlock
            // returns, or null when that block was not supplied.
            verdict.run {
                //成功
                if (this.asInt == successCode) {
                    val data = Gson().fromJson(response, success)
                    successBlock?.run { this(data) }
                } else {
                    val errInfo = Gson().fromJson(response, error)
                    errorBlock?.run { this(errInfo) }
                }
            }
        } else {
            Result.Error(IllegalArgumentException("verdictField关键字段缺失"))
        }
    }
}
