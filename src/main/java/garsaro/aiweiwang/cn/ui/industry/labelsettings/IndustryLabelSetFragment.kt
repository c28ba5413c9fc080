/*
 * Lets the user edit a label's width, height, gap, angle, mirror flag, paper type and name for the
 * machine held in the activity-shared IndustryMainViewModel. On start it either resets the
 * machine's user fields to defaults (NAVIGATION_NEXT) or keeps the existing ones, and copies them
 * into the mPreview fields. Widget listeners and popups change only those preview fields, while an
 * observer on mMachine repaints the widgets from the saved values. actionRight copies the preview
 * fields back onto the shared machine, republishes it so observers refresh, then moves forward or
 * back according to the bundle's jump type.
 */
package garsaro.aiweiwang.cn.ui.industry.labelsettings

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.fragment.app.activityViewModels
import com.lxj.xpopup.core.BasePopupView
import garsaro.aiweiwang.cn.R
import garsaro.aiweiwang.cn.app.App
import garsaro.aiweiwang.cn.base.fragment.BaseVMFragment
import garsaro.aiweiwang.cn.data.entities.Angle
import garsaro.aiweiwang.cn.data.entities.BundleEntitySealed
import garsaro.aiweiwang.cn.data.entities.MachineEntity
import garsaro.aiweiwang.cn.data.entities.PaperType
import garsaro.aiweiwang.cn.data.entities.PrintSettingJumpAction
import garsaro.aiweiwang.cn.databinding.IndustryActivityLabelSetBinding
import garsaro.aiweiwang.cn.extension.initImmersion
import garsaro.aiweiwang.cn.extension.navigateNavHostAgency
import garsaro.aiweiwang.cn.fix.NavHostFragment
import garsaro.aiweiwang.cn.helper.CreateXPopupHelper
import garsaro.aiweiwang.cn.helper.PopupViewEntity
import garsaro.aiweiwang.cn.helper.loading.TitleBarUniversalAdapter
import garsaro.aiweiwang.cn.ui.industry.IndustryMainViewModel
import garsaro.aiweiwang.cn.ui.view.CustomRadioGroup
import garsaro.aiweiwang.cn.util.KeyboardUtils

class IndustryLabelSetFragment : BaseVMFragment<IndustryActivityLabelSetBinding, Nothing>() , View.OnClickListener{

    override fun getTitleBarUniversalAdapter(): TitleBarUniversalAdapter = TitleBarUniversalAdapter(getString(R.string.label_settings), resIdRight = R.drawable.blue_ok, isShowRightImage = true, leftActionIsFinish = true ,action = ::titleAction)
    /**
     * Scoped to the activity, so the machine entity edited here is the same instance that other
     * fragments sharing this view model read.
     */
    private val mIndustryMainViewModel: IndustryMainViewModel by activityViewModels()
    private lateinit var mPidArray :MachineEntity.PidArray
    /**
     * Staged edits: these change as the user works but reach mPidArray only in actionRight.
     */
    private var mPreviewWidth : Int = 0
    private var mPreviewHeight : Int = 0
    private var mPreviewAngle : Float = 0F
    private var mPreviewInterval : Int = 0
    private var mPreviewMirror : Boolean = false
    private var mPreviewPaperType : Int = 0
    /**
     * Set from the application context when the fragment is built, so it holds the default name
     * before any view exists. In the edit branch it is not copied from the machine directly; it
     * arrives through the text watcher when the observer fills etLabelName.
     */
    private var mPreviewLabelName : String = App.CONTEXT.getString(R.string.new_template1)
    private lateinit var mBundleData : BundleEntitySealed.LabelSetFragmentEntitySealed

    override fun getLayoutId(): Int = R.layout.industry_activity_label_set

