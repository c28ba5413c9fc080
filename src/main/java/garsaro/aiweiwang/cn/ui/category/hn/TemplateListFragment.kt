/*
 * Shows one page of templates in a refreshable list with load more. The fragment reads its list
 * description from the "BUNDLE_DATA" argument, builds the RecyclerView and adapter, then asks
 * IndustryTemplateListViewModel for the first page and observes its uiState. That state either
 * replaces or appends rows, ends paging or reports an error. Pull to refresh and load more both
 * call requestData with the same list description and differ in the refresh flag and the count
 * they pass.
 */
package garsaro.aiweiwang.cn.ui.category.hn

import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import javax.inject.Inject
import garsaro.aiweiwang.cn.R
import garsaro.aiweiwang.cn.base.fragment.BaseVMFragment
import garsaro.aiweiwang.cn.data.entities.BundleEntitySealed
import garsaro.aiweiwang.cn.data.entities.PatternType
import garsaro.aiweiwang.cn.data.entities.ProviderMultiTemplateEntity
import garsaro.aiweiwang.cn.data.entities.SeriesType
import garsaro.aiweiwang.cn.data.entities.SimpleTemplateListEntity
import garsaro.aiweiwang.cn.databinding.IndustryFragmentTemplateListBinding
import garsaro.aiweiwang.cn.extension.toast
import garsaro.aiweiwang.cn.factory.ViewModelFactory
import garsaro.aiweiwang.cn.ui.industry.pdf.IndustryTemplateListAdapter
import garsaro.aiweiwang.cn.ui.industry.pdf.IndustryTemplateListViewModel

/**
 * 首页模板最新和最热
 */
class TemplateListFragment :
    BaseVMFragment<IndustryFragmentTemplateListBinding, IndustryTemplateListViewModel>(),
    OnItemClickListener, OnLoadMoreListener, OnRefreshListener {
    /**
     * Must be present in the arguments under "BUNDLE_DATA"; the !! read in lazyInitView throws if
     * it is missing.
     */
    private lateinit var mIndustryTemplateSealed: BundleEntitySealed.IndustryTemplateSealed
    private var mLinearLayoutManager: LinearLayoutManager? = null

    private lateinit var mIndustryTemplateListAdapter: IndustryTemplateListAdapter

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    override fun viewModel() =
        ViewModelProvider(this, viewModelFactory).get(IndustryTemplateListViewModel::class.java)

    override fun lazyInitView() {
        mIndustryTemplateSealed = requireArguments().getParcelable<BundleEntitySealed.IndustryTemplateSealed>(
            "BUNDLE_DATA"
        )!!

        dataBinding.smartRefreshLayout.setOnRefreshListener(this)

        // The adapter has to exist before initRvListData, whose observer writes into it.
        initRvTemplate()

        initRvListData()
    }


    private fun initRvTemplate() {
        val rv = dataBinding.rvTemplateList
        mLinearLayoutManager = LinearLayoutManager(requireContext())
        rv.layoutManager = mLinearLayoutManager
        mIndustryTemplateListAdapter = IndustryTemplateListAdapter()
        mIndustryTemplateListAdapter.setOnItemClickListener(this)
        mIndustryTemplateListAdapter.loadMoreModule.setOnLoadMoreListener(this)
        rv.adapter = mIndustryTemplateListAdapter
    }

    private fun initRvListData() {
        // The first request passes false for refresh and 0 as its count, as the list is still
        // empty.
        viewModel!!.run {
            (this as IndustryTemplateListViewModel).requestData(
                false, mIndustryTemplateSealed, 0
            )
        }
        viewModel!!.run model@{
            uiState.observe(
                viewLifecycleOwner,
                {
                    with(it) {
                        // Load more is switched off first; both branches turn it back on and call
                        // loadMoreComplete, and the refresh branch also stops the refresh spinner
                        // before replacing all rows.
                        showSuccess?.run {
                            // 预先重置加载更多
                            mIndustryTemplateListAdapter.loadMoreModule.isEnableLoadMore = false
                            if (isRefresh) {
                                mIndustryTemplateListAdapter.loadMoreModule.isEnableLoadMore = true
                                mIndustryTemplateListAdapter.loadMoreModule.loadMoreComplete()
                                dataBinding.smartRefreshLayout.finishRefresh(true)
                                mIndustryTemplateListAdapter.setList(dataTransformation(this))
                            } else {
                                // An append keeps the rows already shown and adds the new page
                                // after them.
                                mIndustryTemplateListAdapter.loadMoreModule.isEnableLoadMore = true
                                mIndustryTemplateListAdapter.loadMoreModule.loadMoreComplete()
                                mIndustryTemplateListAdapter.addData(dataTransformation(this))
                            }
                        }
                        // Runs after any success handling in the same state, so a last page is
                        // still added before load more is ended.
                        if (showEnd) {
                            mIndustryTemplateListAdapter.loadMoreModule.isEnableLoadMore = false
                            mIndustryTemplateListAdapter.loadMoreModule.loadMoreEnd()
                        }
                        // Ends the refresh as failed so the header resets, marks the load-more
                        // footer as failed, then shows the error text as a toast.
                        showError?.run {//加载失败展示
                            dataBinding.smartRefreshLayout.finishRefresh(false)
                            mIndustryTemplateListAdapter.loadMoreModule.loadMoreFail()
                            this@model.toast(this)
                        }
                    }
                }

            )
        }
    }

    /**
     * 转化数据
     */
    private fun dataTransformation(simpleTemplateListEntity: SimpleTemplateListEntity): MutableList<ProviderMultiTemplateEntity> {
        // Wraps every entry in a ProviderMultiTemplateEntity with item type 2. For example, three
        // entries give three wrappers and an empty list gives an empty list.
        val multipleItems = ArrayList<ProviderMultiTemplateEntity>()
        simpleTemplateListEntity.data.forEach {
            multipleItems.add(
                ProviderMultiTemplateEntity(
                    2,
                    simpleTemplateListEntity = it
                )
            )
        }
        return multipleItems
    }


    override fun onLoadMore() {
        // Passes the number of rows already in the adapter, for example 20 after one page of 20,
        // so the request continues after what is shown.
        viewModel!!.run {
            (this as IndustryTemplateListViewModel).requestData(
                false,
                mIndustryTemplateSealed,
                mIndustryTemplateListAdapter.data.size
            )
        }
    }


    override fun onRefresh(refreshLayout: RefreshLayout) {
        // The refresh flag is true here, so a successful reply replaces the list instead of
        // appending to it.
        viewModel!!.run {
            (this as IndustryTemplateListViewModel).requestData(
                true, mIndustryTemplateSealed,
                mIndustryTemplateListAdapter.data.size
            )
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Every row was built by dataTransformation, so the cast holds as long as no other source
        // adds data to this adapter.
        with(adapter.data[position] as ProviderMultiTemplateEntity) {
            // Reads the entry's id and type according to the list type
            when (mIndustryTemplateSealed.type) {
                7 -> {
                    simpleTemplateListEntity!!.id.toString()
                    simpleTemplateListEntity.type
                    PatternType.TEMPLATE.type
                }
                8 -> {
                    simpleTemplateListEntity!!.id.toString()
                    SeriesType.INDUSTRY_SERIES.remoteType
                    PatternType.PRINT_RECORD.type
                }
                else -> {
                    simpleTemplateListEntity!!.pid
                    simpleTemplateListEntity.type
                    PatternType.TEMPLATE.type
                }
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.industry_fragment_template_list
}
