/*
 * Shows an industry template browser: an expandable list of classify groups and a paged list of
 * templates for the chosen child. Tapping a child stores it in the view model's selectGroup. That
 * observer resets to page 1 and reloads, and results come back through templateListEntity, which
 * replaces the list on page 1 and appends otherwise. The refresh layout drives refresh and
 * loadMore, while loadMoreEnable switches paging on or off. Tapping a template requests its
 * details with a callback that opens the detail screen, and the title bar opens the search screen.
 */
package garsaro.aiweiwang.cn.ui.industry.classify

import android.os.Bundle
import android.view.View
import android.widget.ExpandableListView
import android.widget.ImageView

import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.dylanc.loadinghelper.LoadingHelper
import com.dylanc.loadinghelper.ViewType
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

import javax.inject.Inject

import garsaro.aiweiwang.cn.R
import garsaro.aiweiwang.cn.base.fragment.BaseVMFragment
import garsaro.aiweiwang.cn.data.entities.BundleEntitySealed.BundleDeleteSealed
import garsaro.aiweiwang.cn.data.entities.BundleEntitySealed.IndustryTemplateSealed
import garsaro.aiweiwang.cn.data.entities.PatternType
import garsaro.aiweiwang.cn.data.entities.SeriesType
import garsaro.aiweiwang.cn.data.entities.SimpleTemplateListEntity
import garsaro.aiweiwang.cn.databinding.IndustryFragmentClassifyBinding
import garsaro.aiweiwang.cn.extension.navigateNavHostAgency
import garsaro.aiweiwang.cn.extension.glide.setImageUrl
import garsaro.aiweiwang.cn.factory.ViewModelFactory
import garsaro.aiweiwang.cn.helper.loading.TitleSearchAdapter
import garsaro.aiweiwang.cn.ui.industry.IndustryMainViewModel
import garsaro.aiweiwang.cn.util.recycleviewadapter.BaseViewHolder
import garsaro.aiweiwang.cn.util.recycleviewadapter.QuickRecycleAdapter

