/*
 * Holds the options, texts and callbacks for one popup in a single mutable object. Callers set
 * only the fields their popup kind needs. Fields sharing a prefix, such as alert, affirm or
 * bottomTakePhotoOption, belong together. Unset callbacks and texts stay null. Two string defaults
 * are read from resources when an instance is built.
 */
package garsaro.aiweiwang.cn.helper

import android.content.Context
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.google.zxing.BarcodeFormat
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.OnCancelListener
import com.lxj.xpopup.interfaces.OnConfirmListener

import garsaro.aiweiwang.cn.R
import garsaro.aiweiwang.cn.app.App
import garsaro.aiweiwang.cn.data.entities.DateFormat
import garsaro.aiweiwang.cn.data.entities.IndustryFontEntity
import garsaro.aiweiwang.cn.data.entities.MachineEntity
import garsaro.aiweiwang.cn.data.entities.PaperType
import garsaro.aiweiwang.cn.data.entities.ProviderMultiMachineEntity
import garsaro.aiweiwang.cn.extension.getString
import garsaro.aiweiwang.cn.ui.view.popuview.ScanResultPopupView

/**
 * No field depends on another here, so fields may be assigned in any order after construction.
 */
class PopupViewEntity {
    var mOptionsItems: List<String>? = null

    var shareText: String? = null
    var scanResult: String? = null
    var standardAlertPopupViewContent: String? = null
    var dateFormat: DateFormat? = null
    var alertConfirmListener: OnConfirmListener? = null
    var machineOnSeriesFunction: ((MachineEntity.PidArray) -> Unit)? = null
    var alertCancelListener: OnCancelListener? = null
    var alertConfirmText: CharSequence? = null
    var alertCancelText: CharSequence? = null
    var alertContent: CharSequence? = null
    var affirmConfirmListener: OnConfirmListener? = null
    var affirmCancelListener: OnCancelListener? = null
    var affirmConfirmText: CharSequence? = null
    var affirmCancelText: CharSequence? = null
    var affirmContent: CharSequence? = null
    /**
     * This is read through App.CONTEXT on every construction, so App.CONTEXT must already be
     * assigned before any instance is created.
     */
    var condition: String = App.CONTEXT.resources.getString(R.string.limit)
    var is2Dcode: Boolean = true
    var finishAfterEnter: Boolean = true
    var finishOnCancel: Boolean = true
    /**
     * This is resolved once at construction, so a later change of locale does not update an
     * existing instance.
     */
    var enterText: String = getString(R.string.confirm)
    var context: Context? = null
    /**
     * Both bounds start at 0, giving an empty range until a caller assigns them.
     */
    var maxSize: Int = 0
    var minSize: Int = 0
    var sizeTitle: CharSequence? = null
    var time: Long? = null
    var call: ScanResultPopupView.CallBackResult? = null
    var type: Int? = null
    var key: Long? = null
    var key1: Long? = null
    var key2: Long? = null
    var key3: Long? = null
    var machineEntities: List<ProviderMultiMachineEntity>? = null
    var machineEntityList: List<MachineEntity>? = null
    /**
     * -1 lies outside any valid list index, so it stays distinct from a real start position until
     * one is set.
     */
    var machineStartIndex: Int = -1
    /**
     * These lambdas receive the popup view itself, so the callback can act on the popup that fired
     * it.
     */
    var confirmFunction: ((BasePopupView) -> Unit)? = null
    var cancelFunction: ((BasePopupView) -> Unit)? = null
    var shareConfirmListener: ((BasePopupView) -> Unit)? = null
    var printCountCallBack: ((View, Int, BasePopupView) -> Unit)? = null
    var resultCallBack: ((View, PaperType, BasePopupView) -> Unit)? = null
    var agreementResultUiCallBack: ((View, String, BasePopupView) -> Unit)? = null
    var isShow: Boolean = false
    var mSelectedPaperType: PaperType? = null
    var itemClickListener: OnItemClickListenerAgency? = null
    var fontEntity: IndustryFontEntity? = null
    var startPosition: Int = 0
    var barcodeFormat: BarcodeFormat? = null
    var agreementContent: String? = null
    var isRadio: Boolean = false
    var defaultValue: Int = 0
    /**
     * A default of 0 cannot be told apart from an unset defaultValue, so this flag records whether
     * a default was actually given.
     */
    var isSetDefaultValue: Boolean = false
    var onSizeCallBackFunction: ((Int) -> Unit)? = null
    var bottomTakePhotoOptionPopupViewContent: CharSequence? = null
    var bottomTakePhotoOptionPopupViewFunction: ((Int) -> Unit)? = null
    var bottomTakePhotoOptionPopupViewCancelFunction: ((BasePopupView) -> Unit)? = null
    var colunm: Int? = null
    /**
     * Declared as a fun interface, so a Kotlin lambda can be assigned to itemClickListener
     * directly.
     */
    fun interface OnItemClickListenerAgency {
        fun onItemClickCallBack(view: View, holder: RecyclerView.ViewHolder, position: Int)
    }
}
