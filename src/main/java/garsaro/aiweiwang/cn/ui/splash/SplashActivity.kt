/*
 * Starts background jobs at splash that fetch remote lists through AppDataManager and store each
 * result in the local cache under a string key, saving selected first entries to SpUtil along the
 * way. Each job runs in GlobalScope, so it outlives the activity, and the jobs run with no order
 * between them. Every job first builds a new VersionEntity and stops when its expression_version
 * is -1, except the character and expression helpers, which then work from the stored cache
 * instead. Font entries are marked as downloaded by matching files under /font against their md5,
 * and missing expression images are downloaded to matching local paths.
 */
package garsaro.aiweiwang.cn.ui.splash

import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.orhanobut.logger.Logger

import java.io.File

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import garsaro.aiweiwang.cn.R
import garsaro.aiweiwang.cn.app.App
import garsaro.aiweiwang.cn.base.activity.BaseActivity
import garsaro.aiweiwang.cn.data.entities.FartherEntity
import garsaro.aiweiwang.cn.data.entities.FontStatus
import garsaro.aiweiwang.cn.data.entities.FontsEntity
import garsaro.aiweiwang.cn.data.entities.Result
import garsaro.aiweiwang.cn.data.entities.SeriesType
import garsaro.aiweiwang.cn.data.entities.VersionEntity
import garsaro.aiweiwang.cn.data.repository.AppDataManager
import garsaro.aiweiwang.cn.databinding.ActivitySplashBinding
import garsaro.aiweiwang.cn.extension.glide.GlideApp
import garsaro.aiweiwang.cn.util.FileUtils
import garsaro.aiweiwang.cn.util.Md5Utils
import garsaro.aiweiwang.cn.util.RoomManagerUtil
import garsaro.aiweiwang.cn.util.SpUtil
import garsaro.aiweiwang.cn.util.StringUtil

import rxhttp.toDownload
import rxhttp.wrapper.param.RxHttp

class SplashActivity : BaseActivity<ActivitySplashBinding, Nothing>() {

    /**
     * Injection is requested through isNeedInjection, and this field must be set before initialize
     * runs, because every launched job reads it.
     */
    @Inject
    lateinit var appDataManager: AppDataManager

    override fun getLayout(): Int = R.layout.activity_splash

    override fun viewModel() = null

    /**
     * Returns true whatever argument is passed, so this activity always asks for injection.
     */
    override fun isNeedInjection(isNeedInjection: Boolean): Boolean = true

    /**
     * Each call only launches a job and returns at once, so the SpUtil values below appear only
     * after their request succeeds, in no fixed order.
     */
    override fun initialize() {
        initializeListCache("CACHE_GET_FRAME_LIST_DATA_KEY") {
            appDataManager.requestGetFrameList()
        }
        initializeListCache("CACHE_GET_EXPRESSION_LIST_DATA_KEY", {
            // Only the first item of the first group is kept. The guard avoids an index error on
            // an empty outer or inner list, and in that case nothing is written, so earlier stored
            // values stay.
            if (it.data.isNotEmpty() && it.data[0].data.isNotEmpty()) {
                SpUtil.encode("FIRST_ICON_SRC", it.data[0].data[0].src)
                SpUtil.encode("FIRST_ICON_ID", it.data[0].data[0].id)
                SpUtil.encode("FIRST_ICON_PID", it.data[0].data[0].pid)
            }
        }) {
            // The same request runs again below with the industry remoteType under its own key, so
            // the two series never overwrite each other's cache.
            appDataManager.requestGetExpressionList(SeriesType.CONSUMPTION_SERIES.remoteType)
        }
        initializeListCache("CACHE_INDUSTRY_GET_EXPRESSION_LIST_DATA_KEY", {
            if (it.data.isNotEmpty() && it.data[0].data.isNotEmpty()) {
                SpUtil.encode("INDUSTRY_FIRST_ICON", it.data[0].data[0].src)
            }
        }) {
            appDataManager.requestGetExpressionList(SeriesType.INDUSTRY_SERIES.remoteType)
        }
        initializeListCache("CACHE_GET_CHARACTERS_LIST_DATA_KEY", {
            if (it.data.isNotEmpty() && it.data[0].data.isNotEmpty()) {
                SpUtil.encode("FIRST_SYMBOL_UNICODE_JS", it.data[0].data[0].unicode_js)
                SpUtil.encode("FIRST_SYMBOL_ID", it.data[0].data[0].id)
                SpUtil.encode("FIRST_SYMBOL_PID", it.data[0].data[0].pid)
            }
        }) {
            appDataManager.requestGetCharactersList()
        }
        // Fonts use their own helper because each entry's fontStatus must be set from local files
        // before the list is stored.
        initializeFontCache("CACHE_GET_FONT_TYPE_LIST_DATA_KEY") {
            appDataManager.requestGetFontTypeList()
        }
        initializeListCache("CACHE_GET_MACHINE_LIST_DATA_KEY") {
            appDataManager.requestMachineList()
        }
    }

