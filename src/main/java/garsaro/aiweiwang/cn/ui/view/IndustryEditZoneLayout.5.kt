/*
 * A ViewGroup that hosts editable template components, each a MultiEventLayout found by its Long
 * tag, and changes them in response to named events received through observeObject tied to a
 * LifecycleOwner. Selection state decides which children an event reaches: row, column and line
 * edits apply only to the child whose key equals mSelectKey, while rotate, lock and delete walk
 * every key in mMultipleKeys. Before a rotation, or on the undo-down event, the parameters of
 * every child are captured as one snapshot in mUndoList and mRedoList is cleared. Deleting
 * components recounts the Excel and growing template totals across the children that remain. Each
 * private observer method has an effect only after it has been called with an owner.
 */
package garsaro.aiweiwang.cn.ui.view

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import garsaro.aiweiwang.cn.data.entities.ActionMode
import garsaro.aiweiwang.cn.data.entities.ChildrenEntity
import garsaro.aiweiwang.cn.data.entities.IndustryLineDottedChange
import garsaro.aiweiwang.cn.data.entities.IndustryLineHeightChange
import garsaro.aiweiwang.cn.data.entities.IndustryRowsOrColumnsChangeEntity
import garsaro.aiweiwang.cn.data.entities.IndustryUndoOrRedoEntity
import garsaro.aiweiwang.cn.data.entities.SelectMode
import garsaro.aiweiwang.cn.extension.observeObject
import garsaro.aiweiwang.cn.extension.postObject
import garsaro.aiweiwang.cn.ui.view.event.MultiEvent
import garsaro.aiweiwang.cn.ui.view.event.MultiEventBarCodeLayout
import garsaro.aiweiwang.cn.ui.view.event.MultiEventFormLayout
import garsaro.aiweiwang.cn.ui.view.event.MultiEventIconLayout
import garsaro.aiweiwang.cn.ui.view.event.MultiEventLayout
import garsaro.aiweiwang.cn.ui.view.event.MultiEventLineLayout
import garsaro.aiweiwang.cn.ui.view.event.MultiEventQrCodeLayout
import garsaro.aiweiwang.cn.ui.view.event.MultiEventTextLayout

class IndustryEditZoneLayout(context: Context) : ViewGroup(context), View.OnClickListener {

    /**
     * 列表 这里存储了 几次操作 的保存记录
     */
    private var mUndoList: MutableList<MutableList<IndustryUndoOrRedoEntity>> = mutableListOf<MutableList<IndustryUndoOrRedoEntity>>();

    /**
     * Each entry is one full snapshot of all children; the list is emptied whenever a new snapshot
     * enters mUndoList, so a fresh edit drops earlier redo history.
     */
    private var mRedoList: MutableList<MutableList<IndustryUndoOrRedoEntity>> = mutableListOf<MutableList<IndustryUndoOrRedoEntity>>();

    /**
     * 选择模式
     */
    private var mSelectMode: SelectMode = SelectMode.SINGLE_SELECTION_MODE
    /**
     * A value of -1 means no single selection; it is reset to -1 on delete and when switching to
     * single mode.
     */
    private var mSelectKey: Long = -1
    /**
     * Keys targeted by rotate, lock and delete; when switching to multiple mode it is rebuilt from
     * mSelectKey, e.g. a selected key 42 gives [42].
     */
    private var mMultipleKeys: MutableList<Long> = mutableListOf<Long>()

    /**
     * When the event key is not the current selection, or the tagged child is not a form, the
     * event is ignored.
     */
    private fun addAndSubtractRanks(owner: LifecycleOwner) {
        this.observeObject(
            "FORM_ROWS_OR_COLUMN_CHANGE",
            owner,
            IndustryRowsOrColumnsChangeEntity::class.java
        ) {
            if (this.key == mSelectKey) {
                // findViewWithTag compares tags with equals, so the tag must be a Long with the
                // same value; an Int tag would not match.
                val layout: MultiEventLayout? = findViewWithTag(this.key)
                if (layout is MultiEventFormLayout) {
                    layout.rowsOrColumnChange(this)
                }
            }

        }
    }

    /**
     * The Long payload is not read; the event only records the current state as an undo step and
     * clears redo, like the start of any new edit.
     */
    private fun eventUndoDown(owner: LifecycleOwner) {
        this.observeObject(
            "EVENT_UNDO_DOWN",
            owner,
            Long::class.java
        ) {
            addCurToUndo();
            mRedoList.clear()
        }
    }

    /**
     * 工业型模板icon更换
     */
    private fun iconChange(owner: LifecycleOwner) {
        this.observeObject(
            "INDUSTRY_ICON_CHANGE",
            owner,
            ChildrenEntity::class.java
        ) {
            // Unlike the line and form events, this one does not check mSelectKey, so any icon
            // child carrying the key is updated.
            val layout: MultiEventLayout? = findViewWithTag(this.key)
            if (layout != null && layout is MultiEventIconLayout) {
                layout.setIcon(this.src)
            }

        }

    }

