/*
 * Hosts the label-editing canvas, ezLayout, sized in millimetres from the shared machine settings.
 * In edit mode it first loads a saved template's JSON, elements and background. It then reacts to
 * event-bus keys: each add key builds an element on the canvas, posts undo and selection events,
 * and may echo the element back. The print, preview and save keys turn the canvas into a bitmap,
 * files, a page range and a multipart request. State is split between the activity-scoped
 * IndustryMainViewModel (machine, edit flag, template) and an IndustryEditViewModel scoped to the
 * parent fragment (Excel page, counts, selection). lazyInitView must run its steps in order.
 */
package garsaro.aiweiwang.cn.ui.industry.edit

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import androidx.core.view.get
import androidx.core.view.postDelayed
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.google.gson.GsonBuilder
import com.orhanobut.logger.Logger
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import garsaro.aiweiwang.cn.base.fragment.BaseVMFragment
import garsaro.aiweiwang.cn.data.entities.BundleEntitySealed
import garsaro.aiweiwang.cn.data.entities.DateFormat
import garsaro.aiweiwang.cn.data.entities.EncodingFormatType
import garsaro.aiweiwang.cn.data.entities.ImportMode
import garsaro.aiweiwang.cn.data.entities.IndustryAndSetSelectKey
import garsaro.aiweiwang.cn.data.entities.IndustryComponent
import garsaro.aiweiwang.cn.data.entities.IndustryElement
import garsaro.aiweiwang.cn.data.entities.IndustryKey
import garsaro.aiweiwang.cn.data.entities.IndustryLine
import garsaro.aiweiwang.cn.data.entities.IndustryPrintRecord
import garsaro.aiweiwang.cn.data.entities.IndustryPrintRecord1
import garsaro.aiweiwang.cn.data.entities.PatternType
import garsaro.aiweiwang.cn.data.entities.Shape
import garsaro.aiweiwang.cn.databinding.IndustryFragmentMainEditBinding
import garsaro.aiweiwang.cn.extension.getString
import garsaro.aiweiwang.cn.extension.isLogged
import garsaro.aiweiwang.cn.extension.observeObject
import garsaro.aiweiwang.cn.extension.postObject
import garsaro.aiweiwang.cn.extension.requestUniversally
import garsaro.aiweiwang.cn.extension.gsonFormat
import garsaro.aiweiwang.cn.extension.toast
import garsaro.aiweiwang.cn.extension.glide.setImageUrl
import garsaro.aiweiwang.cn.factory.ViewModelFactory
import garsaro.aiweiwang.cn.helper.CreateXPopupHelper
import garsaro.aiweiwang.cn.helper.PopupViewEntity
import garsaro.aiweiwang.cn.ui.industry.IndustryMainViewModel
import garsaro.aiweiwang.cn.ui.industry.pdf.IndustryFragmentPrintPreview
import garsaro.aiweiwang.cn.ui.industry.pdf.IndustryPrintSettingFragment
import garsaro.aiweiwang.cn.ui.view.HVScrollView
import garsaro.aiweiwang.cn.ui.view.event.MultiEventImageLayout
import garsaro.aiweiwang.cn.ui.view.event.MultiEventLayout
import garsaro.aiweiwang.cn.ui.view.popuview.ScanResultPopupView
import garsaro.aiweiwang.cn.util.BitmapUtil
import garsaro.aiweiwang.cn.util.DisplayUtil
import garsaro.aiweiwang.cn.util.FileUtils
import garsaro.aiweiwang.cn.util.IndustryTemplateDataCover
import garsaro.aiweiwang.cn.util.NumberFormatUtil
import garsaro.aiweiwang.cn.util.SpUtil
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Also listens to the canvas scroll view so the graduated rulers follow the visible area.
 */
