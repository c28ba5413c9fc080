/*
 * Builds the app's XPopup dialogs from one PopupViewEntity parameter bag, one factory per dialog
 * kind, and shows each only when entity.isShow is true. Each factory reads just the fields its
 * view needs and force-unwraps the required ones, so a missing field throws NullPointerException
 * before anything appears on screen. There are two construction styles. One chains XPopup.Builder
 * into asCustom with a freshly built view and casts the BasePopupView result back to the concrete
 * type. The other builds the view first, hands it to asCustom and ignores the return value.
 * Callers that pass isShow false get a configured popup and must call show() themselves.
 */
package garsaro.aiweiwang.cn.helper

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.lxj.easyadapter.MultiItemTypeAdapter
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView

import garsaro.aiweiwang.cn.ui.home.MachineAdapter
import garsaro.aiweiwang.cn.ui.view.popuview.AffirmPopupView
import garsaro.aiweiwang.cn.ui.view.popuview.AgreementPopupView
import garsaro.aiweiwang.cn.ui.view.popuview.AlertPopupView
import garsaro.aiweiwang.cn.ui.view.popuview.BottomCodeTypePopupView
import garsaro.aiweiwang.cn.ui.view.popuview.BottomColumnNoPopupView
import garsaro.aiweiwang.cn.ui.view.popuview.BottomDateSelectPopupView
import garsaro.aiweiwang.cn.ui.view.popuview.BottomDateTypePopupView
import garsaro.aiweiwang.cn.ui.view.popuview.BottomFontDownLoadPopupView
import garsaro.aiweiwang.cn.ui.view.popuview.BottomImportFilePopupView
import garsaro.aiweiwang.cn.ui.view.popuview.BottomMachineListPopupView
import garsaro.aiweiwang.cn.ui.view.popuview.BottomPaperTypePopupView
import garsaro.aiweiwang.cn.ui.view.popuview.BottomPersonalSharePopupView
import garsaro.aiweiwang.cn.ui.view.popuview.BottomPrintPopupView
import garsaro.aiweiwang.cn.ui.view.popuview.BottomSelectPageTypePopupView
import garsaro.aiweiwang.cn.ui.view.popuview.BottomSharePopupView
import garsaro.aiweiwang.cn.ui.view.popuview.BottomTakePhotoOptionPopupView
import garsaro.aiweiwang.cn.ui.view.popuview.CenterInputCountPopupView
import garsaro.aiweiwang.cn.ui.view.popuview.CenterInputSizePopupView
import garsaro.aiweiwang.cn.ui.view.popuview.ScanResultPopupView
import garsaro.aiweiwang.cn.ui.view.popuview.MachineListPopup
import garsaro.aiweiwang.cn.ui.view.popuview.StandardAlertPopupView

/**
 * Stateless singleton: every factory works only on the entity it is given, so calls are
 * independent and can be made in any order.
 */
object CreateXPopupHelper {
    /**
     * Shows a list of printers; a row click closes the popup first and then reports the click
     * through entity.itemClickListener.
     */
    fun createMachineListPopupView(entity: PopupViewEntity): BasePopupView {
        val machineEntityList = entity.machineEntityList!!//是打印机列表
        val startPosition = entity.startPosition
        // startPosition is handed to the adapter unchanged and is not range-checked here, so any
        // bounds rule for it belongs to MachineAdapter.
        val adapter = MachineAdapter(machineEntityList.toMutableList(), startPosition)
        // The popup is built before the click listener is set, because the listener's closure must
        // capture this exact popup instance in order to dismiss it.
        val popup = MachineListPopup(entity.context!!, adapter)
        adapter.setOnItemClickListener(object : MultiItemTypeAdapter.SimpleOnItemClickListener(){
            override fun onItemClick(
                view: View,
                holder: RecyclerView.ViewHolder,
                position: Int
            ) {
                // The click is forwarded only after the popup has finished dismissing
                popup.dismissWith {
                    // itemClickListener is unwrapped only when a row is clicked, so a null
                    // listener fails at click time, after the popup has already closed, not at
                    // creation.
                    entity.itemClickListener!!.onItemClickCallBack(view,holder,position)
                }
            }
        })
        // The builder's result is discarded; this call is still needed, and must come before
        // show(), because it is what applies the shadow background setting to popup.
        XPopup.Builder(entity.context).hasShadowBg(true).asCustom(popup)

        if (entity.isShow) {
            popup.show()
        }
        // The popup is returned even when it was not shown, so the caller can show it later.
        return popup
    }

