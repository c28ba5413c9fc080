/*
 * Extension functions on LazyEntity that branch on its code: a nonzero code takes the success path
 * and zero takes the error path. Each one runs its optional block inside coroutineScope, so any
 * coroutines the block starts finish before the function returns.
 */
package garsaro.aiweiwang.cn.data.entities

import java.io.IOException

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

suspend fun <T : Any> LazyEntity<out T>.executeResponse(
    successBlock: (suspend CoroutineScope.() -> Unit)? = null,
    errorBlock: (suspend CoroutineScope.() -> Unit)? = null
): Result<T> =
    coroutineScope {
        // For example, code 200 runs successBlock and returns Success(data), while code 0 runs
        // errorBlock and returns Error with msg.
        if (code != 0) {//code != 0 视为成功，code == 0 视为失败
            successBlock?.let { it() }
            Result.Success(data)
        } else {
            errorBlock?.let { it() }
            Result.Error(IOException(msg))
        }
    }

/**
 * 不想局限于当前集合扩展方法：提供一个更加灵活通用的方法当code 不等于 0 时做出相应
 */
suspend fun <T> LazyEntity<out T>.doSuccess(successBlock: (suspend CoroutineScope.(T?) -> Unit)? = null)
        : LazyEntity<out T> =
    coroutineScope {
        if (code != 0) {
            successBlock?.invoke(this, data)
        }
        // Returns the receiver, so doSuccess and doError can be chained on one entity.
        this@doSuccess
    }

/**
 * 不想局限于当前集合扩展方法：提供一个更加灵活通用的方法当code 错误的那个处理
 */
suspend fun <T : Any> LazyEntity<out T>.doError(errorBlock: (suspend CoroutineScope.(String) -> Unit)? = null)
        : LazyEntity<out T> =
    coroutineScope {
        if (code == 0) {
            errorBlock?.invoke(this, msg)
        }
        this@doError
    }
