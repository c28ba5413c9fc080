/*
 * Shows a horizontal row of category labels above a vertical, pageable list of templates. A sticky
 * "TEMPLATE_CLASSIFICATION" event sets the selected group and fills classifyEntities. Observing
 * classifyEntities builds the label adapter, scrolls to the selected label and starts a refresh.
 * Refresh and load-more both call requestData with a refresh flag, and each uiState result either
 * replaces or extends the list. Tapping a label switches the group and reloads; tapping a template
 * loads its details, opens the editor and posts a delayed "TEMPLATE_INIT" event.
 */
package garsaro.aiweiwang.cn.ui.category.popular

import android.annotation.SuppressLint
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.gyf.immersionbar.ImmersionBar
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import javax.inject.Inject
import garsaro.aiweiwang.cn.R
import garsaro.aiweiwang.cn.base.fragment.BasePressedCallbackFragment
import garsaro.aiweiwang.cn.data.entities.PatternType
import garsaro.aiweiwang.cn.data.entities.SeriesType
import garsaro.aiweiwang.cn.data.entities.SimpleTemplateListEntity
import garsaro.aiweiwang.cn.data.entities.TemplateClassifyEntity
import garsaro.aiweiwang.cn.data.entities.TemplateInitEntity
import garsaro.aiweiwang.cn.databinding.FragmentCategoryListingsBinding
import garsaro.aiweiwang.cn.extension.observeObjectSticky
import garsaro.aiweiwang.cn.extension.postDelayObject
import garsaro.aiweiwang.cn.extension.startActivityAgency
import garsaro.aiweiwang.cn.extension.toast
import garsaro.aiweiwang.cn.factory.ViewModelFactory
import garsaro.aiweiwang.cn.ui.category.user.UserPrintTemplatesListAdapter
import garsaro.aiweiwang.cn.ui.edit.MainEditActivity
import garsaro.aiweiwang.cn.ui.edit.editbody.EditBodyFragment
import garsaro.aiweiwang.cn.ui.home.HomeFragment
import garsaro.aiweiwang.cn.ui.main.MainFragment

