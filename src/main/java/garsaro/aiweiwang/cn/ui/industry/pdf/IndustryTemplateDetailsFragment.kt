/*
 * Shows the details of the industry template held in the activity-scoped IndustryMainViewModel and
 * offers edit, share, print and delete actions for it. lazyInitView parses the template's JSON
 * into mIndustryComponent and fills the labels and preview; the print path later reads canvasWidth
 * from that same parsed component. A "BUNDLE_DATA" argument, if present, drives whether delete and
 * share are shown, is sent on to the edit screen, and supplies the keys for the delete request.
 * Share and delete go through popups whose confirm callbacks send requests on BaseApiViewModel.
 * Print saves a scaled copy of the preview image to a file and passes its path to the PDF settings
 * screen.
 */
package garsaro.aiweiwang.cn.ui.industry.pdf

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.welvelin.sdk.BYPrintPort
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import javax.inject.Inject
import garsaro.aiweiwang.cn.R
import garsaro.aiweiwang.cn.base.fragment.BaseVMFragment
import garsaro.aiweiwang.cn.base.module.BaseApiViewModel
import garsaro.aiweiwang.cn.data.entities.BundleEntitySealed
import garsaro.aiweiwang.cn.data.entities.IndustryComponent
import garsaro.aiweiwang.cn.data.entities.PaperType
import garsaro.aiweiwang.cn.data.entities.SeriesType
import garsaro.aiweiwang.cn.databinding.IndustryTemplateDetailsBinding
import garsaro.aiweiwang.cn.extension.connectAction
import garsaro.aiweiwang.cn.extension.getString
import garsaro.aiweiwang.cn.extension.glide.setImageUrl
import garsaro.aiweiwang.cn.extension.gsonFormat
import garsaro.aiweiwang.cn.extension.initImmersion
import garsaro.aiweiwang.cn.extension.navigateNavHostAgency
import garsaro.aiweiwang.cn.extension.postObject
import garsaro.aiweiwang.cn.extension.requestUniversally
import garsaro.aiweiwang.cn.factory.ViewModelFactory
import garsaro.aiweiwang.cn.helper.CreateXPopupHelper
import garsaro.aiweiwang.cn.helper.PopupViewEntity
import garsaro.aiweiwang.cn.helper.loading.TitleBarUniversalAdapter
import garsaro.aiweiwang.cn.ui.industry.IndustryMainViewModel
import garsaro.aiweiwang.cn.util.BitmapUtil
import garsaro.aiweiwang.cn.util.FileUtils
import garsaro.aiweiwang.cn.util.SpUtil
import garsaro.aiweiwang.cn.util.StringUtil