    private fun whirling(owner: LifecycleOwner) {
        this.observeObject(
            "WHIRLING_SELECTED",
            owner,
            Boolean::class.java
        ) {
            val whirlStartTime = System.currentTimeMillis();
            if (mMultipleKeys.isNotEmpty()) {

                // The snapshot is taken before rotating so that undo returns to the pre-rotation
                // state; IS_HAS_UNDO is then posted as true and IS_HAS_REDO as false.
                addCurToUndo();
                mRedoList.clear()
                this.postObject(
                    "IS_HAS_UNDO",
                    mUndoList.isNotEmpty()
                )
                this.postObject(
                    "IS_HAS_REDO",
                    mRedoList.isNotEmpty()
                )
                // Each selected non-form child turns by 90 degrees modulo 360, e.g. 270 becomes 0;
                // tags without a matching view are skipped.
                mMultipleKeys.forEach { key ->
                    val layout: MultiEventLayout? = findViewWithTag(key)
                    layout?.let { it ->
                        if(it !is MultiEventFormLayout) it.rotation = (it.rotation+90)%360 //表格不旋转
                    }
                }
            }

        }
    }

    /**
     * Mirrors addCurToUndo but appends the snapshot to mRedoList instead.
     */
    private fun addCurToRedo() {
        println("addCurToRedo start mUndoList.size==" + mUndoList.size + "  mRedoList.size=" + mRedoList.size);
        val mutableListOf = mutableListOf<IndustryUndoOrRedoEntity>()
        var currentTimeMillis = System.currentTimeMillis()
        // Children that are not MultiEventLayout are skipped, so a snapshot can hold fewer entries
        // than childCount; all entries share one timestamp and ActionMode.WHIRL.
        for (i in 0..<childCount){
            val childAt = getChildAt(i)
            if(childAt is MultiEventLayout){
                mutableListOf.add(
                    IndustryUndoOrRedoEntity(
                        childAt.generateParameter(),
                        ActionMode.WHIRL,
                        currentTimeMillis
                    )
                )
            }
        }
        mRedoList.add(mutableListOf)
        println("addCurToRedo end mUndoList.size==" + mUndoList.size + "  mRedoList.size=" + mRedoList.size);
    }

    /**
     * Captures every child's generateParameter() result as one undo step, appended at the end of
     * mUndoList.
     */
    private fun addCurToUndo() {
        println("addCurToUndo start mUndoList.size==" + mUndoList.size + "  mRedoList.size=" + mRedoList.size);
        val mutableListOf = mutableListOf<IndustryUndoOrRedoEntity>()
        var currentTimeMillis = System.currentTimeMillis()
        for (i in 0..<childCount){
            val childAt = getChildAt(i)
            if(childAt is MultiEventLayout){
                mutableListOf.add(
                    IndustryUndoOrRedoEntity(
                        childAt.generateParameter(),
                        ActionMode.WHIRL,
                        currentTimeMillis
                    )
                )
            }
        }
        mUndoList.add(mutableListOf)
        println("addCurToUndo end mUndoList.size==" + mUndoList.size + "  mRedoList.size=" + mRedoList.size);
    }

    /**
     * 设置线虚实
     */
    private fun lineDottedChange(owner: LifecycleOwner) {
        this.observeObject(
            "LINE_DOTTED_CHANGE",
            owner,
            IndustryLineDottedChange::class.java
        ) {
            // Acts only on the selected line layout, passing the event's width to setDashPath.
            if (this.key == mSelectKey) {
                val layout: MultiEventLayout? = findViewWithTag(this.key)
                if (layout is MultiEventLineLayout) {
                    // The first child of the line layout is treated as the IndustryLineView that
                    // draws the line.
                    val childAt = layout.getChildAt(0)
                    (childAt as IndustryLineView).setDashPath(this.width)
                }
            }
        }
    }

    /**
     * 设置线宽
     */
    private fun lineHeightChange(owner: LifecycleOwner) {
        this.observeObject(
            "LINE_HEIGHT_CHANGE",
            owner,
            IndustryLineHeightChange::class.java
        ) {
            if (this.key == mSelectKey) {
                val layout: MultiEventLayout? = findViewWithTag(this.key)
                if (layout is MultiEventLineLayout) {
                    val layoutParams: LayoutParams = layout.layoutParams
                    // Height is line height plus mBitmapWidth plus padding on both sides, e.g. 4 +
                    // 20 + 2*10 = 44, truncated by toInt; width keeps the current laid-out width.
                    layoutParams.height =
                        (this.height + layout.mBitmapWidth + (layout.mExpandPadding * 2)).toInt()
                    layoutParams.width = layout.width
                    // Assigning layoutParams again requests a new layout so the new height takes
                    // effect.
                    layout.layoutParams = layoutParams

                    val childAt = layout.getChildAt(0)
                    val layoutParams1 = layout.getChildAt(0).layoutParams
                    // The line view fills its parent so it follows the new height.
                    layoutParams1.height = ViewGroup.LayoutParams.MATCH_PARENT
                    layoutParams1.width = ViewGroup.LayoutParams.MATCH_PARENT
                    childAt.layoutParams = layoutParams1
                }
            }
        }
    }