class CategoryFragment : BasePressedCallbackFragment<FragmentCategoryListingsBinding, CategoryViewModel>()
    , OnItemClickListener, OnLoadMoreListener, OnRefreshListener {
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    private var nowPosition = 0

    lateinit var mUserPrintTemplatesListAdapter: UserPrintTemplatesListAdapter
    lateinit var categoryLabelAdapter: CategoryLabelAdapter

    override fun viewModel(): CategoryViewModel =
        ViewModelProvider(this, viewModelFactory).get(CategoryViewModel::class.java)

    override fun getLayoutId(): Int = R.layout.fragment_category_listings

    override fun lazyInitView() {
        dataBinding.refreshLayout.setOnRefreshListener(this)
        dataBinding.rvTemplatesList.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        // Must be created before initRvListData and the sticky handler run, because both touch
        // this lateinit adapter.
        mUserPrintTemplatesListAdapter = UserPrintTemplatesListAdapter(true, false, false)
        with(mUserPrintTemplatesListAdapter) {
            this.footerWithEmptyEnable = true
            this.setOnItemClickListener(this@CategoryFragment)
            this.loadMoreModule.setOnLoadMoreListener(this@CategoryFragment)
            dataBinding.rvTemplatesList.adapter = this
        }

        dataBinding.viewModel = viewModel
        // A null list is ignored; each non-null list builds a fresh label adapter.
        viewModel!!.classifyEntities.observe(this){
            it ?: return@observe
            with(dataBinding.rvLabel){
                layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
                // The label adapter is only assigned after this 100 ms delay, so
                // categoryLabelAdapter is uninitialised until the block runs.
                this.postDelayed({
                    categoryLabelAdapter = CategoryLabelAdapter(it)
                    this.adapter = categoryLabelAdapter
                    // Defaults to the first label when no id matches; selectGroup.value must
                    // already be non-null here.
                    var item = 0
                    it.forEachIndexed { index, templateClassifyEntity ->
                        if (templateClassifyEntity.id == viewModel!!.selectGroup.value!!.id){
                            item = index
                            // This only skips the current element, so the loop keeps going and the
                            // last matching index wins.
                            return@forEachIndexed
                        }
                    }

                    dataBinding.rvLabel.scrollToPosition(item)

                    categoryLabelAdapter.setOnItemClickListener(this@CategoryFragment)
                    // Triggers onRefresh, which requests the first page for the selected group.
                    dataBinding.refreshLayout.autoRefresh()
                },100)
            }
        }
        initRvListData()

        observeObjectSticky("TEMPLATE_CLASSIFICATION", this, TemplateClassifyEntity::class.java) {
            // The event's categories must be non-null; an empty list changes nothing.
            if (categories!!.size > 0) {

                // Clears old templates so they don't show under the new labels before the refresh.
                mUserPrintTemplatesListAdapter.setList(arrayListOf())

//                模板场景标签
                categories!!.forEach { item ->
                    if (item.isSelected){
                        // If several items are selected the last one wins; if none is, selectGroup
                        // keeps its earlier value.
                        viewModel!!.selectGroup.value = item
                    }
                }

                //获取标签数据
                viewModel!!.classifyEntities.value = categories as MutableList<TemplateClassifyEntity>?
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when(adapter){
            is CategoryLabelAdapter->{
                // Tapping the label that is already selected does nothing.
                if (!(adapter.data[position].isSelected)){
                    adapter.data.forEach {
                        if (it.isSelected){
                            it.isSelected = false
                        }
                    }
                    nowPosition = position
                    adapter.data[position].isSelected = true
                    adapter.notifyDataSetChanged()
                    //处理item在居中状态
                    val offset = (dataBinding.rvLabel.width - view.width) / 2//偏移计算
                    val scrollDistance = (view.x - offset).toInt()//滚动距离
                    dataBinding.rvLabel.smoothScrollBy(scrollDistance, 0)
                    viewModel?.selectGroup?.value = adapter.data[position]
                    mUserPrintTemplatesListAdapter.setList(arrayListOf())
                    dataBinding.refreshLayout.autoRefresh()
                }
            }
            else->{
                // Any adapter other than the label adapter is assumed to hold
                // SimpleTemplateListEntity.Data items.
                val simpleTemplateListEntity = adapter.data[position] as SimpleTemplateListEntity.Data
                viewModel?.apply {

                    requestGetTemplatesDetails(
                        simpleTemplateListEntity.id.toString(),
                        SeriesType.CONSUMPTION_SERIES.remoteType,
                        PatternType.TEMPLATE.type
                    ) {
                        // Runs after the details load, and template.value must be set by then; the
                        // 500 ms delay gives the editor time to start before the event is posted.
                        startActivityAgency(MainEditActivity::class.java)
                        this@CategoryFragment.postDelayObject(
                            "TEMPLATE_INIT",
                            TemplateInitEntity(
                                this@CategoryFragment.viewModel!!.template.value!!,
                                EditBodyFragment.TemplateModel.CREATE
                            ),
                            500L
                        )
                    }
                }
            }
        }

    }

    override fun onSupportVisible() {
        super.onSupportVisible()
        ImmersionBar.with(this)
            .titleBarMarginTop(dataBinding.rvLabel)
            .statusBarColor(R.color.colorFFFFFF)
            .autoDarkModeEnable(true)
            .init()
    }

    /**
     * Back press hides this fragment and shows HomeFragment; the parent must be a MainFragment, or
     * the cast throws.
     */
    override fun onBackDoingSomething() {
        (parentFragment as MainFragment).showHideFragment(
            (parentFragment as MainFragment).findChildFragment(HomeFragment::class.java),
            this@CategoryFragment
        )
    }

    private fun initRvListData() {
        viewModel!!.apply {
            // Observing with viewLifecycleOwner ties updates to the view, so results arriving
            // after the view is destroyed are not delivered.
            uiState.observe(viewLifecycleOwner) { model ->
                model.showSuccess?.let {
                    // An empty page from load-more ends paging; an empty page from a refresh ends
                    // the refresh as failed and shows the empty layout.
                    if (it.data.isNullOrEmpty()) {
                        if (!model.isRefresh) {
                            mUserPrintTemplatesListAdapter.loadMoreModule.loadMoreEnd()
                            return@let
                        }
                        dataBinding.refreshLayout.finishRefresh(false)
                        mUserPrintTemplatesListAdapter.setNewInstance(null)
                        mUserPrintTemplatesListAdapter.setEmptyView(R.layout.layout_empty)
                    } else {
                        val teemplateAdapter = mUserPrintTemplatesListAdapter
                        // Load-more is switched off while the list is updated and turned back on
                        // afterwards.
                        teemplateAdapter.loadMoreModule.isEnableLoadMore = false
                        if (model.isRefresh) {
                            teemplateAdapter.setNewInstance(null)
                            teemplateAdapter.loadMoreModule.isEnableLoadMore = true
                            dataBinding.refreshLayout.finishRefresh(true)
                            val list = ArrayList<SimpleTemplateListEntity.Data>()
                            it.data.forEach { itItem ->
                                list.add(itItem)
                            }
                            teemplateAdapter.setList(list)
                        } else {
                            teemplateAdapter.addData(it.data)
                            teemplateAdapter.loadMoreModule.isEnableLoadMore = true
                            teemplateAdapter.loadMoreModule.loadMoreComplete()
                        }
                        // On the last page paging is switched off and the end footer is shown.
                        if (model.showEnd) {
                            mUserPrintTemplatesListAdapter.loadMoreModule.isEnableLoadMore = false
                            mUserPrintTemplatesListAdapter.loadMoreModule.loadMoreEnd()
                        }
                    }
                }
                // Errors end the refresh as failed, mark the load-more footer as failed and show
                // the message as a toast.
                model.showError?.let {
                    dataBinding.refreshLayout.finishRefresh(false)
                    mUserPrintTemplatesListAdapter.loadMoreModule.loadMoreFail()
                    toast(it)
                }
            }
        }
    }

    /**
     * false asks for the next page to be appended.
     */
    override fun onLoadMore() {
        viewModel!!.requestData(false)
    }

    /**
     * true asks for the first page, which replaces the list.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        viewModel!!.requestData(true)
    }
}
