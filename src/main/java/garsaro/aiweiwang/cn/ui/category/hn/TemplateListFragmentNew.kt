/*
 * Shows a paginated two-column staggered grid of industry templates that the user can refresh,
 * load more of, open, and collect or un-collect. The bundle argument is read first, then the
 * adapter and layout manager are built, and only then is the view model asked for data and its ui
 * state observed. Refresh and load-more callbacks both go back through the view model's
 * requestData with a refresh flag, and each emitted state is applied to the adapter and the
 * refresh layout. Collect toggles call the data manager directly and change the item in place.
 */
package garsaro.aiweiwang.cn.ui.category.hn

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import garsaro.aiweiwang.cn.R
import garsaro.aiweiwang.cn.base.fragment.BaseVMFragment
import garsaro.aiweiwang.cn.data.entities.BundleEntitySealed
import garsaro.aiweiwang.cn.data.entities.HNTemplateListEntity
import garsaro.aiweiwang.cn.data.entities.ProviderMultiTemplateEntity
import garsaro.aiweiwang.cn.data.entities.Result
import garsaro.aiweiwang.cn.data.entities.SimpleTemplateListEntity
import garsaro.aiweiwang.cn.databinding.FragmentTemplateListNewBinding
import garsaro.aiweiwang.cn.extension.startActivityAgency
import garsaro.aiweiwang.cn.extension.toast
import garsaro.aiweiwang.cn.factory.ViewModelFactory
import garsaro.aiweiwang.cn.ui.category.shareinfo.ShareInfoActivity
import garsaro.aiweiwang.cn.util.SpUtil

