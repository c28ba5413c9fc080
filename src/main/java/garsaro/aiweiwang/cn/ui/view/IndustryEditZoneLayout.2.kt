/*
 * A ViewGroup that holds the editable elements and reacts to named events through observeObject
 * and postObject, each handler registered against a LifecycleOwner. It keeps undo and redo stacks
 * of element snapshots and rebuilds its children from a popped snapshot through createElement with
 * CREATE_FROM_JSON. It refills Excel-bound or auto-incrementing content when the page changes, and
 * it switches the data origin of the selected element. After each stack change it posts
 * IS_HAS_UNDO and IS_HAS_REDO so listeners can follow whether either stack has entries.
 */
package garsaro.aiweiwang.cn.ui.view

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.lifecycle.LifecycleOwner
import com.orhanobut.logger.Logger
import garsaro.aiweiwang.cn.data.entities.AlignmentType
import garsaro.aiweiwang.cn.data.entities.DataOrigin
import garsaro.aiweiwang.cn.data.entities.ImportExcelEntity
import garsaro.aiweiwang.cn.data.entities.ImportMode
import garsaro.aiweiwang.cn.data.entities.IndustryBaseEntity
import garsaro.aiweiwang.cn.data.entities.IndustryElement
import garsaro.aiweiwang.cn.data.entities.IndustryPageChange
import garsaro.aiweiwang.cn.data.entities.IndustryPicture
import garsaro.aiweiwang.cn.data.entities.IndustrySimpleDataOrigin
import garsaro.aiweiwang.cn.data.entities.IndustryUndoOrRedoEntity
import garsaro.aiweiwang.cn.extension.observeObject
import garsaro.aiweiwang.cn.extension.postObject
import garsaro.aiweiwang.cn.extension.toBoolean
import garsaro.aiweiwang.cn.ui.view.event.MultiEventBarCodeLayout
import garsaro.aiweiwang.cn.ui.view.event.MultiEventFormLayout
import garsaro.aiweiwang.cn.ui.view.event.MultiEventImageLayout
import garsaro.aiweiwang.cn.ui.view.event.MultiEventLayout
import garsaro.aiweiwang.cn.ui.view.event.MultiEventQrCodeLayout
import garsaro.aiweiwang.cn.ui.view.event.MultiEventTextLayout

class IndustryEditZoneLayout(context: Context) : ViewGroup(context), View.OnClickListener {

    /**
     * Excel 数据
     */
    var mImportExcelEntity: ImportExcelEntity? = null

    /**
     * 撤销列表
     */
    private var mUndoList: MutableList<MutableList<IndustryUndoOrRedoEntity>> = mutableListOf()

    /**
     * 重做列表
     */
    private var mRedoList: MutableList<MutableList<IndustryUndoOrRedoEntity>> = mutableListOf()

    /**
     * -1 means nothing is selected; switchExcelOrGrowingMode acts only on an event whose key
     * equals this value.
     */
    private var mSelectKey = -1L

    /**
     * Only its emptiness is read here, and it is posted as IS_HAS_SELECT after each undo or redo.
     */
    private var mMultipleKeys: MutableList<Long> = mutableListOf()


    /**
     * 监听新元素添加，加入撤销，清除重做
     */
    private fun addRedoAndClearUndo(owner: LifecycleOwner) {
        // Each ADD_INDUSTRY_UNDO_LIST event calls addCurToUndo and empties the redo stack, so a
        // redo can never be applied after a newer edit.
        observeObject(
            this@IndustryEditZoneLayout,
            "ADD_INDUSTRY_UNDO_LIST",
            owner,
            IndustryBaseEntity::class.java
        ) {
            addCurToUndo()
            postObject(this, "IS_HAS_UNDO", mUndoList.isNotEmpty())
            mRedoList.clear()
            postObject(this, "IS_HAS_REDO", mRedoList.isNotEmpty())
        }
    }

    private fun undo(owner: LifecycleOwner) {
        observeObject(this@IndustryEditZoneLayout, "UNDO_SELECTED", owner, Any::class.java) {
            Logger.i("-=-=-= 撤销 ${mUndoList.size}  ${mRedoList.size}")
            // With an empty undo stack the event is ignored, and the IS_HAS_* flags are not
            // reposted.
            if (mUndoList.isEmpty()) return@observeObject
            // Takes the top snapshot, then drops it from the stack before the rebuild.
            val curList = mUndoList[mUndoList.size - 1]
            mUndoList.removeAt(mUndoList.size - 1)
            // Runs after the pop but before removeAllViews, while the current children are still
            // attached.
            addCurToRedo()
            println("mUndoList.size==${mUndoList.size}  mRedoList.size=${mRedoList.size}")
            // All children are discarded and recreated from the popped snapshot's data rather than
            // patched one by one.
            removeAllViews()
            val list = mutableListOf<IndustryElement>()
            curList.forEach { list.add(it.data) }
            createElement(list, ImportMode.CREATE_FROM_JSON, true)

            postObject(this, "IS_HAS_SELECT", mMultipleKeys.isNotEmpty())
            postObject(this, "IS_HAS_UNDO", mUndoList.isNotEmpty())
            postObject(this, "IS_HAS_REDO", mRedoList.isNotEmpty())
        }
    }

