/*
 * Implements an editing canvas that holds component layouts as children, each found by a Long tag,
 * and keeps undo and redo stacks of snapshot lists. The copy flow is event driven: copyComponent
 * registers an observer, and each COPY_SELECTED event runs the whole copy. That run saves the
 * current state to the undo stack and clears the redo stack. It then rebuilds every selected
 * component as a new layout of the same kind, shifted 3 mm right and down. Finally it swaps each
 * selected key for the copy's key, so the selection lists point at the new components rather than
 * the originals.
 */
package garsaro.aiweiwang.cn.ui.view

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import com.orhanobut.logger.Logger
import garsaro.aiweiwang.cn.R
import garsaro.aiweiwang.cn.data.entities.AlignmentType
import garsaro.aiweiwang.cn.data.entities.DataOrigin
import garsaro.aiweiwang.cn.data.entities.DateFormat
import garsaro.aiweiwang.cn.data.entities.EncodingFormatType
import garsaro.aiweiwang.cn.data.entities.ImportMode
import garsaro.aiweiwang.cn.data.entities.IndustryUndoOrRedoEntity
import garsaro.aiweiwang.cn.data.entities.SelectMode
import garsaro.aiweiwang.cn.data.entities.Shape
import garsaro.aiweiwang.cn.extension.getString
import garsaro.aiweiwang.cn.extension.toBoolean
import garsaro.aiweiwang.cn.extension.observeObject
import garsaro.aiweiwang.cn.extension.postObject
import garsaro.aiweiwang.cn.extension.toast
import garsaro.aiweiwang.cn.ui.view.event.MultiEventBarCodeLayout
import garsaro.aiweiwang.cn.ui.view.event.MultiEventDateLayout
import garsaro.aiweiwang.cn.ui.view.event.MultiEventFormLayout
import garsaro.aiweiwang.cn.ui.view.event.MultiEventIconLayout
import garsaro.aiweiwang.cn.ui.view.event.MultiEventImageLayout
import garsaro.aiweiwang.cn.ui.view.event.MultiEventLayout
import garsaro.aiweiwang.cn.ui.view.event.MultiEventLineLayout
import garsaro.aiweiwang.cn.ui.view.event.MultiEventQrCodeLayout
import garsaro.aiweiwang.cn.ui.view.event.MultiEventShapeLayout
import garsaro.aiweiwang.cn.ui.view.event.MultiEventTextLayout
import garsaro.aiweiwang.cn.util.DisplayUtil

/**
 * Children are looked up with findViewWithTag using the Long keys in mMultipleKeys and mSelectKey,
 * so each component's tag must be unique within this group.
 */