    private fun glidePreload(src: String) {
        // Int.MIN_VALUE is Glide's original-size marker, so the full image is fetched. DATA keeps
        // the raw downloaded bytes in the disk cache, and nothing is shown on screen.
        GlideApp.with(App.CONTEXT).load(src).diskCacheStrategy(DiskCacheStrategy.DATA).preload(Int.MIN_VALUE, Int.MIN_VALUE)
    }

    /**
     * Walks two levels: each parent's src, then each child's src. For example, 3 parents with 4
     * children each queue 15 preloads.
     */
    fun preload(frameList: List<FartherEntity>) {
        for (i in 0 until frameList.size) {
            val entity = frameList[i]
            val data = frameList[i].data
            glidePreload(entity.src)
            for (i in 0 until data.size) {
                glidePreload(data[i].src)
            }
        }
    }

    /**
     *  项目初始化 支持缓存加载用
     *  请求成功后先执行 action，再存入对应的缓存
     */
    private fun <T> initializeListCache(
        key: String,
        action: ((Result.Success<T>) -> Unit)? = null,
        scope: suspend CoroutineScope.() -> Result<T>,
    ) {
        GlobalScope.launch {
            val version = VersionEntity()
            // When a freshly built VersionEntity reports -1, the job ends before any request, and
            // the existing cache for the key is left as it is.
            if (version.expression_version == -1) return@launch
            val result = scope()
            // The action runs before insertCache. A failed result writes neither SpUtil nor the
            // cache, so the previous cached list stays.
            if (result is Result.Success) {
                action?.invoke(result)
                appDataManager.insertCache(key, result.data)
            }
        }
    }

    private fun initializeFontCache(
        key: String,
        scope: suspend CoroutineScope.() -> Result<List<FontsEntity>>,
    ) {
        GlobalScope.launch {

            val version = VersionEntity()
            if (version.expression_version == -1) return@launch

            val result = scope()
            if (result is Result.Success) {
                val data = result.data
                // The folder is listed once. Every status is reset first, so only the matches
                // found below end up DOWNLOADED.
                val folder = FileUtils.getFileListInTheFolder("/font")
                for (element in data) {
                    element.fontStatus = FontStatus.NO_DOWNLOAD_YET
                }

                for (file in folder) {
                    for (element in data) {
                        // A file counts only if its name equals the value separationSuffix derives
                        // from the src, and its md5 matches ignoring case. A file with the right
                        // name but a different md5 leaves the font at NO_DOWNLOAD_YET.
                        val separationSuffix = StringUtil.separationSuffix(element.src)
                        if (file.name == separationSuffix) {
                            if (element.md5.equals(Md5Utils.getFileMD5(file),true)) {
                                element.fontStatus = FontStatus.DOWNLOADED
                                // The break leaves only the inner loop, so one file marks at most
                                // one font, and the outer loop goes on to the next file.
                                break
                            }
                        }
                    }
                }
                // result.data is the same list that was just changed, so the stored value carries
                // the computed statuses.
                appDataManager.insertCache(key, result.data)
            }
        }
    }

    /**
     *  预加载个性化图片集合
     */
    private fun initializeCharactersCache(
        key: String,
        scope: suspend CoroutineScope.() -> Result<List<FartherEntity>>,
    ) {
        GlobalScope.launch {
            val version = VersionEntity()
            // In the -1 case, the stored list is read on the IO dispatcher and preloaded in place
            // of a network request. When nothing is stored, nothing is preloaded.
            if (version.expression_version == -1) {
                val findByKey = withContext(Dispatchers.IO) {
                    App.DB.cacheDao.findByKey(key)
                }
                if (findByKey != null) {
                    // The cached data is turned back into objects by RoomManagerUtil and cast to
                    // the entity list.
                    val resultEntity = RoomManagerUtil.toObject(findByKey.data) as List<FartherEntity>
                    preload(resultEntity)
                }
                return@launch
            }
            val result = scope()
            if (result !is Result.Success) return@launch
            // The result is stored before preloading, so the cache is written even if preloading
            // takes long.
            appDataManager.insertCache(key, result.data)
            preload(result.data)
        }
    }

