/*
 * Stand-in for RxHttp's generated RxHttp class, GET downloads only: get(url) names the file to
 * fetch over OkHttp; asAppendDownload continues an existing file with a Range header, reporting
 * Progress and the saved path on the given scheduler. toDownload (rxhttp package) is the
 * coroutine form.
 */
package rxhttp.wrapper.param

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.schedulers.Schedulers
import okhttp3.OkHttpClient
import okhttp3.Request
import rxhttp.wrapper.entity.Progress
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

class RxHttp private constructor(private val url: String) {

    fun asAppendDownload(
        destPath: String,
        scheduler: Scheduler?,
        progressConsumer: Consumer<Progress>
    ): Observable<String> {
        val download = Observable.fromCallable {
            download(destPath, true) { progress ->
                if (scheduler == null) progressConsumer.accept(progress)
                else scheduler.scheduleDirect { progressConsumer.accept(progress) }
            }
        }.subscribeOn(Schedulers.io())
        return if (scheduler == null) download else download.observeOn(scheduler)
    }

    /**
     * Blocks while fetching url into destPath and returns destPath. With append, an existing file
     * is continued from its length; a server that ignores the Range header gets a full rewrite.
     */
    internal fun download(destPath: String, append: Boolean, onProgress: ((Progress) -> Unit)?): String {
        val file = File(destPath)
        val offset = if (append && file.exists()) file.length() else 0L
        val request = Request.Builder().url(url).apply {
            if (offset > 0) header("Range", "bytes=$offset-")
        }.build()
        client.newCall(request).execute().use { response ->
            // 416: nothing left after offset, the file is already whole.
            if (offset > 0 && response.code == 416) return destPath
            if (!response.isSuccessful) throw IOException("HTTP ${response.code} for $url")
            val body = response.body ?: throw IOException("No body for $url")
            val start = if (offset > 0 && response.code == 206) offset else 0L
            val length = body.contentLength()
            val total = if (length >= 0) start + length else -1L
            file.parentFile?.mkdirs()
            FileOutputStream(file, start > 0).use { out ->
                body.byteStream().use { input ->
                    val buffer = ByteArray(8192)
                    var done = start
                    var lastPercent = -1
                    while (true) {
                        val read = input.read(buffer)
                        if (read == -1) break
                        out.write(buffer, 0, read)
                        done += read
                        val percent = if (total > 0) (done * 100 / total).toInt() else 0
                        if (percent != lastPercent) {
                            lastPercent = percent
                            onProgress?.invoke(Progress(percent, done, total))
                        }
                    }
                }
            }
        }
        return destPath
    }

    companion object {
        private val client by lazy { OkHttpClient() }

        @JvmStatic
        fun get(url: String): RxHttp = RxHttp(url)
    }
}