    private fun redo(owner: LifecycleOwner) {
        observeObject(this@IndustryEditZoneLayout, "REDO_SELECTED", owner, Any::class.java) {
            Logger.i("-=-=-= 重做 ${mUndoList.size}  ${mRedoList.size}")
            // Mirrors undo: an empty redo stack is ignored, otherwise the top snapshot is popped,
            // addCurToUndo runs, and the views are rebuilt from it.
            if (mRedoList.isEmpty()) return@observeObject
            val curList = mRedoList[mRedoList.size - 1]
            mRedoList.removeAt(mRedoList.size - 1)
            addCurToUndo()
            println("mUndoList.size=${mUndoList.size}  mRedoList.size=${mRedoList.size}")
            removeAllViews()
            val list = mutableListOf<IndustryElement>()
            curList.forEach { list.add(it.data) }
            createElement(list, ImportMode.CREATE_FROM_JSON, true)

            postObject(this, "IS_HAS_SELECT", mMultipleKeys.isNotEmpty())

            postObject(this, "IS_HAS_UNDO", mUndoList.isNotEmpty())
            postObject(this, "IS_HAS_REDO", mRedoList.isNotEmpty())
        }
    }

    /**
     * 微调
     */
    private fun doEditWhirlMove(data: IndustryUndoOrRedoEntity) {
        // Elements are found by view tag, which equals the entity key; if no view has that tag,
        // nothing changes.
        val findViewWithTag =
            this@IndustryEditZoneLayout.findViewWithTag<MultiEventLayout>(data.data.key)
        if (findViewWithTag != null) {
            if (findViewWithTag is MultiEventTextLayout) {
                val data1 = data.data
                Logger.i("ewm----${findViewWithTag.getChildAt(0)}")
                // A text element's first child must be a TypesettingTextView, and every nullable
                // style field is forced with !!, so an entity missing any of them throws.
                val textView = findViewWithTag.getChildAt(0) as TypesettingTextView
                textView.setAllParameter(
                    data1.spacingAddOrigin!!,
                    data1.underline!!.toBoolean(),
                    data1.fontStyle!!.toBoolean(),
                    data1.deleteLine!!.toBoolean(),
                    textAlignment = AlignmentType.parseAlignmentEnum(data1.textAlignment),
                    text = data1.text!!,
                    textBold = data1.fontWeight!!.toBoolean(),
                    fontPath = data1.font
                )
                // Position and rotation come from the parent transform fields, while size and
                // offset go into the EditZoneLayoutParams margins. Assigning layoutParams back
                // requests a new layout.
                val editZoneLayoutParams = (findViewWithTag as MultiEventTextLayout).layoutParams as EditZoneLayoutParams
                findViewWithTag.translationX = data1.parentTranslationX!!
                findViewWithTag.translationY = data1.parentTranslationY!!
                findViewWithTag.rotation = data1.angle
                editZoneLayoutParams.width = data1.parentWidth!!
                editZoneLayoutParams.height = data1.parentHeight!!
                editZoneLayoutParams.leftMargin = data1.parentMarginStart!!
                editZoneLayoutParams.topMargin = data1.parentMarginTop!!
                findViewWithTag.layoutParams = editZoneLayoutParams
                findViewWithTag.layoutParams = editZoneLayoutParams as LayoutParams
            } else if (findViewWithTag is MultiEventImageLayout) {
                val data1 = data.data
                // An image view's entity must be an IndustryPicture; the float width and height
                // are truncated, e.g. 120.7 becomes 120.
                val industryPicture: IndustryPicture = data1 as IndustryPicture
                val imageView = findViewWithTag.getChildAt(0) as ImageView
                imageView.setImageBitmap(industryPicture.bitmap!!)
                val mglp = (findViewWithTag as MultiEventImageLayout).layoutParams
                findViewWithTag.translationX = industryPicture.translationX
                findViewWithTag.translationY = industryPicture.translationY
                findViewWithTag.rotation = industryPicture.angle
                mglp.width = industryPicture.width.toInt()
                mglp.height = industryPicture.height.toInt()
                findViewWithTag.layoutParams = mglp
            }
        }
    }

