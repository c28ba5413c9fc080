/*
 * Lists print templates for one of three tabs and opens a chosen template in the editor. The tab
 * index arrives on event-bus keys and is stored in the view model's userTemplateTap. A single
 * shared list observer is then moved onto the templates LiveData for that tab and removed from the
 * other two, so only one source fills the adapter. Each template is wrapped in a
 * PrintProviderMultiEntity whose itemType picks the item provider. Tapping a template image makes
 * the view model load it; when temp emits, the editor starts and the template is posted to it.
 */
package garsaro.aiweiwang.cn.ui.category

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import javax.inject.Inject
import garsaro.aiweiwang.cn.R
import garsaro.aiweiwang.cn.base.fragment.BaseVMFragment
import garsaro.aiweiwang.cn.data.entities.TemplateInitEntity
import garsaro.aiweiwang.cn.databinding.FragmentPrintTemplatesListBinding
import garsaro.aiweiwang.cn.extension.observeObject
import garsaro.aiweiwang.cn.extension.observeObjectSticky
import garsaro.aiweiwang.cn.extension.postDelayObject
import garsaro.aiweiwang.cn.extension.startActivityAgency
import garsaro.aiweiwang.cn.factory.ViewModelFactory
import garsaro.aiweiwang.cn.ui.edit.MainEditActivity
import garsaro.aiweiwang.cn.ui.edit.editbody.EditBodyFragment

/**
 * 打印模板列表
 */
class FragmentPrintTemplatesList :
    BaseVMFragment<FragmentPrintTemplatesListBinding, PrintTemplatesListViewModel>() {

    /**
     * Assigned in lazyInitView before any observer that uses it is registered.
     */
    lateinit var mPrintTemplatesListAdapter: PrintTemplatesListAdapter

    /**
     * Must be injected before viewModel() runs, or the lateinit access throws.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    override fun viewModel(): PrintTemplatesListViewModel =
        ViewModelProvider(this, viewModelFactory).get(
            PrintTemplatesListViewModel::class.java
        )

    override fun lazyInitView() {
        dataBinding.viewModel = viewModel
        dataBinding.rvTemplatesList.layoutManager =
            LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        mPrintTemplatesListAdapter =
            PrintTemplatesListAdapter().also {
                (dataBinding.rvTemplatesList).adapter = it
            }
        // One observer instance is shared by templates1, templates2 and templates3, which lets
        // removeObserver detach exactly this instance when the tab changes.
        val observers = androidx.lifecycle.Observer<List<TemplateListWithUseEntity>> { data ->
            data?.apply {
                val multiEntities = mutableListOf<PrintProviderMultiEntity>()
                if (this.isNotEmpty()) {
                    forEach {
                        val entity = PrintProviderMultiEntity()
                        // The item type is the tab index plus one; for example, tab 1 gives
                        // itemType 2, which Item2Provider renders. Any other tab value leaves
                        // itemType at its default.
                        when (viewModel!!.userTemplateTap.value) {
                            0 -> entity.itemType = 1
                            1 -> entity.itemType = 2
                            2 -> entity.itemType = 3
                        }
                        entity.templateListWithUseEntity = it
                        multiEntities.add(entity)
                    }
                    mPrintTemplatesListAdapter.setList(multiEntities)
                } else {
                    // An empty list clears the adapter and shows layout_empty instead of rows.
                    mPrintTemplatesListAdapter.setNewInstance(null)
                    mPrintTemplatesListAdapter.setEmptyView(R.layout.layout_empty)
                }

            } ?: apply {
                // A null list is treated the same as an empty one.
                mPrintTemplatesListAdapter.setNewInstance(null)
                mPrintTemplatesListAdapter.setEmptyView(R.layout.layout_empty)
            }
        }

        // Only ivTemplate is handled here; the clickable child ids are registered by the item
        // provider's addChildClickViewIds.
        mPrintTemplatesListAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.ivTemplate -> {
                    val templateListWithUseEntity =
                        adapter.data[position] as PrintProviderMultiEntity
                    viewModel!!.getTemplateEntityWithListById(templateListWithUseEntity.templateListWithUseEntity.template_id)
                }
            }
        }

        viewModel!!.temp.observe(this) { data ->
            data?.apply {
                // The loaded templates are copied into template.element so that the
                // TemplateInitEntity built below carries them.
                template.element = templates

                startActivityAgency(MainEditActivity::class.java)
                // The template is posted under "TEMPLATE_INIT" in EDIT mode 500 ms after
                // MainEditActivity is started, not before it.
                postDelayObject(
                    "TEMPLATE_INIT",
                    TemplateInitEntity(template, EditBodyFragment.TemplateModel.EDIT),
                    500
                )
            }
        }

        // Because this key is sticky, a tab index posted before this fragment subscribed is still
        // delivered. Re-observing with the same observer and the same owner is accepted by
        // LiveData.
        this.observeObjectSticky("USER_TEMPLATE_UI_KEY", this, Int::class.java) {
            viewModel!!.userTemplateTap.value = it
            when (it) {
                0 -> {
                    viewModel!!.templates1.observe(this@FragmentPrintTemplatesList, observers)
                }
                1 -> {
                    viewModel!!.templates2.observe(this@FragmentPrintTemplatesList, observers)
                }
                2 -> {
                    viewModel!!.templates3.observe(this@FragmentPrintTemplatesList, observers)
                }
            }
        }
        //我的 我收藏的 为了刷新数据用
        this.observeObject("USER_TEMPLATE_UI_KEY1", this, Int::class.java) {
            // This key only updates the tab value; the userTemplateTap observer below then does
            // the source switch.
            viewModel!!.userTemplateTap.value = it
        }

        // For each tab, the observer is removed from the other two sources before it is attached
        // to the chosen one, so rows from a previous tab cannot overwrite the list.
        viewModel!!.userTemplateTap.observe(this) {
            when (it) {
                0 -> {
                    viewModel!!.templates2.removeObserver(observers)
                    viewModel!!.templates3.removeObserver(observers)
                    viewModel!!.templates1.observe(this, observers)
                }
                1 -> {
                    viewModel!!.templates1.removeObserver(observers)
                    viewModel!!.templates3.removeObserver(observers)
                    viewModel!!.templates2.observe(this, observers)
                }
                2 -> {
                    viewModel!!.templates1.removeObserver(observers)
                    viewModel!!.templates2.removeObserver(observers)
                    viewModel!!.templates3.observe(this, observers)
                }
            }
        }
    }

    override fun getLayoutId() = R.layout.fragment_print_templates_list


}