    override fun lazyInitView() {
        dataBinding.setListener(this)
        // Throws if the argument is missing, since its jump type decides both the starting values
        // and where actionRight navigates.
        mBundleData = requireArguments().getParcelable<BundleEntitySealed.LabelSetFragmentEntitySealed>("BUNDLE_PRINT_SETTING_ENTITY")!!
        // Also throws when no machine has been published yet. mPidArray keeps this object for the
        // fragment's whole life.
        mPidArray = mIndustryMainViewModel.mMachine.value!!
        if (mBundleData.type == PrintSettingJumpAction.NAVIGATION_NEXT){
            // A new label starts from the machine's default sizes
            mIndustryMainViewModel.mMachine.also {
                // pidArray is the very object the LiveData holds, so these writes change the
                // shared machine at once. Reassigning it below only notifies observers.
                val pidArray = mPidArray
                pidArray.user_width_size = pidArray.print_width_default
                pidArray.user_height_size = pidArray.print_height_default
                pidArray.user_interval = pidArray.interval_default
                pidArray.user_angle = Angle.ANGLE_0.angle
                pidArray.user_paper_type = PaperType.GAP_PAPER.remoteTypeInt
                pidArray.user_mirror = false
                pidArray.user_label_name = getString(R.string.new_template1)
                mPreviewWidth = pidArray.user_width_size
                mPreviewHeight = pidArray.user_height_size
                mPreviewAngle = pidArray.user_angle
                mPreviewInterval = pidArray.user_interval
                mPreviewMirror = pidArray.user_mirror
                mPreviewPaperType = pidArray.user_paper_type
                mPreviewLabelName = pidArray.user_label_name!!

                it.value = pidArray
                mIndustryMainViewModel.mIsEdit.value = false
            }
        }else{
            mPreviewWidth = mPidArray.user_width_size
            mPreviewHeight = mPidArray.user_height_size
            mPreviewAngle = mPidArray.user_angle
            mPreviewInterval = mPidArray.user_interval
            mPreviewMirror = mPidArray.user_mirror
            mPreviewPaperType = mPidArray.user_paper_type
        }

        dataBinding.etLabelName.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            // Every text change goes through labelNameChange, including the setText done by the
            // mMachine observer.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = labelNameChange(s,start,before,count)
            override fun afterTextChanged(s: Editable?) {}
        })
        initRadioGroup()

        dataBinding.switchMirror.setOnCheckedChangeListener { _, isChecked ->
            if (mPreviewMirror == isChecked) return@setOnCheckedChangeListener
            mPreviewMirror = isChecked
        }

        // LiveData delivers the current value once the fragment is started and again after every
        // reassignment, such as the one in actionRight, so the widgets show the saved values.
        // Setting etLabelName here runs labelNameChange, which copies the saved name into
        // mPreviewLabelName.
        mIndustryMainViewModel.mMachine.observe(this){
            dataBinding.let { binding->
                binding.etLabelName.setText(it.user_label_name)
                binding.tvLabelWidth.text = "${it.user_width_size}mm"
                binding.tvLabelHeight.text = "${it.user_height_size}mm"
                binding.tvPaperGap.text = "${it.user_interval}mm"
                binding.switchMirror.isChecked = it.user_mirror
                binding.angleRadioGroup.setSwitch(Angle.parseEnum(it.user_angle).index,true)
                binding.tvPageType.text   = PaperType.parseString(it.user_paper_type)
                binding.groupPaperGap.visibility = if (it.user_paper_type == PaperType.GAP_PAPER.remoteTypeInt) View.VISIBLE else View.GONE
            }
        }
    }

    // A blank name falls back to the default template name
    private fun labelNameChange(s: CharSequence?, start: Int, before: Int, count: Int){
        // Returns early when the trimmed text already matches, for example when the observer
        // writes back the same name.
        if (mPreviewLabelName == dataBinding.etLabelName.text.trim().toString()) return
        // For example, "  Box A " is staged as "Box A", while text of only spaces stages the
        // default template name and the field itself keeps what was typed.
        mPreviewLabelName = if (dataBinding.etLabelName.text.trim().toString().isBlank()) getString(R.string.new_template1) else dataBinding.etLabelName.text.trim().toString()
    }

    override fun actionRight() {
        KeyboardUtils.hideSoftInput(requireView())
        mIndustryMainViewModel.mMachine.also { livedata ->
            val pidArray = livedata.value
            // Writes go to the instance captured in lazyInitView. mPreviewLabelName is never blank
            // here because labelNameChange substitutes the default.
            mPidArray.user_width_size = mPreviewWidth
            mPidArray.user_height_size = mPreviewHeight
            mPidArray.user_angle = mPreviewAngle
            mPidArray.user_interval = mPreviewInterval
            mPidArray.user_mirror = mPreviewMirror
            mPidArray.user_paper_type = mPreviewPaperType
            mPidArray.user_label_name = mPreviewLabelName
            // Reassigning the value, even with the same instance, notifies every observer,
            // including this fragment's own, which repaints from the saved values.
            livedata.value = pidArray
        }
        // NAVIGATION_NEXT continues to the edit body screen and NAVIGATION_POP returns to the
        // previous destination. Any other jump type only saves.
        when(mBundleData.type){
            PrintSettingJumpAction.NAVIGATION_NEXT -> navigateNavHostAgency(R.id.industryFragmentEditBody)
            PrintSettingJumpAction.NAVIGATION_POP -> NavHostFragment.findNavController(this).navigateUp()
            else -> {}
        }
    }

    private fun initRadioGroup(){
        dataBinding.angleRadioGroup.setStringResource(R.array.angles)
        dataBinding.angleRadioGroup.setOnClickProxyListener(object : CustomRadioGroup.OnClickProxyListener{
            override fun onClick(position: Int, isSelect: Boolean) {
                // Maps the radio position to an angle with Angle.parseFloat. The observer maps
                // back with Angle.parseEnum(...).index, so both directions use the same position
                // order.
                mPreviewAngle = Angle.parseFloat(position)
            }
        })
    }

    override fun onClick(v: View){
        when(v.id){
            // Bounds come from the machine's limits. The width and height popups open without a
            // preset, while the gap popup is preset to the staged interval.
            R.id.tvLabelWidth -> showInputSizePopupView(getString(R.string.width_setting),mPidArray.print_width_max,mPidArray.print_width_min,::onSizeWidth )
            R.id.tvLabelHeight -> showInputSizePopupView(getString(R.string.height_setting),mPidArray.print_height_max,mPidArray.print_height_min,::onSizeHeight)
            R.id.tvPaperGap -> showInputSizePopupView(getString(R.string.gap_setting),mPidArray.interval_max,mPidArray.interval_min,::onSizeInterval,setDefaultValue = true,defaultValue = mPreviewInterval)
            R.id.tvPageType -> CreateXPopupHelper.createBottomPaperTypePopupView(PopupViewEntity().apply {
                this.isShow = true
                this.context = requireActivity()
                this.mSelectedPaperType = PaperType.parseRemoteInt(mPreviewPaperType)
                // The popup is dismissed before the choice is staged. The saved paper type changes
                // only in actionRight.
                this.resultCallBack = { _: View, paperType: PaperType, basePopupView: BasePopupView ->
                    basePopupView.dismiss()
                    mPreviewPaperType = paperType.remoteTypeInt
                    dataBinding.tvPageType.text = paperType.paperName
                    // The gap setting only applies to gap paper
                    dataBinding.groupPaperGap.visibility = if (paperType == PaperType.GAP_PAPER) View.VISIBLE else View.GONE
                }
            })
        }

    }

    /**
     * Passes the title, limits and callback to the popup through a PopupViewEntity. The chosen
     * number comes back through onSizeSelected, which is one of the onSize functions below.
     */
    private fun showInputSizePopupView(title: String,maxSize: Int, minSize: Int,onSizeSelected: (Int) -> Unit,setDefaultValue: Boolean = false,defaultValue: Int = 0) {
        CreateXPopupHelper.createInputSizePopupView(PopupViewEntity().apply {
            this.isShow = true
            this.context = requireContext()
            this.sizeTitle = title
            this.maxSize = maxSize
            this.minSize = minSize
            this.onSizeCallBackFunction = onSizeSelected
            this.isSetDefaultValue = setDefaultValue
            this.defaultValue = defaultValue
        })
    }

    /**
     * Each onSize callback stages its value and shows it with an mm suffix, for example 40 becomes
     * "40mm", the same format the observer uses.
     */
    private fun onSizeHeight(height: Int){
        mPreviewHeight= height
        dataBinding.tvLabelHeight.text = "${mPreviewHeight}mm"
    }

    private fun onSizeWidth(width: Int){
        mPreviewWidth = width
        dataBinding.tvLabelWidth.text = "${mPreviewWidth}mm"
    }

    private fun onSizeInterval(interval: Int){
        mPreviewInterval = interval
        dataBinding.tvPaperGap.text = "${mPreviewInterval}mm"
    }

    override fun isNeedInjection(isNeedInjection: Boolean): Boolean = false

    override fun onSupportVisible() {
        // Runs on every visibility change rather than once in lazyInitView.
        initImmersion(true, android.R.color.white)
    }

    /**
     * Void with a null view model: all state lives in the activity-scoped IndustryMainViewModel.
     */
    override fun viewModel(): Nothing? = null
    override fun isEnableLoadingHelper(): Boolean = true
}
