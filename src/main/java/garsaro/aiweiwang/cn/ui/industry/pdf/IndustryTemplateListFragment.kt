/*
 * Shows a two-column staggered grid of templates for one list context, which comes from the
 * fragment's "BUNDLE_DATA" argument. It pages that list through IndustryTemplateListViewModel and
 * opens a template's details when an item is tapped. lazyInitView reads the argument first, then
 * builds the adapter, then starts the first request and observes uiState. Refresh, load-more and
 * keyword events all call requestData again, and uiState results either replace the adapter list
 * (isRefresh) or are appended to it. A removal event edits the adapter list directly without a
 * request.
 */
package garsaro.aiweiwang.cn.ui.industry.pdf

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.orhanobut.logger.Logger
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
import garsaro.aiweiwang.cn.extension.navigateNavHostAgency
import garsaro.aiweiwang.cn.extension.observeObject
import garsaro.aiweiwang.cn.extension.toast
import garsaro.aiweiwang.cn.factory.ViewModelFactory
import garsaro.aiweiwang.cn.ui.industry.IndustryMainViewModel
import garsaro.aiweiwang.cn.util.StaggeredDividerItemDecoration

/**
 * The fragment is itself the adapter's item-click and load-more listener and the refresh layout's
 * listener, so all list events land in the overrides below.
 */