    /**
     * Delete component.
     *
     * @param owner the owner
     */
    private fun deleteComponent(owner: LifecycleOwner) {
        this.observeObject(
            "DELETE_SELECTED",
            owner,
            Boolean::class.java
        ) {
            // Views are removed by tag; keys without a view are skipped.
            if (mMultipleKeys.isNotEmpty()) {
                mMultipleKeys.forEach { key ->
                    val layout: MultiEventLayout? = findViewWithTag(key)
                    layout?.let {
                        this@IndustryEditZoneLayout.removeView(it)
                    }
                }
            }
            // Selection is reset even when nothing was removed, and IS_HAS_SELECT reports no
            // selection.
            mMultipleKeys.clear()
            mSelectKey = -1
            this.postObject(
                "IS_HAS_SELECT",
                false
            )
            //删除最外层控件的同时，需要统计EXCEL模板控件和模板组数量
            statisticsModeCount()
        }
    }

    /**
     * 统计EXCEL模板数量和模板组数量
     */
    private fun statisticsModeCount() {
        // Counting runs after removal, so deleted components no longer contribute.
        val childCount = childCount
        var excelCount = 0
        var growingCount = 0
        repeat(childCount) {
            val childAt = getChildAt(it) as MultiEvent
            // Only text, form, bar code and QR code children add to the totals; other types add
            // zero, e.g. a text with 2 and a form with 1 give excelCount 3.
            when (childAt) {
                is MultiEventTextLayout -> {
                    excelCount += childAt.getExcelModelCount()
                    growingCount += childAt.getGrowingModelCount()
                }

                is MultiEventFormLayout -> {
                    excelCount += childAt.getExcelModelCount()
                    growingCount += childAt.getGrowingModelCount()
                }
                is MultiEventBarCodeLayout -> {
                    excelCount += childAt.getExcelModelCount()
                    growingCount += childAt.getGrowingModelCount()
                }
                is MultiEventQrCodeLayout -> {
                    excelCount += childAt.getExcelModelCount()
                    growingCount += childAt.getGrowingModelCount()
                }
            }
        }
        //设置EXCEL模板数量和模板组数量
        setExcelModeCount(excelCount)
        setGrowingModeCount(growingCount)
        // With no Excel template left, the page is set to -1.
        if (excelCount == 0) {//在没有EXCEL模板的情况下，重置当前模板页数
            setExcelPage(-1)
        }
    }

    /**
     * The Boolean payload is ignored; each selected child's lock flips on its own, so mixed lock
     * states stay mixed after toggling.
     */
    private fun lockComponent(owner: LifecycleOwner) {
        this.observeObject(
            "IS_LOCK",
            owner,
            Boolean::class.java
        ) {
            if (mMultipleKeys.isNotEmpty()) {
                mMultipleKeys.forEach { key ->
                    val layout: MultiEventLayout? = findViewWithTag(key)
                    layout?.let {
                        it.setIsLock(!it.isLock())
                    }
                }
            }
        }
    }

    private fun selectModeChange(owner: LifecycleOwner) {
        this.observeObject(
            "SELECT_MODE_CHANGE",
            owner,
            SelectMode::class.java
        ) {
            mSelectMode = this
            when (mSelectMode) {
                // Leaving multiple mode clears every child's multi-select flag and both selection
                // fields, then reports no selection.
                SelectMode.SINGLE_SELECTION_MODE -> {//单选
                    val childCount = childCount
                    repeat(childCount) { index ->
                        val childAt = getChildAt(index)
                        (childAt as MultiEventLayout).setMulIsSelect(false)
                    }
                    mSelectKey = -1;
                    mMultipleKeys.clear()
                    this.postObject(
                        "IS_HAS_SELECT",
                        false
                    )
                }

                SelectMode.MULTIPLE_SELECTION_MODE -> {//多选
                    mMultipleKeys.clear()
                    // The -1L literal matches the Long sentinel used by mSelectKey.
                    if (mSelectKey != -1L) {//判断当前是否已经有选中的组件
                        mMultipleKeys.add(mSelectKey)
                    }
                }

                else -> {}
            }

            // Every child receives the new mode, including modes that the when branch leaves
            // unhandled.
            val childCount = childCount
            repeat(childCount) { index ->
                val childAt = getChildAt(index)
                (childAt as MultiEventLayout).setMSelectMode(mSelectMode)
            }
        }
    }

}