class IndustryEditZoneLayout(context: Context) : ViewGroup(context),
    View.OnClickListener {


    /**
     * 撤销
     */
    private var mUndoList: MutableList<MutableList<IndustryUndoOrRedoEntity>> = mutableListOf()

    /**
     * 重做
     */
    private var mRedoList: MutableList<MutableList<IndustryUndoOrRedoEntity>> = mutableListOf()


    /**
     * 多选时的key,即mTag
     */
    private var mMultipleKeys: MutableList<Long> = mutableListOf()

    /**
     * 单选时使用
     */
    private var mSelectKey: Long = -1L


    /**
     * 复制组件
     */
    private fun copyComponent(lifecycleOwner: LifecycleOwner) {
        // copyComponent only registers this observer, tied to lifecycleOwner; nothing is copied
        // until a COPY_SELECTED event is posted, and the payload itself is ignored.
        this.observeObject<Any>("COPY_SELECTED", lifecycleOwner, Any::class.java) {
            // With nothing selected the handler returns before touching either stack, so a copy
            // with no selection leaves undo and redo history and their flags unchanged.
            if (mMultipleKeys.isEmpty()) {
                toast(getString(R.string.please_select_one_of_the_components))
                return@observeObject
            }
            // The snapshot is taken before any copy is created, so undoing this step returns to
            // the layout without the copies; a new action also makes the old redo branch
            // meaningless, hence the clear.
            addCurToUndo()
            mRedoList.clear()
            // Listeners get both availability flags after the change; because the redo stack was
            // just cleared, IS_HAS_REDO is always posted as false here.
            postObject("IS_HAS_UNDO", mUndoList.isNotEmpty())
            postObject("IS_HAS_REDO", mRedoList.isNotEmpty())
            // Keys for the new layouts start at the current time in milliseconds and are
            // incremented once per copy, so a batch of three copies starting at 1000 gets keys
            // 1000, 1001 and 1002.
            var mBaseKey = System.currentTimeMillis()
            // An index loop is used because the entry at i is overwritten with the copy's key at
            // the end of each pass.
            for (i in 0 until mMultipleKeys.size) {
                //拿到操作的View
                val layout = findViewWithTag<MultiEventLayout>(mMultipleKeys[i])
                // If no child carries this tag, the entry is skipped: its key stays in
                // mMultipleKeys unchanged and mBaseKey does not advance.
                if (layout == null) continue
                // The original is deselected first, since the selection is about to move to its
                // copy.
                layout.setMulIsSelect(false)
                // The copy is built from this parameter snapshot; every !! below throws
                // NullPointerException if the matching field is null, which aborts the rest of the
                // batch after the undo snapshot was already taken.
                val element = layout.generateParameter()
                when (layout) {
                    is MultiEventTextLayout -> {
                        // Translation is kept as is, while margin start and top each grow by
                        // mm2px(3f); if that came to 18 px, a margin of 40 would become 58,
                        // placing the copy 3 mm right and down from the original. Font size is
                        // stored in points and converted back to pixels with pt2px.
                        createMultiEventTextLayout(
                            mBaseKey,
                            parentTranslationX = element.parentTranslationX!!,
                            parentTranslationY = element.parentTranslationY!!,
                            parentMarginStart = element.parentMarginStart!! + DisplayUtil.mm2px(3f),
                            parentMarginTop = element.parentMarginTop!! + DisplayUtil.mm2px(3f),
                            text = element.text!!,
                            pWidth = element.parentWidth!!.toFloat(),
                            pHeight = element.parentHeight!!.toFloat(),
                            width = element.width!!,
                            height = element.height!!,
                            angle = element.angle,
                            spacingAdd = element.spacingAdd!!,
                            textAlignment = AlignmentType.parseAlignmentEnum(element.textAlignment),
                            deleteLine = element.deleteLine!!.toBoolean(),
                            font = element.font,
                            bold = element.fontWeight!!.toBoolean(),
                            italic = element.fontStyle!!.toBoolean(),
                            bottomLine = element.underline!!.toBoolean(),
                            fontSize = DisplayUtil.pt2px(element.fontSize),
                            importMode = ImportMode.COPY
                        )
                    }
                    is MultiEventBarCodeLayout -> {
                        // Logs the original barcode's translation and identity hash to help trace
                        // where the copy is positioned.
                        Logger.i("MultiEventBarCodeLayout translationX = ${element.parentTranslationX},translationY = ${element.parentTranslationY},HashCode = ${layout.hashCode()}")
                        // Unlike the other cases, the margin start is turned into a Float before
                        // the 3 mm offset is added; the encoding format and data origin strings
                        // are parsed back into their enums.
                        createMultiEventBarcodeLayout(
                            element.text!!,
                            EncodingFormatType.parseBarcodeFormat(element.encodingFormat!!),
                            element.parentMarginStart!!.toFloat() + DisplayUtil.mm2px(3f),
                            element.parentMarginTop!! + DisplayUtil.mm2px(3f),
                            mBaseKey,
                            element.parentTranslationX!!,
                            element.parentTranslationY!!,
                            element.parentWidth!!.toFloat(),
                            element.parentHeight!!.toFloat(),
                            element.width!!,
                            element.height!!,
                            angle = element.angle,
                            dataOrigin = DataOrigin.parseEnum(element.dataOrigin!!),
                            fontSize = DisplayUtil.pt2px(element.fontSize),
                            importMode = ImportMode.COPY
                        )
                    }
                    is MultiEventQrCodeLayout -> {
                        // QR codes go through the same barcode-format parser, and their arguments
                        // are positional, so their order must match createMultiEventQrCodeLayout
                        // exactly.
                        createMultiEventQrCodeLayout(
                            element.text!!,
                            EncodingFormatType.parseBarcodeFormat(element.encodingFormat!!),
                            mBaseKey,
                            element.parentMarginStart!! + DisplayUtil.mm2px(3f),
                            element.parentMarginTop!! + DisplayUtil.mm2px(3f),
                            element.parentTranslationX!!,
                            element.parentTranslationY!!,
                            element.parentWidth!!.toFloat(),
                            element.parentHeight!!.toFloat(),
                            element.width!!,
                            element.height!!,
                            element.angle,
                            DataOrigin.parseEnum(element.dataOrigin!!),
                            ImportMode.COPY
                        )
                    }
                    is MultiEventFormLayout -> {
                        // Tables take Int margins, so the offset sum is truncated toward zero:
                        // 40.0 plus 17.7 gives 57. Only the cell data and the parent frame are
                        // passed, with no width, height or angle.
                        createMultiEventFormLayout(
                            mBaseKey,
                            element.parentTranslationX!!,
                            element.parentTranslationY!!,
                            element.excelArray!!,
                            (element.parentMarginStart!! + DisplayUtil.mm2px(3f)).toInt(),
                            (element.parentMarginTop!! + DisplayUtil.mm2px(3f)).toInt(),
                            pWidth = element.parentWidth!!.toFloat(),
                            pHeight = element.parentHeight!!.toFloat(),
                            importMode = ImportMode.COPY
                        )
                    }
                    is MultiEventImageLayout -> {
                        // The image copy receives the same bitmap object from the snapshot, along
                        // with its angle and the shifted parent frame.
                        createMultiEventPictureLayout(
                            element.bitmap!!,
                            mBaseKey,
                            element.parentTranslationX!!,
                            element.parentTranslationY!!,
                            element.parentMarginStart!! + DisplayUtil.mm2px(3f),
                            element.parentMarginTop!! + DisplayUtil.mm2px(3f),
                            element.parentWidth!!.toFloat(),
                            element.parentHeight!!.toFloat(),
                            angle = element.angle,
                            importMode = ImportMode.COPY
                        )
                    }
                    is MultiEventDateLayout -> {
                        // The original timestamp is passed through, so the copy shows the same
                        // date rather than the time of copying. Text styling flags are converted
                        // from their stored form with toBoolean, as in the text case.
                        createMultiEventDateLayout(
                            mBaseKey,
                            element.timestamp,
                            DateFormat.parseDateFormat(element.dateFormat!!),
                            element.parentTranslationX!!,
                            element.parentTranslationY!!,
                            element.parentMarginStart!! + DisplayUtil.mm2px(3f),
                            element.parentMarginTop!! + DisplayUtil.mm2px(3f),
                            element.parentWidth!!.toFloat(),
                            element.parentHeight!!.toFloat(),
                            element.width!!,
                            element.height!!,
                            element.angle,
                            AlignmentType.parseAlignmentEnum(element.textAlignment),
                            element.deleteLine!!.toBoolean(),
                            element.font,
                            element.fontWeight!!.toBoolean(),
                            element.fontStyle!!.toBoolean(),
                            element.underline!!.toBoolean(),
                            fontSize = DisplayUtil.pt2px(element.fontSize),
                            importMode = ImportMode.COPY
                        )
                    }
                    is MultiEventShapeLayout -> {
                        // Stroke and dash widths are already in pixels and are passed without
                        // conversion; the shape kind is parsed back with Shape.parseEnum.
                        createMultiEventShapeLayout(
                            mBaseKey,
                            Shape.parseEnum(element.shape),
                            element.parentTranslationX!!,
                            element.parentTranslationY!!,
                            element.parentMarginStart!! + DisplayUtil.mm2px(3f),
                            element.parentMarginTop!! + DisplayUtil.mm2px(3f),
                            element.parentWidth!!.toFloat(),
                            element.parentHeight!!.toFloat(),
                            element.width!!,
                            element.height!!,
                            element.angle,
                            element.strokeWidthPx!!,
                            element.dashPathWidthPx!!,
                            importMode = ImportMode.COPY
                        )
                    }
                    is MultiEventIconLayout -> {
                        // Icons carry their image reference from the snapshot, plus size, angle
                        // and the 3 mm offset.
                        createMultiEventIconLayout(
                            element.img!!,
                            mBaseKey,
                            element.parentTranslationX!!,
                            element.parentTranslationY!!,
                            element.parentMarginStart!! + DisplayUtil.mm2px(3f),
                            element.parentMarginTop!! + DisplayUtil.mm2px(3f),
                            element.parentWidth!!.toFloat(),
                            element.parentHeight!!.toFloat(),
                            element.width!!,
                            element.height!!,
                            element.angle,
                            ImportMode.COPY
                        )
                    }
                    is MultiEventLineLayout -> {
                        // Lines reuse dashPathWidthPx for their dash setting; no angle is passed,
                        // so a copied line gets whatever default createMultiEventLineLayout
                        // applies.
                        createMultiEventLineLayout(
                            mBaseKey,
                            element.dashPathWidthPx!!,
                            element.parentTranslationX!!,
                            element.parentTranslationY!!,
                            element.parentMarginStart!! + DisplayUtil.mm2px(3f),
                            element.parentMarginTop!! + DisplayUtil.mm2px(3f),
                            element.parentWidth!!.toFloat(),
                            element.parentHeight!!.toFloat(),
                            element.width!!,
                            element.height!!,
                            importMode = ImportMode.COPY
                        )
                    }
                }
                // When the original was in single-selection mode, the single-selection key also
                // moves to the copy, so later single-item actions act on the new component.
                if (layout.mSelectMode == SelectMode.SINGLE_SELECTION_MODE) {
                    mSelectKey = mBaseKey
                }
                // Post-increment stores the current key for this copy and then advances mBaseKey,
                // so the next copy gets the following number.
                mMultipleKeys[i] = mBaseKey++
                Logger.i("更新后 mMultipleKeys[i]  = ${mMultipleKeys[i]}")
            }
        }
    }

}