    /**
     * Centre dialog for entering a size, bounded by entity.minSize and entity.maxSize; the soft
     * keyboard opens automatically, and the popup is destroyed on dismiss, so the returned
     * instance is single-use.
     */
    fun createInputSizePopupView(entity: PopupViewEntity):CenterInputSizePopupView {
        val inputSizePopupView =
            XPopup.Builder(entity.context).hasShadowBg(true).isDestroyOnDismiss(true)
                .autoOpenSoftInput(true).asCustom(
                    CenterInputSizePopupView(
                        entity.context!!, entity.sizeTitle!!, entity.maxSize, entity.minSize,
                        entity.onSizeCallBackFunction, finishAfterEnter = entity.finishAfterEnter, condition = entity.condition ,isSetDefaultValue = entity.isSetDefaultValue,defaultValue = entity.defaultValue
                    )
                )
        if (entity.isShow) {
            inputSizePopupView.show()
        }
        // The cast holds because asCustom was given a CenterInputSizePopupView, and that is the
        // view it returns.
        return inputSizePopupView as CenterInputSizePopupView
    }

    /**
     * Same setup as the size input, including the shared sizeTitle, min/max bounds and
     * onSizeCallBackFunction, but it builds the count-input view instead.
     */
    fun createCenterInputCountPopupView(entity: PopupViewEntity):CenterInputCountPopupView {
        val inputCountPopupView =
            XPopup.Builder(entity.context).hasShadowBg(true).isDestroyOnDismiss(true)
                .autoOpenSoftInput(true).asCustom(
                    CenterInputCountPopupView(
                        entity.context!!, entity.sizeTitle!!, entity.maxSize, entity.minSize,
                        entity.onSizeCallBackFunction, finishAfterEnter = entity.finishAfterEnter, condition = entity.condition,isSetDefaultValue = entity.isSetDefaultValue,defaultValue = entity.defaultValue
                    )
                )
        if (entity.isShow) {
            inputCountPopupView.show()
        }
        return inputCountPopupView as CenterInputCountPopupView
    }

    /**
     * Shows a scan result; both scanResult and call are required, and the popup is not destroyed
     * on dismiss, so the returned instance can be reused.
     */
    fun createShowScanResultPopupView(entity: PopupViewEntity): ScanResultPopupView {
        val scanResultPopupView =
            XPopup.Builder(entity.context).hasShadowBg(true)
                .asCustom(
                    ScanResultPopupView(
                        entity.context!!,
                        entity.scanResult!!,
                        entity.call!!
                    )
                )
        if (entity.isShow) {
            scanResultPopupView.show()
        }
        return scanResultPopupView as ScanResultPopupView
    }

    /**
     * Bottom picker with no shadow; time, key and dateFormat are all required, so the caller must
     * fill in every one of them first.
     */
    fun createShowBottomDateTypePopupView(entity: PopupViewEntity): BottomDateTypePopupView {
        val bottomDateTypePopupView =
            XPopup.Builder(entity.context).hasShadowBg(false)
                .asCustom(
                    BottomDateTypePopupView(
                        entity.context!!,
                        entity.time!!,
                        entity.key!!,
                        entity.dateFormat!!
                    )
                )
        if (entity.isShow) {
            bottomDateTypePopupView.show()
        }
        return bottomDateTypePopupView as BottomDateTypePopupView
    }

