/*
 * Stand-in for RxHttp's Await: a request whose result a coroutine waits for with await().
 */
package rxhttp.wrapper.coroutines

interface Await<T> {
    suspend fun await(): T
}