class IndustryTemplateListFragment :
    BaseVMFragment<IndustryFragmentTemplateListBinding, IndustryTemplateListViewModel>(),
    OnItemClickListener, OnLoadMoreListener,OnRefreshListener {


    /**
     * viewModel() reads this factory, so injection must be done before the view model is first
     * requested.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    private lateinit var mIndustryTemplateListAdapter: IndustryTemplateListAdapter

    /**
     * The list context: its type decides whether a header is shown, which id is sent for details
     * and which navigation action is used, and its keyWord is overwritten by KEY_WORD events.
     */
    private lateinit var mIndustryTemplateSealed: BundleEntitySealed.IndustryTemplateSealed

    private lateinit var mStaggeredGridLayoutManager: StaggeredGridLayoutManager
    /**
     * Scoped to the hosting activity, so fragments of the same activity share this instance.
     */
    private val mIndustryMainViewModel: IndustryMainViewModel by activityViewModels()
    /**
     * Assigned only when the first refresh result arrives for a type 0 list; the hasHeaderLayout
     * check keeps it from being read before that.
     */
    private lateinit var mHeadView: View

    override fun viewModel(): IndustryTemplateListViewModel {
        return ViewModelProvider(
            this,
            viewModelFactory
        ).get(IndustryTemplateListViewModel::class.java)
    }

    override fun getLayoutId(): Int {
        return R.layout.industry_fragment_template_list
    }

    override fun lazyInitView() {
        // The argument must be present or the !! throws, and it must be read before
        // initRvListData, which passes it to every request.
        mIndustryTemplateSealed = requireArguments().getParcelable("BUNDLE_DATA")!!
        /*订阅刷新*/
        dataBinding.smartRefreshLayout.setOnRefreshListener(this)
        dataBinding.smartRefreshLayout.setPrimaryColorsId(
            R.color.colorFFFFFF,
            R.color.color0091FF
        )
        // The adapter has to exist before initRvListData, because the uiState observer and the
        // removal handler both use it.
        initRvTemplate()
        initRvListData()

        // A new keyword is stored in the shared context and a refresh from offset 0 is requested,
        // so its result replaces the current list.
        observeObject("KEY_WORD",this,String::class.java){
           mIndustryTemplateSealed.keyWord = this
            viewModel!!.requestData(true,mIndustryTemplateSealed,0)
        }
        observeObject("REMOVE_ITEM_1",this,BundleEntitySealed.BundleDeleteSealed::class.java){
           // Removal applies only when this list's type equals the event's localType, so other
           // open lists ignore it.
           if (mIndustryTemplateSealed.type == localType){
               var index = -1
               // return@run leaves the whole run block, so the scan stops at the first item whose
               // id string matches, not just the current iteration.
               run {
                   mIndustryTemplateListAdapter.data.forEachIndexed { i, item ->
                       if (item.simpleTemplateListEntity!!.id.toString() == this@observeObject.id) {
                           index = i
                           return@run
                       }
                   }
               }
               // An index of -1 means no item matched, and the list is left unchanged.
               if (index !=-1){
                   mIndustryTemplateListAdapter.removeAt(index)
               }
           }
        }
    }
    /**
     * 模版列表
     * */
    private fun initRvTemplate() {
        dataBinding.rvTemplateList.apply {
            // Two vertical columns; items of different heights fill whichever column is shorter.
            mStaggeredGridLayoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
            layoutManager = mStaggeredGridLayoutManager
            addItemDecoration(StaggeredDividerItemDecoration(10.0f, 2))
            mIndustryTemplateListAdapter = IndustryTemplateListAdapter()
            mIndustryTemplateListAdapter.setOnItemClickListener(this@IndustryTemplateListFragment)
            mIndustryTemplateListAdapter.loadMoreModule.setOnLoadMoreListener(this@IndustryTemplateListFragment)
            adapter = mIndustryTemplateListAdapter
        }
    }

    /**
     * 模板列表数据
     * */
    private fun initRvListData() {
        // Each new view's first request is a refresh from page 1 (the view model keeps its page
        // counter across views), as refresh and keyword requests are; onLoadMore passes false.
        viewModel!!.requestData(true,mIndustryTemplateSealed,0)
        val model = viewModel!!
        // The observer is tied to the view lifecycle, so results that arrive after the view is
        // destroyed are not delivered.
        model.uiState.observe(viewLifecycleOwner){
           it.showSuccess?.let{ data ->
               if (it.isRefresh){
                   // Type 0 lists carry a header with the keyword and total. The first refresh
                   // inflates and adds it, and later refreshes only rewrite its text, so at most
                   // one header is added.
                   if (mIndustryTemplateSealed.type==0){
                       if (mIndustryTemplateListAdapter.hasHeaderLayout()){
                           mHeadView.findViewById<TextView>(R.id.tvResultCount).text = String.format(
                               getString(R.string.keyword_search),
                               mIndustryTemplateSealed.keyWord,
                               data.total
                           )
                       }else {
                           mHeadView = LayoutInflater.from(requireContext()).inflate(R.layout.head_view,null,false)
                           mHeadView.findViewById<TextView>(R.id.tvResultCount).text = String.format(
                               getString(R.string.keyword_search),
                               mIndustryTemplateSealed.keyWord,
                               data.total
                           )
                           mIndustryTemplateListAdapter.addHeaderView(mHeadView)
                       }
                   }
                   dataBinding.smartRefreshLayout.finishRefresh(true)
                   mIndustryTemplateListAdapter.setList(dataTransformation(data))
               }else {
                   mIndustryTemplateListAdapter.addData(dataTransformation(data))
               }
               // When showEnd is set, the load-more footer shows no further pages. Otherwise it goes
               // back to idle, so scrolling can trigger onLoadMore again. This comes after setList,
               // which resets the load-more state.
               if (it.showEnd) mIndustryTemplateListAdapter.loadMoreModule.loadMoreEnd()
               else mIndustryTemplateListAdapter.loadMoreModule.loadMoreComplete()

            }

            // On error the refresh spinner finishes as failed and the message is shown as a toast.
            it.showError?.let {
                dataBinding.smartRefreshLayout.finishRefresh(false)
                mIndustryTemplateListAdapter.loadMoreModule.loadMoreFail()
                model.toast(it)
            }
        }
    }
    /**
     * Wraps each entity with item type 1. An empty page gives an empty list, so a refresh with no
     * results clears the grid.
     */
    private fun dataTransformation(data:SimpleTemplateListEntity) :MutableList<ProviderMultiTemplateEntity>{
        val providerMultiTemplateEntitys = mutableListOf<ProviderMultiTemplateEntity>()
        data.data.forEach {
            providerMultiTemplateEntitys.add(ProviderMultiTemplateEntity(1, it))
        }
        return providerMultiTemplateEntitys
    }

    override fun onLoadMore() {
        // The current item count is passed with the request. For example, after 20 items are shown
        // it passes 20. Header views are not part of adapter.data.
        viewModel!!.requestData(false,mIndustryTemplateSealed, mIndustryTemplateListAdapter.data.size)
    }
    /**
     *  刷新
     * */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Refresh passes the current item count as well, whereas a keyword search passes 0.
        viewModel!!.requestData(true,mIndustryTemplateSealed, mIndustryTemplateListAdapter.data.size)
    }
    /**
     * 模板点击事件
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        Logger.i("mIndustryTemplateSealed type = ${mIndustryTemplateSealed.type}")
        val data = adapter.data[position] as ProviderMultiTemplateEntity
        val sealedType = mIndustryTemplateSealed.type
        // Types 0 and 1 send the entity id, the entity type and TEMPLATE. Type 4 sends the id, the
        // industry series remoteType and PERSONAL, and type 5 does the same with PRINT_RECORD. Any
        // other type sends pid instead of id. For example, a type 4 item with id 12 gives ("12",
        // INDUSTRY_SERIES.remoteType, PERSONAL.type).
        val (id,type,patternType) = if (sealedType == 1||sealedType == 0){
            val entity = data.simpleTemplateListEntity!!
            Triple(entity.id.toString(),entity.type,PatternType.TEMPLATE.type)
        }else if (sealedType ==4){ /*我的作品*/
           val entity = data.simpleTemplateListEntity!!
            Triple(entity.id.toString(),SeriesType.INDUSTRY_SERIES.remoteType,PatternType.PERSONAL.type)
        }else if (sealedType ==5){ /*最近输出*/
            val entity = data.simpleTemplateListEntity!!
            Triple(entity.id.toString(),SeriesType.INDUSTRY_SERIES.remoteType,PatternType.PRINT_RECORD.type)
        }else {
            val entity = data.simpleTemplateListEntity!!
            Triple(entity.pid,entity.type,PatternType.TEMPLATE.type)
        }
        // Navigation happens only inside the callback of the details request. Types 4 and 5 use
        // the my-templates action with a trailing true, and all other types use the home-list
        // action without it.
        mIndustryMainViewModel.requestGetTemplatesDetails(id, type, patternType) {
            if (mIndustryTemplateSealed.type==4){
                navigateNavHostAgency(
                    R.id.action_industryMyTemplateListFragment_to_industryTemplateDetailsFragment,
                    bundleOf(
                        "BUNDLE_DATA" to BundleEntitySealed.BundleDeleteSealed(
                            id,
                            type,
                            patternType,
                            mIndustryTemplateSealed.type!!,true
                        )
                    )
                )
            }else if (mIndustryTemplateSealed.type==5){
                navigateNavHostAgency(
                    R.id.action_industryMyTemplateListFragment_to_industryTemplateDetailsFragment,
                    bundleOf(
                        "BUNDLE_DATA" to BundleEntitySealed.BundleDeleteSealed(
                            id,
                            type,
                            patternType,
                            mIndustryTemplateSealed.type!!,true
                        )
                    )
                )
            }else {
                navigateNavHostAgency(
                    R.id.action_industryHomeTemplateListFragment_to_industryTemplateDetailsFragment,
                    bundleOf(
                        "BUNDLE_DATA" to BundleEntitySealed.BundleDeleteSealed(
                            id,
                            type,
                            patternType,
                            mIndustryTemplateSealed.type!!
                        )
                    )
                )
            }
        }
    }
}