class IndustryMainEditFragment : BaseVMFragment<IndustryFragmentMainEditBinding, IndustryEditViewModel>(),
    HVScrollView.OnScrollChangeListener {

    /**
     * Activity-scoped, so other fragments of the same activity see the same machine size, edit
     * flag and template entity that this fragment reads and writes.
     */
    internal val mIndustryMainViewModel by activityViewModels<IndustryMainViewModel>()

    /**
     * Set only in edit mode by initOther from the template's JSON; it stays null when creating a
     * new label.
     */
    private var mIndustryComponent: IndustryComponent? = null

    /**
     * Read from the "BUNDLE_DATA" argument; when null, the saved request falls back to the
     * personal pattern, pid "0" and no scan flag.
     */
    private var mBundleDeleteSealed: BundleEntitySealed.BundleDeleteSealed? = null

    /**
     * Created on the first "SHOW_DISTINGUISH_POPUP_VIEW" event and reused afterwards, so only one
     * popup instance exists per fragment.
     */
    var mDistinguishResultPopupView: ScanResultPopupView? = null

    /**
     * Must be injected before viewModel() runs, because the parent-scoped view model is built with
     * it.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    override fun getLayoutId(): Int = garsaro.aiweiwang.cn.R.layout.industry_fragment_main_edit

    /**
     * Scoped to the parent fragment rather than to this one, so siblings under the same parent
     * share the Excel page index, mode counts and selection flag used here.
     */
    override fun viewModel(): IndustryEditViewModel =
        ViewModelProvider(requireParentFragment(), viewModelFactory)[IndustryEditViewModel::class.java]

    /**
     * Order matters: the arguments are read first because saving uses them later, and the canvas
     * gets its store owner before initOther creates any elements. Listeners are registered only
     * after the canvas is sized.
     */
    override fun lazyInitView() {
        mBundleDeleteSealed = arguments?.getParcelable("BUNDLE_DATA")
        dataBinding.ezLayout.setViewModelStoreOwner(requireParentFragment())
        initOther()
        dataBinding.mHVScrollView.setOnScrollChangeListener(this)
        liveEventBusAccept()
        showTip()
    }

    private fun showTip() {
        // The 300 ms delay lets the ruler layout be measured. Its width and height are converted
        // to mm, and a 1 mm tolerance is subtracted before comparing with the label size. Example:
        // a 60 mm wide area and a 62 mm label gives 59 < 62, so the warning is shown.
        dataBinding.graduatedScaleLayout.postDelayed(300) {
            val tip = DisplayUtil.px2mm(dataBinding.graduatedScaleLayout.width) - 1f < mIndustryMainViewModel.mMachine.value!!.user_width_size
                    || DisplayUtil.px2mm(dataBinding.graduatedScaleLayout.height) - 1f < mIndustryMainViewModel.mMachine.value!!.user_height_size

            // The warning appears only when creating a new label, never when editing an existing
            // template.
            if (!mIndustryMainViewModel.mIsEdit.value!! && tip) {
                CreateXPopupHelper.createShowStandardAlertPopupView(PopupViewEntity().apply {
                    this.context = requireContext()
                    this.standardAlertPopupViewContent =
                        getString(garsaro.aiweiwang.cn.R.string.be_careful)
                    // The confirm action is empty, so confirming only closes the alert.
                    this.confirmFunction = { }
                    this.isRadio = true
                    this.enterText = getString(garsaro.aiweiwang.cn.R.string.ok)
                    this.isShow = true
                })
            }
        }
    }

    private fun initOther() {
        dataBinding.ezLayout.addLifecycleOwner(this)
        // In edit mode the template's stored canvas size replaces the machine size, because
        // initCanvasSize writes it into the shared machine object. In create mode the machine's
        // own size is reused.
        if (mIndustryMainViewModel.mIsEdit.value!!) {
            mIndustryComponent = mIndustryMainViewModel.mIndustryTemplateEntity.value!!.json
                .gsonFormat(IndustryComponent::class.java, true)
            initCanvasSize(mIndustryComponent!!.canvasWidth, mIndustryComponent!!.canvasHeight)
            initIndustryComponent()
            // The background comes from the template's bgimg URL and is set only in edit mode.
            dataBinding.bgIv.setImageUrl(mIndustryMainViewModel.mIndustryTemplateEntity.value!!.bgimg)
        } else {
            val machine = mIndustryMainViewModel.mMachine.value!!
            initCanvasSize(machine.user_width_size, machine.user_height_size)
        }
    }

    private fun initIndustryComponent() {
        // Rebuilds every saved element using CREATE_FROM_JSON mode. The template must have a
        // non-null element list, or this throws.
        dataBinding.ezLayout.createElement(mIndustryComponent!!.elements!!, ImportMode.CREATE_FROM_JSON)
    }

    private fun initCanvasSize(width: Int, height: Int) {
        // The shared machine value is mutated in place instead of being replaced. The observer
        // below still gets it immediately, because LiveData delivers the current value to a new
        // observer, and again on every later update.
        mIndustryMainViewModel.mMachine.value!!.user_width_size = width
        mIndustryMainViewModel.mMachine.value!!.user_height_size = height
        mIndustryMainViewModel.mMachine
            .observe(this) {
                // The canvas, the background image and zxa all get the same pixel size. This keeps
                // the captured view aligned with the background and the elements.
                dataBinding.ezLayout.layoutParams = dataBinding.ezLayout.layoutParams.apply {
                    // The mm size is rounded, converted to pixels and then truncated by toInt, so
                    // fractional pixels are dropped.
                    this.width = DisplayUtil.mm2px(NumberFormatUtil.roundingOffNumbers(it.user_width_size)).toInt()
                    this.height = DisplayUtil.mm2px(NumberFormatUtil.roundingOffNumbers(it.user_height_size)).toInt()
                }
                dataBinding.bgIv.layoutParams = dataBinding.bgIv.layoutParams.apply {
                    this.width = DisplayUtil.mm2px(NumberFormatUtil.roundingOffNumbers(it.user_width_size)).toInt()
                    this.height = DisplayUtil.mm2px(NumberFormatUtil.roundingOffNumbers(it.user_height_size)).toInt()
                }
                dataBinding.zxa.layoutParams = dataBinding.zxa.layoutParams.apply {
                    this.width = DisplayUtil.mm2px(NumberFormatUtil.roundingOffNumbers(it.user_width_size)).toInt()
                    this.height = DisplayUtil.mm2px(NumberFormatUtil.roundingOffNumbers(it.user_height_size)).toInt()
                }
                // The rulers take the unconverted mm values, and the scroll view is reset so the
                // resized canvas starts from its origin.
                dataBinding.graduatedScaleLayout.setGraduated(it.user_width_size.toFloat(), it.user_height_size.toFloat())
                dataBinding.mHVScrollView.resetView()
            }
    }

    private fun liveEventBusAccept() {
        // Each listener is tied to this fragment as lifecycle owner, so all of them stop together
        // with it.
        industryTextOperating()
        industryPictureOperating()
        industryBarcodeOperating()
        industryQrCodeOperating()
        industryDateOperating()
        industryShapeOperating()
        industryLineOperating()
        industryFormOperating()
        industryIconOperating()
        showDistinguishPopupView()
        performPrinting()
        performPreviewing()
        savePreviewTemplate()
        generatePrintImageFile()
        generatePreviewImageFile()
    }

    /**
     * Runs edit when the shared edit flag is true and create otherwise. Either callback may be
     * null, in which case that branch does nothing.
     */
    internal fun isTemplateEditingMode(edit: (() -> Unit)? = null, create: (() -> Unit)? = null) {
        if (mIndustryMainViewModel.mIsEdit.value!!) {
            edit?.invoke()
        } else {
            create?.invoke()
        }
    }

    private fun performPrinting() {
        observeObject("INDUSTRY_PRINT_KEY", this, Any::class.java) {
            // An empty canvas only shows a toast, and no print settings page is opened.
            if (dataBinding.ezLayout.childCount == 0) {
                //没有内容请添加
                this.toast(this.getString(garsaro.aiweiwang.cn.R.string.no_content_to_print))
            } else {
                // The canvas is clicked programmatically before capture, so its click handling
                // runs before zxa is turned into a bitmap.
                dataBinding.ezLayout.performClick()
                (requireParentFragment() as IndustryFragmentEditBody).addFragment(
                    IndustryPrintSettingFragment(),
                    Bundle().apply {
                        // The scale maps the label height to a pixel count. Example: a 30 mm label
                        // on a 480 px canvas gives 30 * 8 / 480 = 0.5.
                        val bitmap = BitmapUtil.createBitmap(
                            dataBinding.zxa,
                            (mIndustryMainViewModel.mMachine.value!!.user_height_size * 8).toFloat() / dataBinding.ezLayout.height.toFloat()
                        )
                        // The PNG is named by the current time in milliseconds. The bitmap is
                        // recycled once saved, so only the file path travels on, and a failed save
                        // throws at file!!.
                        val file = FileUtils.saveBitmap(
                            bitmap, "${System.currentTimeMillis()}.png"
                            ,"/industry_template_preview")
                        bitmap.recycle()
                        // The print settings page receives the image path, the last page index and
                        // the current Excel page.
                        this.putParcelable(
                            "BUNDLE_PRINT_SETTING_ENTITY",
                            BundleEntitySealed.BundleEntityEntitySealed(
                                file!!.path,
                                getMaxPrintPage(),
                                viewModel!!.mExcelPageIndex.value!!.toInt()
                            )
                        )
                    }
                )
            }
        }
    }

    private fun getMaxPrintPage(): Int {
        // Excel mode takes priority over growing mode. With Excel data it returns the last index
        // of the imported rows, for example 11 entries give 10. Growing mode returns 499, and a
        // plain label returns 0.
        return when {
            viewModel!!.mExcelModeCount.value!!.toInt() > 0 -> dataBinding.ezLayout.getImportExcelEntity()!!.readExcelEntity.size - 1
            viewModel!!.mGrowingModeCount.value!!.toInt() > 0 -> 499
            else -> 0
        }
    }

    private fun performPreviewing() {
        observeObject("INDUSTRY_PREVIEW_KEY", this, Any::class.java) {
            // Same empty check as printing, but preview passes only the page range and the current
            // page, with no image file.
            if (dataBinding.ezLayout.childCount == 0) {
                //没有内容请添加
                this.toast(this.getString(garsaro.aiweiwang.cn.R.string.no_content_to_preview))
            } else {
                dataBinding.ezLayout.performClick()
                (requireParentFragment() as IndustryFragmentEditBody).addFragment(
                    IndustryFragmentPrintPreview(),
                    Bundle().apply {
                        this.putParcelable(
                            "BUNDLE_DATA",
                            BundleEntitySealed.PreviewEntity(
                                getMaxPrintPage(),
                                viewModel!!.mExcelPageIndex.value!!.toInt()
                            )
                        )
                    }
                )
            }
        }
    }

    private fun savePreviewTemplate() {
        observeObject("INDUSTRY_PREVIEW_TEMPLATE_KEY", this, Any::class.java) {
            // Both helper calls are evaluated first to build the arguments, and isLogged then
            // receives their results for the logged-in and logged-out cases.
            isLogged(
                savePreviewTemplateLogged(this),
                savePreviewTemplateNotLogged()
            )
        }
    }

    /**
     * The three arguments are string resource ids. They are resolved here into the loading,
     * success and failure messages of the request.
     */
    internal fun addOrUpdateTemplatesItem(tipLoading: Int, tipSuccess: Int, tipFail: Int) {
        // The request runs inside the callback, after the whole multipart body has been assembled
        // synchronously.
        generateParameters { map, parts ->
            viewModel!!.requestUniversally(
                lifecycleScope,
                { addTemplatesItemRequest(map, parts) },
                getString(tipLoading),
                getString(tipSuccess),
                getString(tipFail),
                true
            )
        }
    }

    private fun generateParameters(parameter: (Map<String, RequestBody>, ArrayList<MultipartBody.Part>) -> Unit) {
        val map = mutableMapOf<String, RequestBody>()
        val parts = ArrayList<MultipartBody.Part>()
        // A fresh component is filled from the current machine settings rather than from the
        // loaded template. A save therefore stores mirror, paper type, gap, direction and size as
        // they are now.
        val component = IndustryComponent()
        component.elements = arrayListOf()
        component.mirror = mIndustryMainViewModel.mMachine.value!!.user_mirror
        component.paperType = mIndustryMainViewModel.mMachine.value!!.user_paper_type
        component.clearance = mIndustryMainViewModel.mMachine.value!!.user_interval
        component.printDirection = mIndustryMainViewModel.mMachine.value!!.user_angle.toInt()
        component.saveTime = System.currentTimeMillis()
        component.machine = mIndustryMainViewModel.mMachine.value!!.englishName
        component.canvasHeight = mIndustryMainViewModel.mMachine.value!!.user_height_size
        component.canvasWidth = mIndustryMainViewModel.mMachine.value!!.user_width_size
        // The capture width is the label width times 8. Example: a 40 mm label on a 640 px canvas
        // gives 320 / 640 = 0.5.
        val scale = (mIndustryMainViewModel.mMachine.value!!.user_width_size * 8).toFloat() / dataBinding.ezLayout.width.toFloat()
        // Same programmatic click as before printing, so the capture reflects the canvas after its
        // click handling.
        dataBinding.ezLayout.performClick()
        val outBitmap = Bitmap.createBitmap(
            dataBinding.ezLayout.width,
            dataBinding.ezLayout.height,
            Bitmap.Config.RGB_565
        )
        val tempBit = Bitmap.createScaledBitmap(
            outBitmap, DisplayUtil.getScreenWidth().toInt() / 4,
            (DisplayUtil.getScreenWidth() / 2 * outBitmap.height / outBitmap.width).toFloat()
                .toInt(), true
        )

        // zxa is rendered at the computed scale and saved as a JPEG under "/ribbon". It becomes
        // the "preview_img" part, and a failed save throws at !!.
        val bitmap = BitmapUtil.createBitmap(dataBinding.zxa, scale)
        val filePreview = FileUtils.saveBitmap(bitmap, "${System.currentTimeMillis()}.jpeg","/ribbon")!!
        tempBit.recycle()
        // The user id comes from the stored login id. It is sent as plain text like every other
        // form field.
        map["user_id"] =
            SpUtil.decodeLong("LOGGING_IN_ID").toString()
                .toRequestBody("text/plain".toMediaTypeOrNull())
        map["name"] =
            mIndustryMainViewModel.mMachine.value!!.user_label_name!!.toRequestBody("text/plain".toMediaTypeOrNull())
        // Pattern and pid come from the arguments when present. Otherwise they default to the
        // personal pattern type and "0".
        map["pattern"] = (mBundleDeleteSealed?.pattern
            ?: PatternType.PERSONAL.type).toRequestBody("text/plain".toMediaTypeOrNull())
        map["type"] = "1".toRequestBody("text/plain".toMediaTypeOrNull())
        map["pid"] = (mBundleDeleteSealed?.pid
            ?: "0").toRequestBody("text/plain".toMediaTypeOrNull())
        val mIndustryTemplateEntity = mIndustryMainViewModel.mIndustryTemplateEntity.value
        // "id" is added only for an update. That happens when the arguments come from a QR scan,
        // or in edit mode when the template's pattern is not "0" and its owner is the logged-in
        // user. Otherwise the request carries no id.
        if (mIndustryTemplateEntity != null) {
            if (mBundleDeleteSealed?.isScanQrCode == true || (mIndustryMainViewModel.mIsEdit.value!!
                        && mIndustryTemplateEntity.pattern != "0"
                        && mIndustryTemplateEntity.user_id.toString()
                    == SpUtil.decodeLong("LOGGING_IN_ID").toString())
            ) {
                map["id"] = mIndustryTemplateEntity.id.toString()
                    .toRequestBody("text/plain".toMediaTypeOrNull())
            }
        }
        val imgFileMap = mutableMapOf<String, String>()
        parts.add(
            MultipartBody.Part.createFormData(
                "preview_img",
                filePreview.name,
                filePreview.asRequestBody("image/jpeg".toMediaTypeOrNull())
            )
        )
        imgFileMap[filePreview.name] = ""
        // i counts only image elements, so image parts are numbered without gaps in child order.
        // Example: text, image, shape, image gives img0 and img1.
        var i = 0
        for (count in 0 until dataBinding.ezLayout.childCount) {
            // Every child of the canvas must be a MultiEventLayout, or this cast throws.
            val childView = dataBinding.ezLayout[count] as MultiEventLayout

            when (childView) {
                is MultiEventImageLayout -> {
                    // Each image element's original bitmap is saved to its own JPEG and sent as a
                    // separate part. The element keeps only the part name, and its bitmap
                    // reference is cleared.
                    val element = childView.generateParameter()
                    val file = FileUtils.saveBitmap(
                        element.originalBitmap,
                        "${System.currentTimeMillis()}_$i.jpeg","/industry_template"
                    )!!
                    parts.add(
                        MultipartBody.Part.createFormData(
                            "img${i}",
                            file.name,
                            file.asRequestBody("image/jpeg".toMediaTypeOrNull())
                        )
                    )
                    element.img = "img${i}"
                    element.originalBitmap = null
                    imgFileMap[file.name] = ""
                    component.elements!!.add(element)
                    i++
                }
                else -> {
                    component.elements!!.add(childView.generateParameter())
                }
            }
        }
        // Only @Expose fields are written, and elements go through IndustryTemplateDataCover. The
        // JSON shape therefore depends on that adapter, not on every field of IndustryElement.
        val gsonBuilder = GsonBuilder()
        gsonBuilder.excludeFieldsWithoutExposeAnnotation()
        gsonBuilder.registerTypeAdapter(IndustryElement::class.java, IndustryTemplateDataCover())
        val json = gsonBuilder.create().toJson(component)
        Logger.i("保存的json = $json")
        map["json"] = json.toRequestBody("text/plain".toMediaTypeOrNull())
        // The callback receives the finished map and parts on the thread that called
        // generateParameters.
        parameter(map, parts)
    }

    private fun generatePrintImageFile() {
        observeObject(
            "INDUSTRY_GENERATE_PRINT_IMAGE_FILE_KEY",
            this,
            IndustryPrintRecord::class.java
        ) {
            // The image task runs on the IO dispatcher, and it receives the print record through
            // the listener's receiver.
            lifecycleScope.launch(Dispatchers.IO) {
                generatePrintImageFileTask(this@observeObject, this@IndustryMainEditFragment)
            }
        }
    }

    private fun generatePreviewImageFile() {
        observeObject(
            "INDUSTRY_GENERATE_PREVIEW_IMAGE_FILE_KEY",
            this,
            IndustryPrintRecord1::class.java
        ) {
            // The requested page is stored in the shared Excel page index before the IO task
            // starts. The task and other readers of that index then see the new page.
            viewModel!!.mExcelPageIndex.value = this.page
            lifecycleScope.launch(Dispatchers.IO) {
                generatePreviewImageFileTask(this@observeObject, this)
            }
        }
    }

    private fun industryIconOperating() {
        // Every add handler follows the same order: post an undo entry with the element key,
        // create the view, mark the selection flag, then post "SELECT_CHANGE" for that key. Some
        // handlers then echo the element on an "ACCEPT_*" key.
        observeObject("ADD_INDUSTRY_ICON", this, IndustryElement::class.java) {
            postObject("ADD_INDUSTRY_UNDO_LIST", IndustryKey(this.key))
            // Image, key, width and height are all required and throw if missing.
            dataBinding.ezLayout.createMultiEventIconLayout(
                this.img!!,
                this.key,
                childHeight = this.height!!,
                childWidth = this.width!!,
            )
            viewModel!!.mIsHasSelected.value = true
            postObject("SELECT_CHANGE", IndustryAndSetSelectKey(this.key, true))
            // The unchanged element is posted back to listeners of "ACCEPT_INDUSTRY_ICON".
            postObject("ACCEPT_INDUSTRY_ICON", this)
        }
    }

    private fun industryTextOperating() {
        observeObject("ADD_INDUSTRY_TEXT", this, IndustryElement::class.java) {
            postObject("ADD_INDUSTRY_UNDO_LIST", IndustryKey(this.key))
            // Text elements need text and width, and their creation callback does nothing.
            dataBinding.ezLayout.createMultiEventTextLayout(
                this.key,
                text = this.text!!,
                width = this.width!!,
            ) { }
            viewModel!!.mIsHasSelected.value = true
            postObject("SELECT_CHANGE", IndustryAndSetSelectKey(this.key, true))
        }
    }

    private fun industryPictureOperating() {
        observeObject("ADD_INDUSTRY_PICTURE", this, IndustryElement::class.java) {
            postObject("ADD_INDUSTRY_UNDO_LIST", IndustryKey(this.key))
            // The picture is decoded from the file path on the listener's thread;
            // BitmapFactory.decodeFile returns null if the file cannot be decoded.
            dataBinding.ezLayout.createMultiEventPictureLayout(
                BitmapFactory.decodeFile(
                    this.imgFile!!.absolutePath
                ), this.key, width = this.width!!, importMode = ImportMode.CREATE
            )
            viewModel!!.mIsHasSelected.value = true
            postObject("SELECT_CHANGE", IndustryAndSetSelectKey(this.key, true))
            postObject("ACCEPT_INDUSTRY_PICTURE", this)
        }
    }

    private fun industryBarcodeOperating() {
        observeObject("ADD_INDUSTRY_BAR_CODE", this, IndustryElement::class.java) {
            postObject("ADD_INDUSTRY_UNDO_LIST", IndustryKey(this.key))
            // The text is encoded with the barcode format parsed from encodingFormat, which must
            // be present.
            dataBinding.ezLayout.createMultiEventBarcodeLayout(
                content = this.text!!,
                format = EncodingFormatType.parseBarcodeFormat(this.encodingFormat!!),
                key = this.key,
                width = this.width!!,
                height = this.height!!,
                importMode = ImportMode.CREATE
            )
            viewModel!!.mIsHasSelected.value = true
            postObject("SELECT_CHANGE", IndustryAndSetSelectKey(this.key, true))
            postObject("ACCEPT_INDUSTRY_BAR_CODE", this)
        }
    }

    private fun industryQrCodeOperating() {
        observeObject("ADD_INDUSTRY_QR_CODE", this, IndustryElement::class.java) {
            postObject("ADD_INDUSTRY_UNDO_LIST", IndustryKey(this.key))
            // QR codes take the same inputs as barcodes, with the text and the parsed format.
            dataBinding.ezLayout.createMultiEventQrCodeLayout(
                content = this.text!!,
                format = EncodingFormatType.parseBarcodeFormat(this.encodingFormat!!),
                key = this.key,
                width = this.width!!,
                height = this.height!!,
                importMode = ImportMode.CREATE
            )
            viewModel!!.mIsHasSelected.value = true
            postObject("SELECT_CHANGE", IndustryAndSetSelectKey(this.key, true))
            postObject("ACCEPT_INDUSTRY_QR_CODE", this)
        }
    }

    private fun industryDateOperating() {
        observeObject("ADD_INDUSTRY_DATE", this, IndustryElement::class.java) {
            postObject("ADD_INDUSTRY_UNDO_LIST", IndustryKey(this.key))
            // The date view is created with the original fontSize, which may be null.
            dataBinding.ezLayout.createMultiEventDateLayout(
                this.key,
                this.timestamp,
                DateFormat.parseDateFormat(this.dateFormat!!),
                customWidth = this.width!!,
                fontSize = this.fontSize
            )
            viewModel!!.mIsHasSelected.value = true
            postObject("SELECT_CHANGE", IndustryAndSetSelectKey(this.key, true))
            // fontSize is converted only after the view exists. The "ACCEPT_INDUSTRY_DATE"
            // listeners therefore get the converted value, while the view keeps the original one.
            this.fontSize = DisplayUtil.applyDimension(this.fontSize, 3, 0)
            postObject("ACCEPT_INDUSTRY_DATE", this)
        }
    }

    private fun industryShapeOperating() {
        observeObject("ADD_INDUSTRY_SHAPE", this, IndustryElement::class.java) {
            postObject("ADD_INDUSTRY_UNDO_LIST", IndustryKey(this.key))
            // The shape enum is parsed from the element's shape value. Stroke and dash widths are
            // required and converted to Float.
            dataBinding.ezLayout.createMultiEventShapeLayout(
                this.key,
                Shape.parseEnum(this.shape),
                childWidth = this.width!!,
                childHeight = this.height!!,
                strokeWidth = this.strokeWidth!!.toFloat(),
                dashPathWidth = this.dashPathWidth!!.toFloat(),
            ) { }
            viewModel!!.mIsHasSelected.value = true
            postObject("SELECT_CHANGE", IndustryAndSetSelectKey(this.key, true))
        }
    }

    private fun industryLineOperating() {
        observeObject("ADD_INDUSTRY_LINE", this, IndustryLine::class.java) {
            postObject("ADD_INDUSTRY_UNDO_LIST", IndustryKey(this.key))
            // Lines use the IndustryLine type, and their fields are passed on without null checks.
            dataBinding.ezLayout.createMultiEventLineLayout(
                this.key,
                this.dottedLineWidth,
                width = this.width,
                height = this.height
            ) { }
            viewModel!!.mIsHasSelected.value = true
            postObject("SELECT_CHANGE", IndustryAndSetSelectKey(this.key, true))
        }
    }

    private fun industryFormOperating() {
        observeObject("ADD_INDUSTRY_FORM", this, IndustryElement::class.java) {
            postObject("ADD_INDUSTRY_UNDO_LIST", IndustryKey(this.key))
            // A form needs its stroke width and its cell array, and both are required here.
            dataBinding.ezLayout.createMultiEventFormLayout(
                this.key,
                lineThickness = this.strokeWidth!!.toFloat(),
                excelArray = this.excelArray!!
            )
            viewModel!!.mIsHasSelected.value = true
            postObject("SELECT_CHANGE", IndustryAndSetSelectKey(this.key, true))
        }
    }

    private fun showDistinguishPopupView() {
        observeObject("SHOW_DISTINGUISH_POPUP_VIEW", this, String::class.java) {
            // On first use the popup is built with the result string and the callback. Later
            // results replace its content on the same instance before showing it again.
            when (mDistinguishResultPopupView) {
                null -> {
                    mDistinguishResultPopupView = CreateXPopupHelper.createShowScanResultPopupView(
                        PopupViewEntity().apply {
                            this.context = requireContext()
                            this.scanResult = this@observeObject
                            this.call = DistinguishResultCallback()
                        })
                    mDistinguishResultPopupView!!.show()
                }
                else -> {
                    mDistinguishResultPopupView!!.setContent(this)
                    mDistinguishResultPopupView!!.show()
                }
            }
        }
    }

    override fun onScrollChange(
        v: HVScrollView,
        scrollX: Int,
        scrollY: Int,
        oldScrollX: Int,
        oldScrollY: Int
    ) {
        // Scroll offsets are converted from pixels to mm, so the rulers show the position of the
        // visible area's top-left corner on the label.
        dataBinding.graduatedScaleLayout.setScale(
            DisplayUtil.px2mm(scrollX),
            DisplayUtil.px2mm(scrollY)
        )
    }

}
