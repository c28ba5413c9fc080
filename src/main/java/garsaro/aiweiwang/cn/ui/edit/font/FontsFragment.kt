/*
 * Shows the font list for the editor and either applies a font or downloads it, depending on
 * whether the locally stored file's MD5 matches the entry's. FontsViewModel loads the cached list
 * and marks each entry's download state. The fragment renders that list and, on a click, compares
 * MD5s again. On a mismatch it queues a DownLoadWorker and, once the work succeeds, writes the
 * list back to the same cache key. On a match it marks the row chosen and posts a FONT_CHANGE_INFO
 * event. Event-bus observers keep the choose/download mode, per-row status and last type selection
 * in sync.
 */
package garsaro.aiweiwang.cn.ui.edit.font

import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.orhanobut.logger.Logger
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import garsaro.aiweiwang.cn.R
import garsaro.aiweiwang.cn.base.fragment.BaseVMFragment
import garsaro.aiweiwang.cn.data.entities.BaseSelectorEntity
import garsaro.aiweiwang.cn.data.entities.FontChangeInfo
import garsaro.aiweiwang.cn.data.entities.FontTypeSelectEntity
import garsaro.aiweiwang.cn.data.entities.FontsEntity
import garsaro.aiweiwang.cn.data.entities.UpdateFontsEntityStatus
import garsaro.aiweiwang.cn.data.repository.AppDataManager
import garsaro.aiweiwang.cn.databinding.FragmentFontsBinding
import garsaro.aiweiwang.cn.extension.observeObject
import garsaro.aiweiwang.cn.extension.observeObjectSticky
import garsaro.aiweiwang.cn.extension.postObject
import garsaro.aiweiwang.cn.extension.toast
import garsaro.aiweiwang.cn.factory.ViewModelFactory
import garsaro.aiweiwang.cn.util.FileUtils
import garsaro.aiweiwang.cn.util.Md5Utils
import garsaro.aiweiwang.cn.util.StringUtil
import garsaro.aiweiwang.cn.work.DownLoadWorker

