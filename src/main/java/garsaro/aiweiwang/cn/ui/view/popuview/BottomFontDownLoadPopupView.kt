/*
 * Shows a bottom sheet that lists fonts so the user can pick one, downloading it first if the
 * local copy is missing or its MD5 does not match. The font list is read from the database cache
 * on the IO dispatcher, a system-default entry is put first, and each entry is marked downloaded
 * and chosen by checking its local file. Tapping a downloaded row moves the selection and posts
 * font-change events, with the event key chosen by `type`. Tapping a missing row posts a
 * DOWNLOADING status and queues a WorkManager download. Status updates come back through the
 * UPDATE_FONT_STATUS observer, which refreshes the matching row.
 */
package garsaro.aiweiwang.cn.ui.view.popuview

import android.content.Context
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.util.XPopupUtils
import com.orhanobut.logger.Logger
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.launch
import garsaro.aiweiwang.cn.R
import garsaro.aiweiwang.cn.app.App
import garsaro.aiweiwang.cn.data.entities.BaseSelectorEntity
import garsaro.aiweiwang.cn.data.entities.FontStatus
import garsaro.aiweiwang.cn.data.entities.FontsEntity
import garsaro.aiweiwang.cn.data.entities.IndustryFontEntity
import garsaro.aiweiwang.cn.data.entities.IndustryFontText
import garsaro.aiweiwang.cn.data.entities.UpdateFontsEntityStatus
import garsaro.aiweiwang.cn.extension.getString
import garsaro.aiweiwang.cn.extension.observeObject
import garsaro.aiweiwang.cn.extension.postObject
import garsaro.aiweiwang.cn.extension.setOnClickListenerAgency
import garsaro.aiweiwang.cn.ui.edit.font.FontListAdapter
import garsaro.aiweiwang.cn.util.FileUtils
import garsaro.aiweiwang.cn.util.Md5Utils
import garsaro.aiweiwang.cn.util.RoomManagerUtil
import garsaro.aiweiwang.cn.util.StringUtil
import garsaro.aiweiwang.cn.work.DownLoadWorker

/**
 * @Description: 字体下载
 */