class TemplateListFragmentNew : BaseVMFragment<FragmentTemplateListNewBinding,TemplateListViewModeNew>(),
    OnItemClickListener, OnLoadMoreListener, OnRefreshListener {

    /**
     * Must be injected before viewModel() runs, because the provider is built with this factory.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    override fun getLayoutId(): Int = R.layout.fragment_template_list_new

    override fun viewModel(): TemplateListViewModeNew {
        return ViewModelProvider(this, viewModelFactory).get(
            TemplateListViewModeNew::class.java
        )
    }
    lateinit var mHNTemplateListAdapter: HNTemplateListAdapter
    private lateinit var mIndustryTemplateSealed: BundleEntitySealed.IndustryTemplateSealed
    override fun lazyInitView() {
        // Throws if the arguments lack a "BUNDLE_DATA" parcelable or it is not an
        // IndustryTemplateSealed; every request reuses this value.
        mIndustryTemplateSealed =
            requireArguments().getParcelable<Parcelable>("BUNDLE_DATA")!! as BundleEntitySealed.IndustryTemplateSealed
        dataBinding.smartRefreshLayout.setOnRefreshListener(this)
        // The adapter must exist before initRvListData, since the observer writes into
        // mHNTemplateListAdapter.
        initRvTemplate()
        initRvListData()
    }
    private lateinit var mStaggeredGridLayoutManager: StaggeredGridLayoutManager
    private fun initRvTemplate() {
        // If the binding's list is null, the lateinit adapter is never assigned and later access
        // throws.
        dataBinding.rvTemplateList?.apply {
            mHNTemplateListAdapter = HNTemplateListAdapter().apply {
                setOnItemClickListener(this@TemplateListFragmentNew)
                loadMoreModule.setOnLoadMoreListener(this@TemplateListFragmentNew)
            }
            adapter = mHNTemplateListAdapter
            // Two vertical columns; items keep their own heights instead of lining up in rows.
            mStaggeredGridLayoutManager = StaggeredGridLayoutManager(2, RecyclerView.VERTICAL)
            layoutManager = mStaggeredGridLayoutManager
            mHNTemplateListAdapter.setOnItemChildClickListener { adapter, view, position ->
                when (view.id) {
                    R.id.iv_collect -> {
                        val hNTemplateListEntity =
                            adapter.data[position] as HNTemplateListEntity
                        // Runs in the view model's scope on the main thread, so the adapter update
                        // after the network call happens on the UI thread.
                        viewModel!!.viewModelScope.launch(Dispatchers.Main) {
                            // Collected items are un-collected, others are collected
                            when (val get = if (hNTemplateListEntity.collect == 1) {
                                // Both branches use the stored "LOGGING_IN_ID"; the !! throws if
                                // decodeLong returns null.
                                viewModel!!.appDataManager.share_collect_cancel(
                                    SpUtil.decodeLong("LOGGING_IN_ID")!!,hNTemplateListEntity.id
                                )
                            } else {
                                viewModel!!.appDataManager.share_collect(
                                    SpUtil.decodeLong("LOGGING_IN_ID")!!,hNTemplateListEntity.id
                                )
                            }) {
                                is Result.Success -> {
                                    // The flag is flipped locally only after success, e.g. collect
                                    // 1 becomes 0; position is the one captured at click time.
                                    hNTemplateListEntity.collect =
                                        if (hNTemplateListEntity.collect == 1) 0 else 1
                                    mHNTemplateListAdapter.notifyItemChanged(position)
                                }
                                else -> {
                                    // Any non-Success result leaves the item unchanged and only
                                    // shows a toast.
                                    this.toast("失败")
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    private fun initRvListData() {
        // The first load is sent as a non-refresh request, so its results reach the adapter
        // through addData.
        viewModel!!.requestData(
            false,
            mIndustryTemplateSealed
        )
        viewModel!!.uiState.observe(viewLifecycleOwner) {
            it.showSuccess?.let { resultTemplateEntity ->
                (mHNTemplateListAdapter.loadMoreModule).isEnableLoadMore = false
                if (it.isRefresh) {
                    (mHNTemplateListAdapter.loadMoreModule).isEnableLoadMore = true
                    (mHNTemplateListAdapter.loadMoreModule).loadMoreComplete()
                    dataBinding.smartRefreshLayout.finishRefresh(true)
                    // Copies the results into a new list so the adapter does not hold the state's
                    // own list.
                    val receiptEntities = ArrayList<HNTemplateListEntity>()
                    receiptEntities.addAll(resultTemplateEntity)
                    mHNTemplateListAdapter.setList(receiptEntities)
                } else {
                    (mHNTemplateListAdapter.loadMoreModule).isEnableLoadMore = true
                    (mHNTemplateListAdapter.loadMoreModule).loadMoreComplete()
                    mHNTemplateListAdapter.addData(resultTemplateEntity)
                }
            }
            // Checked separately from showSuccess, so one state can both deliver items and end
            // paging.
            if (it.showEnd) {
                mHNTemplateListAdapter.loadMoreModule.isEnableLoadMore = false
                (mHNTemplateListAdapter.loadMoreModule).loadMoreEnd()
            }
            // An error ends any running refresh as failed, marks the load-more footer as failed
            // and leaves the adapter's list as it was.
            it.showError?.let { error ->
                dataBinding.smartRefreshLayout.finishRefresh(false)
                mHNTemplateListAdapter.loadMoreModule.loadMoreFail()
                viewModel!!.toast(error)
            }
        }
    }

    private fun dataTransformation(simpleTemplateListEntity: SimpleTemplateListEntity): List<ProviderMultiTemplateEntity> =
        mutableListOf<ProviderMultiTemplateEntity>().apply {
            for (data in simpleTemplateListEntity.data) {
                add(
                    ProviderMultiTemplateEntity(
                        2,
                        simpleTemplateListEntity = data
                    )
                )
            }
        }

    /**
     * false means append: the view model decides which page comes next.
     */
    override fun onLoadMore() {
        viewModel!!.requestData(
            false,
            mIndustryTemplateSealed
        )
    }

    /**
     * true marks the result as a refresh, so the observer replaces the list instead of appending.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        viewModel!!.requestData(
            true,
            mIndustryTemplateSealed
        )
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The clicked item is passed whole, under the key "hNTemplateListEntity", for
        // ShareInfoActivity to read.
        val hNTemplateListEntity = adapter.data[position] as HNTemplateListEntity
        Bundle().apply {
            putSerializable("hNTemplateListEntity", hNTemplateListEntity)
            // Inside apply, this is the Bundle, so the filled bundle is what starts the activity.
            startActivityAgency(ShareInfoActivity::class.java, this)
        }
    }
}