class FontsFragment : BaseVMFragment<FragmentFontsBinding, FontsViewModel>(),
    OnItemClickListener {


    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    override fun viewModel() =
        ViewModelProvider(this, viewModelFactory).get(FontsViewModel::class.java)


    override fun getLayoutId() = R.layout.fragment_fonts

    @Inject
    lateinit var appDataManager: AppDataManager

    private lateinit var mFontTypeSelectEntity: FontTypeSelectEntity

    override fun lazyInitView() {
        // The observers are registered before initRecycleView, which reads mIsChooseFont once when
        // it builds the adapter.
        liveEventBusAccept()
        initRecycleView()
        fillingData()

    }

    var currentPosition = 0

    private lateinit var mFontListAdapter: FontListAdapter

    private fun liveEventBusAccept() {
        observeObjectSticky(
            "CHOOSE_OR_DOWNLOAD_FONT",
            this,
            Boolean::class.java
        ) { it ->
            val eventBusKey = it
            // The value is only written when it differs, so observers of mIsChooseFont are not
            // triggered again by a repeated sticky event.
            if (viewModel!!.mIsChooseFont.value != eventBusKey) {
                viewModel!!.mIsChooseFont.value = eventBusKey
            }
        }
        // The block runs with UpdateFontsEntityStatus as receiver, so position and fontStatus are
        // its fields. position indexes the adapter's current data and must still match the list
        // order when the event arrives.
        observeObject(
            "UPDATE_FONT_STATUS",
            this,
            UpdateFontsEntityStatus::class.java
        ) {
            (mFontListAdapter.data[position] as FontsEntity).fontStatus = fontStatus
            mFontListAdapter.notifyItemChanged(position)
        }

        observeObject(
            "FONT_POSITION_CHANGE",
            this,
            FontTypeSelectEntity::class.java
        ) {
            // This is the only place mFontTypeSelectEntity is assigned; reading it before the
            // first FONT_POSITION_CHANGE event would throw.
            mFontTypeSelectEntity = this
        }
    }

    private fun initRecycleView() {
        dataBinding.rvFonts.layoutManager = LinearLayoutManager(requireContext())
        // The choose flag is passed once, at creation; later changes to mIsChooseFont are not
        // pushed to this adapter here.
        mFontListAdapter = FontListAdapter(viewModel!!.mIsChooseFont.value!!, object : FontListAdapter.DeleteClick {
            override fun onClick(item: FontsEntity) {
                // The path is built the same way as in fontFileIsExist and FontsViewModel: entry
                // name plus the suffix split from src, under the external "/font" directory.
                val suffix = StringUtil.separateSuffix(item.src)
                val name = item.name + suffix
                val availableFile = FileUtils.getDeviceExternalFilesDir("/font", name)
                println("删除   " + availableFile.absolutePath)
                val delete = availableFile.delete()
                println("删除   $delete")
                // Reloading re-runs the MD5 check, so the deleted font comes back marked
                // NO_DOWNLOAD_YET.
                viewModel!!.getFontList()
            }

        })
        mFontListAdapter.setOnItemClickListener(this)
        dataBinding.rvFonts.adapter = mFontListAdapter
    }

    private fun fillingData() {
        viewModel!!.getFontList()
        // Observing after the load request still delivers the result, because LiveData hands the
        // latest value to a new observer.
        viewModel!!.mFontListLiveData.observe(this) { list ->
            list?.let {

                mFontListAdapter.setNewInstance(it)

            }
        }
    }


    /**
     * Returns where the font at position would be stored; it does not check whether the file
     * exists.
     */
    private fun fontFileIsExist(position: Int): File {

        val any = mFontListAdapter.data[position]
        val fontsEntity = any as FontsEntity
        val src = fontsEntity.src
        val suffix = StringUtil.separateSuffix(src)
        val name = fontsEntity.name + suffix
        return FileUtils.getDeviceExternalFilesDir("/font", name)
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val any = adapter.data[position]
        val fontsEntity = any as FontsEntity
        // This src value is the one FontsViewModel gives its synthetic system entry, which has no
        // file and is applied directly.
        if (fontsEntity.src != "系统默认") {
            val fontFileIsExist = fontFileIsExist(position)
            println("点击了123 ${fontsEntity.name}")
            println("点击了123 ${fontsEntity.src}")
            println("点击了 md5 ${fontsEntity.md5}")
            println("点击了 ${fontFileIsExist.absolutePath}")
            // The MD5 comparison ignores case; any mismatch, including a file that is not there,
            // leads to a download instead of selection.
            if (!fontsEntity.md5.equals(Md5Utils.getFileMD5(fontFileIsExist), true)) {
                //点击下载
                val downloadWorkRequest = OneTimeWorkRequest.Builder(DownLoadWorker::class.java)
                    .addTag(fontsEntity.src)
                    .setInputData(
                        Data.Builder()
                            .putString("FONT_NET_PATH", fontsEntity.src)
                            .putInt("FONT_POSITION", position)
                            .putString("FONT_NAME_KEY", fontsEntity.name)
                            .build()
                    )
                    .build()
                // Work is unique per src. With APPEND_OR_REPLACE, a second click appends to a
                // pending chain for the same font, or starts a new one if the previous chain
                // failed or was cancelled.
                WorkManager.getInstance(requireContext())
                    .beginUniqueWork(
                        fontsEntity.src, ExistingWorkPolicy.APPEND_OR_REPLACE,
                        downloadWorkRequest
                    ).enqueue()
                //下载的返回值
                val workInfoByIdLiveData =
                    WorkManager.getInstance(requireContext())
                        .getWorkInfoByIdLiveData(downloadWorkRequest.id)
                // Only the terminal states FAILED and SUCCEEDED produce a toast; other states are
                // just logged.
                workInfoByIdLiveData.observe(this) { workInfo ->
                    workInfo?.let {
                        Logger.i("""状态码 = ${workInfo.state.name}""")
                        if (workInfo.state.name == "FAILED") {
                            toast("FAILED")
                        } else if (workInfo.state.name == "SUCCEEDED") {
                            toast("SUCCEEDED")
                            //更新数据库全部字体数据
                            GlobalScope.launch {
                                val finalList = mutableListOf<FontsEntity>()
                                adapter.data.forEach {
                                    val fontsEntity = it as FontsEntity
                                    // Entries with negative id, such as the system entry (id -1),
                                    // are left out so the cache holds only real fonts.
                                    if (fontsEntity.id >= 0) {
                                        finalList.add(it)
                                    }
                                }
                                // The list is written under the same key that getFontList reads,
                                // along with each entry's current fontStatus.
                                appDataManager.insertCache(
                                    "CACHE_GET_FONT_TYPE_LIST_DATA_KEY",
                                    finalList
                                )
                            }
                        }
                    }
                }
            } else {
                //判断完整性结束
                onItemClickSelect(adapter, view, position)
                // Selection is marked before the event is posted, so the list already shows the
                // new choice.
                postObject(
                    "FONT_CHANGE_INFO",
                    FontChangeInfo(fontsEntity.src, fontsEntity.name)
                )
            }
        } else {
            onItemClickSelect(adapter, view, position)
            postObject(
                "FONT_CHANGE_INFO",
                FontChangeInfo(fontsEntity.src, fontsEntity.name)
            )
        }
    }

    /**
     * Sets choose to true on exactly the clicked row and false on every other row, then redraws
     * the whole list.
     */
    private fun onItemClickSelect(adapter: BaseQuickAdapter<*, *>, view: View?, position: Int) {
        try {
            val dataSize = adapter.data.size
            for (index in 0 until dataSize) {
                val item = adapter.getItem(index)
                val data = item as BaseSelectorEntity
                if (index == position) {
                    data.isChoose = true
                } else {
                    data.isChoose = false
                }
            }
            adapter.notifyDataSetChanged()
            // currentPosition only changes when every item could be cast, because an exception
            // skips this line.
            currentPosition = position
        } catch (e: ClassCastException) {
            Logger.d("实体类必须是BaseSelectorEntity的子类")
        }
    }

}
