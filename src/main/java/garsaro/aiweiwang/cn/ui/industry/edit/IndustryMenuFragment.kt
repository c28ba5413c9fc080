/*
 * Runs the toolbar and element menu of the label editor. It turns taps into event-bus posts and
 * mirrors bus state back onto its buttons. The fragment shares IndustryEditViewModel with its
 * parent. Bus keys IS_HAS_SELECT, IS_HAS_UNDO and IS_HAS_REDO feed that model's LiveData, which in
 * turn enables or disables the toolbar buttons. Scan, OCR and voice entries first post a
 * permission request tagged with this class's name. The grant comes back on that same tag, and its
 * action code picks what to launch. OCR then continues through onActivityResult with request code
 * 106.
 */
package garsaro.aiweiwang.cn.ui.industry.edit

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.animation.Animation
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.baidu.ocr.ui.camera.CameraActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.finddreams.languagelib.MultiLanguageUtil
import com.google.zxing.BarcodeFormat
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.luck.pictureselector.GlideEngine
import com.sea.snaprecycleview.GravitySnapHelper
import java.io.File
import java.util.Locale
import javax.inject.Inject
import garsaro.aiweiwang.cn.R
import garsaro.aiweiwang.cn.base.fragment.BaseVMFragment
import garsaro.aiweiwang.cn.data.entities.BundleEntitySealed
import garsaro.aiweiwang.cn.data.entities.DateFormat
import garsaro.aiweiwang.cn.data.entities.EncodingFormatType
import garsaro.aiweiwang.cn.data.entities.IndustryElement
import garsaro.aiweiwang.cn.data.entities.IndustryLine
import garsaro.aiweiwang.cn.data.entities.IndustryMenuEntity
import garsaro.aiweiwang.cn.data.entities.IndustryMoveEntity
import garsaro.aiweiwang.cn.data.entities.MoveDirection
import garsaro.aiweiwang.cn.data.entities.PermissionRequestEntity
import garsaro.aiweiwang.cn.data.entities.PrintSettingJumpAction
import garsaro.aiweiwang.cn.data.entities.SelectMode
import garsaro.aiweiwang.cn.data.entities.Shape
import garsaro.aiweiwang.cn.databinding.IndustryLayoutEditMainBinding
import garsaro.aiweiwang.cn.extension.getString
import garsaro.aiweiwang.cn.extension.navigateNavHostAgency
import garsaro.aiweiwang.cn.extension.observeObject
import garsaro.aiweiwang.cn.extension.postObject
import garsaro.aiweiwang.cn.extension.startActivityAgency
import garsaro.aiweiwang.cn.factory.InstanceFactory
import garsaro.aiweiwang.cn.factory.ViewModelFactory
import garsaro.aiweiwang.cn.ui.industry.scan.IndustryScanActivity
import garsaro.aiweiwang.cn.ui.industry.scan.IndustryTextDiscernActivity
import garsaro.aiweiwang.cn.ui.industry.voice.IndustryVoiceActivity
import garsaro.aiweiwang.cn.ui.view.FrameAnimationLayout
import garsaro.aiweiwang.cn.util.DisplayUtil
import garsaro.aiweiwang.cn.util.FileUtils
import garsaro.aiweiwang.cn.util.GPUImageFilterTools
import garsaro.aiweiwang.cn.util.RecognizeService
import garsaro.aiweiwang.cn.util.SpUtil
import garsaro.aiweiwang.cn.util.StringUtil

/**
 * The fragment is its own listener three times over: the binding's click listener, the manager
 * container's animation callback and the type grid's item-click listener.
 */
