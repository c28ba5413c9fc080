/*
 * Lists the locally stored PDF files and lets the user open or delete each one, import new
 * documents from a bottom popup, or open a help page. The view model's mFiles LiveData feeds the
 * adapter. The list is reloaded at start and whenever an object arrives under
 * INDUSTRY_REFRESH_PDF_LIST_KEY. Row child clicks go through onItemChildClick, which either
 * navigates to the viewer with the file's path or asks for confirmation before deleting.
 */
package garsaro.aiweiwang.cn.ui.industry.pdf

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import java.io.File
import javax.inject.Inject
import garsaro.aiweiwang.cn.R
import garsaro.aiweiwang.cn.base.fragment.BaseVMFragment
import garsaro.aiweiwang.cn.data.entities.PdfEntity
import garsaro.aiweiwang.cn.data.entities.WebEntity
import garsaro.aiweiwang.cn.databinding.IndustryFragmentPdfFileListBinding
import garsaro.aiweiwang.cn.extension.getString
import garsaro.aiweiwang.cn.extension.initImmersion
import garsaro.aiweiwang.cn.extension.navigateNavHostAgency
import garsaro.aiweiwang.cn.extension.observeObject
import garsaro.aiweiwang.cn.extension.urlWithId
import garsaro.aiweiwang.cn.extension.urlWithType
import garsaro.aiweiwang.cn.factory.ViewModelFactory
import garsaro.aiweiwang.cn.helper.CreateXPopupHelper
import garsaro.aiweiwang.cn.helper.PopupViewEntity
import garsaro.aiweiwang.cn.helper.loading.TitleBarUniversalAdapter
import garsaro.aiweiwang.cn.ui.view.popuview.BottomImportFilePopupView
import garsaro.aiweiwang.cn.ui.web.WebActivity
import garsaro.aiweiwang.cn.util.StringUtil

//行业版 的 pdf 文件列表
class IndustryPdfFileListFragment :
    BaseVMFragment<IndustryFragmentPdfFileListBinding, IndustryPdfFileListViewModel>(),
    OnItemChildClickListener {

    /**
     * Scoped to this fragment and built by the injected factory, so viewModelFactory must already
     * be injected when this runs.
     */
    override fun viewModel(): IndustryPdfFileListViewModel {
        return ViewModelProvider(this, viewModelFactory).get(IndustryPdfFileListViewModel::class.java)
    }

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Holds the currently shown import popup so onResume can close it; null when none is open.
     */
    var pop: BottomImportFilePopupView? = null
    override fun getTitleBarUniversalAdapter(): TitleBarUniversalAdapter {
        return TitleBarUniversalAdapter(
            getString(R.string.pdf_documentation),
            leftActionIsFinish = false,
            isShowRightText = true,
            rightText = getString(R.string.help),
            action = ::titleAction
        )
    }

    override fun lazyInitView() {
        this.initializePDFlList()
        this.addLifecycleOwner()

    }

    /**
     * The help URL gets the current language id and a type appended, and the WebEntity travels
     * under the WEB_PARAMETER extra.
     */
    override fun actionRight() {
        val intent = Intent(context, WebActivity::class.java)
        val webEntity = WebEntity(
            intent.getString(R.string.help_center),
            "https://app.portal.example//portal/index/help".urlWithId(StringUtil.languageId).urlWithType()
        )
        intent.putExtra("WEB_PARAMETER", webEntity)
        startActivity(intent)
    }

    /**
     * Any import popup still open when the fragment returns to the foreground is closed and
     * forgotten, so the next import tap builds a fresh one.
     */
    override fun onResume() {
        super.onResume()
        pop?.dismiss()
        pop = null
    }

    private fun initializePDFlList() {
        val rvPDFList = dataBinding.rvPDFList
        rvPDFList.layoutManager = LinearLayoutManager(requireContext())
        rvPDFList.adapter = IndustryPdfFileListAdapter()
        (dataBinding.rvPDFList.adapter as IndustryPdfFileListAdapter).setOnItemChildClickListener(
            this
        )
        // mFiles is set before the observer is attached; LiveData hands its latest value to an
        // observer once it becomes active, so the first list still reaches the adapter. The
        // returned list is not used here.
        viewModel!!.getLocalPDFList()
        viewModel!!.mFiles.observe(this) {
            (dataBinding.rvPDFList.adapter as IndustryPdfFileListAdapter).setList(
                it
            )
        }
    }

    private fun addLifecycleOwner() {
        //刷新列表
        observeObject("INDUSTRY_REFRESH_PDF_LIST_KEY", this, File::class.java) {
            // Any File posted under this key triggers a full rescan of the folder; the posted
            // value itself is ignored.
            viewModel!!.getLocalPDFList()
        }
        // Each tap creates and shows a new bottom import popup and stores it in pop, replacing any
        // earlier reference.
        dataBinding.importDocuments.setOnClickListener {

            //创建底部弹框
            pop = CreateXPopupHelper.createShowBottomImportFilePopupView(
                PopupViewEntity().apply {
                    context = this@IndustryPdfFileListFragment.requireContext()
                    isShow = true
                }
            )
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.industry_fragment_pdf_file_list
    }

    override fun isEnableLoadingHelper(): Boolean {
        return true
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val pdfEntity = adapter.data[position] as PdfEntity
        when (view.id) {
            // Tapping the row body opens the viewer, passing the file's absolute path under
            // INDUSTRY_PDF_PATH_KEY.
            R.id.clExcel -> navigateNavHostAgency(
                R.id.action_industryPdfFileListFragment2_to_industryPdfShowFragment,
                Bundle().apply {
                    putString("INDUSTRY_PDF_PATH_KEY", pdfEntity.file.absolutePath)
                })
            R.id.ivDelete -> deleteFile(pdfEntity.file, adapter, position)
        }
    }

    /**
     * The row is removed only after the user confirms and the file both exists and is actually
     * deleted; otherwise the list stays unchanged until the next refresh.
     */
    private fun deleteFile(file: File, adapter: BaseQuickAdapter<*, *>, position: Int) {
        CreateXPopupHelper.createShowStandardAlertPopupView(
            PopupViewEntity().apply {
                context = this@IndustryPdfFileListFragment.requireContext()
                isShow = true
                standardAlertPopupViewContent =
                    getString(R.string.are_you_sure_to_delete_this_document)
                confirmFunction = {
                    if (file.exists()) {
                        if (file.delete()) {
                            adapter.removeAt(position)
                        }

                    }
                }
            }
        )
    }

    override fun onSupportVisible() {
        // Re-applies the immersive status bar with a transparent color each time the fragment
        // becomes visible.
        initImmersion(true, android.R.color.transparent)
    }
}
