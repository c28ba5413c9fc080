/*
 * Stand-in for RxHttp's coroutine extension toDownload: await() fetches the URL into destPath
 * (overwriting it) on the IO dispatcher and returns destPath; cancelling the coroutine interrupts
 * the transfer.
 */
package rxhttp

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runInterruptible
import rxhttp.wrapper.coroutines.Await
import rxhttp.wrapper.param.RxHttp

fun RxHttp.toDownload(destPath: String): Await<String> = object : Await<String> {
    override suspend fun await(): String = runInterruptible(Dispatchers.IO) {
        download(destPath, false, null)
    }
}