    private fun initializeCache() {
        GlobalScope.launch {
            val version = VersionEntity()
            // In the -1 case, the stored expression list drives the downloads. file and urlList
            // grow together, so file[i] is always the destination of urlList[i].
            if (version.expression_version == -1) {
                val urlList = ArrayList<String>()
                val file = ArrayList<File>()
                val findByKey = withContext(Dispatchers.IO) {
                    App.DB.cacheDao.findByKey("CACHE_GET_EXPRESSION_LIST_DATA_KEY")
                }
                if (findByKey != null) {
                    val resultEntity = RoomManagerUtil.toObject(findByKey.data) as List<FartherEntity>
                    for (i in 0 until resultEntity.size) {
                        val child = resultEntity[i]
                        // For a parent named a, its own image goes to /expression/a and its
                        // children's images go to /expression/a/a.
                        val pathA = "/expression/${child.name}/${child.name}"
                        val pathB = "/expression/${child.name}"

                        val value = FileUtils.getFileListInTheFolder(pathA)
                        val valueB = FileUtils.getFileListInTheFolder(pathB)

                        val src = child.src
                        val parentPath = StringUtil.separationSuffix(src)

                        val parent = FileUtils.getDeviceExternalFilesDir(pathB, parentPath)
                        var parentFlag = false

                        // The parent counts as present only if an entry with that name is a
                        // regular file; a directory with the same name does not count.
                        for (fileB in valueB) {
                            if (parentPath == fileB.name) {
                                if (fileB.isFile) {
                                    parentFlag = true
                                }
                            }
                        }

                        if (!parentFlag) {
                            file.add(parent)
                            urlList.add(child.src)
                        }

                        for (element in child.data) {
                            val src1 = element.src
                            val path = StringUtil.separationSuffix(src1)
                            Logger.i("图片 父元素名字 = $path")

                            var flag = false
                            // Each child is checked against the single listing of pathA taken
                            // before the loop, not against the files downloaded in this run.
                            for (listFiles in value) {
                                Logger.i("图片 子元素名字 = ${listFiles.name}")
                                if (path == listFiles.name) {
                                    if (listFiles.isFile) {
                                        flag = true
                                    }
                                }
                            }

                            if (!flag) {
                                val deviceExternalFilesDir = FileUtils.getDeviceExternalFilesDir(pathA, path)
                                file.add(deviceExternalFilesDir)
                                urlList.add(element.src)
                            }
                            Logger.i("图片 子元素循环---------------------")
                        }
                        Logger.i("图片 父元素循环---------------------")
                    }
                    // Downloads run one after another. A failure is logged and skipped, so one bad
                    // URL never stops the rest.
                    withContext(Dispatchers.IO) {
                        for (i in file.indices) {
                            try {
                                RxHttp.get(urlList[i])
                                    .toDownload(file[i].absolutePath)
                                    .await()
                            } catch (e: Exception) {
                                Logger.i("某张图片可能发生网络异常")
                            }
                        }
                    }
                }
                return@launch
            }
            // Otherwise, the list is fetched, cached, and then checked against local files.
            // Nothing is downloaded when the request fails.
            val result = appDataManager.requestGetExpressionList(SeriesType.CONSUMPTION_SERIES.remoteType)
            if (result !is Result.Success) return@launch
            appDataManager.insertCache("CACHE_GET_EXPRESSION_LIST_DATA_KEY", result.data)
            val file = ArrayList<File>()
            val urlList = ArrayList<String>()
            for (i in 0 until result.data.size) {
                val src = result.data[i].src
                val data = result.data[i].data
                val child = result.data[i]

                val pathA = "/expression/${child.name}/${child.name}"
                val pathB = "/expression/${child.name}"

                // Here presence is tested with exists() on the computed path, which is also true
                // for a directory with that name, unlike the isFile check in the cached branch.
                val parent = FileUtils.getDeviceExternalFilesDir(pathB, StringUtil.separationSuffix(src))
                if (!parent.exists()) {
                    file.add(parent)
                    urlList.add(src)
                }
                Logger.i("路径名字 -> $pathA")
                for (j in 0 until data.size) {
                    val index = FileUtils.getDeviceExternalFilesDir(pathA, StringUtil.separationSuffix(data[j].src))
                    // Only children whose target path is missing are queued, so images already on
                    // disk are not fetched again.
                    if (!index.exists()) {
                        file.add(index)
                        urlList.add(data[j].src)
                    }
                }
            }
            // This uses the same sequential download as the cached branch, again pairing each file
            // with the URL at the same index.
            withContext(Dispatchers.IO) {
                for (i in file.indices) {
                    try {
                        RxHttp.get(urlList[i])
                            .toDownload(file[i].absolutePath)
                            .await()
                    } catch (e: Exception) {
                        Logger.i("某张图片可能发生网络异常")
                    }
                }
            }
        }
    }
}