    /**
     * paget_type is passed through as given; isNew is nullable but defaults to false, so only an
     * explicit null argument makes the !! throw.
     */
    fun createShowSelectPageTypePopupView(entity: PopupViewEntity,paget_type : Int,isNew: Boolean? = false): BottomSelectPageTypePopupView {
        val bottomDateTypePopupView =
            XPopup.Builder(entity.context).hasShadowBg(true)
                .asCustom(
                    BottomSelectPageTypePopupView(
                        entity.context!!,paget_type,isNew!!)
                )
        if (entity.isShow) {
            bottomDateTypePopupView.show()
        }
        return bottomDateTypePopupView as BottomSelectPageTypePopupView
    }

    /**
     * Takes the same inputs as the date-type picker (time, key, dateFormat) but builds the
     * date-select view.
     */
    fun createShowBottomDateSelectPopupView(entity: PopupViewEntity): BottomDateSelectPopupView {
        val bottomDateSelectPopupView =
            XPopup.Builder(entity.context).hasShadowBg(false)
                .asCustom(
                    BottomDateSelectPopupView(
                        entity.context!!,
                        entity.time!!,
                        entity.key!!,
                        entity.dateFormat!!
                    )
                )
        if (entity.isShow) {
            bottomDateSelectPopupView.show()
        }
        return bottomDateSelectPopupView as BottomDateSelectPopupView
    }

    /**
     * Column-number picker fed by key2, colunm and mOptionsItems; all three are required and are
     * passed in that order.
     */
    fun createShowBottomColumnNoPopupView(entity: PopupViewEntity): BottomColumnNoPopupView {
        val columnNoPopupView =
            XPopup.Builder(entity.context).hasShadowBg(false)
                .asCustom(
                    BottomColumnNoPopupView(
                        entity.context!!,
                        entity.key2!!,
                        entity.colunm!!,
                        entity.mOptionsItems!!.toMutableList()
                    )
                )
        if (entity.isShow) {
            columnNoPopupView.show()
        }
        return columnNoPopupView as BottomColumnNoPopupView
    }

    /**
     * Barcode-format picker; key3 and barcodeFormat are required, while is2Dcode is passed through
     * without a null check.
     */
    fun createShowBottomQrCodePopupView(entity: PopupViewEntity): BottomCodeTypePopupView {
        val bottomCodeTypePopupView =
            XPopup.Builder(entity.context).hasShadowBg(false)
                .asCustom(
                    BottomCodeTypePopupView(
                        entity.context!!,
                        entity.key3!!,
                        entity.barcodeFormat!!,
                        entity.is2Dcode
                    )
                )
        if (entity.isShow) {
            bottomCodeTypePopupView.show()
        }
        return bottomCodeTypePopupView as BottomCodeTypePopupView
    }

    /**
     * Drag is disabled, so this bottom popup cannot be swiped closed and must be closed by the
     * view itself; key1, type and fontEntity are all required.
     */
    fun createShowBottomFontDownLoadPopupView(entity: PopupViewEntity): BottomFontDownLoadPopupView {
        val bottomFontDownLoadPopupView =
            XPopup.Builder(entity.context).hasShadowBg(false).enableDrag(false).isDestroyOnDismiss(true)
                .asCustom(
                    BottomFontDownLoadPopupView(
                        entity.context!!,
                        entity.key1!!, entity.type!!
                        , entity.fontEntity!!
                    )
                )
        if (entity.isShow) {
            bottomFontDownLoadPopupView.show()
        }
        return bottomFontDownLoadPopupView as BottomFontDownLoadPopupView
    }