    private fun pageChange(owner: LifecycleOwner) {
        observeObject(
            this@IndustryEditZoneLayout,
            "EXCEL_PAGE_CHANGE",
            owner,
            IndustryPageChange::class.java
        ) {
            // Visits every child on each page change and calls generateParameter on each one
            // before its content is replaced.
            val count = childCount
            for (i in 0 until count) {
                val childAt = getChildAt(i)
                if (childAt is MultiEventTextLayout) {
                    childAt.generateParameter()
                    if (childAt.mDataOrigin == DataOrigin.EXCEL) {
                        // The event's optional result callback receives the Excel cell text for
                        // each Excel-bound text element before that text is applied.
                        result?.invoke(mImportExcelEntity!!.readExcelEntity[page]!![childAt.mColumn])
                        childAt.setText(mImportExcelEntity!!.readExcelEntity[page]!![childAt.mColumn])
                    }
                } else if (childAt is MultiEventQrCodeLayout) {
                    val event = childAt.generateParameter()
                    if (childAt.mDataOrigin == DataOrigin.EXCEL) {
                        childAt.setText(mImportExcelEntity!!.readExcelEntity[page]!![childAt.mColumn])
                    } else if (childAt.mDataOrigin == DataOrigin.GROWING) {
                        // Auto-increment value for a page is the start plus step times page, e.g.
                        // start 100, step 5, page 3 gives 115.
                        val text = (event.initSelfIncreasing + event.selfIncreasingStep * page)
                        childAt.setText(text.toString())
                    }
                } else if (childAt is MultiEventBarCodeLayout) {
                    val event = childAt.generateParameter()
                    if (childAt.mDataOrigin == DataOrigin.EXCEL) {
                        childAt.setText(mImportExcelEntity!!.readExcelEntity[page]!![childAt.mColumn])
                    } else if (childAt.mDataOrigin == DataOrigin.GROWING) {
                        val text = (event.initSelfIncreasing + event.selfIncreasingStep * page)
                        childAt.setText(text.toString())
                    }
                } else if (childAt is  MultiEventFormLayout){
                    // Form elements are filled cell by cell, and the row and column indexes are
                    // passed to setText.
                    childAt.excelArray.forEachIndexed { index,items->
                        items.forEachIndexed { index2, item ->
                            if (item.dataOrigin == DataOrigin.EXCEL.remoteType){
                                // Reduces to keySelf == null || isLeader: a cell that belongs to a
                                // keySelf group gets Excel text only if it is the leader.
                                if (item.keySelf == null || item.keySelf!=null && item.isLeader){
                                    childAt.setText(mImportExcelEntity!!.readExcelEntity[page]!![item.column],index,index2)
                                }
                            }else if (item.dataOrigin == DataOrigin.GROWING.remoteType){
                                // Growing cells use each cell's own start and step, so two cells
                                // in one form can count differently on the same page.
                                val text = (item.initSelfIncreasing + item.selfIncreasingStep * page)
                                childAt.setText(text.toString(),index,index2)
                            }
                        }
                    }
                }
            }
        }
    }

    private fun switchExcelOrGrowingMode(owner: LifecycleOwner) {
        observeObject(
            this@IndustryEditZoneLayout,
            "INDUSTRY_DATA_ORIGIN_CHANGE",
            owner,
            IndustrySimpleDataOrigin::class.java
        ) {
            // Events for elements other than the selected one are dropped.
            if (key == mSelectKey) {
                val findViewWithTag =
                    this@IndustryEditZoneLayout.findViewWithTag<MultiEventLayout>(key)
                if (findViewWithTag is MultiEventTextLayout) {
                    // The new origin is stored on the view and decides which branch pageChange
                    // takes for it on the next page event.
                    findViewWithTag.mDataOrigin = dataOrigin
                } else if (findViewWithTag is MultiEventQrCodeLayout) {
                    findViewWithTag.mDataOrigin = dataOrigin
                } else if (findViewWithTag is MultiEventBarCodeLayout) {
                    findViewWithTag.mDataOrigin = dataOrigin
                } else if (findViewWithTag is MultiEventFormLayout) {
                    // Forms take an extra fromIndex, so the change can target part of the grid,
                    // whereas other element types store the origin directly.
                    findViewWithTag.setDataOrigin(dataOrigin, fromIndex)
                }

            }
        }
    }

}
