/*
 * Downloads one font file in the background for WorkManager and waits for the result. The URL,
 * list position and file-name key come from the input data. The file is saved under the app's
 * external "/font" directory. RxHttp delivers progress and result callbacks on the main thread,
 * while doWork blocks its own worker thread on a single-count latch until the success or error
 * callback releases it. Each stage posts an UPDATE_FONT_STATUS event tagged with the position, and
 * the worker returns success or failure with the error message.
 */
package garsaro.aiweiwang.cn.work

import android.content.Context
import androidx.work.Data
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.orhanobut.logger.Logger
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import java.util.concurrent.CountDownLatch
import garsaro.aiweiwang.cn.data.entities.FontStatus
import garsaro.aiweiwang.cn.data.entities.UpdateFontsEntityStatus
import garsaro.aiweiwang.cn.extension.postObject
import garsaro.aiweiwang.cn.util.FileUtils
import garsaro.aiweiwang.cn.util.StringUtil
import rxhttp.wrapper.param.RxHttp

@Suppress("PrivatePropertyName")
class DownLoadWorker(context: Context, workerParams: WorkerParameters) :
    Worker(
        context,
        workerParams
    ) {

    /**
     * Count 1, so one countDown from either the success or the error callback is enough to release
     * the waiting thread. Each worker instance gets its own latch.
     */
    private val mCountDownLatch = CountDownLatch(1)

    override fun doWork(): Result {
        val downLoadFontPath: String? = inputData.getString("FONT_NET_PATH")
        // A missing position becomes -1, which is still forwarded in every status event.
        val downLoadFontPosition: Int = inputData.getInt("FONT_POSITION", -1)
        // A missing key throws IllegalStateException here, before any download or status event.
        val fontKey: String = checkNotNull(inputData.getString("FONT_NAME_KEY"))
        Logger.i("字体下载地址 = ->$downLoadFontPath")
        val suffix = StringUtil.separateSuffix(downLoadFontPath!!)
        // The file name is the key followed by whatever StringUtil.separateSuffix returns for the
        // URL.
        val fontPath = FileUtils.getDeviceExternalFilesDir("/font", fontKey + suffix).absolutePath
        println("下载保存地址 $fontPath")

        val mData: Result
        var isSuccess = false
        var requestMessage: String? = null

        // Appending to the file at fontPath lets a partial file be continued. Callbacks run on the
        // main thread, so the worker thread stays free to wait on the latch.
        RxHttp.get(downLoadFontPath).asAppendDownload(
            fontPath, AndroidSchedulers.mainThread()
        ) { progress ->
            Logger.i("字体下载进度 = ->${progress.progress}")
            val currentSize: Long = progress.currentSize //当前已下载的大小
            val totalSize: Long = progress.totalSize   //要下载的总大小

        }.doOnSubscribe {
            // Runs when the subscription starts, so listeners see DOWNLOADING before any progress.
            postObject("UPDATE_FONT_STATUS", UpdateFontsEntityStatus(downLoadFontPosition, FontStatus.DOWNLOADING))
        }.subscribe({
            // The flag is set before countDown so the released thread reads the final value.
            isSuccess = true
            mCountDownLatch.countDown()
            Logger.i("字体下载地址 = ->$downLoadFontPath,下载状态下载完成")
            postObject("UPDATE_FONT_STATUS", UpdateFontsEntityStatus(downLoadFontPosition, FontStatus.DOWNLOADED))
        }, {
            isSuccess = false
            // The message must be stored before the waiting worker thread is released
            requestMessage = it.message
            mCountDownLatch.countDown()
            Logger.i("字体下载抛出异常 = ->${it.message}")
            postObject("UPDATE_FONT_STATUS", UpdateFontsEntityStatus(downLoadFontPosition, FontStatus.NO_DOWNLOAD_YET))
        })

        // Waits with no timeout until one of the two callbacks has counted down.
        mCountDownLatch.await()
        mData = if (isSuccess)
            Result.success()
        else {
            val mDataBuilder = Data.Builder()
            // The failure output data carries the stored error message for observers of the work.
            Result.failure(mDataBuilder.putString("错误", requestMessage).build())
        }
        return mData
    }
}