    /**
     * Needs only the context; like the font popup, it disables drag and is destroyed on dismiss.
     */
    fun createShowBottomImportFilePopupView(entity: PopupViewEntity): BottomImportFilePopupView {
        val bottomImportFilePopupView =
            XPopup.Builder(entity.context).hasShadowBg(false).enableDrag(false).isDestroyOnDismiss(true)
                .asCustom(
                    BottomImportFilePopupView(
                        entity.context!!
                    )
                )
        if (entity.isShow) {
            bottomImportFilePopupView.show()
        }
        return bottomImportFilePopupView as BottomImportFilePopupView
    }

    /**
     * Alert with a blurred background; only the content field is required, while the cancel and
     * confirm functions, isRadio and enterText are passed through unchecked.
     */
    fun createShowStandardAlertPopupView(entity: PopupViewEntity): StandardAlertPopupView {
        val alertPopupView =
            XPopup.Builder(entity.context).hasBlurBg(true).isDestroyOnDismiss(true).asCustom(
                StandardAlertPopupView(
                    entity.context!!,
                    entity.standardAlertPopupViewContent!!,
                    finishOnCancel = entity.finishOnCancel,
                    cancelFunction = entity.cancelFunction, confirmFunction = entity.confirmFunction,isRadio = entity.isRadio,enterText = entity.enterText
                )
            )
        if (entity.isShow) {
            alertPopupView.show()
        }
        return alertPopupView as StandardAlertPopupView
    }

    /**
     * The view is built from the alertContent, alertCancelText and alertConfirmText fields, and
     * all three are required.
     */
    fun createAlertPopupView(entity: PopupViewEntity): AlertPopupView {
        val alertPopupView =
            XPopup.Builder(entity.context).hasBlurBg(true).isDestroyOnDismiss(true)
                .asCustom(
                    AlertPopupView(
                        entity.context!!, entity.alertContent!!, cancelText = entity.alertCancelText!!,
                        confirmText = entity.alertConfirmText!!
                    )
                )
        // When isShow is true, show() runs before the confirm and cancel listeners are attached;
        // both listeners are passed without null checks.
        if (entity.isShow) {
            alertPopupView.show()
        }
        (alertPopupView as AlertPopupView).setListener(entity.alertConfirmListener, entity.alertCancelListener)
        // Returns the same instance that had its listeners set, whether or not it was shown.
        return alertPopupView
    }

    /**
     * Back presses and outside touches are both disabled, so the user can close this dialog only
     * through its own buttons; the text comes from the affirm* fields.
     */
    fun createAffirmPopupView(entity: PopupViewEntity): AffirmPopupView {
        val affirmPopupView =
            XPopup.Builder(entity.context).hasBlurBg(true).dismissOnBackPressed(false).dismissOnTouchOutside(false).isDestroyOnDismiss(true)
                .asCustom(
                    AffirmPopupView(
                        entity.context!!, entity.affirmContent!!,
                        confirmText = entity.affirmConfirmText!!
                    )
                )
        if (entity.isShow) {
            affirmPopupView.show()
        }
        (affirmPopupView as AffirmPopupView).setListener(entity.affirmConfirmListener, entity.affirmCancelListener)
        return affirmPopupView
    }

    /**
     * Photo-option sheet; only the content field is required, and the cancel and option functions
     * are passed through unchecked.
     */
    fun createShowBottomTakePhotoOptionPopupView(entity: PopupViewEntity): BottomTakePhotoOptionPopupView {
        val bottomTakePhotoOptionPopupView =
            XPopup.Builder(entity.context).hasShadowBg(true).isDestroyOnDismiss(true).asCustom(
                BottomTakePhotoOptionPopupView(
                    entity.context!!,
                    entity.bottomTakePhotoOptionPopupViewContent!!,
                    cancelFunction = entity.bottomTakePhotoOptionPopupViewCancelFunction,
                    bottomOptionFunction = entity.bottomTakePhotoOptionPopupViewFunction
                )
            )
        if (entity.isShow) {
            bottomTakePhotoOptionPopupView.show()
        }
        return bottomTakePhotoOptionPopupView as BottomTakePhotoOptionPopupView
    }

