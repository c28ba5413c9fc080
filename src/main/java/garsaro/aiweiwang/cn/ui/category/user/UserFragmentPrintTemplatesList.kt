/*
 * Shows a paged, pull-to-refresh list of templates whose layout, adapter and click handling depend
 * on the tab value held in the view model's userTemplateTap. Tab values arrive under two event
 * keys and are written into userTemplateTap. Each value of 0, 1 or 2 rebuilds the adapter and
 * starts an automatic refresh, which reaches onRefresh and asks the view model for the first page.
 * Pages come back through uiState and go to whichever adapter matches the current tab. Item clicks
 * open a share detail screen or load template details for the editor, and child clicks toggle
 * collect, delete or share a row.
 */
package garsaro.aiweiwang.cn.ui.category.user

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import javax.inject.Inject
import garsaro.aiweiwang.cn.R
import garsaro.aiweiwang.cn.base.fragment.BaseVMFragment
import garsaro.aiweiwang.cn.data.entities.HNTemplateListEntity
import garsaro.aiweiwang.cn.data.entities.PatternType
import garsaro.aiweiwang.cn.data.entities.Result
import garsaro.aiweiwang.cn.data.entities.SeriesType
import garsaro.aiweiwang.cn.data.entities.SimpleTemplateListEntity
import garsaro.aiweiwang.cn.data.entities.TemplateEntity
import garsaro.aiweiwang.cn.data.entities.TemplateInitEntity
import garsaro.aiweiwang.cn.databinding.FragmentUserPrintTemplatesListBinding
import garsaro.aiweiwang.cn.extension.getString
import garsaro.aiweiwang.cn.extension.requestUniversally
import garsaro.aiweiwang.cn.extension.observeObject
import garsaro.aiweiwang.cn.extension.observeObjectSticky
import garsaro.aiweiwang.cn.extension.postDelayObject
import garsaro.aiweiwang.cn.extension.startActivityAgency
import garsaro.aiweiwang.cn.extension.toast
import garsaro.aiweiwang.cn.factory.ViewModelFactory
import garsaro.aiweiwang.cn.helper.CreateXPopupHelper
import garsaro.aiweiwang.cn.helper.PopupViewEntity
import garsaro.aiweiwang.cn.ui.category.hn.HNTemplateListAdapter
import garsaro.aiweiwang.cn.ui.category.shareadd.ShareAddActivity
import garsaro.aiweiwang.cn.ui.category.shareinfo.ShareInfoActivity
import garsaro.aiweiwang.cn.ui.edit.MainEditActivity
import garsaro.aiweiwang.cn.ui.edit.editbody.EditBodyFragment
import garsaro.aiweiwang.cn.util.BitmapUtil
import garsaro.aiweiwang.cn.util.FileUtils
import garsaro.aiweiwang.cn.util.SpUtil

/**
 * Acts as its own listener for row clicks, load-more and pull-to-refresh, so all three paths end
 * in requestData or in the tab-specific handlers below.
 */
class UserFragmentPrintTemplatesList : BaseVMFragment<FragmentUserPrintTemplatesListBinding, UserTemplatesListViewModel>(), OnItemClickListener, OnLoadMoreListener, OnRefreshListener {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    override fun viewModel(): UserTemplatesListViewModel {
        // Uses the injected factory, so viewModelFactory must be injected before the first call.
        return ViewModelProvider(this, viewModelFactory)[UserTemplatesListViewModel::class.java]
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_user_print_templates_list
    }

