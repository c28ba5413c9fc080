/*
 * Loads the cached font list and works out each entry's download state by hashing its local file.
 * In choose mode it also puts a system-default entry at the top. The result is published through
 * mFontListLiveData, and the fragment reloads whenever it deletes a font.
 */
package garsaro.aiweiwang.cn.ui.edit.font

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.launch
import garsaro.aiweiwang.cn.R
import garsaro.aiweiwang.cn.base.module.BaseViewModel
import garsaro.aiweiwang.cn.data.entities.FontStatus
import garsaro.aiweiwang.cn.data.entities.FontsEntity
import garsaro.aiweiwang.cn.data.repository.AppDataManager
import garsaro.aiweiwang.cn.extension.getString
import garsaro.aiweiwang.cn.util.FileUtils
import garsaro.aiweiwang.cn.util.Md5Utils
import garsaro.aiweiwang.cn.util.StringUtil

class FontsViewModel @Inject constructor(
    private val appDataManager: AppDataManager
) : BaseViewModel() {

    //判断是选字体还是下载字体 false = 下载
    val mIsChooseFont: MutableLiveData<Boolean> = MutableLiveData(false)


    /**
     * This holds the same list instance that was read from the cache and then changed in place.
     */
    val mFontListLiveData: MutableLiveData<MutableList<FontsEntity>> = MutableLiveData()

    fun getFontList() {
        // Clearing sysFont means a new system entry is built on every load.
        sysFont = null
        viewModelScope.launch {
            // If nothing is cached under this key, no value is posted and observers keep the
            // previous list.
            val mutableList: MutableList<FontsEntity>? =
                appDataManager.findByKey("CACHE_GET_FONT_TYPE_LIST_DATA_KEY") as MutableList<FontsEntity>?
            mutableList?.let {
                // The system entry is only added when the screen is in choose mode, at index 0
                // with id -1.
                if (mIsChooseFont.value!!) {
                    if (sysFont == null) {
                        sysFont = FontsEntity(
                            -1,
                            mutableList.getString(R.string.system_default),
                            "系统默认",
                            FontStatus.DOWNLOADED,
                            true, null,
                            mutableList.getString(R.string.system_font), null
                        )
                    }
                    if (!mutableList.contains(sysFont)) {
                        mutableList.add(0, sysFont!!)
                    }
                }
                //按本地文件md5更新下载状态
                mutableList.forEach {
                    val suffix = StringUtil.separateSuffix(it.src)
                    val name = it.name + suffix
                    val availableFile = FileUtils.getDeviceExternalFilesDir("/font", name)
                    println("删除123   ${availableFile.absolutePath}")
                    println("it.md5=${it.md5}")
                    println("it.filemd5=${Md5Utils.getFileMD5(availableFile)}")
                    if (it.md5.equals(Md5Utils.getFileMD5(availableFile), true)) {
                        it.fontStatus = FontStatus.DOWNLOADED
                    } else {
                        it.fontStatus = FontStatus.NO_DOWNLOAD_YET
                    }
                }
                // This runs inside viewModelScope, so the assignment happens on the coroutine's
                // dispatcher rather than through postValue.
                mFontListLiveData.value = it
            }
        }
    }

    var sysFont: FontsEntity? = null
}