    /**
     * Builds the view first and then applies the shadow option; machineEntities and
     * machineOnSeriesFunction are required, and machineStartIndex is passed through unchecked.
     */
    fun createBottomMachineListPopupView(entity: PopupViewEntity): BottomMachineListPopupView {
        val bottomMachineListPopupView = BottomMachineListPopupView(entity.context!!, entity.machineEntities!!.toMutableList(),
            entity.machineOnSeriesFunction!!, entity.machineStartIndex)
        // The return value is ignored; the call only applies the builder options to the existing
        // view, so it has to come before show().
        XPopup.Builder(entity.context).hasShadowBg(true).asCustom(bottomMachineListPopupView)
        if (entity.isShow) {
            bottomMachineListPopupView.show()
        }
        return bottomMachineListPopupView
    }

    /**
     * mSelectedPaperType sets the starting selection and is required, while resultCallBack is
     * optional and passed by name.
     */
    fun createBottomPaperTypePopupView(entity: PopupViewEntity): BottomPaperTypePopupView {
        val bottomPaperTypePopupView = BottomPaperTypePopupView(entity.context!!, entity.mSelectedPaperType!!,resultCallBack = entity.resultCallBack)
        XPopup.Builder(entity.context).hasShadowBg(true).asCustom(bottomPaperTypePopupView)
        if (entity.isShow) {
            bottomPaperTypePopupView.show()
        }
        return bottomPaperTypePopupView
    }

    /**
     * printCountCallBack is passed through without a null check, and the popup is not destroyed on
     * dismiss, so the returned instance can be shown again.
     */
    fun createBottomPrintPopupView(entity: PopupViewEntity):BottomPrintPopupView {
        val bottomPrintPopupView =
            BottomPrintPopupView(entity.context!!, entity.printCountCallBack)
        XPopup.Builder(entity.context).hasShadowBg(true).asCustom(bottomPrintPopupView)
        if (entity.isShow) {
            bottomPrintPopupView.show()
        }
        return bottomPrintPopupView
    }

    /**
     * Share sheet that needs shareText; it is destroyed on dismiss, so a fresh one is built on
     * each call.
     */
    fun createBottomSharePopupView(entity: PopupViewEntity): BottomSharePopupView {
        val bottomSharePopupView =
            XPopup.Builder(entity.context).hasShadowBg(true).isDestroyOnDismiss(true).asCustom(
                BottomSharePopupView(entity.context!!,entity.shareText!!)
            )
        if (entity.isShow) {
            bottomSharePopupView.show()
        }
        return bottomSharePopupView as BottomSharePopupView
    }


    /**
     * Differs from the plain share sheet by taking a required shareConfirmListener instead of
     * text.
     */
    fun createBottomPersonalSharePopupView(entity: PopupViewEntity): BottomPersonalSharePopupView {
        val bottomSharePopupView =
            XPopup.Builder(entity.context).hasShadowBg(true).isDestroyOnDismiss(true).asCustom(
                BottomPersonalSharePopupView(entity.context!!,entity.shareConfirmListener!!)
            )
        if (entity.isShow) {
            bottomSharePopupView.show()
        }
        return bottomSharePopupView as BottomPersonalSharePopupView
    }

    /**
     * agreementContent and agreementResultUiCallBack are both required, and the result is reported
     * through that callback.
     */
    fun createAgreementPopupView(entity: PopupViewEntity):AgreementPopupView{
        val agreementPopupView =
            XPopup.Builder(entity.context).hasShadowBg(true).isDestroyOnDismiss(true).asCustom(
                AgreementPopupView(entity.context!!,entity.agreementContent!!,entity.agreementResultUiCallBack!!)
            )
        if (entity.isShow) {
            agreementPopupView.show()
        }
        return agreementPopupView as AgreementPopupView
    }
}