    /**
     * initLayoutManager runs once before any tab value arrives, so an adapter exists from the
     * start. With userTemplateTap still null, `null == 0` is false, so the linear list adapter is
     * built.
     */
    override fun lazyInitView() {
        dataBinding.smartRefreshLayout.setOnRefreshListener(this)

        dataBinding.viewModel = viewModel

        initLayoutManager()

        // The sticky key also delivers a value that was posted before this fragment subscribed.
        // The plain key below only delivers later posts, and both write the same LiveData.
        observeObjectSticky("USER_TEMPLATE_UI_KEY", this, Int::class.java) {
            viewModel!!.userTemplateTap.value = it
        }

        observeObject("USER_TEMPLATE_UI_KEY1", this, Int::class.java) {
            viewModel!!.userTemplateTap.value = it
        }

        viewModel!!.apply {
            // Values outside 0..2 are ignored. Every accepted value, even a repeat of the current
            // one, replaces the adapter, so earlier rows are dropped until the refresh reloads
            // them.
            userTemplateTap.observe(this@UserFragmentPrintTemplatesList) {
                when (it) {
                    0, 1, 2 -> {
                        initLayoutManager()
                        dataBinding.smartRefreshLayout.autoRefresh()
                    }
                }
            }
        }

        initRvListData()
    }