class ClassifyFragment : BaseVMFragment<IndustryFragmentClassifyBinding, ClassifyViewModel>() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    /**
     * Activity-scoped instance, passed into requestGetTemplatesDetails for each template tap.
     */
    private val mIndustryMainViewModel: IndustryMainViewModel by activityViewModels()
    override fun viewModel(): ClassifyViewModel {
        // Keyed to this fragment, so repeated calls return the same instance; viewModelFactory
        // must already be injected when this runs.
        return ViewModelProvider(this, viewModelFactory).get(ClassifyViewModel::class.java)
    }

    override fun getLayoutId(): Int {
        return R.layout.industry_fragment_classify
    }

    override fun isEnableLoadingHelper(): Boolean {
        return true
    }

    lateinit var mIndustryTemplateSealed: IndustryTemplateSealed
    lateinit var mTitleSearchAdapter:TitleSearchAdapter
    /**
     * mTitleSearchAdapter is only assigned here, so its lateinit access is valid only after this
     * method has run.
     */
    override fun configurationLoadingHelper(loadingHelper: LoadingHelper): LoadingHelper {
         mTitleSearchAdapter= TitleSearchAdapter { titleAction(it) }
        loadingHelper.register(ViewType.TITLE, mTitleSearchAdapter)
        loadingHelper.setDecorHeader(ViewType.TITLE)
        // The field is disabled and the clickV overlay is made visible and clickable, so taps open
        // the search screen instead of accepting typed text here.
        mTitleSearchAdapter.mViewHolder.etSearch.isEnabled = false
        mTitleSearchAdapter.mViewHolder.tvRight.setOnClickListener { toSearch() }
        mTitleSearchAdapter.mViewHolder.clickV.visibility = View.VISIBLE
        mTitleSearchAdapter.mViewHolder.clickV.setOnClickListener {
            toSearch()
        }
        return loadingHelper
    }

    fun toSearch() {
        val bundle = Bundle()
        // The search screen gets an IndustryTemplateSealed with empty fields under the same
        // "BUNDLE_DATA" key that the detail navigation uses.
        bundle.putParcelable("BUNDLE_DATA", IndustryTemplateSealed(null, 0, null, null))
        navigateNavHostAgency(R.id.action_classifyFragment_to_industrySearchFragment, bundle)
    }

    override fun lazyInitView() {

        // Passing null removes the default expand arrow from each group row.
        dataBinding.rvClassify.setGroupIndicator(null)
        val adapter = MyExpandableListAdapter(context, viewModel)
        dataBinding.rvClassify.setAdapter(adapter)
        dataBinding.rvClassify.setOnChildClickListener(object : ExpandableListView.OnChildClickListener {
            override fun onChildClick(
                parent: ExpandableListView?,
                v: View?,
                groupPosition: Int,
                childPosition: Int,
                id: Long,
            ): Boolean {
                // The tapped child becomes the selection, and the selectGroup observer then
                // reloads the template list.
                val child = adapter.getChild(groupPosition, childPosition)
                viewModel?.selectGroup?.value = child
                // The whole list is redrawn because the adapter holds the view model and can
                // reflect the new selection; returning true marks the click as handled.
                adapter.notifyDataSetChanged()
                return true
            }

        })
        viewModel?.classifyEntities?.observe(this) {
            // Null emissions are ignored, so the groups already shown stay in place.
            if (it != null) {
                adapter.setData(it)
            }
        }

        dataBinding.rvItem.layoutManager = LinearLayoutManager(context)
        val templateAdapter = object :
            QuickRecycleAdapter<SimpleTemplateListEntity.Data>(context, R.layout.item_classify_t) {
            override fun onSetItemData(
                holder: BaseViewHolder?,
                item: SimpleTemplateListEntity.Data?,
                viewType: Int,
                position: Int,
            ) {
                val iv = holder?.getView(R.id.iv) as ImageView
                iv.setImageUrl(item?.src_img)
                // Builds two lines: for example, name "Label" with 40 and 30 gives "Label\n40mm x
                // 30mm". A missing field prints as "null".
                val concat = "${item?.name}\n" +
                        "${item?.canvasWidth}mm x ${item?.canvasHeight}mm"

                holder?.setText(R.id.tv, concat)
                holder?.itemView?.setOnClickListener({
                    // A null id becomes the string "null" through toString.
                    viewModel?.requestGetTemplatesDetails(mIndustryMainViewModel, item?.id.toString(),
                        SeriesType.INDUSTRY_SERIES.remoteType,
                        PatternType.TEMPLATE.type) {
                        val bundle = Bundle()
                        val bundleDeleteSealed = BundleDeleteSealed(
                            item?.id.toString(), item?.type.toString(), "1",
                            0,
                            true,
                            false,
                            item?.pid.toString()
                        )
                        bundle.putParcelable("BUNDLE_DATA", bundleDeleteSealed)
                        this@ClassifyFragment.navigateNavHostAgency(R.id.action_classifyFragment_to_industryTemplateDetailsFragment,
                            bundle)
                    }
                })
            }

        }
        dataBinding.rvItem.adapter = templateAdapter
        viewModel?.loadMoreEnable?.observe(this) {
            dataBinding.refreshLayout.setEnableLoadMore(it)
        }
        viewModel?.selectGroup?.observe(this) {
            // Every selection change starts again from page 1, which makes the templateListEntity
            // observer clear the old templates before adding the new ones.
            viewModel?.currentPage = 1
            viewModel?.getList()
            // Expand the first group when its first child is the selected classify
            if (viewModel?.selectGroup != null && adapter.getChild(0, 0) != null && it.id == adapter.getChild(0, 0).id &&
                !dataBinding.rvClassify.isGroupExpanded(0)
            ) {
                dataBinding.rvClassify.expandGroup(0)
            }
        }
        viewModel?.templateListEntity?.observe(this) {
            // Both spinners are stopped on every result, so whichever gesture started the load
            // ends.
            dataBinding.refreshLayout.finishRefresh()
            dataBinding.refreshLayout.finishLoadMore()
            // Page 1 replaces the list, and any later page is appended. This relies on currentPage
            // still holding the requested page when results arrive.
            if (viewModel?.currentPage == 1) {
                templateAdapter.clear()
            }
            templateAdapter.addAll(it)
        }
        // Pull-down and pull-up gestures are forwarded to the view model, which updates
        // currentPage and emits templateListEntity.
        dataBinding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                viewModel?.refresh()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                viewModel?.loadMore()
            }

        })

        // Initial load once the observers above are registered, so the first results are not
        // missed.
        viewModel?.refresh()
    }
}