class IndustryTemplateDetailsFragment : BaseVMFragment<IndustryTemplateDetailsBinding, BaseApiViewModel>(),
    View.OnClickListener {
    /**
     * Text that clearClipboardContent compares against the clipboard; only an exact match is
     * cleared.
     */
    private var mShareText = "NO TEMPLATE"
    internal val mIndustryMainViewModel by activityViewModels<IndustryMainViewModel>()
    lateinit var mIndustryComponent: IndustryComponent
    /**
     * Read from the "BUNDLE_DATA" argument in lazyInitView; while it is null, the delete and share
     * buttons keep their layout visibility.
     */
    var mBundleDeleteSealed: BundleEntitySealed.BundleDeleteSealed? = null

    @Inject
    lateinit var mPrinterPort: BYPrintPort

    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    override fun viewModel(): BaseApiViewModel? {
        // Scoped to this fragment, so each instance gets its own BaseApiViewModel from the
        // injected factory.
        return ViewModelProvider(this, viewModelFactory)[BaseApiViewModel::class.java]
    }

    override fun getLayoutId() = R.layout.industry_template_details

    override fun getTitleBarUniversalAdapter(): TitleBarUniversalAdapter {
        return TitleBarUniversalAdapter(getString(R.string.template_details), action = this::titleAction)
    }

    override fun isEnableLoadingHelper(): Boolean {
        return true
    }

    override fun lazyInitView() {
        mBundleDeleteSealed = arguments?.getParcelable("BUNDLE_DATA")
        dataBinding.listener = this
        if (mBundleDeleteSealed != null) {
            // Both ids are compared as strings; a null user_id becomes "null", never matches, and
            // so hides delete for templates without an owner.
            dataBinding.delete.visibility =
                if (mIndustryMainViewModel.mIndustryTemplateEntity.value?.user_id.toString() == SpUtil.decodeLong(
                        "LOGGING_IN_ID"
                    )!!.toString()
                ) View.VISIBLE else View.GONE
            // Uses the same ownership test as delete, so share is visible only to the template's
            // owner.
            dataBinding.share.visibility =
                if (mIndustryMainViewModel.mIndustryTemplateEntity.value?.user_id.toString() != SpUtil.decodeLong(
                        "LOGGING_IN_ID"
                    )!!.toString()
                ) View.GONE else View.VISIBLE
        }
        // The parsed component must be set here before printTemplate runs, since the scale there
        // reads canvasWidth from it.
        mIndustryComponent = mIndustryMainViewModel.mIndustryTemplateEntity.value!!.json.gsonFormat(
            IndustryComponent::class.java,
            true
        )
        dataBinding.tvLabelName.text = mIndustryMainViewModel.mIndustryTemplateEntity.value!!.name
        // For a canvas of 50 by 30 this reads "50mm x 30mm".
        val string = "${mIndustryComponent.canvasWidth}mm x ${mIndustryComponent.canvasHeight}mm"
        dataBinding.tvLabelSize.text = string
        // The print direction is shown as degrees, e.g. 90 becomes "90°".
        val stringPrintDirection = "${mIndustryComponent.printDirection}\u00b0"
        dataBinding.tvPaperOutDirection.text = stringPrintDirection
        val paperParseString = PaperType.parseString(mIndustryComponent.paperType!!)
        dataBinding.tvPaperType.text = paperParseString
        dataBinding.ivPreview.setImageUrl(
            mIndustryMainViewModel.mIndustryTemplateEntity.value!!.srcImg,
            null
        )
        val tvApplicableModels = "${mIndustryComponent.machine}"
        dataBinding.tvApplicableModels.text = tvApplicableModels
    }

    override fun onSupportVisible() {
        // Runs each time the fragment becomes visible, so a leftover share text is wiped on every
        // return to this screen.
        initImmersion(true, android.R.color.transparent)
        try {
            // Any exception from the clipboard service is swallowed so that showing the screen
            // does not fail.
            clearClipboardContent()
        } catch (ignored: Exception) {
        }
    }

    // Clears the clipboard only when it still holds the share text
    private fun clearClipboardContent() {
        val clipboardManager = requireContext().getSystemService(Context.CLIPBOARD_SERVICE)
        if (clipboardManager != null) {
            if (clipboardManager is ClipboardManager) {
                val clipData = clipboardManager.primaryClip
                if (clipData != null && clipData.itemCount > 0) {
                    val item = clipData.getItemAt(0)
                    if (item != null) {
                        // coerceToText turns non-text items such as URIs into text, so the
                        // comparison works whatever kind of clip is held.
                        val text = item.coerceToText(context)
                        if (text != null && text.toString() == mShareText) {
                            // clearPrimaryClip exists only from API 28; older versions overwrite
                            // the clip with an empty plain-text one instead.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                                clipboardManager.clearPrimaryClip()
                            } else {
                                clipboardManager.setPrimaryClip(ClipData.newPlainText(null, null))
                            }
                        }
                    }
                }
            }
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            // Tapping the preview image opens the editor just as the edit button does.
            R.id.ivPreview, R.id.edit -> {
                editTemplate()
            }
            R.id.share -> {
                shareTemplate()
            }
            R.id.print -> {
                printTemplate()
            }
            R.id.delete -> {
                deleteTemplate()
            }
        }
    }

    private fun shareTemplate() {
        CreateXPopupHelper.createBottomPersonalSharePopupView(PopupViewEntity().apply {
            context = requireActivity()
            isShow = true
            // On confirm it sends the logged-in user id, the ordinal of INDUSTRY_SERIES, the
            // template id and the language id; the popup is dismissed in the trailing block passed
            // to requestUniversally.
            shareConfirmListener = { popupView ->
                (viewModel!! as BaseApiViewModel).requestUniversally(lifecycleScope, {
                    shareTemplates(
                        SpUtil.decodeLong("LOGGING_IN_ID")!!.toString(),
                        SeriesType.INDUSTRY_SERIES.ordinal.toString(),
                        mIndustryMainViewModel.mIndustryTemplateEntity.value!!.id.toString(),
                        StringUtil.languageId
                    )
                }, isShowToastTip = true, tipSuccess = getString(R.string.successfullyShare)) {
                    popupView.dismiss()
                }
            }
        })
    }

    private fun printTemplate() {
        // The first lambda opens the printer screen; the trailing lambda loads the preview image
        // and goes on to the PDF settings screen.
        mPrinterPort.connectAction(disconnect = {
            navigateNavHostAgency(R.id.action_industryTemplateDetailsFragment_to_industryPrinterFragment, Bundle())
        }) {
            // The full image behind srcImg is loaded as a Bitmap, apart from the preview already
            // shown in ivPreview.
            Glide.with(this@IndustryTemplateDetailsFragment).asBitmap()
                .load(mIndustryMainViewModel.mIndustryTemplateEntity.value!!.srcImg)
                .into(object : CustomTarget<Bitmap>() {
                    override fun onStart() {
                        super.onStart()
                    }

                    override fun onStop() {
                        super.onStop()
                    }

                    override fun onLoadFailed(errorDrawable: Drawable?) {
                        super.onLoadFailed(errorDrawable)
                    }

                    override fun onLoadCleared(placeholder: Drawable?) {

                    }

                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                        // The target width is eight times canvasWidth: a 50 mm canvas with an 800
                        // px image gives 8 × 50 / 800 = 0.5, halving the image.
                        val scale = 8.0f * mIndustryComponent.canvasWidth / resource.width
                        val scaled = BitmapUtil.createBitmap(resource, scale)
                        // Named by the current time in milliseconds, so each print writes a new
                        // JPEG under "/industry_pdf_image".
                        val value =
                            FileUtils.saveBitmap(
                                scaled,
                                "${System.currentTimeMillis()}.jpeg",
                                "/industry_pdf_image"
                            )
                        // The scaled copy is recycled after it is saved; the source bitmap stays
                        // with Glide and only the file path travels on.
                        if (scaled !== resource) scaled?.recycle()
                        // The saved file's absolute path is wrapped in BundleEntityEntitySealed1
                        // under the same "BUNDLE_DATA" key the next screen reads.
                        navigateNavHostAgency(
                            R.id.action_industryTemplateDetailsFragment_to_industryPdfSettingFragment,
                            bundleOf(
                                "BUNDLE_DATA" to BundleEntitySealed.BundleEntityEntitySealed1(
                                    value!!.absolutePath
                                )
                            )
                        )
                    }

                })
        }
    }

    private fun editTemplate() {
        // mIsEdit is set on the shared view model so the edit screen can tell it was opened to
        // edit; postValue delivers it on the main thread later, not at once.
        mIndustryMainViewModel.mIsEdit.postValue(true)
        // The same delete bundle this screen received is forwarded, so the editor sees the same
        // id, type and pattern.
        navigateNavHostAgency(
            R.id.action_industryTemplateDetailsFragment_to_industryFragmentEditBody,
            bundleOf("BUNDLE_DATA" to mBundleDeleteSealed)
        )
    }

    private fun deleteTemplate() {
        CreateXPopupHelper.createShowStandardAlertPopupView(PopupViewEntity().apply {
            context = requireContext()
            isShow = true
            standardAlertPopupViewContent = getString(R.string.com_is_enter_delete)
            confirmFunction = { popupView ->
                (viewModel!! as BaseApiViewModel).requestUniversally(lifecycleScope, {
                    // The item to delete is identified by the id, type and pattern from the bundle
                    // given to this screen.
                    requestDeleteItem(
                        mBundleDeleteSealed!!.id,
                        mBundleDeleteSealed!!.type,
                        mBundleDeleteSealed!!.pattern
                    )
                }, tipLoading = getString(R.string.com_deleting),
                    tipSuccess = getString(R.string.com_delete_succeeded),
                    isShowToastTip = true
                ) {
                    // After a successful delete the same bundle is posted under "REMOVE_ITEM_1" so
                    // that listeners can drop the item; the popup is then closed and actionLeft
                    // leaves this screen.
                    postObject(
                        "REMOVE_ITEM_1",
                        mBundleDeleteSealed!!
                    )
                    popupView.dismiss()
                    actionLeft()
                }
            }
        })
    }
}