    private fun initLayoutManager() {
        // Tab 0 shows shared templates in a grid, the other tabs show the user's own templates in a list
        if (viewModel?.userTemplateTap?.value == 0) {
            dataBinding.rvTemplatesList.apply {
                layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)

                // A new adapter is created on each call, and the item, load-more and child
                // listeners are attached to this fresh instance.
                mHNTemplateListAdapter = HNTemplateListAdapter()

                mHNTemplateListAdapter.setOnItemClickListener(this@UserFragmentPrintTemplatesList)

                mHNTemplateListAdapter.loadMoreModule.setOnLoadMoreListener(this@UserFragmentPrintTemplatesList)

                adapter = mHNTemplateListAdapter
                // Collect toggle: when collect is 1 the cancel request is sent, otherwise the
                // collect request is sent, both keyed by the LOGGING_IN_ID stored in SpUtil. Only
                // after a Success result is the local flag flipped (1→0, anything else→1) and that
                // single row redrawn. On failure the row is left as it was and a toast is shown.
                mHNTemplateListAdapter.setOnItemChildClickListener { adapter, view, position ->
                    if (view.id == R.id.iv_collect) {
                        val data = adapter.data[position] as HNTemplateListEntity
                        // The launch uses the view model's scope on the main thread, so the
                        // adapter can be touched directly when the result returns.
                        viewModel!!.viewModelScope.launch(Dispatchers.Main) {
                            val appDataManager = viewModel!!.appDataManager
                            val result = if (data.collect == 1) appDataManager.share_collect_cancel(
                                SpUtil.decodeLong("LOGGING_IN_ID")!!,
                                data.id
                            ) else appDataManager.share_collect(SpUtil.decodeLong("LOGGING_IN_ID")!!, data.id)
                            if (result is Result.Success<*>) {
                                data.collect = if (data.collect == 1) 0 else 1
                                mHNTemplateListAdapter.notifyItemChanged(position)
                            } else {
                                toast("失败")
                            }
                        }
                    }
                }
            }
        } else {
            dataBinding.rvTemplatesList.apply {
                // The layout manager is kept so the share branch can find the clicked row's
                // on-screen view.
                layoutManager = LinearLayoutManager(requireContext()).apply {
                    mLinearLayoutManager = this
                }

                // The third argument is true only for tab 2.
                mUserPrintTemplatesListAdapter = UserPrintTemplatesListAdapter(false, true, viewModel?.userTemplateTap?.value == 2)

                mUserPrintTemplatesListAdapter.setOnItemClickListener(this@UserFragmentPrintTemplatesList)

                mUserPrintTemplatesListAdapter.loadMoreModule.setOnLoadMoreListener(this@UserFragmentPrintTemplatesList)

                adapter = mUserPrintTemplatesListAdapter

                mUserPrintTemplatesListAdapter.setOnItemChildClickListener { adapter, view, position ->
                    when (view.id) {
                        R.id.deleteIv -> {
                            val data = adapter.data[position] as SimpleTemplateListEntity.Data
                            // The delete pattern is "1" on tab 1 and "0" on every other list tab.
                            deleteTemplate(
                                data,
                                if (viewModel?.userTemplateTap?.value == 1) {
                                    "1"
                                } else {
                                    "0"
                                }
                            )
                        }
                        R.id.shareIv -> {
                            // Share: the row's iv view is drawn into a bitmap and saved as a PNG
                            // named after the current milliseconds under /temporary_share. That
                            // file's absolute path is then passed to ShareAddActivity together
                            // with the row entity. The `!!` on the found view and on the saved
                            // file mean a missing view or a failed save throws.
                            val childAt: View = mLinearLayoutManager.findViewByPosition(position)!!
                            val iv = childAt.findViewById<View>(R.id.iv)
                            val bitmap = BitmapUtil.createBitmap(iv)
                            val dir = FileUtils.saveBitmap(
                                bitmap,
                                "${System.currentTimeMillis()}.png",
                                "/temporary_share",
                                true
                            )
                            val data = adapter.data[position] as SimpleTemplateListEntity.Data
                            startActivityAgency(ShareAddActivity::class.java, Bundle().apply {
                                putSerializable("data", data)
                                putString("imgFilePath", dir!!.absolutePath)
                            })
                        }
                    }
                }
            }
        }
    }

    /**
     * Nothing is sent until the user confirms the popup. The row is removed and the popup
     * dismissed only in resultCall, so a failed delete keeps both the row and the popup.
     */
    private fun deleteTemplate(data: SimpleTemplateListEntity.Data, pattern: String) {
        CreateXPopupHelper.createShowStandardAlertPopupView(
            PopupViewEntity().apply {
                context = requireContext()
                isShow = true
                standardAlertPopupViewContent = getString(R.string.com_is_enter_delete)
                confirmFunction = { popupView ->
                    viewModel!!.requestUniversally(
                        lifecycleScope,
                        { requestDeleteItem(data.id.toString(), "0", pattern) },
                        getString(R.string.com_deleting),
                        getString(R.string.com_delete_succeeded),
                        isShowDialogTip = true,
                        resultCall = { _ ->
                            mUserPrintTemplatesListAdapter.remove(data)
                            popupView.dismiss()
                        }
                    )
                }
            }
        )
    }

    /**
     * The observer is bound to viewLifecycleOwner, so results stop arriving once the view is
     * destroyed.
     */
    private fun initRvListData() {
        val model = viewModel!!
        model.uiState.observe(viewLifecycleOwner) { uiModel ->
            uiModel.showSuccess?.let { data ->

                if (viewModel?.userTemplateTap?.value == 0) {
                    // On a refresh, load-more is re-armed, the refresh spinner is stopped and the
                    // list is replaced with a copy of hnlist, which is empty when hnlist is null.
                    // On a later page hnlist must be non-null and is appended.
                    mHNTemplateListAdapter.loadMoreModule.isEnableLoadMore = false
                    if (uiModel.isRefresh) {
                        mHNTemplateListAdapter.loadMoreModule.isEnableLoadMore = true
                        mHNTemplateListAdapter.loadMoreModule.loadMoreComplete()
                        dataBinding.smartRefreshLayout.finishRefresh(true)
                        val list = ArrayList<HNTemplateListEntity>()
                        data.hnlist?.forEach { list.add(it) }
                        mHNTemplateListAdapter.setList(list)
                    } else {
                        mHNTemplateListAdapter.addData(data.hnlist!!)
                        mHNTemplateListAdapter.loadMoreModule.isEnableLoadMore = true
                        mHNTemplateListAdapter.loadMoreModule.loadMoreComplete()
                    }
                    // showEnd switches load-more off and shows the end footer, so onLoadMore is
                    // not called again until the next refresh.
                    if (uiModel.showEnd) {
                        mHNTemplateListAdapter.loadMoreModule.isEnableLoadMore = false
                        mHNTemplateListAdapter.loadMoreModule.loadMoreEnd()
                    }
                } else {
                    // The same replace-or-append handling is applied to the user's own templates
                    // using data.data.
                    mUserPrintTemplatesListAdapter.loadMoreModule.isEnableLoadMore = false
                    if (uiModel.isRefresh) {
                        mUserPrintTemplatesListAdapter.loadMoreModule.isEnableLoadMore = true
                        mUserPrintTemplatesListAdapter.loadMoreModule.loadMoreComplete()
                        dataBinding.smartRefreshLayout.finishRefresh(true)
                        val list = ArrayList<SimpleTemplateListEntity.Data>()
                        data.data.forEach { list.add(it) }
                        mUserPrintTemplatesListAdapter.setList(list)
                    } else {
                        mUserPrintTemplatesListAdapter.addData(data.data)
                        mUserPrintTemplatesListAdapter.loadMoreModule.isEnableLoadMore = true
                        mUserPrintTemplatesListAdapter.loadMoreModule.loadMoreComplete()
                    }
                    if (uiModel.showEnd) {
                        mUserPrintTemplatesListAdapter.loadMoreModule.isEnableLoadMore = false
                        mUserPrintTemplatesListAdapter.loadMoreModule.loadMoreEnd()
                    }
                }
            }
            // An error stops the refresh spinner with a failure state, marks the load-more footer
            // as failed and shows the message through the view model.
            uiModel.showError?.let {
                dataBinding.smartRefreshLayout.finishRefresh(false)
                if (viewModel?.userTemplateTap?.value == 0) {
                    mHNTemplateListAdapter.loadMoreModule.loadMoreFail()
                } else {
                    mUserPrintTemplatesListAdapter.loadMoreModule.loadMoreFail()
                }
                model.toast(it)
            }
        }
    }

    override fun onLoadMore() {
        // false asks for the next page, and the result returns through uiState as an append.
        viewModel!!.requestData(false)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // true asks for the first page, which arrives through uiState with isRefresh set and
        // replaces the list.
        viewModel!!.requestData(true)
    }

    /**
     * These are assigned only in initLayoutManager, and only the adapter for the current tab is
     * rebuilt. Reading the other one before it was ever built throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mHNTemplateListAdapter: HNTemplateListAdapter
    lateinit var mUserPrintTemplatesListAdapter: UserPrintTemplatesListAdapter
    lateinit var mLinearLayoutManager: LinearLayoutManager

    /**
     * Tab 0 opens ShareInfoActivity with the clicked entity. Tab 2 loads details with the
     * PRINT_RECORD pattern, and tab 1 or any other value uses PERSONAL. The row is read as
     * SimpleTemplateListEntity.Data, matching the list adapter built for those tabs.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (viewModel?.userTemplateTap?.value==0) {
            val data = adapter.data[position] as HNTemplateListEntity
            val bundle = Bundle().apply {
                putSerializable("hNTemplateListEntity", data)
            }
            startActivityAgency(ShareInfoActivity::class.java, bundle)
        } else if (viewModel?.userTemplateTap?.value==2){
            val data = adapter.data[position] as SimpleTemplateListEntity.Data
            viewModel?.requestGetTemplatesDetails(
                data.id.toString(),
                SeriesType.CONSUMPTION_SERIES.remoteType,
                PatternType.PRINT_RECORD.type
            ) {
                startActivityAgency(MainEditActivity::class.java)
                // The editor is started first, and the loaded template is then posted under
                // TEMPLATE_INIT with a 500 delay instead of being put in the launch bundle. The
                // cast throws if template holds no TemplateEntity.
                postDelayObject(
                    "TEMPLATE_INIT",
                    TemplateInitEntity(viewModel!!.template.value as TemplateEntity,
                        EditBodyFragment.TemplateModel.EDIT), 500
                )
            }
        }else{
            val data = adapter.data[position] as SimpleTemplateListEntity.Data
            viewModel?.requestGetTemplatesDetails(
                data.id.toString(),
                SeriesType.CONSUMPTION_SERIES.remoteType,
                PatternType.PERSONAL.type
            ) {
                startActivityAgency(MainEditActivity::class.java)
                // This branch matches the tab 2 path except for the PERSONAL pattern, so the
                // editor receives the template in the same way.
                postDelayObject(
                    "TEMPLATE_INIT",
                    TemplateInitEntity(viewModel!!.template.value as TemplateEntity,
                        EditBodyFragment.TemplateModel.EDIT), 500
                )
            }
        }


    }

}