class BottomFontDownLoadPopupView(
    context: Context,
    var key: Long,
    var type: Int,
    var fontEntity: IndustryFontEntity
) : BottomPopupView(context), View.OnClickListener, OnItemClickListener {

    private lateinit var mRvFontDownLoad: RecyclerView
    private lateinit var mTvOK: View

    //系统当前选择字体的位置
    var currentPosition: Int = 0

    /**
     * Assigned inside the coroutine started in onCreate, once the list has been built;
     * fontFileIsExist and the status observer both read rows through it.
     */
    private lateinit var mFontListAdapter: FontListAdapter

    /**
     * 必须重写的方法是返回一个布局id
     */
    override fun getImplLayoutId(): Int {
        return R.layout.popupview_font_download
    }

    override fun onCreate() {
        super.onCreate()
        mTvOK = findViewById(R.id.tvOK)
        mRvFontDownLoad = findViewById(R.id.rvFontDownLoad)
        setOnClickListenerAgency(this, mTvOK)
        //设置rv与adapter
        (context as FragmentActivity).lifecycleScope.launch {
            // When the cache has no entry for this key, the let block returns null and an empty
            // list is used, so the list always holds at least the system-default row added next.
            val tempDataList: MutableList<FontsEntity> = withContext(Dispatchers.IO) {
                App.DB.cacheDao.findByKey("CACHE_GET_FONT_TYPE_LIST_DATA_KEY")?.let {
                    RoomManagerUtil.toObject(it.data) as MutableList<FontsEntity>
                }
            } ?: ArrayList()
            // The system-default row sits at index 0, so a currentPosition of 0 means the system
            // font is selected.
            tempDataList.add(
                0,
                FontsEntity(
                    -1,
                    getString(R.string.system_default),
                    "系统默认",
                    FontStatus.DOWNLOADED,
                    false,
                    size = "0 MB",
                )
            )
            tempDataList.forEachIndexed { index, fontsEntity ->
                val fontSuffix = StringUtil.separateSuffix(fontsEntity.src)
                // The expected local file is the entry's name plus the suffix that
                // StringUtil.separateSuffix takes from its src, under the "/font" external files
                // directory.
                val fontFile = FileUtils.getDeviceExternalFilesDir(
                    "/font",
                    fontsEntity.name + fontSuffix
                )
                // The MD5 comparison ignores case, so an upper-case hash stored on the entity
                // still matches a lower-case hash of the file.
                val fileMD5 =
                    fontsEntity.md5.equals(
                        Md5Utils.getFileMD5(
                            fontFile
                        ), true
                    )
                if (fileMD5) {
                    fontsEntity.fontStatus = FontStatus.DOWNLOADED
                    // Only a downloaded file can become the current choice. Its separated name
                    // must equal the font name already held by fontEntity.
                    if (fontEntity.fontEntity.fontName == StringUtil.separateName(fontFile.name)) {
                        currentPosition = index
                        fontsEntity.isChoose = true
                    }
                }
            }
            //未匹配到已下载的字体时，默认选中系统默认字体
            if (currentPosition == 0)
                tempDataList[0].isChoose = true
            mRvFontDownLoad.run {
                layoutManager = LinearLayoutManager(context)
                adapter = FontListAdapter(true, null).apply {
                    setList(
                        tempDataList
                    )
                    setOnItemClickListener(this@BottomFontDownLoadPopupView)
                    mFontListAdapter = this
                }
            }
        }
        // The status observer is registered right away, before the coroutine has built the list.
        liveEventBusAccept()
    }

    override fun getMaxHeight(): Int {
        // The sheet is capped at half the screen height, so a long font list scrolls inside it.
        return (XPopupUtils.getScreenHeight(context) * .5f).toInt()
    }

    /**
     * Only mTvOK is given this listener, so the OK button just closes the sheet.
     */
    override fun onClick(v: View) {
        dismiss()
    }

    override fun onItemClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        val fontsEntity = adapter.data[position] as FontsEntity
        // The system-default row is recognised by its src and is selected without any file check.
        if (fontsEntity.src != "系统默认") {
            //不是系统自带字体
            val fontFile = fontFileIsExist(position)
            // A missing file gives an MD5 that does not equal the entity's hash, so the download
            // path runs.
            if (!fontsEntity.md5.equals(Md5Utils.getFileMD5(fontFile), true)) {
                //文件不存在或者md5不一致
                val workInfos = WorkManager.getInstance(context).getWorkInfosByTag(fontsEntity.src)
                if (workInfos.isDone && workInfos.get().any { !it.state.isFinished }
                )
                return
                // Posting DOWNLOADING reaches liveEventBusAccept, which updates this row's status
                // and redraws it.
                postObject("UPDATE_FONT_STATUS", UpdateFontsEntityStatus(
                    position,
                    FontStatus.DOWNLOADING
                )
                )
                // The worker receives the font URL, the adapter position and the font name, and
                // the row is tagged with src.
                val downFontRequest = OneTimeWorkRequest.Builder(
                    DownLoadWorker::class.java
                )
                    .addTag(fontsEntity.src)
                    .setInputData(
                        Data
                            .Builder()
                            .putString(
                                "FONT_NET_PATH",
                                fontsEntity.src
                            )
                            .putInt(
                                "FONT_POSITION",
                                position
                            )
                            .putString(
                                "FONT_NAME_KEY",
                                fontsEntity.name
                            )
                            .build()
                    )
                    .build()
                // The unique work name is the font's src, and KEEP means a second tap on the same
                // font leaves the running download in place instead of starting another.
                WorkManager
                    .getInstance(context)
                    .beginUniqueWork(
                        fontsEntity.src,
                        ExistingWorkPolicy.KEEP,
                        downFontRequest
                    )//如果有一样的任务，就留下正在执行的任务
                    .enqueue()
                WorkManager.getInstance(context)
                    .getWorkInfoByIdLiveData(downFontRequest.id)
                    .observe(context as LifecycleOwner) {
                    }
            } else {
                onItemClickSelect(adapter, position)
                if (fontsEntity.name == "系统默认") {
                    fontEntity.fontEntity.fontName = "系统默认"
                } else {
                    // The stored font name is the entry name plus its src suffix. For example,
                    // name "A" with suffix ".ttf" gives "A.ttf", which is the same file name used
                    // for the download check.
                    fontEntity.fontEntity.fontName = fontsEntity.name + StringUtil.separateSuffix(
                        fontsEntity.src
                    )
                }
                //触发字体数据发生改变
                postObject("INDUSTRY_FONT_CHANGE_KEY", fontEntity)
                // Type 0 also notifies the text edit page and type 6 the company-data view, both
                // keyed by `key`. Any other type posts only INDUSTRY_FONT_CHANGE_KEY.
                when (type) {
                    0 -> {
                        //文字编辑页更改字体事件
                        postObject("INDUSTRY_TEXT_FONT_CHANGE_KEY", IndustryFontText(key, fontsEntity.name))
                    }
                    6 -> {
                        //公司数据更改字体
                        postObject("INDUSTRY_DATA_FONT_CHANGE_KEY", IndustryFontText(key, fontsEntity.name))
                    }
                }
            }
        } else {
            //触发字体数据发生改变
            onItemClickSelect(adapter, position)
            if (fontsEntity.name == "系统默认") {
                fontEntity.fontEntity.fontName = "系统默认"
            } else {
                fontEntity.fontEntity.fontName = fontsEntity.name + StringUtil.separateSuffix(
                    fontsEntity.src
                )
            }
            // Same event sequence as the downloaded-font branch, so listeners cannot tell a
            // system-font choice from a downloaded one.
            postObject("INDUSTRY_FONT_CHANGE_KEY", fontEntity)
            when (type) {
                0 -> {
                    //文字编辑页更改字体事件
                    postObject("INDUSTRY_TEXT_FONT_CHANGE_KEY", IndustryFontText(key, fontsEntity.name))
                }
                6 -> {
                    //公司数据更改字体
                    postObject("INDUSTRY_DATA_FONT_CHANGE_KEY", IndustryFontText(key, fontsEntity.name))
                }
            }
        }
    }

    /**
     * 根据adapter位置，返回对应的字体文件
     */
    private fun fontFileIsExist(position: Int): File {
        // Builds the same path as the check in onCreate, so a file found here is the one that was
        // MD5-checked there.
        val fontsEntity = mFontListAdapter.data[position] as FontsEntity
        val fontName = fontsEntity.name + StringUtil.separateSuffix(fontsEntity.src)
        return FileUtils.getDeviceExternalFilesDir(
            "/font",
            fontName//字体名称
        )
    }

    /**
     * 选中指定位置的条目并取消之前选中的条目，实体类不是BaseSelectorEntity时只记录日志
     */
    private fun onItemClickSelect(adapter: BaseQuickAdapter<*, *>, position: Int) {
        try {
            // Tapping the row that is already selected changes nothing and does not redraw.
            if (this.currentPosition != position) {
                //当前非选中状态
                val currentEntity: BaseSelectorEntity =
                    adapter.getItem(position) as BaseSelectorEntity
                currentEntity.isChoose = true
                //前一个对象
                val previousEntity: BaseSelectorEntity =
                    adapter.getItem(currentPosition) as BaseSelectorEntity
                previousEntity.isChoose = false
                // Both the new and the old row are redrawn before currentPosition moves, because
                // the old index is still needed for the second notify.
                adapter.notifyItemChanged(position)
                adapter.notifyItemChanged(currentPosition)
                currentPosition = position
            }
        } catch (ex: ClassCastException) {
            Logger.d("实体类必须是BaseSelectorEntity的子类")
        }
    }

    private fun liveEventBusAccept() {
        // The observer is bound to the host activity's lifecycle and applies the posted status to
        // the row at the posted position.
        observeObject("UPDATE_FONT_STATUS", context as LifecycleOwner, UpdateFontsEntityStatus::class.java) {
            if (::mFontListAdapter.isInitialized) {
                mFontListAdapter.data[position].fontStatus = fontStatus
                mFontListAdapter.notifyItemChanged(position)
            }
        }
    }
}