class IndustryMenuFragment : BaseVMFragment<IndustryLayoutEditMainBinding, IndustryEditViewModel>(),
    View.OnClickListener, FrameAnimationLayout.AnimationCallBack, OnItemClickListener {

    /**
     * Whether the manager container is currently shown. It starts true, so the first ivHide tap
     * hides it.
     */
    private var mIsShow = true
    private lateinit var industryTypeAdapter: IndustryTypeAdapter
    /**
     * Overwritten on every gallery pick and used only to build the picture element posted from
     * selectImage.
     */
    private var mPhotoFile: File? = null//拍摄照片的信息
    /**
     * Must be injected before viewModel() runs, because that is the only place it is read.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Scoping the provider to requireParentFragment() makes this menu and its sibling fragments
     * get the same instance. requireParentFragment() throws IllegalStateException if this fragment
     * is not hosted inside another fragment.
     */
    override fun viewModel(): IndustryEditViewModel {
        //使用在父页面中定义的viewmodel数据
        return ViewModelProvider(requireParentFragment(), viewModelFactory).get(
            IndustryEditViewModel::class.java)
    }
    override fun getLayoutId(): Int {
        return R.layout.industry_layout_edit_main
    }

    /**
     * Wires listeners, the type grid and the LiveData observers first, then subscribes to the bus.
     * The bus values are written into LiveData that already has observers attached.
     */
    override fun lazyInitView() {
        dataBinding.let {
            it.managerContainer.animationCallBack = this
            it.listener = this

            with(it.menuList.rvIndustryType){
                setHasFixedSize(true)
                // In a horizontal GridLayoutManager the span count is the number of rows. Items
                // therefore fill two per column and the grid scrolls sideways.
                layoutManager = GridLayoutManager(requireContext(),2,GridLayoutManager.HORIZONTAL,false)
                // Each item is one sixth of the screen width; a 1080 px screen gives 180 px items.
                // Six columns then span the screen, the same count given to the snap helper below.
                industryTypeAdapter = IndustryTypeAdapter(DisplayUtil.getRatioWidthFromScreen(0.16666667F).toInt()).apply {
                    setList((viewModel as IndustryEditViewModel).getIndustryMenuData())
                    setOnItemClickListener(this@IndustryMenuFragment)
                }
                adapter = industryTypeAdapter
                // The snap helper aligns to the start edge and is configured with the same column
                // count of 6 as the item width.
                val snapHelper = GravitySnapHelper(Gravity.START).apply {
                    setColumn(6)
                    attachToRecyclerView(this@with)
                    setCanPageScroll(true)
                }
                // The indicator is bound to the same RecyclerView as the snap helper.
                it.menuList.crpiCenter.apply {
                    setRecyclerView(this@with)
                    setPageColumn(6)
                }
            }

            (viewModel as IndustryEditViewModel).mIsHasSelected.observe(this, Observer {
                dataBinding.let { mDataBinding ->
                    mDataBinding.ivLock.isEnabled = it
                    mDataBinding.ivRotate.isEnabled = it
                    mDataBinding.ivDuplicate.isEnabled = it
                    mDataBinding.ivLock.isEnabled = it
                    mDataBinding.ivDelete.isEnabled = it
                }
            })
            (viewModel as IndustryEditViewModel).mIsHasUndo.observe(this, Observer { it1 ->
                dataBinding.let {
                    // Undo is enabled only while the model reports something to undo.
                    it.ivUndo.isEnabled = it1
                }
            })
            (viewModel as IndustryEditViewModel).mIsHasRedo.observe(this, Observer { it1 ->
                dataBinding.let {
                    // Redo follows mIsHasRedo in the same way.
                    it.ivRedo.isEnabled = it1
                }
            })
        }

        liveEventBusAccept()
    }

    /**
     * Inside each block the received value is the receiver `this`, not the fragment. Assigning
     * `value = this` therefore stores the posted Boolean.
     */
    private fun liveEventBusAccept() {
        observeObject("IS_HAS_SELECT", this, Boolean::class.java) {
            (viewModel as IndustryEditViewModel).mIsHasSelected.value = this
        }
        observeObject("IS_HAS_UNDO", this, Boolean::class.java) {
            (viewModel as IndustryEditViewModel).mIsHasUndo.value = this
        }
        observeObject("IS_HAS_REDO", this, Boolean::class.java) {
            (viewModel as IndustryEditViewModel).mIsHasRedo.value = this
        }
        //订阅权限通知
        observeObject(this@IndustryMenuFragment.javaClass.name, this, PermissionRequestEntity::class.java) {
            // The subscription uses this class's name, the same tag requestPermission and
            // requestRecordAudioPermission send. Only replies to this fragment's own requests
            // arrive here. Action 2 opens the scanner, 3 starts OCR and 4 opens voice input; any
            // other code is ignored.
            if (action == 2) {
                startActivityAgency(IndustryScanActivity::class.java)
            }else if (action == 3){
                pictureRecognition()
            }else if (action == 4) {
                startActivityAgency(IndustryVoiceActivity::class.java)
            }

        }

    }

    /**
     * Dispatches on view id. Apart from hide, mode switching and settings, each branch only posts
     * a bus key, so the key names are the contract with whatever observes them.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.MoveUp -> {
                // All four moves share one key and differ only in the MoveDirection carried.
                postObject("MOVE_UP_DOWN_LEFT_RIGHT", IndustryMoveEntity(MoveDirection.MOVE_UP))
            }
            R.id.MoveDown -> {
                postObject("MOVE_UP_DOWN_LEFT_RIGHT", IndustryMoveEntity(MoveDirection.MOVE_DOWN))
            }
            R.id.MoveLeft -> {
                postObject("MOVE_UP_DOWN_LEFT_RIGHT", IndustryMoveEntity(MoveDirection.MOVE_LEFT))
            }
            R.id.MoveRight -> {
                postObject("MOVE_UP_DOWN_LEFT_RIGHT", IndustryMoveEntity(MoveDirection.MOVE_RIGHT))
            }
            R.id.ivHide -> {
                // The flag is flipped before being passed, so showHide receives the new state. Its
                // animation drives the shadow callbacks below.
                mIsShow = !mIsShow
                dataBinding.managerContainer.showHide(mIsShow)
                // The target is computed from the current angle: 0 goes to 180 and 180 goes back
                // to 0. A tap during the animation starts from the in-between angle, for example
                // 90 becomes 270.
                dataBinding.ivHide.animate().rotation((dataBinding.ivHide.rotation + 180) % 360F).setDuration(300).start()

            }
            R.id.switchMode -> {
                dataBinding.let {
                    // ivCheck's selected state is the mode flag, with selected meaning multiple
                    // selection. When it is set, the branch returns to single mode and flipper
                    // child 0. The other branch does the opposite.
                    if (it.ivCheck.isSelected){
                        it.viewFlipper.displayedChild = 0
                        it.ivCheck.isSelected = !it.ivCheck.isSelected
                        it.strSingleCheck.text = getString(R.string.single_selection_mode)
                        postObject("SELECT_MODE_CHANGE", SelectMode.SINGLE_SELECTION_MODE)
                    }else{
                        it.viewFlipper.displayedChild = 1
                        it.ivCheck.isSelected = !it.ivCheck.isSelected
                        it.strSingleCheck.text = getString(R.string.multiple_selection_mode)
                        postObject("SELECT_MODE_CHANGE", SelectMode.MULTIPLE_SELECTION_MODE)
                    }
                }
            }
            R.id.ivDelete -> {
                // Delete and rotate post true and duplicate posts a bare Any(). Only the key
                // carries meaning.
                postObject("DELETE_SELECTED", true)
            }
            R.id.ivRotate -> {
                postObject("WHIRLING_SELECTED", true)
            }
            R.id.ivDuplicate -> {
                postObject("COPY_SELECTED", Any())
            }
            R.id.ivLock -> {
                // Always posts true, so this fragment keeps no lock state of its own.
                postObject("IS_LOCK", true)
            }
            R.id.ivUndo -> {
                //界面撤销
                postObject("UNDO_SELECTED", Any())
            }
            R.id.ivRedo -> {
                postObject("REDO_SELECTED", Any())
            }
            R.id.ivAlignTop -> {
                postObject("ALIGN_TOP", Any())
            }
            R.id.ivAlignCenter -> {
                postObject("ALIGN_CENTER_HORIZONTAL", Any())
            }
            R.id.ivAlignBottom -> {
                postObject("ALIGN_BOTTOM", Any())
            }
            R.id.ivAlignLeft -> {
                postObject("ALIGN_LEFT", Any())
            }
            R.id.ivAlignVertical -> {
                postObject("ALIGN_CENTER_VERTICAL", Any())
            }
            R.id.ivAlignRight -> {
                postObject("ALIGN_RIGHT", Any())
            }
            R.id.ivSpacingHorizontal -> {
                postObject("UNIFORM_HORIZONTAL", Any())
            }
            R.id.ivSpacingVertical -> {
                postObject("UNIFORM_VERTICAL", Any())
            }
            R.id.eventPrint -> {
                postObject("INDUSTRY_PRINT_KEY", Any())
            }
            R.id.eventPreview -> {
                postObject("INDUSTRY_PREVIEW_KEY", Any())
            }
            R.id.eventSave -> {
                postObject("INDUSTRY_PREVIEW_TEMPLATE_KEY", Any())
            }
            R.id.eventSetting->{
                // Opens label settings with NAVIGATION_POP in the bundle under
                // BUNDLE_PRINT_SETTING_ENTITY.
                val bundle = Bundle()
                bundle.putParcelable(
                    "BUNDLE_PRINT_SETTING_ENTITY",
                    BundleEntitySealed.LabelSetFragmentEntitySealed(
                        PrintSettingJumpAction.NAVIGATION_POP))
                navigateNavHostAgency(
                    R.id.action_industryFragmentEditBody_to_industryLabelSetFragment, bundle)
            }
        }
    }

    /**
     * The four shadow callbacks hide one shadow when an animation starts and show the other when
     * it ends. At rest, only ivShadow is visible after showing and only ivShadowBottom after
     * hiding.
     */
    override fun onShowAnimationStart(animation: Animation) {
        dataBinding.ivShadowBottom.visibility = View.GONE
    }

    override fun onShowAnimationEnd(animation: Animation) {
        dataBinding.ivShadow.visibility = View.VISIBLE
    }

    override fun onHideAnimationStart(animation: Animation) {
        dataBinding.ivShadow.visibility = View.GONE
    }

    override fun onHideAnimationEnd(animation: Animation) {
        dataBinding.ivShadowBottom.visibility = View.VISIBLE
    }

    /**
     * Maps the menu entity's type code (0 to 11) to an action; unknown codes do nothing. Every new
     * element takes its id from System.currentTimeMillis().
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // A null entry at the tapped position is skipped entirely.
        adapter.data[position]?.let {
            when ((it as IndustryMenuEntity).type) {
                //文本
                0 -> {
                    // New text starts with the double-click-to-modify prompt, width 20 and
                    // height -2F, the same height given to pictures.
                    val engineToolInterface = IndustryElement(key = System.currentTimeMillis(), width = 20F, height = -2F,
                        text = getString(R.string.double_click_to_modify))
                    postObject("ADD_INDUSTRY_TEXT", engineToolInterface)
                }
                //一维码
                1 -> {
                    // Bar code and QR code share the same sample value and height 15. They
                    // differ in format, CODE_128 or QR_CODE, and in width, 25 or 15.
                    val industryElement = IndustryElement(text = getString(R.string._123456), key = System.currentTimeMillis(),
                        width = 25F, height = 15F,
                        encodingFormat = EncodingFormatType.parseEncodingName(BarcodeFormat.CODE_128))
                    postObject("ADD_INDUSTRY_BAR_CODE", industryElement)
                }
                //二维码
                2 -> {
                    val industryElement = IndustryElement(text = getString(R.string._123456), key = System.currentTimeMillis(),
                        width = 15F, height = 15F, encodingFormat = EncodingFormatType.parseEncodingName(BarcodeFormat.QR_CODE))
                    postObject("ADD_INDUSTRY_QR_CODE", industryElement)
                }
                //表格
                3 -> {
                    // The table starts as 2 by 2 default cells with stroke width 2.
                    val mArrayList = mutableListOf(
                        mutableListOf(InstanceFactory.createDefaultIndustryFormViewEntity(),InstanceFactory.createDefaultIndustryFormViewEntity()),
                        mutableListOf(InstanceFactory.createDefaultIndustryFormViewEntity(),InstanceFactory.createDefaultIndustryFormViewEntity()))
                    val industryElement = IndustryElement(key = System.currentTimeMillis(),
                        strokeWidth = 2, excelArray = mArrayList)
                    postObject("ADD_INDUSTRY_FORM", industryElement)
                }
                //本地图片
                4 -> selectImage()
                //扫描
                5 -> requestPermission(2)
                //日期时间
                6 -> {
                    // Only the language is compared, so zh_TW also matches Locale.CHINA's "zh" and
                    // gets YYYY_Y_MM_Y_DD_R. en_US gets YYYY_MM_DD. The element starts at the
                    // moment in timestamp.
                    val engineToolInterface = IndustryElement(key = System.currentTimeMillis(),
                        dateFormat = if(MultiLanguageUtil.getLanguageLocale(context).language != Locale.CHINA.language) DateFormat.YYYY_MM_DD.format else DateFormat.YYYY_Y_MM_Y_DD_R.format,
                        timestamp = System.currentTimeMillis(),
                        width = 25F, fontWeight = 0, fontStyle = 0, underline = 0, deleteLine = 0)
                    postObject("ADD_INDUSTRY_DATE", engineToolInterface)
                }
                //形状
                7 -> {
                    // The default shape is a circle with dash width 0.
                    val postAction = IndustryElement(key = System.currentTimeMillis(),
                        shape = Shape.CIRCLE.ordinal, width = 30F, height = 30F, strokeWidth = 2, dashPathWidth = 0)
                    postObject("ADD_INDUSTRY_SHAPE", postAction)
                }
                //图标
                8 ->{
                    // The icon key must already be stored under INDUSTRY_FIRST_ICON; `!!` throws
                    // if it is absent.
                    val industryIconKey = SpUtil.decodeString("INDUSTRY_FIRST_ICON")!!

                    val industryElement = IndustryElement(key = System.currentTimeMillis(), height = 15F, width = 15F,
                        img = industryIconKey)
                    postObject("ADD_INDUSTRY_ICON", industryElement)
                }
                //线条
                9 -> {
                    // Lines use IndustryLine instead of IndustryElement: 20 long, dash width 0
                    // and 2 thick.
                    val industryLine = IndustryLine(
                        width = 20F,
                        dottedLineWidth = 0F,
                        height = 2f,
                        key = System.currentTimeMillis()
                    )
                    postObject("ADD_INDUSTRY_LINE", industryLine)
                }
                //语音
                10 -> {
                    // Voice needs RECORD_AUDIO with action 4. Scanning (2) and picture recognition
                    // (3) request CAMERA through requestPermission.
                    requestRecordAudioPermission(4)
                }
                //图片识别
                11 ->{
                    requestPermission(3)
                }
            }
        }

    }

    /**
     * The camera writes to FileUtils.getSaveFile(). onActivityResult reads the same path back
     * under request code 106, so both must keep using that call.
     */
    private fun pictureRecognition() {
        //OCR图片识别
        val intent = Intent(requireActivity(), CameraActivity::class.java)
        intent.putExtra(CameraActivity.KEY_OUTPUT_FILE_PATH, FileUtils.getSaveFile().absolutePath)
        intent.putExtra(CameraActivity.KEY_CONTENT_TYPE, CameraActivity.CONTENT_TYPE_GENERAL)
        startActivityForResult(intent, 106)


    }

    /**
     * Picks one image. A picture element is posted only if the chosen file exists; cancelling does
     * nothing.
     */
    private fun selectImage() {
            PictureSelector.create(this)
                .openGallery(SelectMimeType.ofImage())
                .setMaxSelectNum(1)
                .setImageEngine(GlideEngine.createGlideEngine())
                .forResult(object : OnResultCallbackListener<LocalMedia?> {
                    override fun onResult(result: java.util.ArrayList<LocalMedia?>?) {
                        // Only the first result is used, which matches the one-image limit.
                        mPhotoFile = File(result?.get(0)?.realPath)
                        mPhotoFile?.apply {
                            if (this.exists()){
                                // New pictures get an initial filter from the
                                // LUMINANCE_THRESHSOLD filter type.
                                val postAction = IndustryElement(key = System.currentTimeMillis(),
                                    imgFile = mPhotoFile!!,
                                    width = 20F, height = -2F,
                                    filter = GPUImageFilterTools.FilterType.LUMINANCE_THRESHSOLD.getRemoteType())
                                postObject("ADD_INDUSTRY_PICTURE", postAction)
                            }
                        }
                    }

                    override fun onCancel() {

                    }
                })
    }

    override fun isNeedAcceptResult(): Boolean {
        return true
    }

    /**
     * Gallery results arrive through the selector's callback in selectImage, so only the OCR
     * branch below acts on its result here.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            PictureSelector.obtainSelectorList(data)

        }
        if (requestCode == 106 && resultCode == Activity.RESULT_OK) {
            // Runs basic recognition on the file the camera just saved. The result is logged and
            // parsed by StringUtil.recognitionResult, then passed to IndustryTextDiscernActivity
            // under RECOGNIZED_TEXT.
            RecognizeService.recGeneralBasic(requireActivity(), FileUtils.getSaveFile().absolutePath) {
                Log.d("ocr", "result=${it}")
                // An empty result uses the value looked up for identified_content_is_empty. Any
                // exception, including a null userInput hitting `!!`, takes the catch path with
                // the same value. Either way the discern screen opens after a successful capture.
                try {
                    val userInput = StringUtil.recognitionResult(it)
                    val bundle = Bundle()
                    bundle.putString("RECOGNIZED_TEXT",if (userInput!!.isNotEmpty()){
                                                                        userInput
                                                                        }else{
                                                                            bundle.getString(R.string.identified_content_is_empty)}
                                                                                )
                    startActivityAgency(IndustryTextDiscernActivity::class.java, bundle)
                }catch (e: Exception){
                    val bundle = Bundle()
                    bundle.putString("RECOGNIZED_TEXT",bundle.getString(R.string.identified_content_is_empty))
                    startActivityAgency(IndustryTextDiscernActivity::class.java, bundle)
                }

            }
        }
    }

    //请求相机权限
    private fun requestPermission(action: Int) {
        // Tags the request with this class's name and the caller's action code, so the grant is
        // routed back to the matching subscription in liveEventBusAccept.
        PermissionRequestEntity(
            this@IndustryMenuFragment.javaClass.name,
            getString(R.string.camera),
            action,
            arrayOf(Manifest.permission.CAMERA)
        ).let {
            postObject("PERMISSION_REQUEST_KEY", it)
        }
    }
    private fun requestRecordAudioPermission(action: Int) {
        // Same routing as requestPermission, but asks for RECORD_AUDIO with the recording label.
        PermissionRequestEntity(
            this@IndustryMenuFragment.javaClass.name,
            getString(R.string.recording),
            action,
            arrayOf(Manifest.permission.RECORD_AUDIO)
        ).let {
            postObject("PERMISSION_REQUEST_KEY", it)
        }
    }
}
