/*
 * Serves as the editing canvas for label components. Each component is a MultiEventLayout child
 * whose tag is a Long key, and almost all behaviour comes from string-keyed event subscriptions
 * that addLifecycleOwner sets up. Selection events maintain mSelectKey and mMultipleKeys, which
 * the later handlers read. Property edits such as styling, barcode format, text, Excel column and
 * form borders apply only when the event key equals mSelectKey, while moves, even spreading and
 * group translation walk mMultipleKeys. An imported ImportExcelEntity is cached so that later
 * column changes can fetch cell text, and the undo and redo stacks are reported back as
 * IS_HAS_UNDO and IS_HAS_REDO.
 *
 * A ViewGroup that holds the editable elements and reacts to named events through observeObject
 * and postObject, each handler registered against a LifecycleOwner. It keeps undo and redo stacks
 * of element snapshots and rebuilds its children from a popped snapshot through createElement with
 * CREATE_FROM_JSON. It refills Excel-bound or auto-incrementing content when the page changes, and
 * it switches the data origin of the selected element. After each stack change it posts
 * IS_HAS_UNDO and IS_HAS_REDO so listeners can follow whether either stack has entries.
 *
 * A ViewGroup whose children are found by tag, using a Long key as the tag. Each private method
 * registers an observer with observeObject for one named event, bound to the given LifecycleOwner.
 * When that event fires, the observer moves the keyed children by changing their translation, and
 * for top and bottom alignment it also zeroes their top margin.
 *
 * Custom ViewGroup that lines up selected MultiEventLayout children against the layout's right or
 * left edge, or against each other, by rewriting their marginStart and translationX.
 *
 * A ViewGroup that hosts editable template components, each a MultiEventLayout found by its Long
 * tag, and changes them in response to named events received through observeObject tied to a
 * LifecycleOwner. Selection state decides which children an event reaches: row, column and line
 * edits apply only to the child whose key equals mSelectKey, while rotate, lock and delete walk
 * every key in mMultipleKeys. Before a rotation, or on the undo-down event, the parameters of
 * every child are captured as one snapshot in mUndoList and mRedoList is cleared. Deleting
 * components recounts the Excel and growing template totals across the children that remain. Each
 * private observer method has an effect only after it has been called with an owner.
 *
 * Implements an editing canvas that holds component layouts as children, each found by a Long tag,
 * and keeps undo and redo stacks of snapshot lists. The copy flow is event driven: copyComponent
 * registers an observer, and each COPY_SELECTED event runs the whole copy. That run saves the
 * current state to the undo stack and clears the redo stack. It then rebuilds every selected
 * component as a new layout of the same kind, shifted 3 mm right and down. Finally it swaps each
 * selected key for the copy's key, so the selection lists point at the new components rather than
 * the originals.
 *
 * A free-positioning editing canvas that places text and barcode items, each wrapped in a
 * selectable frame, at fixed margins plus a translation and rotation. The create methods work out
 * each frame's pixel size and offset from millimetre or point values, or reuse pixel values when
 * copying. They then add the frame with an EditZoneLayoutParams. onMeasure rewrites each child's
 * width in those params, and onLayout then places the child at its margins. The page and mode
 * counters are not held here but read and written through IndustryEditViewModel, so
 * setViewModelStoreOwner must be called before any of them is touched.
 *
 * Builds the editable children of this container: a QR or barcode, a filtered picture, or a dashed
 * line, each wrapped in its own movable MultiEvent container. All three builders follow one path:
 * pick size and translation by ImportMode, tag the container with the record key, set rotation and
 * translation, fill it with the content view, queue the caller's callback, then add the container
 * with the given margins. CREATE sizes from millimetres with no offset, COPY reuses pixel sizes
 * and offsets as given, and any other mode converts sizes and positions from millimetres and
 * applies the selection flag.
 *
 * Builds the editable layers of an edit zone: a drawn shape, a table form or a URL-loaded icon.
 * Each is wrapped in its own multi-event container and added to this ViewGroup. Every builder
 * follows the same path: pick size and offset for the ImportMode, fill the container, tag it with
 * the key, then addView with EditZoneLayoutParams carrying the margins. CREATE places the layer at
 * the origin, COPY reuses pixel values taken from an existing layer, and other modes convert the
 * passed measurements and offset them so the content lands at the given spot.
 *
 * Holds the editable print elements of a label as child views and builds them from stored element
 * records. createElement walks a list of IndustryElement records and hands each one, by its type,
 * to a builder that wraps the content in a MultiEventLayout frame. The builder sizes and places
 * the frame according to the ImportMode and stores the element key as the view tag. The selection
 * state is kept in mSelectKey and mMultipleKeys. A click on the empty zone resets that state,
 * posts events that clear selection and close menus, hides the keyboard and deselects every child.
 * Children use EditZoneLayoutParams, which carry margins and an isConstraint flag read from XML.
 */
package garsaro.aiweiwang.cn.ui.view

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Matrix
import android.text.Layout
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.core.view.MarginLayoutParamsCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.target.Target
import com.google.zxing.BarcodeFormat
import com.orhanobut.logger.Logger
import jp.co.cyberagent.android.gpuimage.GPUImage
import kotlin.math.roundToInt
import garsaro.aiweiwang.cn.R
import garsaro.aiweiwang.cn.app.App
import garsaro.aiweiwang.cn.data.entities.ActionMode
import garsaro.aiweiwang.cn.data.entities.AlignmentType
import garsaro.aiweiwang.cn.data.entities.Angle
import garsaro.aiweiwang.cn.data.entities.ChildrenEntity
import garsaro.aiweiwang.cn.data.entities.DataOrigin
import garsaro.aiweiwang.cn.data.entities.DateFormat
import garsaro.aiweiwang.cn.data.entities.EncodingFormatType
import garsaro.aiweiwang.cn.data.entities.ImportExcelEntity
import garsaro.aiweiwang.cn.data.entities.ImportMode
import garsaro.aiweiwang.cn.data.entities.IndustryAndSetSelectKey
import garsaro.aiweiwang.cn.data.entities.IndustryBarCodeIsShowTextChange
import garsaro.aiweiwang.cn.data.entities.IndustryBaseEntity
import garsaro.aiweiwang.cn.data.entities.IndustryColumnChange
import garsaro.aiweiwang.cn.data.entities.IndustryDateTimeChange
import garsaro.aiweiwang.cn.data.entities.IndustryElement
import garsaro.aiweiwang.cn.data.entities.IndustryFontEntity
import garsaro.aiweiwang.cn.data.entities.IndustryFormDecorationEntity
import garsaro.aiweiwang.cn.data.entities.IndustryFormViewEntity
import garsaro.aiweiwang.cn.data.entities.IndustryIsFakeBoldDate
import garsaro.aiweiwang.cn.data.entities.IndustryIsTextDeleteLineDate
import garsaro.aiweiwang.cn.data.entities.IndustryIsTextSkewXDate
import garsaro.aiweiwang.cn.data.entities.IndustryIsTextUnderLineXDate
import garsaro.aiweiwang.cn.data.entities.IndustryKey
import garsaro.aiweiwang.cn.data.entities.IndustryLineDottedChange
import garsaro.aiweiwang.cn.data.entities.IndustryLineHeightChange
import garsaro.aiweiwang.cn.data.entities.IndustryMoveEntity
import garsaro.aiweiwang.cn.data.entities.IndustryPageChange
import garsaro.aiweiwang.cn.data.entities.IndustryPicture
import garsaro.aiweiwang.cn.data.entities.IndustryPictureDefinition
import garsaro.aiweiwang.cn.data.entities.IndustryPictureFilterChange
import garsaro.aiweiwang.cn.data.entities.IndustryQrCodeTypeChange
import garsaro.aiweiwang.cn.data.entities.IndustryRowsOrColumnsChangeEntity
import garsaro.aiweiwang.cn.data.entities.IndustrySelfIncreasingChange
import garsaro.aiweiwang.cn.data.entities.IndustrySelfIncreasingStepChange
import garsaro.aiweiwang.cn.data.entities.IndustryShapeChange
import garsaro.aiweiwang.cn.data.entities.IndustrySimpleDataOrigin
import garsaro.aiweiwang.cn.data.entities.IndustrySimpleText
import garsaro.aiweiwang.cn.data.entities.IndustrySpaceChange
import garsaro.aiweiwang.cn.data.entities.IndustryTextAlignDate
import garsaro.aiweiwang.cn.data.entities.IndustryTextSizeChange
import garsaro.aiweiwang.cn.data.entities.IndustryTranslationEntity
import garsaro.aiweiwang.cn.data.entities.IndustryUndoOrRedoEntity
import garsaro.aiweiwang.cn.data.entities.MoveDirection
import garsaro.aiweiwang.cn.data.entities.PrintElementType
import garsaro.aiweiwang.cn.data.entities.SelectMode
import garsaro.aiweiwang.cn.data.entities.Shape
import garsaro.aiweiwang.cn.extension.getString
import garsaro.aiweiwang.cn.extension.glide.GlideApp
import garsaro.aiweiwang.cn.extension.observeObject
import garsaro.aiweiwang.cn.extension.postObject
import garsaro.aiweiwang.cn.extension.toBoolean
import garsaro.aiweiwang.cn.extension.toast
import garsaro.aiweiwang.cn.ui.industry.edit.IndustryEditViewModel
import garsaro.aiweiwang.cn.ui.view.event.MultiEvent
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
import garsaro.aiweiwang.cn.util.DateUtil
import garsaro.aiweiwang.cn.util.DisplayUtil
import garsaro.aiweiwang.cn.util.GPUImageFilterTools
import garsaro.aiweiwang.cn.util.KeyboardUtils
import garsaro.aiweiwang.cn.util.SpUtil

/**
 * Container for the editable components. Children are looked up with findViewWithTag using their
 * Long key, so every component must carry a unique Long tag for the handlers below to reach it.
 *
 * A ViewGroup with no gravity or stacking: each child sits at its own leftMargin and topMargin, so
 * children can overlap freely.
 *
 * Children are added only through the create methods below, which give each one
 * EditZoneLayoutParams carrying its size and margins.
 */
@SuppressLint("ClickableViewAccessibility")
class IndustryEditZoneLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
                                                       defStyleRes: Int = 0) : ViewGroup(context, attrs, defStyleAttr), View.OnClickListener {
    /**
     * Every constructor registers the layout as its own click listener, so clicks on the layout
     * itself reach this class's OnClickListener implementation.
     */
    init {
        setOnClickListener(this)
    }

    /**
     * Must be set through setViewModelStoreOwner before excelPage, excelModeCount or
     * growingModeCount is used, or the lateinit access throws.
     */
    private lateinit var mLifecycleOwner: ViewModelStoreOwner

    /**
     * Undo history: each entry is one step, holding the list of entity records that step affected.
     * Only its emptiness is read here, to report IS_HAS_UNDO.
     */
    private var mUndoList: MutableList<List<IndustryUndoOrRedoEntity>> = ArrayList()

    /**
     * Redo history with the same per-step list shape as mUndoList. Its emptiness drives
     * IS_HAS_REDO.
     */
    private var mRedoList: MutableList<List<IndustryUndoOrRedoEntity>> = ArrayList()

    /**
     * Decides how SELECT_CHANGE events update the selection: single mode replaces it, multiple
     * mode adds or removes keys.
     */
    private var mSelectMode = SelectMode.SINGLE_SELECTION_MODE

    /**
     * Key of the component chosen in single-selection mode, or -1 when none has been chosen yet.
     * Property handlers act only when the event key equals this value, and multiple mode never
     * updates it.
     */
    private var mSelectKey = -1L

    /**
     * Keys of all currently selected components, in the order they were selected. Single mode
     * always leaves exactly the one event key here. Moves, group translation, form reset and even
     * spreading iterate this list.
     */
    private var mMultipleKeys: MutableList<Long> = ArrayList()

    /**
     * Most recently imported spreadsheet. It stays null until INDUSTRY_IMPORT_EXCEL_ENTITY
     * arrives, and the column-change handler dereferences it with !!.
     */
    var mImportExcelEntity: ImportExcelEntity? = null


    fun getImportExcelEntity(): ImportExcelEntity? = mImportExcelEntity

    /**
     * Subscribes every handler, passing owner to each subscription. Each handler runs with the
     * event payload as its receiver, so inside a handler `this` is the event object and
     * `this@IndustryEditZoneLayout` is the canvas. No event is handled before this method runs.
     */
    fun addLifecycleOwner(owner: LifecycleOwner) {
        //自身事件处理
        selectModeChange(owner)
        lockComponent(owner)
        deleteComponent(owner)
        copyComponent(owner)
        lineHeightChange(owner)
        lineDottedChange(owner)
        iconChange(owner)
        eventUndoDown(owner)
        // After a single-component or group undo gesture ends, the emptiness of both stacks is
        // republished so undo and redo controls can enable or disable themselves.
        observeObject("EVENT_UNDO_UP_SINGLE", owner, IndustryKey::class.java) {
            System.currentTimeMillis()
            this.postObject("IS_HAS_UNDO", mUndoList.isNotEmpty())
            this.postObject("IS_HAS_REDO", mRedoList.isNotEmpty())
        }
        observeObject("EVENT_UNDO_UP_GROUP", owner, Any::class.java) {
            System.currentTimeMillis()
            this.postObject("IS_HAS_UNDO", mUndoList.isNotEmpty())
            this.postObject("IS_HAS_REDO", mRedoList.isNotEmpty())
        }
        redo(owner)
        undo(owner)
        addRedoAndClearUndo(owner)
        whirling(owner)


        //其他控件联动事件
        observeObject(
            "TRANSLATION_TOGETHER",
            owner,
            IndustryTranslationEntity::class.java
        ) {
            // Group drag: every selected, unlocked component is shifted by the same offset.
            mMultipleKeys.forEach { key ->
                val view = findViewWithTag<MultiEventLayout>(key)
                if (view != null && !view.isLock()) {
                    val keyTag = view.tag as Long
                    // The component whose tag equals leaderKey is skipped, so only the followers
                    // receive the offset here. For example, with offset (5, -3), a follower at
                    // translation (20, 40) moves to (25, 37).
                    if (keyTag != this.leaderKey) {
                        view.translationX = view.translationX + this.offsetX
                        view.translationY = view.translationY + this.offsetY
                    }
                }
            }
        }
        //字体修改事件
        observeObject(
            "INDUSTRY_FONT_CHANGE_KEY",
            owner, IndustryFontEntity::class.java
        ) {
            // Unlike the styling handlers further down, this one is not gated on mSelectKey, so a
            // font change reaches whichever text, date or form component the event names.
            val tag = this.key
            val eventView = findViewWithTag<MultiEventLayout>(tag)
            if (eventView != null) {
                if (eventView is MultiEventTextLayout || eventView is MultiEventDateLayout) {
                    eventView.setFont(this.fontEntity.fontName)
                } else if (eventView is MultiEventFormLayout) {
                    eventView.setFont(this.fontEntity.fontName)
                }
            }
        }
        //分辨率修改事件
        observeObject(
            "DEFINITION_CHANGE",
            owner,
            IndustryPictureDefinition::class.java
        ) {
            // Only image components react. Any other component type under this key ignores the
            // definition change.
            val tag = this.key
            val eventView = findViewWithTag<MultiEventLayout>(tag)
            if (eventView is MultiEventImageLayout) {
                eventView.setDefinition(this.definition)
            }
        }
        //选中事件
        observeObject(
            "SELECT_CHANGE",
            owner,
            IndustryAndSetSelectKey::class.java
        ) {
            // Selection bookkeeping. The event's isSelected flag is applied to the component, and
            // mSelectKey and mMultipleKeys are updated according to the current mode.
            when (mSelectMode) {
                SelectMode.SINGLE_SELECTION_MODE -> {
                    // A component is already selected. A different key swaps the highlight from
                    // the old component to the new one. Re-selecting the same key changes nothing,
                    // not even the announcement events.
                    if (mSelectKey != -1L) {
                        if (mSelectKey != this.key) {
                            findViewWithTag<MultiEventLayout>(this.key)?.setMulIsSelect(true)
                            findViewWithTag<MultiEventLayout>(mSelectKey)?.setMulIsSelect(false)
                            mSelectKey = this.key
                            // The soft keyboard is hidden and menus are closed whenever the
                            // selection moves to another component.
                            KeyboardUtils.hideSoftInput(this@IndustryEditZoneLayout)
                            this.postObject("IS_HAS_SELECT", true)
                            this.postObject("CLOSE_ALL_MENU", Any())
                        }
                    } else {
                        // First selection since mSelectKey was -1. The event's isSelected flag is
                        // applied as given, and the component's resulting state is what gets
                        // published.
                        val multiEventLayout = findViewWithTag<MultiEventLayout>(this.key)
                        if (multiEventLayout != null) {
                            multiEventLayout.setMulIsSelect(this.isSelected)
                            mSelectKey = this.key
                            multiEventLayout.postObject(
                                "IS_HAS_SELECT",
                                multiEventLayout.isMulSelected()
                            )
                        }
                    }
                    // In single mode the multi-selection list is collapsed to just this key, so
                    // list-based operations such as moving act on one component.
                    mMultipleKeys.clear()
                    mMultipleKeys.add(this.key)
                }

                // Multiple mode toggles membership in mMultipleKeys to match the component's new
                // selected state. mSelectKey is left untouched, so per-property handlers keep
                // following the last single-mode selection.
                SelectMode.MULTIPLE_SELECTION_MODE -> {
                    val multiEventLayout = findViewWithTag<MultiEventLayout>(this.key)
                    if (multiEventLayout != null) {
                        multiEventLayout.setMulIsSelect(this.isSelected)
                        // The contains check keeps the list free of duplicates when a component is
                        // reported selected twice.
                        if (multiEventLayout.isMulSelected()) {
                            if (!mMultipleKeys.contains(this.key)) {
                                mMultipleKeys.add(this.key)
                                multiEventLayout.postObject("IS_HAS_SELECT", true)
                            }
                        } else {
                            if (mMultipleKeys.contains(this.key)) {
                                mMultipleKeys.remove(this.key)
                                // IS_HAS_SELECT false is posted only when the last selected key is
                                // removed. Removing one of several keys posts nothing.
                                if (mMultipleKeys.isEmpty()) {
                                    multiEventLayout.postObject(
                                        "IS_HAS_SELECT",
                                        false
                                    )
                                }
                            }
                        }
                    }
                }

                else -> {}
            }

        }
        //对齐方式事件
        alignLeft(owner)
        alignRight(owner)
        alignTop(owner)
        alignBottom(owner)
        alignCenterVertical(owner)
        alignCenterHorizontal(owner)
        //均匀分布事件
        observeObject(
            "UNIFORM_HORIZONTAL",
            owner, Any::class.java
        ) {
            // Spreading needs at least three components, because with two the endpoints are
            // already the whole span.
            if (mMultipleKeys.size < 3) {
                this.toast(this.getString(R.string.you_need_to_select_3_to_use_this_function))
                return@observeObject
            }
            // The minimum and maximum start from the first selected component's translationX plus
            // left margin. Both are then widened over every selected component that is found.
            var minX = findViewWithTag<View>(mMultipleKeys[0])?.let { it.translationX + (it.layoutParams as MarginLayoutParams).leftMargin } ?: 0F
            var maxX = minX
            mMultipleKeys.forEach { key ->
                val multiEventLayout = findViewWithTag<MultiEventLayout>(key)
                if (multiEventLayout != null) {
                    minX = minX.coerceAtMost(multiEventLayout.translationX + (multiEventLayout.layoutParams as MarginLayoutParams).leftMargin)
                    maxX = maxX.coerceAtLeast(multiEventLayout.translationX + (multiEventLayout.layoutParams as MarginLayoutParams).leftMargin)
                }
            }
            // Example: selected X translations 10, 50 and 30 give minX 10 and maxX 50, so the
            // spacing is (50 - 10) / (3 - 1) = 20.
            val uniformSpacing = (maxX - minX) / (mMultipleKeys.size - 1)
            val nowX = ArrayList<Float>()
            val nowKeys = ArrayList<Long>()
            mMultipleKeys.forEach { key ->
                val multiEventLayout = findViewWithTag<MultiEventLayout>(key)
                if (multiEventLayout != null) {
                    nowX.add(multiEventLayout.translationX + (multiEventLayout.layoutParams as MarginLayoutParams).leftMargin)
                }
            }
            // The X values are sorted, and each value is matched back to a key so that nowKeys
            // lists the components from left to right. With the example, 10, 30 and 50 map to the
            // first, third and second keys.
            nowX.sort()
            nowX.forEach { x ->
                for (i in 0 until nowX.size) {
                    val key = mMultipleKeys[i]
                    val multiEventLayout = findViewWithTag<View>(key)
                    // The nowKeys check lets two components with equal X each be matched once, in
                    // selection order, instead of the first one matching twice.
                    if (multiEventLayout != null && multiEventLayout.translationX + (multiEventLayout.layoutParams as MarginLayoutParams).leftMargin == x && !nowKeys.contains(
                            key
                        )
                    ) {
                        nowKeys.add(key)
                        break
                    }
                }
            }
            // Positions are rewritten as minX plus index times spacing. The example yields 10, 30
            // and 50, so the leftmost and rightmost components stay put and the middle one lands
            // evenly between them.
            nowKeys.forEachIndexed { index, key ->
                val multiEventLayout = findViewWithTag<MultiEventLayout>(key)
                multiEventLayout?.let { it.translationX = uniformSpacing * index + minX - (it.layoutParams as MarginLayoutParams).leftMargin }
            }
        }
        // Vertical counterpart of UNIFORM_HORIZONTAL, with the same three-component minimum,
        // spacing formula and sort-then-match ordering applied to translationY.
        observeObject("UNIFORM_VERTICAL", owner, Any::class.java) {
            if (mMultipleKeys.size < 3) {
                this.toast(this.getString(R.string.you_need_to_select_3_to_use_this_function))
                return@observeObject
            }
            var minY = findViewWithTag<View>(mMultipleKeys[0])?.let { it.translationY + (it.layoutParams as MarginLayoutParams).topMargin } ?: 0F
            var maxY = minY
            mMultipleKeys.forEach { key ->
                val multiEventLayout = findViewWithTag<MultiEventLayout>(key)
                if (multiEventLayout != null) {
                    minY = minY.coerceAtMost(multiEventLayout.translationY + (multiEventLayout.layoutParams as MarginLayoutParams).topMargin)
                    maxY = maxY.coerceAtLeast(multiEventLayout.translationY + (multiEventLayout.layoutParams as MarginLayoutParams).topMargin)
                }
            }
            // Example: Y translations 0, 90 and 20 give spacing (90 - 0) / 2 = 45, so the
            // components sorted top to bottom end at 0, 45 and 90.
            val uniformSpacing = (maxY - minY) / (mMultipleKeys.size - 1)
            val nowY = ArrayList<Float>()
            val nowKeys = ArrayList<Long>()
            mMultipleKeys.forEach { key ->
                val multiEventLayout = findViewWithTag<MultiEventLayout>(key)
                if (multiEventLayout != null) {
                    nowY.add(multiEventLayout.translationY + (multiEventLayout.layoutParams as MarginLayoutParams).topMargin)
                }
            }
            nowY.sort()
            nowY.forEach { y ->
                for (i in 0 until nowY.size) {
                    val key = mMultipleKeys[i]
                    val multiEventLayout = findViewWithTag<View>(key)
                    if (multiEventLayout != null && multiEventLayout.translationY + (multiEventLayout.layoutParams as MarginLayoutParams).topMargin == y && !nowKeys.contains(
                            key
                        )
                    ) {
                        nowKeys.add(key)
                        break
                    }
                }
            }
            nowKeys.forEachIndexed { index, key ->
                val multiEventLayout = findViewWithTag<MultiEventLayout>(key)
                multiEventLayout?.let { it.translationY = uniformSpacing * index + minY - (it.layoutParams as MarginLayoutParams).topMargin }
            }
        }
        //上下左右移动事件
        observeObject(
            "MOVE_UP_DOWN_LEFT_RIGHT",
            owner,
            IndustryMoveEntity::class.java
        ) {
            // Nudges every selected component by movingDistance in the requested direction. Unlike
            // group translation, locked state is not checked here.
            mMultipleKeys.forEach { index ->
                val eventView = findViewWithTag<View>(index)
                if (eventView != null) {
                    when (this.moveDirection) {
                        // Android's Y axis grows downward, so moving up subtracts. For example,
                        // translationY 100 with distance 5 becomes 95.
                        MoveDirection.MOVE_UP -> {
                            eventView.translationY = eventView.translationY - this.movingDistance
                        }

                        MoveDirection.MOVE_DOWN -> {
                            eventView.translationY = eventView.translationY + this.movingDistance
                        }

                        MoveDirection.MOVE_LEFT -> {
                            eventView.translationX = eventView.translationX - this.movingDistance
                        }

                        MoveDirection.MOVE_RIGHT -> {
                            eventView.translationX = eventView.translationX + this.movingDistance
                        }

                        else -> {}
                    }
                }
            }
        }
        observeObject(
            "INDUSTRY_RESET_TRUE",
            owner, Any::class.java
        ) {
            // Only form components among the selection react to the reset. Every other selected
            // type is passed over.
            mMultipleKeys.forEach { index ->
                val eventView = findViewWithTag<View>(index)
                if (eventView != null) {
                    if (eventView is MultiEventFormLayout) {
                        eventView.resetTrue()
                    }
                }
            }
        }


        //日期控件加粗事件
        observeObject("INDUSTRY_DATE_TEXT_BOLD", owner, IndustryIsFakeBoldDate::class.java) {
            // Styling handlers from here on act only on the single-selected component. Events for
            // other keys, and events sent while only multiple mode has been used, are dropped.
            if (this.key == mSelectKey) {
                val eventView = findViewWithTag<MultiEventLayout>(this.key)
                if (eventView is MultiEventDateLayout || eventView is MultiEventTextLayout) {
                    // Text and date components hold their TypesettingTextView as child 0, and
                    // style changes go straight to that child. Form components apply the style
                    // themselves.
                    val view = eventView.getChildAt(0) as TypesettingTextView
                    view.setFakeBoldText(this.isFakeBoldText)
                } else if (eventView is MultiEventFormLayout) {
                    eventView.setFakeBoldText(this.isFakeBoldText)
                }
            }
        }


        //二维码、条形码格式修改事件
        observeObject(
            "INDUSTRY_QR_CODE_CHANGE_KEY",
            owner,
            IndustryQrCodeTypeChange::class.java
        ) {
            // QR and barcode components both take the new format. Other component types ignore it.
            if (this.key == mSelectKey) {
                val eventView = findViewWithTag<MultiEventLayout>(this.key)
                if (eventView is MultiEventQrCodeLayout) {
                    eventView.setBarcodeFormat(this.dateFormat)
                } else if (eventView is MultiEventBarCodeLayout) {
                    eventView.barcodeFormat = this.dateFormat
                }
            }
        }

        // Registers the page-change handler.
        pageChange(owner)

        //自增事件
        observeObject(
            "INDUSTRY_INIT_SELF_INCREASING_CHANGE",
            owner,
            IndustrySelfIncreasingChange::class.java
        ) {
            // Sets the starting value for auto-increment on text, QR, barcode and form components.
            // Forms use their own setter name.
            if (this.key == mSelectKey) {
                val eventView = findViewWithTag<MultiEventLayout>(this.key)
                if (eventView is MultiEventTextLayout) {
                    eventView.setMInitSelfIncreasing(this.selfIncreasing)
                } else if (eventView is MultiEventQrCodeLayout) {
                    eventView.mInitSelfIncreasing = this.selfIncreasing
                } else if (eventView is MultiEventBarCodeLayout) {
                    eventView.mInitSelfIncreasing = this.selfIncreasing
                } else if (eventView is MultiEventFormLayout) {
                    eventView.setInitSelfIncreasing(this.selfIncreasing)
                }
            }
        }

        //意大利斜体控件
        observeObject("INDUSTRY_DATE_TEXT_SKEWX", owner, IndustryIsTextSkewXDate::class.java) {
            // Same routing as bold: text and date components go through child 0, forms handle it
            // directly.
            if (this.key == mSelectKey) {
                val eventView = findViewWithTag<MultiEventLayout>(this.key)
                if (eventView is MultiEventDateLayout || eventView is MultiEventTextLayout) {
                    val view = eventView.getChildAt(0) as TypesettingTextView
                    view.setTextSkewX(this.isTextSkewX)
                } else if (eventView is MultiEventFormLayout) {
                    eventView.setTextSkewX(this.isTextSkewX)
                }
            }
        }

        //下划线控件
        observeObject(
            "INDUSTRY_DATE_TEXT_UNDERLINE",
            owner,
            IndustryIsTextUnderLineXDate::class.java
        ) {
            // Underline follows the same child-0 or form routing as bold and skew.
            if (this.key == mSelectKey) {
                val eventView = findViewWithTag<MultiEventLayout>(this.key)
                if (eventView is MultiEventDateLayout || eventView is MultiEventTextLayout) {
                    val view = eventView.getChildAt(0) as TypesettingTextView
                    view.setUnderlineText(this.isUnderline)
                } else if (eventView is MultiEventFormLayout) {
                    eventView.setUnderlineText(this.isUnderline)
                }
            }
        }


        //删除线控件
        observeObject(
            "INDUSTRY_DATE_TEXT_DELETE_LINE",
            owner,
            IndustryIsTextDeleteLineDate::class.java
        ) {
            // Strike-through uses the same routing as the other text styles.
            if (this.key == mSelectKey) {
                val eventView = findViewWithTag<MultiEventLayout>(this.key)
                if (eventView is MultiEventDateLayout || eventView is MultiEventTextLayout) {
                    val view = eventView.getChildAt(0) as TypesettingTextView
                    view.setDeleteLineText(this.isDeleteLine)
                } else if (eventView is MultiEventFormLayout) {
                    eventView.setDeleteLineText(this.isDeleteLine)
                }
            }
        }

        //barCODE控件
        observeObject(
            "BAR_CODE_TEXT_IS_SHOW",
            owner,
            IndustryBarCodeIsShowTextChange::class.java
        ) {
            // Only barcode components have the option to show their human-readable text.
            if (this.key == mSelectKey) {
                val eventView = findViewWithTag<MultiEventLayout>(this.key)
                if (eventView is MultiEventBarCodeLayout) {
                    eventView.setIsShowText(this.isShowText)
                }
            }
        }

        //对齐方式事件
        observeObject(
            "ALIGN_DATE_TEXT",
            owner,
            IndustryTextAlignDate::class.java
        ) {
            // Text and date components align through child 0. Barcode and form components expose
            // setAlignment directly.
            if (this.key == mSelectKey) {
                val eventView = findViewWithTag<MultiEventLayout>(this.key)
                if (eventView is MultiEventTextLayout || eventView is MultiEventDateLayout) {
                    val view = eventView.getChildAt(0) as TypesettingTextView
                    view.setAlignment(this.alignment)
                } else if (eventView is MultiEventBarCodeLayout) {
                    eventView.alignment = this.alignment
                } else if (eventView is MultiEventFormLayout) {
                    eventView.setAlignment(this.alignment)
                }
            }
        }


        //日期格式修改事件
        observeObject(
            "INDUSTRY_DATE_CHANGE_KEY",
            owner,
            IndustryDateTimeChange::class.java
        ) {
            if (this.key == mSelectKey) {
                // The lookup is typed as a date component and its result is used without a type
                // check. This handler therefore assumes the selected key belongs to a date layout.
                val eventView = findViewWithTag<MultiEventDateLayout>(this.key)
                eventView.mDateFormat = this.dateFormat
                val envel = eventView.getChildAt(0) as TypesettingTextView
                // The new format is stored and the visible text is reformatted at once from the
                // event's time using the format's pattern string.
                envel.setText(DateUtil.format(this.time, this.dateFormat.format))
            }
        }

        //尺寸修改事件
        observeObject("TEXT_SIZE_CHANGE", owner, IndustryTextSizeChange::class.java) {
            // Date and text components resize through child 0 with an extra second argument of 0.
            // Barcode and form components take only the size.
            if (this.key == mSelectKey) {
                val eventView = findViewWithTag<MultiEventLayout>(this.key)
                if (eventView is MultiEventDateLayout) {
                    val envel = eventView.getChildAt(0) as TypesettingTextView
                    envel.setTextSize(this.sizeChange, 0)
                } else if (eventView is MultiEventTextLayout) {
                    val envel = eventView.getChildAt(0) as TypesettingTextView
                    envel.setTextSize(this.sizeChange, 0)
                } else if (eventView is MultiEventBarCodeLayout) {
                    eventView.textSize = this.sizeChange
                } else if (eventView is MultiEventFormLayout) {
                    eventView.setTextSize(this.sizeChange)
                }
            }
        }

        //Excel列修改事件
        observeObject(
            "INDUSTRY_COLUMN_CHANGE_KEY",
            owner,
            IndustryColumnChange::class.java
        ) {
            // Rebinds the selected component to another spreadsheet column. An import must already
            // have happened, and column must be a valid index into both the header row and the
            // data rows.
            if (this.key == mSelectKey) {
                if (excelPage < 0) excelPage = 0
                val eventView = findViewWithTag<MultiEventLayout>(this.key)
                if (eventView is MultiEventTextLayout) {
                    eventView.setMColumn(this.column)
                    // The column's display name comes from the header row at the same column
                    // index.
                    eventView.setMColumnName(mImportExcelEntity!!.head[this.column])
                    // Cell text is taken from the row at excelPage in the chosen column.
                    // Changing the page therefore changes which row a column binding shows.
                    eventView.setText(mImportExcelEntity!!.readExcelEntity[excelPage][this.column])
                } else if (eventView is MultiEventQrCodeLayout) {
                    eventView.mColumn = this.column
                    eventView.mColumnName = mImportExcelEntity!!.head[this.column]
                    eventView.setText(mImportExcelEntity!!.readExcelEntity[excelPage][this.column])
                } else if (eventView is MultiEventBarCodeLayout) {
                    eventView.mColumn = this.column
                    eventView.mColumnName = mImportExcelEntity!!.head[this.column]
                    eventView.text = mImportExcelEntity!!.readExcelEntity[excelPage][this.column]
                } else if (eventView is MultiEventFormLayout) {
                    // Forms set the column and the cell text on their selected cell, and do not
                    // get a column name here.
                    eventView.setColumn(this.column)
                    eventView.setText(
                        mImportExcelEntity!!.readExcelEntity[excelPage][this.column]
                    )
                }
            }
        }

        //行间距修改事件
        observeObject(
            "SPACE_ADD_CHANGE",
            owner,
            IndustrySpaceChange::class.java
        ) {
            // Line-spacing changes apply to text components through child 0 and to forms directly.
            // Date components are not handled.
            if (this.key == mSelectKey) {
                val eventView = findViewWithTag<MultiEventLayout>(this.key)
                if (eventView is MultiEventTextLayout) {
                    val envel = eventView.getChildAt(0) as TypesettingTextView
                    envel.setSpacingAdd(this.spacingAdd)
                } else if (eventView is MultiEventFormLayout) {
                    eventView.setSpacingAdd(this.spacingAdd)
                }
            }
        }

        // Registers the handler that switches between Excel-driven and auto-increment data.
        switchExcelOrGrowingMode(owner)

        //自增数值步进修改
        observeObject(
            "INDUSTRY_SELF_INCREASING_STEP_CHANGE",
            owner,
            IndustrySelfIncreasingStepChange::class.java
        ) {
            // Auto-increment step changes reach text, QR and barcode components.
            if (this.key == mSelectKey) {
                val eventView = findViewWithTag<MultiEventLayout>(this.key)
                if (eventView is MultiEventTextLayout) {
                    eventView.setMSelfIncreasingStep(this.step)
                } else if (eventView is MultiEventQrCodeLayout) {
                    eventView.mSelfIncreasingStep = this.step
                } else if (eventView is MultiEventBarCodeLayout) {
                    eventView.mSelfIncreasingStep = this.step
                } else if (eventView is MultiEventFormLayout) {
                }
            }
        }

        //图形修改事件
        observeObject(
            "SHAPE_CHANGE",
            owner,
            IndustryShapeChange::class.java
        ) {
            // The whole event object is handed over, so the shape component reads every parameter
            // from it at once.
            if (this.key == mSelectKey) {
                val eventView = findViewWithTag<MultiEventLayout>(this.key)
                if (eventView is MultiEventShapeLayout) {
                    eventView.setAllShapeParameter(this)
                }
            }
        }
        //普通文本修改事件
        observeObject(
            "INDUSTRY_TEXT_CHANGE",
            owner,
            IndustrySimpleText::class.java
        ) {
            // Manual text entry goes to text, QR, barcode and form components. Date components are
            // left out.
            if (this.key == mSelectKey) {
                val eventView = findViewWithTag<MultiEventLayout>(this.key)
                if (eventView is MultiEventTextLayout) {
                    eventView.setText(this.text)
                } else if (eventView is MultiEventQrCodeLayout) {
                    eventView.setText(this.text)
                } else if (eventView is MultiEventBarCodeLayout) {
                    eventView.text = this.text
                } else if (eventView is MultiEventFormLayout) {
                    eventView.setText(this.text)
                }
            }
        }

        //导入Excel事件
        observeObject(
            "INDUSTRY_IMPORT_EXCEL_ENTITY",
            owner,
            ImportExcelEntity::class.java
        ) {
            //设置Excel页数为第一页
            excelPage = 0
            // The page is reset to the first row before the entity is cached, so later column
            // changes start reading from row 0.
            mImportExcelEntity = this
            // Only direct children are visited here, unlike the tag lookups elsewhere, which also
            // search nested views.
            for (index in 0 until childCount) {
                val eventView = getChildAt(index)
                if (eventView is MultiEventTextLayout) {
                    eventView.setMExcelFileName(this.excelFileName)
                    eventView.setMColumnName(this.head[0])
                    eventView.setMColumn(0)
                    val key = this.key
                    val keyTag = eventView.tag
                    // Every text and barcode component is pointed at the file and column 0. Only
                    // the component whose tag equals the event key switches its data origin to
                    // EXCEL and shows the first cell, readExcelEntity[0][0].
                    if (keyTag is Long && key == keyTag) {
                        eventView.setMDataOrigin(DataOrigin.EXCEL)
                        eventView.setText(this.readExcelEntity[0][0])
                    }
                } else if (eventView is MultiEventBarCodeLayout) {
                    eventView.mExcelFileName = this.excelFileName
                    eventView.mColumnName = this.head[0]
                    eventView.mColumn = 0
                    val key = this.key
                    val keyTag = eventView.tag
                    if (keyTag is Long && key == keyTag) {
                        eventView.mDataOrigin = DataOrigin.EXCEL
                        eventView.text = this.readExcelEntity[0][0]
                    }
                } else if (eventView is MultiEventFormLayout) {
                    // Every form component, whatever its key, is bound to the file with origin
                    // EXCEL, column 0 and the first cell, along with the event's index.
                    eventView.setExcelFile(
                        excelFileName = this.excelFileName,
                        columnName = this.head[0],
                        column = 0,
                        dataOrigin = DataOrigin.EXCEL,
                        excelText = this.readExcelEntity[0][0],
                        index = this.index
                    )
                }
            }
        }






        //表格边框厚度修改
        observeObject(
            "FORM_THICKNESS_CHANGE",
            owner,
            IndustryFormDecorationEntity::class.java
        ) {
            // Border thickness is applied only when the selected component is a form.
            if (this.key == mSelectKey) {
                val eventView = findViewWithTag<MultiEventLayout>(this.key)
                if (eventView is MultiEventFormLayout) {
                    eventView.setLineThickness(this.lineThickness)
                }
            }

        }

        //表格边框厚度修改
        observeObject(
            "FORM_THICKNESS_CHANGE",
            owner,
            IndustryFormDecorationEntity::class.java
        ) {
            if (this.key == mSelectKey) {
                val eventView = findViewWithTag<MultiEventLayout>(this.key)
                if (eventView is MultiEventFormLayout) {
                    eventView.setLineThickness(this.lineThickness)
                }
            }

        }
        //表格宽度修改事件
        observeObject(
            "FORM_WIDTH_CHANGE",
            owner,
            IndustryFormDecorationEntity::class.java
        ) {
            // The whole decoration entity is passed, so the form reads its width values from it.
            if (this.key == mSelectKey) {
                val eventView = findViewWithTag<MultiEventLayout>(this.key)
                if (eventView is MultiEventFormLayout) {
                    eventView.setGridWidth(this)
                }
            }
        }
        //表格高度修改事件
        observeObject(
            "FORM_HEIGHT_CHANGE",
            owner,
            IndustryFormDecorationEntity::class.java
        ) {
            // Height changes mirror width changes, again passing the whole entity to the form.
            if (this.key == mSelectKey) {
                val eventView = findViewWithTag<MultiEventLayout>(this.key)
                if (eventView is MultiEventFormLayout) {
                    eventView.setGridHeight(this)
                }
            }
        }

        // Registers the filter handler and then the handler for layer order.
        filterChange(owner)


        //层级事件
        addAndSubtractRanks(owner)
    }

    /**
     * 监听新元素添加，加入撤销，清除重做
     */
    private fun addRedoAndClearUndo(owner: LifecycleOwner) {
        // Each ADD_INDUSTRY_UNDO_LIST event calls addCurToUndo and empties the redo stack, so a
        // redo can never be applied after a newer edit.
        observeObject(
            "ADD_INDUSTRY_UNDO_LIST",
            owner,
            IndustryBaseEntity::class.java
        ) {
            addCurToUndo()
            postObject("IS_HAS_UNDO", mUndoList.isNotEmpty())
            mRedoList.clear()
            postObject("IS_HAS_REDO", mRedoList.isNotEmpty())
        }
    }

    private fun undo(owner: LifecycleOwner) {
        observeObject("UNDO_SELECTED", owner, Any::class.java) {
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
            list.forEach { createElement(listOf(it), ImportMode.CREATE_FROM_JSON, mMultipleKeys.contains(it.key)) }

            postObject("IS_HAS_SELECT", mMultipleKeys.isNotEmpty())
            postObject("IS_HAS_UNDO", mUndoList.isNotEmpty())
            postObject("IS_HAS_REDO", mRedoList.isNotEmpty())
        }
    }

    private fun redo(owner: LifecycleOwner) {
        observeObject("REDO_SELECTED", owner, Any::class.java) {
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
            list.forEach { createElement(listOf(it), ImportMode.CREATE_FROM_JSON, mMultipleKeys.contains(it.key)) }

            postObject("IS_HAS_SELECT", mMultipleKeys.isNotEmpty())

            postObject("IS_HAS_UNDO", mUndoList.isNotEmpty())
            postObject("IS_HAS_REDO", mRedoList.isNotEmpty())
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
                    alignment = AlignmentType.parseAlignmentEnum(data1.textAlignment),
                    text = data1.text!!,
                    isFakeBoldText = data1.fontWeight!!.toBoolean(),
                    font = data1.font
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
                    val event = childAt.generateParameter()
                    if (childAt.getMDataOrigin() == DataOrigin.EXCEL) {
                        // The event's optional result callback receives the Excel cell text for
                        // each Excel-bound text element before that text is applied.
                        result?.invoke(mImportExcelEntity!!.readExcelEntity[page]!![childAt.getMColumn()])
                        childAt.setText(mImportExcelEntity!!.readExcelEntity[page]!![childAt.getMColumn()])
                    } else if (childAt.getMDataOrigin() == DataOrigin.GROWING) {
                        val text = (event.initSelfIncreasing + event.selfIncreasingStep * page)
                        childAt.setText(text.toString())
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
                        childAt.text = mImportExcelEntity!!.readExcelEntity[page]!![childAt.mColumn]
                    } else if (childAt.mDataOrigin == DataOrigin.GROWING) {
                        val text = (event.initSelfIncreasing + event.selfIncreasingStep * page)
                        childAt.text = text.toString()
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
                    findViewWithTag.setMDataOrigin(dataOrigin)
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


    /**
     * Inside the observer the received IndustryPictureFilterChange is the receiver, so key and
     * this refer to the event. The event is only passed on when its key is the selected one and
     * the tagged child is a MultiEventImageLayout.
     */
    private fun filterChange(context: LifecycleOwner) {
        observeObject("FILTER_CHANGE", context, IndustryPictureFilterChange::class.java) {
            if (key == mSelectKey) {
                findViewWithTag<MultiEventLayout>(key)?.let { view ->
                    if (view is MultiEventImageLayout) {
                        view.setFilterChange(this)
                    }
                }
            }
        }
    }

    /**
     * With several keys, the handler takes the smallest translationX plus left margin as the left
     * edge and the largest translationX plus left margin plus width as the right edge. Each view
     * is then centered in that span.
     * Example: a view at x 10 with width 100 and a view at x 200 with width 50 give a span from 10
     * to 250. The first view moves to (250-10-100)/2+10 = 80 and the second to 105. With a single
     * key, the span runs from 0 to the parent width plus twice mExpandPadding plus mBitmapWidth.
     */
    private fun alignCenterHorizontal(context: LifecycleOwner) {
        observeObject("ALIGN_CENTER_HORIZONTAL", context, Any::class.java) {
            var leftMax = if (mMultipleKeys.isNotEmpty()) {
                findViewWithTag<View>(mMultipleKeys[0])?.let { it.translationX + (it.layoutParams as MarginLayoutParams).leftMargin } ?: 0f
            } else {
                0f
            }
            // This starts at 0, so the right edge is never taken below 0 even when every view lies
            // further left.
            var rightMin = 0f
            mMultipleKeys.forEach {
                if (mMultipleKeys.size == 1) {
                    findViewWithTag<MultiEventLayout>(it)?.let { v ->
                        rightMin = (width + v.mExpandPadding * 2 + v.mBitmapWidth).toFloat()
                    }
                    leftMax = 0f
                } else {
                    findViewWithTag<MultiEventLayout>(it)?.let { v ->
                        leftMax = leftMax.coerceAtMost(v.translationX + (v.layoutParams as MarginLayoutParams).leftMargin)
                        rightMin = rightMin.coerceAtLeast(v.translationX + (v.layoutParams as MarginLayoutParams).leftMargin + v.width)
                    }
                }
            }
            mMultipleKeys.forEach {
                findViewWithTag<MultiEventLayout>(it)?.let { v ->
                    v.translationX = (rightMin - leftMax - v.width) / 2 + leftMax - (v.layoutParams as MarginLayoutParams).leftMargin
                }
            }
        }
    }

    /**
     * This mirrors alignCenterHorizontal on the Y axis, using height and translationY. The
     * single-key span also adds mBitmapWidth here.
     */
    private fun alignCenterVertical(context: LifecycleOwner) {
        observeObject("ALIGN_CENTER_VERTICAL", context, Any::class.java) {
            var topMax = if (mMultipleKeys.isNotEmpty()) {
                findViewWithTag<View>(mMultipleKeys[0])?.let { it.translationY + (it.layoutParams as MarginLayoutParams).topMargin } ?: 0f
            } else {
                0f
            }
            var bottomMin = 0f
            mMultipleKeys.forEach {
                if (mMultipleKeys.size == 1) {
                    findViewWithTag<MultiEventLayout>(it)?.let { v ->
                        bottomMin = (height + v.mExpandPadding * 2 + v.mBitmapWidth).toFloat()
                    }
                    topMax = 0f
                } else {
                    findViewWithTag<MultiEventLayout>(it)?.let { v ->
                        topMax = topMax.coerceAtMost(v.translationY + (v.layoutParams as MarginLayoutParams).topMargin)
                        bottomMin = bottomMin.coerceAtLeast(v.translationY + (v.layoutParams as MarginLayoutParams).topMargin + v.height)
                    }
                }
            }
            mMultipleKeys.forEach {
                findViewWithTag<MultiEventLayout>(it)?.let { v ->
                    v.translationY = (bottomMin - topMax - v.height) / 2 + topMax - (v.layoutParams as MarginLayoutParams).topMargin
                }
            }
        }
    }

    /**
     * This returns the size of readExcelEntity, or -1 when the entity or its list is null.
     */
    fun getExcelTotalPages(): Int {
        return mImportExcelEntity?.readExcelEntity?.size ?: -1
    }

    /**
     * Children keep their layout position and turn about their center, so a view at 90 or 270
     * degrees shows its top (width-height)/2 above its translationY plus top margin. Example:
     * width 200, height 100 and translationY 50 give a visible top at 0.
     */
    private fun alignTop(context: LifecycleOwner) {
        observeObject("ALIGN_TOP", context, Any::class.java) {
            if (mMultipleKeys.isEmpty()) {
                return@observeObject
            }
            if (mMultipleKeys.size == 1) {
                findViewWithTag<MultiEventLayout>(mMultipleKeys[0]).let {
                    (it.layoutParams as MarginLayoutParams).topMargin = 0
                    it.translationY = -it.mExpandPadding.toFloat() - it.mBitmapWidth / 2
                }
            } else {
                // The large start value lets the first view's top always win the minimum. A
                // rotation other than the four listed angles leaves it unchanged.
                var top = 10000f
                mMultipleKeys.forEach { tag ->
                    findViewWithTag<MultiEventLayout>(tag).let {
                        val rotation = it.rotation
                        when {
                            rotation == Angle.ANGLE_180.angle || rotation == Angle.ANGLE_0.angle -> {
                                top = top.coerceAtMost(it.translationY + (it.layoutParams as MarginLayoutParams).topMargin)
                            }
                            // A view turned by 90 or 270 degrees shows its top half the width-height difference higher
                            rotation == Angle.ANGLE_270.angle || rotation == Angle.ANGLE_90.angle -> {
                                top = top.coerceAtMost(
                                    it.translationY + (it.layoutParams as MarginLayoutParams).topMargin - (
                                        it.width - it.height
                                    ) / 2
                                )
                            }
                        }
                    }
                }
                // The margin is folded into the result, so it is zeroed before translationY alone
                // sets the visible top to the shared minimum. Any rotation that is not 0 or 180
                // degrees takes the rotated branch.
                mMultipleKeys.forEach {
                    findViewWithTag<MultiEventLayout>(it).let { v ->
                        if (v.rotation == Angle.ANGLE_0.angle || v.rotation == Angle.ANGLE_180.angle) {
                            (v.layoutParams as MarginLayoutParams).topMargin = 0
                            v.translationY = top
                        } else {
                            (v.layoutParams as MarginLayoutParams).topMargin = 0
                            v.translationY = top + (v.width - v.height) / 2
                        }
                    }
                }
            }
        }
    }

    /**
     * For a single key, the view's bottom edge is placed at the parent height plus mExpandPadding
     * plus half of mBitmapWidth. A rotated view gets the extra (width-height)/2 offset.
     */
    private fun alignBottom(context: LifecycleOwner) {
        observeObject("ALIGN_BOTTOM", context, Any::class.java) {
            if (mMultipleKeys.isEmpty()) {
                return@observeObject
            }
            if (mMultipleKeys.size == 1) {
                findViewWithTag<MultiEventLayout>(mMultipleKeys[0]).let {
                    val rotation = it.rotation
                    when {
                        rotation == Angle.ANGLE_180.angle || rotation == Angle.ANGLE_0.angle -> {
                            (it.layoutParams as MarginLayoutParams).topMargin = 0
                            it.translationY =
                                ((height + it.mExpandPadding) + (it.mBitmapWidth / 2) - it.height).toFloat()
                        }
                        rotation == Angle.ANGLE_270.angle || rotation == Angle.ANGLE_90.angle -> {
                            (it.layoutParams as MarginLayoutParams).topMargin = 0
                            it.translationY =
                                ((height + it.mExpandPadding) + (it.mBitmapWidth / 2) - it.width + (it.width - it.height) / 2).toFloat()
                        }
                    }
                }
            } else {
                // For views at 0 or 180 degrees the visible bottom is translationY plus top margin
                // plus height. At 90 or 270 degrees it is larger by (width-height)/2. The largest
                // of these is kept. Example: width 200, height 100 and translationY 0 at 90
                // degrees give 150.
                var bottom = -10000f
                mMultipleKeys.forEach { tag ->
                    findViewWithTag<MultiEventLayout>(tag).let {
                        val rotation = it.rotation
                        when {
                            rotation == Angle.ANGLE_180.angle || rotation == Angle.ANGLE_0.angle -> {
                                bottom = bottom.coerceAtLeast(
                                    it.translationY + (it.layoutParams as MarginLayoutParams).topMargin + it.height
                                )
                            }
                            rotation == Angle.ANGLE_270.angle || rotation == Angle.ANGLE_90.angle -> {
                                bottom = bottom.coerceAtLeast(
                                    it.translationY + (it.layoutParams as MarginLayoutParams).topMargin + (
                                        it.width - it.height
                                    ) / 2 + it.height
                                )
                            }
                        }
                    }
                }
                // Each view's top margin is zeroed and translationY is solved so that its visible
                // bottom meets the shared maximum. This inverts the formulas used in the loop
                // above. Note that width minus height is Int division before it is added to the
                // float.
                mMultipleKeys.forEach {
                    findViewWithTag<MultiEventLayout>(it).let { v ->
                        if (v.rotation == Angle.ANGLE_0.angle || v.rotation == Angle.ANGLE_180.angle) {
                            (v.layoutParams as MarginLayoutParams).topMargin = 0
                            v.translationY = bottom - v.height
                        } else {
                            (v.layoutParams as MarginLayoutParams).topMargin = 0
                            v.translationY = bottom - (v.width - v.height) / 2 - v.height
                        }
                    }
                }
            }
        }
    }

    // 计算多选对齐右边的坐标
    private fun alignRight(owner: LifecycleOwner) {
        // The handler given to observeObject for "ALIGN_RIGHT" does all the work, so each run
        // reads the current selection and sizes rather than values captured when alignRight was
        // called.
        observeObject("ALIGN_RIGHT", owner, Any::class.java) {

            if (mMultipleKeys.isEmpty()) {
                return@observeObject
            }

            // 单选直接对齐，多选找到最右边的坐标做坐标对齐
            if (mMultipleKeys.size == 1) {
                val view = findViewWithTag<MultiEventLayout>(mMultipleKeys[0])

                // 跟随父布局做布局对齐
                when (view.rotation) {
                    // For the unrotated and half-turn group the visible width is view.width, while
                    // the quarter-turn group shows view.height across, centred, so its visible
                    // left edge sits (width - height) / 2 inside the layout box.
                    Angle.ANGLE_180.angle, Angle.ANGLE_0.angle -> {
                        (view.layoutParams as MarginLayoutParams).marginStart = 0
                        // marginStart is zeroed so translationX alone places the view. Example:
                        // parent width 1000, view width 200, mExpandPadding 10, mBitmapWidth 40
                        // gives 1000 - 200 + 10 + 20 = 830, so the right edge ends 30 past the
                        // parent's right edge.
                        view.translationX = (width - view.width + view.mExpandPadding + view.mBitmapWidth / 2).toFloat()
                    }
                    Angle.ANGLE_270.angle, Angle.ANGLE_90.angle -> {
                        (view.layoutParams as MarginLayoutParams).marginStart = 0
                        // Same as above, using the visible width (height) and the centring shift.
                        // Example: parent 1000, view 300x100, padding 10, bitmap 40: 1000 - 100 +
                        // 10 + 20 - 100 = 830.
                        view.translationX = (width - view.height + view.mExpandPadding + view.mBitmapWidth / 2 - (view.width - view.height) / 2).toFloat()
                    }
                }

            } else {
                // 获取最右边的X坐标
                var rightX = -10000f
                // Starts from -10000 so the first real edge replaces it; a rotation outside both
                // groups adds nothing to the maximum.
                mMultipleKeys.forEach {
                    val view = findViewWithTag<MultiEventLayout>(it)
                    when (view.rotation) {
                        // Right edge is translation plus margin plus the visible width. Example: A
                        // unrotated, translationX 50, marginStart 20, width 200 gives 270; B
                        // quarter-turn, translationX 100, width 300, height 100 gives 100 + 0 +
                        // 100 + 100 = 300, so rightX is 300.
                        Angle.ANGLE_180.angle, Angle.ANGLE_0.angle -> rightX = rightX.coerceAtLeast(view.translationX + (view.layoutParams as MarginLayoutParams).marginStart + view.width)
                        Angle.ANGLE_270.angle, Angle.ANGLE_90.angle -> rightX = rightX.coerceAtLeast(view.translationX + (view.layoutParams as MarginLayoutParams).marginStart + (view.width - view.height) / 2 + view.height)
                    }
                }

                // 修改视图的坐标
                mMultipleKeys.forEach {
                    val view = findViewWithTag<MultiEventLayout>(it)
                    when (view.rotation) {
                        // Any rotation outside the unrotated and half-turn group takes the else
                        // branch here, with the quarter-turn offset.
                        Angle.ANGLE_0.angle, Angle.ANGLE_180.angle -> {
                            (view.layoutParams as MarginLayoutParams).marginStart = 0
                            // Continuing the example, A gets translationX 300 - 200 = 100 and B
                            // gets 300 - 100 - 100 = 100, so both visible right edges land at 300.
                            view.translationX = (rightX - view.width).toFloat()
                        }
                        else -> {
                            (view.layoutParams as MarginLayoutParams).marginStart = 0
                            view.translationX = (rightX - (view.width - view.height) / 2 - view.height).toFloat()
                        }
                    }
                }
            }
        }
    }

    // 计算多选对齐左边的坐标
    private fun alignLeft(owner: LifecycleOwner) {
        observeObject("ALIGN_LEFT", owner, Any::class.java) {

            if (mMultipleKeys.isEmpty()) {
                return@observeObject
            }

            // 单选直接对齐，多选找到最左边的坐标做坐标对齐
            if (mMultipleKeys.size == 1) {
                val view = findViewWithTag<MultiEventLayout>(mMultipleKeys[0])

                // 跟随父布局做布局对齐
                when (view.rotation) {
                    Angle.ANGLE_180.angle, Angle.ANGLE_0.angle -> {
                        (view.layoutParams as MarginLayoutParams).marginStart = 0
                        // Mirror of the right case: the view starts mExpandPadding plus half of
                        // mBitmapWidth left of the parent's left edge.
                        view.translationX = -view.mExpandPadding.toFloat() - view.mBitmapWidth / 2
                    }
                    Angle.ANGLE_270.angle, Angle.ANGLE_90.angle -> {
                        (view.layoutParams as MarginLayoutParams).marginStart = 0
                        view.translationX = -view.mExpandPadding.toFloat() - view.mBitmapWidth / 2 - (view.width - view.height) / 2
                    }
                }

            } else {
                // 获取最左边的X坐标
                var leftX = 100000f
                mMultipleKeys.forEach {
                    val view = findViewWithTag<MultiEventLayout>(it)
                    when (view.rotation) {
                        Angle.ANGLE_180.angle, Angle.ANGLE_0.angle -> leftX = leftX.coerceAtMost(view.translationX + (view.layoutParams as MarginLayoutParams).marginStart)
                        Angle.ANGLE_270.angle, Angle.ANGLE_90.angle -> leftX = leftX.coerceAtMost(view.translationX + (view.layoutParams as MarginLayoutParams).marginStart + (view.width - view.height) / 2)
                    }
                }

                // 修改视图的坐标
                mMultipleKeys.forEach {
                    val view = findViewWithTag<MultiEventLayout>(it)
                    when (view.rotation) {
                        Angle.ANGLE_0.angle, Angle.ANGLE_180.angle -> {
                            (view.layoutParams as MarginLayoutParams).marginStart = 0
                            // With marginStart zeroed, translationX equals the shared left edge
                            // directly.
                            view.translationX = leftX
                        }
                        else -> {
                            (view.layoutParams as MarginLayoutParams).marginStart = 0
                            view.translationX = leftX - (view.width - view.height) / 2
                        }
                    }
                }
            }
        }
    }

    // 通过一个点和角度计算各个角的四个坐标
    private fun View.reverseAngle(): FloatArray {
        // Works out to L + width / 2, where L is translationX plus marginStart (0 if the params
        // carry no margins); centerY is the same with topMargin and height.
        val centerX: Float = (translationX + (if (layoutParams is MarginLayoutParams) MarginLayoutParamsCompat.getMarginStart(layoutParams as MarginLayoutParams) else 0) + translationX + (if (layoutParams is MarginLayoutParams) MarginLayoutParamsCompat.getMarginStart(layoutParams as MarginLayoutParams) else 0) + width.toFloat()) / 2f
        val centerY: Float = (translationY + (if (layoutParams is MarginLayoutParams) (layoutParams as MarginLayoutParams).topMargin else 0) + translationY + (if (layoutParams is MarginLayoutParams) (layoutParams as MarginLayoutParams).topMargin else 0) + height.toFloat()) / 2f

        // Corners in parent coordinates, in order top-left, top-right, bottom-right, bottom-left,
        // as x,y pairs.
        val point = floatArrayOf(
            translationX + (if (layoutParams is MarginLayoutParams) MarginLayoutParamsCompat.getMarginStart(layoutParams as MarginLayoutParams) else 0),
            translationY + (if (layoutParams is MarginLayoutParams) (layoutParams as MarginLayoutParams).topMargin else 0),
            translationX + (if (layoutParams is MarginLayoutParams) MarginLayoutParamsCompat.getMarginStart(layoutParams as MarginLayoutParams) else 0) + width.toFloat(),
            translationY + (if (layoutParams is MarginLayoutParams) (layoutParams as MarginLayoutParams).topMargin else 0),
            translationX + (if (layoutParams is MarginLayoutParams) MarginLayoutParamsCompat.getMarginStart(layoutParams as MarginLayoutParams) else 0) + width.toFloat(),
            translationY + (if (layoutParams is MarginLayoutParams) (layoutParams as MarginLayoutParams).topMargin else 0) + height.toFloat(),
            translationX + (if (layoutParams is MarginLayoutParams) MarginLayoutParamsCompat.getMarginStart(layoutParams as MarginLayoutParams) else 0),
            translationY + (if (layoutParams is MarginLayoutParams) (layoutParams as MarginLayoutParams).topMargin else 0) + height.toFloat()
        )

        val matrix = Matrix()
        // Because both calls pre-concatenate, mapPoints rotates about (centerX, centerY) first and
        // then adds (L, T) again. Example: L 10, T 20, size 100x50, rotation 0 maps the top-left
        // corner (10, 20) to (20, 40).
        matrix.preTranslate(translationX + (if (layoutParams is MarginLayoutParams) MarginLayoutParamsCompat.getMarginStart(layoutParams as MarginLayoutParams) else 0), translationY + (if (layoutParams is MarginLayoutParams) (layoutParams as MarginLayoutParams).topMargin else 0))
        matrix.preRotate(this.rotation, centerX, centerY)
        // mapPoints overwrites the array in place, so the returned array holds the mapped corners.
        matrix.mapPoints(point)

        return point
    }

    // 根据旋转角度和 remoteX 调整视图的 X 平移
    private fun adjustTranslationXForRotation(view: View, remoteX: Float, remoteY: Float) {

        // Half the diagonal, taken from the layout params' width and height with integer division
        // before the square root, not from the measured size.
        val diagonalHalf = Math.sqrt(((view.layoutParams.width * view.layoutParams.width / 4) + (view.layoutParams.height * view.layoutParams.height / 4)).toDouble())
        // The angle in degrees from the centre to the bottom-right corner. Example: a 100x100 view
        // gives 45, with diagonalHalf about 70.7.
        val initAngle = Math.atan(view.height.toDouble() / view.width) * 180 / Math.PI
        // Offset of that corner from the centre after adding view.rotation. For the 100x100 view
        // at rotation 0 both offsets are 50.
        val xRemote = diagonalHalf * Math.cos(Math.toRadians(initAngle + view.rotation))
        val yRemote = diagonalHalf * Math.sin(Math.toRadians(initAngle + view.rotation))

        val viewXTarget = xRemote + remoteX - view.width / 2
        val viewYTarget = yRemote + remoteY - view.height / 2

        // The cast throws ClassCastException unless the view is a MultiEventLayout.
        val multiView = (view as MultiEventLayout)
        // The result is 2 * (translationX + marginStart) - viewXTarget. Example: translationX 30,
        // marginStart 10 and viewXTarget 100 give 80 - 100 = -20.
        val translate = multiView.translationX + (multiView.layoutParams as MarginLayoutParams).marginStart - viewXTarget + (multiView.translationX + (multiView.layoutParams as MarginLayoutParams).marginStart)
        multiView.translationX = translate.toFloat()
    }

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
                    excelCount += childAt.excelModelCount
                    growingCount += childAt.growingModelCount
                }
                is MultiEventQrCodeLayout -> {
                    excelCount += childAt.getExcelModelCount()
                    growingCount += childAt.getGrowingModelCount()
                }
            }
        }
        //设置EXCEL模板数量和模板组数量
        excelModeCount = excelCount
        growingModeCount = growingCount
        // With no Excel template left, the page is set to -1.
        if (excelCount == 0) {//在没有EXCEL模板的情况下，重置当前模板页数
            excelPage = -1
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
                (childAt as MultiEventLayout).mSelectMode = mSelectMode
            }
        }
    }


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
                            translationX = element.parentTranslationX!!,
                            translationY = element.parentTranslationY!!,
                            parentMarginStart = element.parentMarginStart!! + DisplayUtil.mm2px(3f),
                            parentMarginTop = element.parentMarginTop!! + DisplayUtil.mm2px(3f),
                            text = element.text!!,
                            fartherWidth = element.parentWidth!!.toFloat(),
                            fartherHeight = element.parentHeight!!.toFloat(),
                            width = element.width!!,
                            height = element.height!!,
                            angle = element.angle,
                            spacingAdd = element.spacingAdd!!,
                            alignment = AlignmentType.parseAlignmentEnum(element.textAlignment),
                            isDeleteLineText = element.deleteLine!!.toBoolean(),
                            font = element.font,
                            isFakeBoldText = element.fontWeight!!.toBoolean(),
                            isSkewX = element.fontStyle!!.toBoolean(),
                            isUnderlineText = element.underline!!.toBoolean(),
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
                        // 40.0 plus 17.7 gives 57. Only the cell data, the line thickness and the
                        // parent frame are passed, with no width, height or angle.
                        createMultiEventFormLayout(
                            mBaseKey,
                            element.parentTranslationX!!,
                            element.parentTranslationY!!,
                            element.excelArray!!,
                            (element.parentMarginStart!! + DisplayUtil.mm2px(3f)).toInt(),
                            (element.parentMarginTop!! + DisplayUtil.mm2px(3f)).toInt(),
                            lineThickness = element.strokeWidth.fixToFloat(),
                            fartherWidth = element.parentWidth!!.toFloat(),
                            fartherHeight = element.parentHeight!!.toFloat(),
                            importMode = ImportMode.COPY
                        )
                    }
                    is MultiEventImageLayout -> {
                        // The image copy receives the unfiltered bitmap from the snapshot, along
                        // with its angle, definition, filter and the shifted parent frame.
                        createMultiEventPictureLayout(
                            element.originalBitmap!!,
                            mBaseKey,
                            element.parentTranslationX!!,
                            element.parentTranslationY!!,
                            element.parentMarginStart!! + DisplayUtil.mm2px(3f),
                            element.parentMarginTop!! + DisplayUtil.mm2px(3f),
                            element.parentWidth!!.toFloat(),
                            element.parentHeight!!.toFloat(),
                            angle = element.angle,
                            definition = element.definition,
                            filterType = GPUImageFilterTools.FilterType.parseFilterType(element.filter!!),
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
                        // Lines reuse dashPathWidthPx for their dash setting and keep the
                        // original's angle.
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
                            angle = element.angle,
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


    /**
     * A new ViewModelProvider is built on every get and set, but for the same owner it returns the
     * same IndustryEditViewModel, so all three counters share one instance; the get throws if the
     * LiveData value is still null.
     */
    private var excelPage: Int
        get() {
            val viewModel: IndustryEditViewModel =
                ViewModelProvider(mLifecycleOwner)[IndustryEditViewModel::class.java]
            return viewModel.mExcelPageIndex.value!!
        }
        set(value) {
            val viewModel: IndustryEditViewModel =
                ViewModelProvider(mLifecycleOwner)[IndustryEditViewModel::class.java]
            viewModel.mExcelPageIndex.value = value
        }
    private var excelModeCount: Int
        get() {
            val viewModel: IndustryEditViewModel =
                ViewModelProvider(mLifecycleOwner)[IndustryEditViewModel::class.java]
            return viewModel.mExcelModeCount.value!!
        }
        set(value) {
            val viewModel: IndustryEditViewModel =
                ViewModelProvider(mLifecycleOwner)[IndustryEditViewModel::class.java]
            viewModel.mExcelModeCount.value = value
        }
    private var growingModeCount: Int
        get() {
            val viewModel: IndustryEditViewModel =
                ViewModelProvider(mLifecycleOwner)[IndustryEditViewModel::class.java]
            return viewModel.mGrowingModeCount.value!!
        }
        set(value) {
            val viewModel: IndustryEditViewModel =
                ViewModelProvider(mLifecycleOwner)[IndustryEditViewModel::class.java]
            viewModel.mGrowingModeCount.value = value
        }

    fun setViewModelStoreOwner(lifecycleOwner: ViewModelStoreOwner) {
        mLifecycleOwner = lifecycleOwner
    }

    /**
     * Runs only the callback that matches the current selection mode; a null callback or any other
     * mode does nothing.
     */
    private fun mode(single: (() -> Unit)?, multiple: (() -> Unit)?) {
        when (mSelectMode) {
            SelectMode.SINGLE_SELECTION_MODE -> single?.let { it() }
            SelectMode.MULTIPLE_SELECTION_MODE -> multiple?.let { it() }
            else -> {}
        }
    }

    /**
     * This layout takes the full size from both specs whatever their mode, and measures each child
     * with UNSPECIFIED specs so a child is never clipped by the parent.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val width = MeasureSpec.getSize(widthMeasureSpec)
        val height = MeasureSpec.getSize(heightMeasureSpec)
        repeat(childCount) {
            val params: EditZoneLayoutParams =
                getChildAt(it).layoutParams as EditZoneLayoutParams
            // Only the first pass takes this branch, because the width is overwritten below; later
            // passes go through measureChild with the stored pixel width.
            if (params.width == LayoutParams.WRAP_CONTENT) {
                // A constrained child is measured against the parent's full size, so it may grow
                // to any width and height.
                if (params.isConstraint) {
                    getChildAt(it).measure(
                        MeasureSpec.makeMeasureSpec(width, MeasureSpec.UNSPECIFIED),
                        MeasureSpec.makeMeasureSpec(height, MeasureSpec.UNSPECIFIED)
                    )
                } else {
                    getChildAt(it).measure(
                        MeasureSpec.makeMeasureSpec(params.width, MeasureSpec.UNSPECIFIED),
                        MeasureSpec.makeMeasureSpec(params.height, MeasureSpec.UNSPECIFIED)
                    )
                }
            } else {
                // With an UNSPECIFIED parent spec and a non-negative child size, measureChild
                // measures the child at exactly that size, for example 250 px wide if params.width
                // is 250.
                measureChild(
                    getChildAt(it),
                    MeasureSpec.makeMeasureSpec(params.width, MeasureSpec.UNSPECIFIED),
                    MeasureSpec.makeMeasureSpec(params.height, MeasureSpec.UNSPECIFIED)
                )
            }
            val layoutParams: EditZoneLayoutParams =
                getChildAt(it).layoutParams as EditZoneLayoutParams
            // params and layoutParams are the same object, so this writes back into the child's
            // own params: a constrained child gets the parent width, for example 1080 px on a 1080
            // px wide layout, and any other child keeps its measured width.
            layoutParams.width = if (params.isConstraint) {
                width
            } else {
                getChildAt(it).measuredWidth
            }

        }
        // Uses the raw spec sizes, so under a WRAP_CONTENT parent this layout still reports the
        // full offered size.
        setMeasuredDimension(width, height)
    }

    /**
     * Places each child at its margins with its measured size; translation and rotation are
     * applied on top of this position when drawing, not here.
     */
    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        if (childCount > 0) {
            repeat(childCount) { pg ->
                val childAt = getChildAt(pg)
                val layoutParams: EditZoneLayoutParams =
                    childAt.layoutParams as EditZoneLayoutParams
                childAt.layout(
                    layoutParams.leftMargin,
                    layoutParams.topMargin,
                    layoutParams.leftMargin + childAt.measuredWidth,
                    layoutParams.topMargin + childAt.measuredHeight
                )
            }
        }
    }
    /**
     * 多事件文本布局   ---  创建(copy)初始化布局宽高
     *
     * 添加文本输入框
     */
    @SuppressLint("ClickableViewAccessibility")
    fun createMultiEventTextLayout(
        key: Long,
        translationX: Float = 0f, //文字布局的 X 坐标
        translationY: Float = 0f, //文字布局的 Y 坐标
        parentMarginStart: Float = 0f, //文字布局的左边距
        parentMarginTop: Float = 0f, //文字布局的上边距
        text: String = getString(R.string.double_click_to_modify), //文字内容
        fartherWidth: Float = -2f, //父布局宽度
        fartherHeight: Float = -2f, //父布局高度
        width: Float = -2f, //文字宽度
        height: Float = -2f, //文字高度
        angle: Float = Angle.ANGLE_0.angle, //文字角度
        spacingAdd: Float = 0f, //文字间距
        alignment: Layout.Alignment = Layout.Alignment.ALIGN_NORMAL, //文本对齐模式
        isDeleteLineText: Boolean = false, //是否删除线格式
        font: String = "系统默认", //字体格式
        isFakeBoldText: Boolean = false, //是否加粗格式
        isSkewX: Boolean = false, // 是否字体倾斜
        isUnderlineText: Boolean = false, // 是否下划线格式
        dataOrigin: DataOrigin = DataOrigin.MANUAL_INPUT, //来源:手动
        fontSize: Float = 10f, //文字字号
        importMode: ImportMode = ImportMode.CREATE, // 创建模式
        mulIsSelect: Boolean = true,
        action: ((MultiEventTextLayout) -> Unit)? = null,
    ) {
        var newChildWidth: Int
        var newChildHeight: Int
        // 文本视图在多事件布局中的高度
        var newTextHeight: Int
        var newXCoordinate: Float = translationX
        var newYCoordinate: Float = translationY
        var newSpacingAdd: Float = spacingAdd
        var newFontSize: Float = fontSize
        // The frame is built before the mode switch because the size and position formulas read
        // its mExpandPadding and mBitmapWidth.
        val multiEventTextLayout = MultiEventTextLayout(context)
        when (importMode) {
            ImportMode.CREATE -> {
                // The frame is wider than the text by a padding on each side plus one
                // mBitmapWidth. For example, 200.4 px rounds to 200, and with a padding of 10 and
                // a bitmap width of 30 that gives 200 + 20 + 30 = 250 px.
                newChildWidth = (DisplayUtil.mm2px(width)
                    .roundToInt() + (multiEventTextLayout.mExpandPadding * 2) + multiEventTextLayout.mBitmapWidth).roundToInt()
                // A new text frame gets its height from its content, and the text view inside also
                // wraps.
                newChildHeight = LayoutParams.WRAP_CONTENT
                newTextHeight = LayoutParams.WRAP_CONTENT
                newXCoordinate = 0f
                newYCoordinate = 0f
                // Spacing and font size arrive in points here and become pixels; the COPY branch
                // leaves them as given because they are already pixels.
                newSpacingAdd = DisplayUtil.pt2px(newSpacingAdd)
                newFontSize = DisplayUtil.pt2px(newFontSize)
            }
            // Copying reuses the source frame's pixel size and translation unchanged, and the text
            // fills the copied frame's height.
            ImportMode.COPY -> {
                newChildWidth = fartherWidth.toInt()
                newChildHeight = fartherHeight.toInt()
                Logger.i("newChildWidth = ${LayoutParams.MATCH_PARENT},newChildHeight = ${LayoutParams.MATCH_PARENT},parentWidth = $newChildWidth,parentHeight = $newChildHeight,xCoordinate = $translationX , yCoordinate = $translationY,newSpacingAdd = $newSpacingAdd,newFontSize = $newFontSize")
                newTextHeight = LayoutParams.MATCH_PARENT
            }
            else -> {
                newChildWidth = (DisplayUtil.mm2px(width)
                    .roundToInt() + (multiEventTextLayout.mExpandPadding * 2) + multiEventTextLayout.mBitmapWidth).roundToInt()
                newChildHeight = (DisplayUtil.mm2px(height)
                    .roundToInt() + (multiEventTextLayout.mExpandPadding * 2) + multiEventTextLayout.mBitmapWidth).roundToInt()
                // The frame is pulled back by its padding and half the bitmap width so that the
                // text itself, not the frame edge, lands on the given millimetre point. For
                // example, 100 px minus 10 minus 15 gives 75 px.
                newXCoordinate = DisplayUtil.mm2px(newXCoordinate)
                    .roundToInt() - multiEventTextLayout.mExpandPadding - (multiEventTextLayout.mBitmapWidth / 2)
                newYCoordinate = DisplayUtil.mm2px(newYCoordinate)
                    .roundToInt() - multiEventTextLayout.mExpandPadding - (multiEventTextLayout.mBitmapWidth / 2)
                newSpacingAdd = DisplayUtil.pt2px(newSpacingAdd)
                newFontSize = DisplayUtil.pt2px(newFontSize)
                // Only this branch passes mulIsSelect on; CREATE and COPY leave the frame's own
                // default.
                multiEventTextLayout.setMulIsSelect(mulIsSelect)
                newTextHeight = LayoutParams.MATCH_PARENT
            }
        }
        // The text always spans the frame's width; its height follows newTextHeight, either
        // wrapping or filling the frame depending on the mode.
        val typesettingTextLayoutParams = FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, newTextHeight)
        multiEventTextLayout.setMDataOrigin(dataOrigin)
        // The key is stored as the view tag, so it is what identifies this item among the
        // children.
        multiEventTextLayout.tag = key
        multiEventTextLayout.rotation = angle
        multiEventTextLayout.translationX = newXCoordinate
        multiEventTextLayout.translationY = newYCoordinate
        val typesettingTextView = TypesettingTextView(
            context,
            text,
            isFakeBoldText,
            isSkewX,
            isUnderlineText,
            isDeleteLineText,
            font,
            alignment,
            newSpacingAdd,
            newFontSize,
        )
        multiEventTextLayout.addView(typesettingTextView, typesettingTextLayoutParams)
        // Posted so the callback runs on a later main-thread pass, after this method has returned
        // and the frame has been added to this layout.
        multiEventTextLayout.post {
            action?.invoke(multiEventTextLayout)
        }

        val layoutParams = EditZoneLayoutParams(
            newChildWidth,
            newChildHeight,
        )
        // Fractional margins are cut toward zero, so 12.9 becomes 12 px; the translation set above
        // is added on top of this margin position.
        layoutParams.leftMargin = parentMarginStart.toInt()
        layoutParams.topMargin = parentMarginTop.toInt()
        addView(multiEventTextLayout, layoutParams)
    }


    /**
     * 多事件条码布局
     */
    @SuppressLint("ClickableViewAccessibility")
    fun createMultiEventBarcodeLayout(
        content: String, format: BarcodeFormat,
        leftMargin: Float = 0F, //条码布局的左边距
        topMargin: Float = 0F, //条码布局的上边距
        key: Long = System.currentTimeMillis(),
        translationX: Float = 0f, //条码布局的 X 坐标
        translationY: Float = 0f, //条码布局的 Y 坐标
        fartherWidth: Float = -2F, //  父布局宽度
        fartherHeight: Float = -2F, //父布局高度
        width: Float = -2F, // 条码宽度
        height: Float = -2F, // 条码高度
        alignment: Layout.Alignment = Layout.Alignment.ALIGN_CENTER, //文本对齐模式
        angle: Float = Angle.ANGLE_0.angle, //条码角度
        dataOrigin: DataOrigin = DataOrigin.MANUAL_INPUT, //来源:手动
        fontSize: Float = 10f, //文字字号
        importMode: ImportMode = ImportMode.CREATE, // 创建模式
        mulIsSelect: Boolean = true,
    ) {
        // Unlike text, a barcode frame takes its height from the height argument in CREATE as well, so
        // both sides are fixed.
        var newParentWidth: Int
        var newParentHeight: Int
        var newXCoordinate: Float = translationX
        var newYCoordinate: Float = translationY
        var newFontSize: Float = fontSize
        // The frame is created first so its padding and bitmap width can feed the size and offset
        // formulas below.
        val multiEventBarCodeLayout = MultiEventBarCodeLayout(context)
        when (importMode) {
            ImportMode.CREATE -> {
                // Each side is the barcode size converted from millimetres, plus a padding on each
                // side and one mBitmapWidth, rounded to whole pixels.
                newParentWidth = (DisplayUtil.mm2px(width)
                    .roundToInt() + (multiEventBarCodeLayout.mExpandPadding * 2) + multiEventBarCodeLayout.mBitmapWidth).roundToInt()
                newParentHeight = (DisplayUtil.mm2px(height)
                    .roundToInt() + (multiEventBarCodeLayout.mExpandPadding * 2) + multiEventBarCodeLayout.mBitmapWidth).roundToInt()
                newXCoordinate = 0f
                newYCoordinate = 0f
                newFontSize = DisplayUtil.pt2px(newFontSize)
            }
            // A copy keeps the source frame's pixel size, translation and font size exactly as
            // passed, with no unit conversion.
            ImportMode.COPY -> {
                newParentWidth = fartherWidth.toInt()
                newParentHeight = fartherHeight.toInt()
            }
            else -> {
                newParentWidth = (DisplayUtil.mm2px(width)
                    .roundToInt() + (multiEventBarCodeLayout.mExpandPadding * 2) + multiEventBarCodeLayout.mBitmapWidth).roundToInt()
                newParentHeight = (DisplayUtil.mm2px(height)
                    .roundToInt() + (multiEventBarCodeLayout.mExpandPadding * 2) + multiEventBarCodeLayout.mBitmapWidth).roundToInt()
                // The same offset as for text: the frame is moved back by its padding and half the
                // bitmap width so the barcode content sits at the stored millimetre position.
                newXCoordinate = DisplayUtil.mm2px(newXCoordinate)
                    .roundToInt() - multiEventBarCodeLayout.mExpandPadding - (multiEventBarCodeLayout.mBitmapWidth / 2)
                newYCoordinate = DisplayUtil.mm2px(newYCoordinate)
                    .roundToInt() - multiEventBarCodeLayout.mExpandPadding - (multiEventBarCodeLayout.mBitmapWidth / 2)
                newFontSize = DisplayUtil.pt2px(newFontSize)
                // Only imported frames take mulIsSelect; CREATE and COPY keep the frame's default.
                multiEventBarCodeLayout.setMulIsSelect(mulIsSelect)
            }
        }

        // The font size is in pixels by this point in every mode except COPY, where it is passed
        // through as given.
        val industryBarCodeView = IndustryBarCodeView(context, content, format)
        industryBarCodeView.setTextSize(newFontSize)
        industryBarCodeView.setAlignment(alignment)
        // The barcode view fills the whole frame, so the frame size computed above decides how
        // large the barcode is drawn.
        val typesettingTextLayoutParams = FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        multiEventBarCodeLayout.mDataOrigin = dataOrigin
        // The default key is the current time in milliseconds, so two barcodes created within the
        // same millisecond get the same tag.
        multiEventBarCodeLayout.tag = key
        multiEventBarCodeLayout.rotation = angle
        multiEventBarCodeLayout.translationX = newXCoordinate
        multiEventBarCodeLayout.translationY = newYCoordinate

        multiEventBarCodeLayout.addView(industryBarCodeView, typesettingTextLayoutParams)
        // The width is a fixed pixel value here, not WRAP_CONTENT, so onMeasure measures this
        // frame at exactly that size through measureChild and then stores its measured width back.
        val layoutParams = EditZoneLayoutParams(newParentWidth, newParentHeight)
        layoutParams.leftMargin = leftMargin.toInt()
        layoutParams.topMargin = topMargin.toInt()
        addView(multiEventBarCodeLayout, layoutParams)
    }

    /**
     * 添加二维码
     */
    fun createMultiEventQrCodeLayout(
            content: String,
            format: BarcodeFormat,
            key: Long = System.currentTimeMillis(),
            leftMargin: Float = 0f,
            topMargin: Float = 0f,
            translationX: Float = 0f,
            translationY: Float = 0f,
            fartherWidth: Float = -2f,
            fartherHeight: Float = -2f,
            width: Float = -2f,
            height: Float = -2f,
            angle: Float = Angle.ANGLE_0.angle,
            dataOrigin: DataOrigin = DataOrigin.MANUAL_INPUT,
            importMode: ImportMode = ImportMode.CREATE,
            mulIsSelect: Boolean = true,
            action: ((layout: MultiEventQrCodeLayout) -> Unit)? = null) {
        //合成二维码
        val tipImageView = TipImageView(text = content,
                barcodeFormat = format, context = context)
        // FIT_XY stretches the rendered code to the whole container, so its on-screen size follows
        // the container's layout params and not the generated image.
        tipImageView.adjustViewBounds = true
        tipImageView.scaleType = ImageView.ScaleType.FIT_XY

        // The container is built before sizing because its mExpandPadding and mBitmapWidth enter
        // every size and offset computed below.
        val multiEventQrCodeLayout = MultiEventQrCodeLayout(context)

        //视图的宽高
        val layoutParam: EditZoneLayoutParams
        val paramAngle: Float
        val paramTranslationY: Float
        val paramWidth: Float
        val paramHeight: Float
        when (importMode) {
            ImportMode.CREATE -> {
                paramAngle = 0f
                paramTranslationY = 0f
                // Width is the millimetre size in pixels, rounded, plus mExpandPadding on both
                // sides plus one mBitmapWidth. For example, if mm2px returns 40.4, mExpandPadding
                // is 10 and mBitmapWidth is 20, the width is 40 + 20 + 20 = 80 px. A new item
                // starts with no translation.
                paramWidth = DisplayUtil.mm2px(width).roundToInt() + multiEventQrCodeLayout.mExpandPadding * 2 + multiEventQrCodeLayout.mBitmapWidth
                paramHeight = DisplayUtil.mm2px(height).roundToInt() + multiEventQrCodeLayout.mExpandPadding * 2 + multiEventQrCodeLayout.mBitmapWidth

                layoutParam = EditZoneLayoutParams(paramWidth.roundToInt(),
                        paramHeight.roundToInt())
            }
            ImportMode.COPY -> {
                // COPY only truncates the sizes to Int, so they must already be pixels; with the
                // default -2f they become -2, the value of ViewGroup.LayoutParams.WRAP_CONTENT.
                // Translations are copied unchanged, so they must also be in pixels.
                layoutParam = EditZoneLayoutParams(fartherWidth.toInt(), fartherHeight.toInt())
                paramAngle = translationX
                paramTranslationY = translationY
                paramWidth = 0f
                paramHeight = 0f
            }
            else -> {

                paramWidth = DisplayUtil.mm2px(width).roundToInt() + multiEventQrCodeLayout.mExpandPadding * 2 + multiEventQrCodeLayout.mBitmapWidth
                paramHeight = DisplayUtil.mm2px(height).roundToInt() + multiEventQrCodeLayout.mExpandPadding * 2 + multiEventQrCodeLayout.mBitmapWidth

                layoutParam = EditZoneLayoutParams(paramWidth.roundToInt(),
                        paramHeight.roundToInt())
                // The millimetre position is rounded to pixels and shifted back by mExpandPadding
                // plus half of mBitmapWidth, which is the margin the size adds on each side, so
                // the content inside the frame lands on the stored coordinate. For example, 40 px
                // with padding 10 and bitmap width 20 gives a translation of 40 - 10 - 10 = 20.
                paramAngle = DisplayUtil.mm2px(translationX).roundToInt() - multiEventQrCodeLayout.mExpandPadding - multiEventQrCodeLayout.mBitmapWidth / 2f
                paramTranslationY = DisplayUtil.mm2px(translationY).roundToInt() - multiEventQrCodeLayout.mExpandPadding - multiEventQrCodeLayout.mBitmapWidth / 2f
                // Only this branch applies mulIsSelect; CREATE and COPY keep the container's own
                // value.
                multiEventQrCodeLayout.setMulIsSelect(mulIsSelect)
            }
        }
        //视图的宽高
        val tipImageViewParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        //dataid
        multiEventQrCodeLayout.tag = key
        // Rotation is set on the whole container, so the frame and the content turn together.
        multiEventQrCodeLayout.rotation = angle
        //记录数据来源
        multiEventQrCodeLayout.mDataOrigin = dataOrigin
        // paramAngle holds the horizontal translation chosen above.
        multiEventQrCodeLayout.translationX = paramAngle
        multiEventQrCodeLayout.translationY = paramTranslationY
        multiEventQrCodeLayout.addView(tipImageView, tipImageViewParams)
        // The callback is posted rather than called, so it runs later on the UI thread, after the
        // addView at the end of this method has added the container.
        multiEventQrCodeLayout.post {
            action?.invoke(multiEventQrCodeLayout)
        }
        // Margins are written into the params object chosen above and truncated to whole pixels;
        // the translation is applied on top of this position.
        addView(multiEventQrCodeLayout, layoutParam.apply {
            this.leftMargin = leftMargin.toInt()
            this.topMargin = topMargin.toInt()
        })

    }


    /**
     * 多事件的移动layout
     */
    fun createMultiEventPictureLayout(bitmap: Bitmap,
                                      key: Long,
                                      translationX: Float = 0f,
                                      translationY: Float = 0f,
                                      leftMargin: Float = 0f,
                                      topMargin: Float = 0f,
                                      fartherWidth: Float = -2f,
                                      fartherHeight: Float = -2f,
                                      width: Float = -2f,
                                      height: Float = -2f,
                                      angle: Float = Angle.ANGLE_0.angle,
                                      definition: Float = 0.5f,
                                      filterType: GPUImageFilterTools.FilterType = GPUImageFilterTools.FilterType.LUMINANCE_THRESHSOLD,
                                      importMode: ImportMode = ImportMode.CREATE,
                                      mulIsSelect: Boolean = true,
                                      action: ((layout: MultiEventImageLayout) -> Unit)? = null) {

        //得到图片的宽高比例
        val wRH = bitmap.width.toFloat() / bitmap.height.toFloat()

        // As with the QR code, the container's padding and frame width are needed for the sizes
        // below.
        val multiEventImageLayout = MultiEventImageLayout(context)

        //初始化视图的layoutparams
        val multiEventImageLayoutParams: EditZoneLayoutParams
        val paramAngle: Float
        val paramTranslationY: Float
        val paramWidth: Float
        val paramHeight: Float
        when (importMode) {
            ImportMode.CREATE -> {
                paramAngle = 0f
                paramTranslationY = 0f
                // In CREATE the height is derived from width and the bitmap's aspect ratio,
                // so height is ignored. A 400 x 200 bitmap gives wRH = 2, and a width of
                // 30 mm yields a content height of mm2px(15).
                paramWidth = DisplayUtil.mm2px(width).roundToInt() + multiEventImageLayout.mExpandPadding * 2 + multiEventImageLayout.mBitmapWidth
                // 高度按图片的宽高比例计算
                paramHeight = DisplayUtil.mm2px(width / wRH).roundToInt() + multiEventImageLayout.mExpandPadding * 2 + multiEventImageLayout.mBitmapWidth

                multiEventImageLayoutParams = EditZoneLayoutParams(paramWidth.roundToInt(),
                        paramHeight.roundToInt())
            }
            ImportMode.COPY -> {
                multiEventImageLayoutParams = EditZoneLayoutParams(fartherWidth.toInt(), fartherHeight.toInt())
                paramAngle = translationX
                paramTranslationY = translationY
                paramWidth = 0f
                paramHeight = 0f
            }
            else -> {
                // Other modes take both dimensions from the caller, so the stored height is used
                // even when it differs from the bitmap's ratio.
                paramWidth = DisplayUtil.mm2px(width).roundToInt() + multiEventImageLayout.mExpandPadding * 2 + multiEventImageLayout.mBitmapWidth
                paramHeight = DisplayUtil.mm2px(height).roundToInt() + multiEventImageLayout.mExpandPadding * 2 + multiEventImageLayout.mBitmapWidth

                multiEventImageLayoutParams = EditZoneLayoutParams(paramWidth.roundToInt(),
                        paramHeight.roundToInt())
                paramAngle = DisplayUtil.mm2px(translationX).roundToInt() - multiEventImageLayout.mExpandPadding - multiEventImageLayout.mBitmapWidth / 2f
                paramTranslationY = DisplayUtil.mm2px(translationY).roundToInt() - multiEventImageLayout.mExpandPadding - multiEventImageLayout.mBitmapWidth / 2f
                multiEventImageLayout.setMulIsSelect(mulIsSelect)
            }
        }

        val multiEventImageViewLayoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams
                .MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT)
        //位图
        multiEventImageLayout.mPictureBitmap = bitmap
        //滤镜
        multiEventImageLayout.mDefinition = definition
        // The unfiltered bitmap, the definition and the filter type are kept on the container,
        // while only the filtered result is displayed. mDefinition is not passed to the filter
        // created below.
        multiEventImageLayout.mFilter = filterType
        //dataid
        multiEventImageLayout.tag = key
        multiEventImageLayout.rotation = angle
        multiEventImageLayout.translationX = paramAngle
        multiEventImageLayout.translationY = paramTranslationY


        //用来显示bitmap
        val multiEventImageView = ImageView(context).apply {
            // FIT_XY stretches the filtered bitmap to the container, so the aspect ratio holds
            // only as far as the sizes computed above keep it.
            this.scaleType = ImageView.ScaleType.FIT_XY
        }
        //获取滤镜的处理类
        val gpuImage = GPUImage(multiEventImageView.context)
        //滤镜框架载入位图
        gpuImage.setImage(bitmap)
        //滤镜框架载入特定滤镜
        gpuImage.setFilter(GPUImageFilterTools.createFilterForType(multiEventImageView.context, filterType))
        //显示
        multiEventImageView.setImageBitmap(gpuImage.bitmapWithFilterApplied)
        // Filtering happens once, synchronously during this call, through GPUImage's
        // bitmapWithFilterApplied; the ImageView shows that result and not the original bitmap.
        multiEventImageLayout.addView(multiEventImageView, multiEventImageViewLayoutParams)
        // Posted for the same reason as the QR callback, so it runs after the container has been
        // added below.
        multiEventImageLayout.post {
            action?.invoke(multiEventImageLayout)
        }
        addView(multiEventImageLayout, multiEventImageLayoutParams.apply {
            this.leftMargin = leftMargin.toInt()
            this.topMargin = topMargin.toInt()
        })
    }


    /**
     * 多事件的移动layout
     */
    fun createMultiEventLineLayout(
            key: Long,
            dashPathWidth: Float,
            translationX: Float = 0f,
            translationY: Float = 0f,
            leftMargin: Float = 0f,
            topMargin: Float = 0f,
            fartherWidth: Float = -2f,
            fartherHeight: Float = -2f,
            width: Float = -2f,
            height: Float = -2f,
            angle: Float = Angle.ANGLE_0.angle,
            importMode: ImportMode = ImportMode.CREATE,
            mulIsSelect: Boolean = true,
            action: ((layout: MultiEventLineLayout) -> Unit)? = null) {


        // Follows the same flow as the other builders, but the inner view's size and the dash
        // width also depend on the mode.
        val multiEventLineLayout = MultiEventLineLayout(context)

        //视图的宽高
        val layoutParam: EditZoneLayoutParams
        val paramAngle: Float
        val paramTranslationY: Float
        val paramDashWidth: Float
        val paramWidth: Float
        val paramHeight: Float
        val rectParamWidth: Int
        val rectParamHeight: Int
        when (importMode) {
            ImportMode.CREATE -> {
                // In CREATE the line view wraps its content (-2 is WRAP_CONTENT) and gets a dash
                // width of 0. The other modes use -1, MATCH_PARENT, so the line fills its
                // container.
                rectParamHeight = -2
                rectParamWidth = -2
                paramAngle = 0f
                paramTranslationY = 0f
                paramDashWidth = 0f
                paramWidth = DisplayUtil.mm2px(width).roundToInt() + multiEventLineLayout.mExpandPadding * 2 + multiEventLineLayout.mBitmapWidth
                // Width is converted from millimetres but height from points through pt2px, so
                // height here is a line thickness in points.
                paramHeight = DisplayUtil.pt2px(height).roundToInt() + multiEventLineLayout.mExpandPadding * 2 + multiEventLineLayout.mBitmapWidth
                layoutParam = EditZoneLayoutParams(paramWidth.roundToInt(),
                        paramHeight.roundToInt())
            }
            ImportMode.COPY -> {
                rectParamHeight = -1
                rectParamWidth = -1
                layoutParam = EditZoneLayoutParams(fartherWidth.toInt(), fartherHeight.toInt())
                paramAngle = translationX
                paramTranslationY = translationY
                // COPY reuses the dash width unchanged, so it must already be in pixels, while the
                // branch below converts it from points.
                paramDashWidth = dashPathWidth
                paramWidth = 0f
                paramHeight = 0f
            }
            else -> {
                rectParamHeight = -1
                rectParamWidth = -1
                paramWidth = DisplayUtil.mm2px(width).roundToInt() + multiEventLineLayout.mExpandPadding * 2 + multiEventLineLayout.mBitmapWidth
                paramHeight = DisplayUtil.pt2px(height).roundToInt() + multiEventLineLayout.mExpandPadding * 2 + multiEventLineLayout.mBitmapWidth

                layoutParam = EditZoneLayoutParams(paramWidth.roundToInt(),
                        paramHeight.roundToInt())
                paramAngle = DisplayUtil.mm2px(translationX).roundToInt() - multiEventLineLayout.mExpandPadding - multiEventLineLayout.mBitmapWidth / 2f
                paramTranslationY = DisplayUtil.mm2px(translationY).roundToInt() - multiEventLineLayout.mExpandPadding - multiEventLineLayout.mBitmapWidth / 2f
                // dashPathWidth is given in points and converted to pixels before it reaches the
                // line view.
                paramDashWidth = DisplayUtil.pt2px(dashPathWidth)
                multiEventLineLayout.setMulIsSelect(mulIsSelect)
            }
        }
        //dash line视图的宽高
        val multiEventLineViewLayoutParams = FrameLayout.LayoutParams(rectParamHeight, rectParamWidth)
        val line = IndustryLineView(context, paramDashWidth)
        //dataid
        multiEventLineLayout.tag = key
        multiEventLineLayout.rotation = angle
        multiEventLineLayout.translationX = paramAngle
        multiEventLineLayout.translationY = paramTranslationY

        multiEventLineLayout.addView(line, multiEventLineViewLayoutParams)

        multiEventLineLayout.post {
            action?.invoke(multiEventLineLayout)
        }
        // As in the other builders, margins are set on the mode-dependent params just before the
        // container is added. The posted callback runs only after this.
        addView(multiEventLineLayout, layoutParam.apply {
            this.leftMargin = leftMargin.toInt()
            this.topMargin = topMargin.toInt()
        })
    }


    /**
     * Adds a shape layer and, if action is given, passes the new container to it once queued work
     * runs. The key becomes the view tag, and the default of the current millisecond gives two
     * layers built in the same millisecond the same tag.
     */
    fun createMultiEventShapeLayout(
        key: Long = System.currentTimeMillis(),
        shape: Shape,
        translationX: Float = 0f,
        translationY: Float = 0f,
        leftMargin: Float = 0f,
        topMargin: Float = 0f,
        fartherWidth: Float = ViewGroup.LayoutParams.WRAP_CONTENT.toFloat(),
        fartherHeight: Float = ViewGroup.LayoutParams.WRAP_CONTENT.toFloat(),
        childWidth: Float = ViewGroup.LayoutParams.WRAP_CONTENT.toFloat(),
        childHeight: Float = ViewGroup.LayoutParams.WRAP_CONTENT.toFloat(),
        angle: Float = Angle.ANGLE_0.angle,
        strokeWidth: Float = 0f,
        dashPathWidth: Float = 0f,
        cornersRx: Float = 0f,
        cornersRy: Float = 0f,
        importMode: ImportMode = ImportMode.CREATE,
        mulIsSelect: Boolean = true,
        action: ((MultiEventShapeLayout) -> Unit)? = null
    ) {
        var width: Int
        var height: Int
        var paramsWidth: Int
        var paramsHeight: Int
        var left: Float = 0f
        var top: Float = 0f
        val multiEventLayout = MultiEventShapeLayout(context)
        var strokeW = strokeWidth
        var pathW = dashPathWidth
        // Only CREATE and the fallback branch convert stroke and dash widths with
        // DisplayUtil.pt2px; COPY keeps the values as passed.
        when (importMode) {
            ImportMode.CREATE -> {
                left = 0f
                top = 0f
                // The container is the child size plus mExpandPadding on each side plus one
                // mBitmapWidth, so the content has a margin of mExpandPadding + mBitmapWidth/2 all
                // round; e.g. 200px content, padding 10, bitmap 40 gives 260.
                width = (DisplayUtil.mm2px(childWidth).roundToInt() + multiEventLayout.mExpandPadding * 2 + multiEventLayout.mBitmapWidth).roundToInt()
                height = (DisplayUtil.mm2px(childHeight).roundToInt() + multiEventLayout.mExpandPadding * 2 + multiEventLayout.mBitmapWidth).roundToInt()
                // In CREATE the inner shape view wraps its content; the other branches let it fill
                // the container.
                paramsWidth = ViewGroup.LayoutParams.WRAP_CONTENT
                paramsHeight = ViewGroup.LayoutParams.WRAP_CONTENT
                strokeW = DisplayUtil.pt2px(strokeWidth)
                pathW = DisplayUtil.pt2px(dashPathWidth)
            }
            // COPY takes fartherWidth and fartherHeight as finished pixel sizes, truncated by
            // toInt, and uses the translation unconverted.
            ImportMode.COPY -> {
                left = translationX
                top = translationY
                width = fartherWidth.toInt()
                height = fartherHeight.toInt()
                paramsWidth = ViewGroup.LayoutParams.MATCH_PARENT
                paramsHeight = ViewGroup.LayoutParams.MATCH_PARENT
            }
            else -> {
                width = (DisplayUtil.mm2px(childWidth).roundToInt() + multiEventLayout.mExpandPadding * 2 + multiEventLayout.mBitmapWidth).roundToInt()
                height = (DisplayUtil.mm2px(childHeight).roundToInt() + multiEventLayout.mExpandPadding * 2 + multiEventLayout.mBitmapWidth).roundToInt()
                // Shifting back by padding plus half the bitmap width puts the content's left edge
                // at the converted translation; e.g. 100px, padding 10, bitmap 40 gives left 70,
                // and 70 + 10 + 20 = 100.
                left = (DisplayUtil.mm2px(translationX).roundToInt() - multiEventLayout.mExpandPadding - multiEventLayout.mBitmapWidth / 2)
                top = (DisplayUtil.mm2px(translationY).roundToInt() - multiEventLayout.mExpandPadding - multiEventLayout.mBitmapWidth / 2)
                paramsWidth = ViewGroup.LayoutParams.MATCH_PARENT
                paramsHeight = ViewGroup.LayoutParams.MATCH_PARENT
                strokeW = DisplayUtil.pt2px(strokeWidth)
                pathW = DisplayUtil.pt2px(dashPathWidth)
                // The selection flag is only applied in this branch; CREATE and COPY leave the
                // container's own default.
                multiEventLayout.setMulIsSelect(mulIsSelect)
            }
        }
        val layoutParams = FrameLayout.LayoutParams(paramsWidth, paramsHeight)
        multiEventLayout.tag = key
        multiEventLayout.rotation = angle
        multiEventLayout.translationX = left
        multiEventLayout.translationY = top
        multiEventLayout.addView(
            IndustryShapeView(
                context, strokeW, shape, cornersRx, cornersRy, pathW
            ), layoutParams
        )
        // post queues the callback, so it runs after this method returns, by which time the
        // addView below has put the container in this zone.
        multiEventLayout.post {
            action?.invoke(multiEventLayout)
        }

        // Margins are truncated to whole pixels, so 3.9f becomes 3.
        addView(multiEventLayout, EditZoneLayoutParams(width, height).apply {
            this.leftMargin = leftMargin.toInt()
            this.topMargin = topMargin.toInt()
        })
    }

    /**
     * Adds a table layer built from rows of cells; excelArray must hold at least one row, since
     * the size branches read excelArray[0].
     */
    fun createMultiEventFormLayout(
        key: Long,
        translationX: Float = 0f,
        translationY: Float = 0f,
        excelArray: List<List<IndustryFormViewEntity>>,
        leftMargin: Int = 0,
        topMargin: Int = 0,
        lineThickness: Float = 0f,
        fartherWidth: Float = ViewGroup.LayoutParams.WRAP_CONTENT.toFloat(),
        fartherHeight: Float = ViewGroup.LayoutParams.WRAP_CONTENT.toFloat(),
        importMode: ImportMode = ImportMode.CREATE,
        mulIsSelect: Boolean = true
    ) {
        val formLayout = MultiEventFormLayout(context)
        val width: Int
        val height: Int
        var left = 0f
        var top = 0f
        val lineW: Float
        when (importMode) {
            ImportMode.CREATE -> {
                var sumGridWidth = 0
                var sumGridHeight = 0
                // Widths of the first row's cells and heights of the first column's cells are each
                // turned to pixels and truncated before summing, so fractional parts are dropped
                // per cell.
                excelArray[0].forEach {
                    sumGridWidth += DisplayUtil.pt2px(it.selfGridWidth).toInt()
                }
                excelArray.forEach {
                    sumGridHeight += DisplayUtil.pt2px(it[0].selfGridHeight).toInt()
                }
                lineW = DisplayUtil.pt2px(lineThickness)
                // A row of n cells has n+1 grid lines; e.g. 3 columns with lineW 2 add 8px on top
                // of the cell sum, padding and bitmap width.
                width =
                    (sumGridWidth + formLayout.mBitmapWidth + formLayout.mExpandPadding * 2 + (excelArray[0].size + 1) * lineW).roundToInt()
                height =
                    (sumGridHeight + formLayout.mBitmapWidth + formLayout.mExpandPadding * 2 + (excelArray.size + 1) * lineW).roundToInt()
                left = 0f
                top = 0f
            }
            // As for shapes, COPY uses the stored pixel size and translation as they are; lineW is
            // still converted from points.
            ImportMode.COPY -> {
                lineW = DisplayUtil.pt2px(lineThickness)
                width = fartherWidth.toInt()
                height = fartherHeight.toInt()
                left = translationX
                top = translationY
            }
            else -> {
                var sumGridWidth = 0
                var sumGridHeight = 0
                excelArray[0].forEach {
                    sumGridWidth += DisplayUtil.pt2px(it.selfGridWidth).toInt()
                }
                excelArray.forEach {
                    sumGridHeight += DisplayUtil.pt2px(it[0].selfGridHeight).toInt()
                }
                // In this branch the line count is multiplied by lineThickness converted with
                // pt2px, the same width that lineW gives the FormView below.
                width =
                    (sumGridWidth + formLayout.mBitmapWidth + formLayout.mExpandPadding * 2 + (excelArray[0].size + 1) * DisplayUtil.pt2px(lineThickness)).roundToInt()
                height =
                    (sumGridHeight + formLayout.mBitmapWidth + formLayout.mExpandPadding * 2 + (excelArray.size + 1) * DisplayUtil.pt2px(lineThickness)).roundToInt()
                lineW = DisplayUtil.pt2px(lineThickness)
                left =
                    (DisplayUtil.mm2px(translationX).roundToInt() - formLayout.mExpandPadding - formLayout.mBitmapWidth / 2)
                top =
                    (DisplayUtil.mm2px(translationY).roundToInt() - formLayout.mExpandPadding - formLayout.mBitmapWidth / 2)
                formLayout.setMulIsSelect(mulIsSelect)
            }
        }

        // The FormView gets the same key as its container along with the cell data and the
        // converted line width.
        val formView = FormView(
            key,
            context,
            excelArray,
            DisplayUtil.pt2px(20f),
            DisplayUtil.pt2px(30f),
            lineW
        )
        val formLayoutParams = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        formLayout.tag = key
        formLayout.translationX = left
        formLayout.translationY = top
        formLayout.addView(formView, formLayoutParams)

        // Unlike the shape and icon builders, margins arrive here as Ints and are set without
        // conversion.
        addView(formLayout, EditZoneLayoutParams(width, height).apply {
            this.leftMargin = leftMargin
            this.topMargin = topMargin
        })
    }


    /**
     * Adds an image layer whose bitmap Glide loads from url into an ImageView filling the
     * container; sizing follows the same three ImportMode rules as shapes.
     */
    fun createMultiEventIconLayout(
        url: String,
        key: Long = System.currentTimeMillis(),
        translationX: Float = 0f,
        translationY: Float = 0f,
        leftMargin: Float = 0f,
        topMargin: Float = 0f,
        fartherWidth: Float = ViewGroup.LayoutParams.WRAP_CONTENT.toFloat(),
        fartherHeight: Float = ViewGroup.LayoutParams.WRAP_CONTENT.toFloat(),
        childWidth: Float = ViewGroup.LayoutParams.WRAP_CONTENT.toFloat(),
        childHeight: Float = ViewGroup.LayoutParams.WRAP_CONTENT.toFloat(),
        angle: Float = Angle.ANGLE_0.angle,
        importMode: ImportMode = ImportMode.CREATE,
        mulIsSelect: Boolean = true,
        action: ((MultiEventIconLayout) -> Unit)? = null
    ) {
        var width: Int
        var height: Int
        var left = 0f
        var top = 0f
        val iconView = ImageView(context)
        val multiEventLayout = MultiEventIconLayout(context)
        // Loading through the application context keeps the request from being tied to this view's
        // lifecycle. SIZE_ORIGINAL asks for the image at its source size, and
        // DiskCacheStrategy.DATA caches the fetched source data. The request starts before the
        // view is attached.
        GlideApp.with(App.CONTEXT)
            .load(url)
            .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
            .diskCacheStrategy(DiskCacheStrategy.DATA)
            .into(iconView)

        when (importMode) {
            ImportMode.CREATE -> {
                left = 0f
                top = 0f
                width = (DisplayUtil.mm2px(childWidth).roundToInt() + multiEventLayout.mExpandPadding * 2 + multiEventLayout.mBitmapWidth).roundToInt()
                height = (DisplayUtil.mm2px(childHeight).roundToInt() + multiEventLayout.mExpandPadding * 2 + multiEventLayout.mBitmapWidth).roundToInt()
            }
            ImportMode.COPY -> {
                left = translationX
                // Here COPY restores the vertical offset from translationY.
                top = translationY
                width = fartherWidth.toInt()
                height = fartherHeight.toInt()
            }
            else -> {
                width = (DisplayUtil.mm2px(childWidth).roundToInt() + multiEventLayout.mExpandPadding * 2 + multiEventLayout.mBitmapWidth).roundToInt()
                height = (DisplayUtil.mm2px(childHeight).roundToInt() + multiEventLayout.mExpandPadding * 2 + multiEventLayout.mBitmapWidth).roundToInt()
                left = (DisplayUtil.mm2px(translationX).roundToInt() - multiEventLayout.mExpandPadding - multiEventLayout.mBitmapWidth / 2)
                top = (DisplayUtil.mm2px(translationY).roundToInt() - multiEventLayout.mExpandPadding - multiEventLayout.mBitmapWidth / 2)
                multiEventLayout.setMulIsSelect(mulIsSelect)
            }
        }
        // FIT_XY stretches the image to the container's full size, ignoring its aspect ratio.
        iconView.scaleType = ImageView.ScaleType.FIT_XY
        val imageLayoutParams = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        // The url is kept on the container along with the key tag.
        multiEventLayout.mUrl = url
        multiEventLayout.tag = key
        multiEventLayout.rotation = angle
        multiEventLayout.translationX = left
        multiEventLayout.translationY = top
        multiEventLayout.addView(iconView, imageLayoutParams)
        // The callback runs from the queue, after the addView that follows.
        multiEventLayout.post {
            action?.invoke(multiEventLayout)
        }
        addView(multiEventLayout, EditZoneLayoutParams(width, height).apply {
            this.leftMargin = leftMargin.toInt()
            this.topMargin = topMargin.toInt()
        })
    }


    private var mAllowCreateWidgetCount = 0
    private var mAllowCreateWidgetEnable = true

    /**
     * Used when children are inflated from XML, so their params also read the isConstraint
     * attribute through the styled-attribute constructor.
     */
    override fun generateLayoutParams(attrs: AttributeSet): LayoutParams {
        return EditZoneLayoutParams(context, attrs)
    }

    /**
     * Children added without params get WRAP_CONTENT in both directions and zero margins.
     */
    override fun generateDefaultLayoutParams(): LayoutParams {
        return EditZoneLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
    }

    /**
     * Returning false lets children show their pressed state at once, because this zone is not a
     * scrolling container that must first rule out a scroll.
     */
    override fun shouldDelayChildPressedState(): Boolean {
        return false
    }

    /**
     * Any params that are not EditZoneLayoutParams fail this check, so addView passes them through
     * generateLayoutParams(p) and every child ends up with EditZoneLayoutParams.
     */
    override fun checkLayoutParams(p: LayoutParams): Boolean {
        return p is EditZoneLayoutParams
    }

    /**
     * Wraps params of another type in an EditZoneLayoutParams, keeping their width and height;
     * isConstraint stays false.
     */
    override fun generateLayoutParams(p: LayoutParams): LayoutParams {
        return EditZoneLayoutParams(p)
    }

    /**
     * Formats the timestamp with the pattern of the chosen DateFormat, puts it in a
     * TypesettingTextView and adds it inside a MultiEventDateLayout frame. The frame's size,
     * offset and font size depend on importMode: CREATE wraps the text at the margin origin, COPY
     * reuses pixel sizes, and any other mode converts stored millimetres.
     */
    fun createMultiEventDateLayout(key: Long, time: Long, dateFormat: DateFormat, translationX: Float = 0f, translationY: Float = 0f,
                                   parentMarginStart: Float = 0f, parentMarginTop: Float = 0f, parentWidth: Float = 0f,
                                   parentHeight: Float = 0f, customWidth: Float = -2f, customHeight: Float = -2f, angle: Float = Angle.ANGLE_0.angle,
                                   alignment: Layout.Alignment = Layout.Alignment.ALIGN_NORMAL,
                                   isDeleteLine: Boolean = false, font: String = "系统默认", fontWeight: Boolean = false, fontStyle: Boolean = false,
                                   underline: Boolean = false, fontSize: Float = 10f, importMode: ImportMode = ImportMode.CREATE, mulIsSelect: Boolean = true) {
        val dateText = DateUtil.format(time, dateFormat.format)
        val multiEventDateLayout = MultiEventDateLayout(context)
        val width: Int
        val height: Int
        val childWidth: Int
        val childHeight: Int
        var tempTranslationX = translationX
        var tempTranslationY = translationY
        var tempFontSize = fontSize
        // CREATE and the last branch convert the font size from points to pixels. COPY passes
        // fontSize and both translations through unchanged, so the caller must already supply them
        // in pixels.
        when (importMode) {
            ImportMode.CREATE -> {
                width = LayoutParams.WRAP_CONTENT
                height = LayoutParams.WRAP_CONTENT
                childWidth = LayoutParams.WRAP_CONTENT
                childHeight = LayoutParams.WRAP_CONTENT
                tempFontSize = DisplayUtil.pt2px(tempFontSize)
                // A new element starts with no offset, so its position comes only from
                // parentMarginStart and parentMarginTop.
                tempTranslationX = 0f
                tempTranslationY = 0f
            }
            ImportMode.COPY -> {
                childWidth = LayoutParams.MATCH_PARENT
                childHeight = LayoutParams.MATCH_PARENT
                // The frame takes the copied pixel size, and the text fills it through
                // MATCH_PARENT; the decimals are cut off by toInt.
                width = parentWidth.toInt()
                height = parentHeight.toInt()
            }
            else -> {
                // Stored sizes are in millimetres; the frame adds the expand padding and the handle bitmap
                width = (DisplayUtil.mm2px(customWidth).roundToInt() + (2 * multiEventDateLayout.mExpandPadding) + multiEventDateLayout.mBitmapWidth).roundToInt()
                // Worked example: if mm2px gives 100, mExpandPadding is 8 and mBitmapWidth is 20,
                // the frame is 100 + 16 + 20 = 136 px wide.
                height = (DisplayUtil.mm2px(customHeight).roundToInt() + (2 * multiEventDateLayout.mExpandPadding) + multiEventDateLayout.mBitmapWidth).roundToInt()
                childWidth = LayoutParams.MATCH_PARENT
                childHeight = LayoutParams.MATCH_PARENT
                // The offset is moved back by the padding and half the bitmap width so the content
                // area starts at the stored position. With the same numbers, a stored X of 100 px
                // becomes 100 − 8 − 10 = 82.
                tempTranslationX = DisplayUtil.mm2px(translationX).roundToInt() - multiEventDateLayout.mExpandPadding - multiEventDateLayout.mBitmapWidth / 2f
                tempTranslationY = DisplayUtil.mm2px(translationY).roundToInt() - multiEventDateLayout.mExpandPadding - multiEventDateLayout.mBitmapWidth / 2f
                tempFontSize = DisplayUtil.pt2px(tempFontSize)
                // The selection flag is restored only in this branch; CREATE and COPY leave the
                // frame with its own default.
                multiEventDateLayout.setMulIsSelect(mulIsSelect)
            }
        }

        // The text view fills the frame, except under CREATE, where both the view and the frame
        // wrap around the text.
        val textView = TypesettingTextView(context, dateText, fontWeight, fontStyle, underline, isDeleteLine, font, alignment, 0f, tempFontSize)
        val textViewLayoutParams = FrameLayout.LayoutParams(childWidth, childHeight)
        // The element key is kept as the view tag; rotation and translation go on the frame, so
        // the text turns and moves together with its frame.
        multiEventDateLayout.tag = key
        multiEventDateLayout.rotation = angle
        multiEventDateLayout.translationX = tempTranslationX
        multiEventDateLayout.translationY = tempTranslationY
        multiEventDateLayout.addView(textView, textViewLayoutParams)
        val layoutParams = EditZoneLayoutParams(width, height)
        // Margins are truncated to whole pixels, so 12.9 becomes 12.
        layoutParams.leftMargin = parentMarginStart.toInt()
        layoutParams.topMargin = parentMarginTop.toInt()
        addView(multiEventDateLayout, layoutParams)
    }

    /**
     * Turns an optional integer field into a float, with null read as 0f. For example, a record
     * without parentMarginTop is placed with a top margin of 0.
     */
    fun Int?.fixToFloat(): Float {
        return this?.toFloat() ?: 0f
    }

    /**
     * Builds one child per record, in list order, by matching its type code. A type with no branch
     * is skipped without notice. A field forced with !! that is null throws NullPointerException
     * and stops the records after it from being built.
     */
    fun createElement(elements: List<IndustryElement>, importMode: ImportMode, mulIsSelect: Boolean = false) {
        elements.forEach { element ->
            when {
                element.type == PrintElementType.TEXT.type -> {
                    // The text fields deleteLine, fontWeight, fontStyle and underline are stored
                    // as values that toBoolean converts; all of them, as well as text, width,
                    // height, spacingAdd and dataOrigin, must be present.
                    createMultiEventTextLayout(key = element.key, translationX = element.translationX,
                            translationY = element.translationY, parentMarginStart = element.parentMarginStart.fixToFloat(),
                            parentMarginTop = element.parentMarginTop.fixToFloat(), text = element.text!!,
                            fartherWidth = element.parentWidth.fixToFloat(), fartherHeight = element.parentHeight.fixToFloat(),
                            width = element.width!!,
                            height = element.height!!, angle = element.angle, spacingAdd = element.spacingAdd!!,
                            alignment = AlignmentType.parseAlignmentEnum(element.textAlignment),
                            isDeleteLineText = element.deleteLine!!.toBoolean(), font = element.font,
                            isFakeBoldText = element.fontWeight!!.toBoolean(), isSkewX = element.fontStyle!!.toBoolean(),
                            isUnderlineText = element.underline!!.toBoolean(), dataOrigin = DataOrigin.parseEnum(element.dataOrigin!!),
                            fontSize = element.fontSize, importMode = importMode, mulIsSelect = mulIsSelect)

                }
                element.type == PrintElementType.QR_CODE.type -> {
                    // The QR code, the barcode and the text parse their data origin from
                    // dataOrigin; both code types also parse their symbology from encodingFormat,
                    // and that field must not be null.
                    createMultiEventQrCodeLayout(dataOrigin = DataOrigin.parseEnum(element.dataOrigin!!),
                            format = EncodingFormatType.parseBarcodeFormat(element.encodingFormat!!), key = element.key,
                            leftMargin = element.parentMarginStart.fixToFloat(),
                            topMargin = element.parentMarginTop.fixToFloat(), translationX = element.translationX,
                            translationY = element.translationY, content = element.text!!,
                            fartherWidth = element.parentWidth.fixToFloat(), fartherHeight = element.parentHeight.fixToFloat(),
                            width = element.width!!, height = element.height!!, angle = element.angle, importMode = importMode,
                            mulIsSelect = mulIsSelect)
                }
                element.type == PrintElementType.ONE_CODE.type -> {
                    createMultiEventBarcodeLayout(key = element.key,
                            leftMargin = element.parentMarginStart.fixToFloat(),
                            topMargin = element.parentMarginTop.fixToFloat(), translationX = element.translationX,
                            translationY = element.translationY, content = element.text!!,
                            fartherWidth = element.parentWidth.fixToFloat(), fartherHeight = element.parentHeight.fixToFloat(),
                            width = element.width!!, height = element.height!!, angle = element.angle, importMode = importMode,
                            mulIsSelect = mulIsSelect,
                            alignment = AlignmentType.parseAlignmentEnum(element.textAlignment),
                            fontSize = element.fontSize,
                            dataOrigin = DataOrigin.parseEnum(element.dataOrigin!!),
                            format = EncodingFormatType.parseBarcodeFormat(element.encodingFormat!!)
                    )
                }
                element.type == PrintElementType.FORM.type -> {
                    // The form builder takes its margins as whole numbers, so the optional values
                    // go through fixToFloat and are then truncated with toInt. A missing
                    // excelArray throws.
                    createMultiEventFormLayout(element.key, element.translationX, element.translationY,
                            element.excelArray!!, element.parentMarginStart.fixToFloat().toInt(),
                            element.parentMarginTop.fixToFloat().toInt(), element.strokeWidth.fixToFloat(),
                            fartherWidth = element.parentWidth.fixToFloat(), fartherHeight = element.parentHeight.fixToFloat(),
                            importMode = importMode, mulIsSelect = mulIsSelect)
                }

                element.type == PrintElementType.PICTURE.type -> {
                    // The bitmap loads asynchronously through Glide, so a picture is handed to its
                    // target after the records that follow it have already been built. The target
                    // is given this layout, the mode and the selection flag.
                    GlideApp.with(context)
                            .asBitmap()
                            .load(element.img)
                            .into(ElementBitmapTarget(element = element, layout = this, importMode = importMode, mulIsSelect = mulIsSelect))
                }

                element.type == PrintElementType.DATE.type -> {
                    // Uses the same conversions as the text branch, and the pattern comes from
                    // parsing the stored dateFormat.
                    createMultiEventDateLayout(key = element.key,
                            time = element.timestamp,
                            dateFormat = DateFormat.parseDateFormat(element.dateFormat!!),
                            translationX = element.translationX,
                            translationY = element.translationY,
                            parentMarginStart = element.parentMarginStart.fixToFloat(),
                            parentMarginTop = element.parentMarginTop.fixToFloat(), parentWidth = element.parentWidth.fixToFloat(),
                            parentHeight = element.parentHeight.fixToFloat(),
                            customWidth = element.width!!,
                            customHeight = element.height!!, angle = element.angle, alignment = AlignmentType.parseAlignmentEnum(element.textAlignment),
                            isDeleteLine = element.deleteLine!!.toBoolean(), font = element.font,
                            fontWeight = element.fontWeight!!.toBoolean(), fontStyle = element.fontStyle!!.toBoolean(),
                            underline = element.underline!!.toBoolean(), fontSize = element.fontSize, importMode = importMode,
                            mulIsSelect = mulIsSelect)
                }

                element.type == PrintElementType.SHAPE.type -> {
                    // Null stroke and dash widths become 0f through fixToFloat before they reach
                    // the shape builder.
                    createMultiEventShapeLayout(key = element.key,
                            shape = Shape.parseEnum(element.shape),
                            leftMargin = element.parentMarginStart.fixToFloat(),
                            topMargin = element.parentMarginTop.fixToFloat(), translationX = element.translationX,
                            translationY = element.translationY,
                            fartherWidth = element.parentWidth.fixToFloat(), fartherHeight = element.parentHeight.fixToFloat(),
                            childWidth = element.width!!, childHeight = element.height!!, angle = element.angle, importMode = importMode,
                            mulIsSelect = mulIsSelect,
                            strokeWidth = element.strokeWidth.fixToFloat(),
                            dashPathWidth = element.dashPathWidth.fixToFloat())
                }

                element.type == PrintElementType.ICON.type -> {
                    // A record without an image falls back to the string stored under
                    // INDUSTRY_FIRST_ICON. If that is missing as well, !! throws.
                    createMultiEventIconLayout(key = element.key, leftMargin = element.parentMarginStart.fixToFloat(),
                            topMargin = element.parentMarginTop.fixToFloat(), translationX = element.translationX,
                            translationY = element.translationY, fartherWidth = element.parentWidth.fixToFloat(),
                            fartherHeight = element.parentHeight.fixToFloat(), childWidth = element.width!!, childHeight = element.height!!,
                            angle = element.angle, importMode = importMode, mulIsSelect = mulIsSelect,
                            url = element.img ?: SpUtil.decodeString("INDUSTRY_FIRST_ICON")!!)
                }

                element.type == PrintElementType.LINE.type -> {
                    createMultiEventLineLayout(key = element.key,
                            dashPathWidth = element.dashPathWidth.fixToFloat(),
                            leftMargin = element.parentMarginStart.fixToFloat(),
                            topMargin = element.parentMarginTop.fixToFloat(),
                            translationX = element.translationX,
                            translationY = element.translationY, fartherWidth = element.parentWidth.fixToFloat(),
                            fartherHeight = element.parentHeight.fixToFloat(),
                            width = element.width!!, height = element.height!!,
                            angle = element.angle, importMode = importMode, mulIsSelect = mulIsSelect)
                }
            }
        }
    }


    /**
     * Runs when the bare zone is tapped and clears all selection state. It needs a context that is
     * an Activity, since the keyboard check casts to it. Every child must be a MultiEventLayout,
     * or the cast in the loop throws ClassCastException.
     */
    override fun onClick(v: View) {
        mMultipleKeys.clear()
        mSelectKey = -1
        // Posts that no element is selected, and then a signal that closes all open menus.
        postObject("IS_HAS_SELECT", false)
        postObject("CLOSE_ALL_MENU", Any())
        if (KeyboardUtils.isSoftInputVisible(context as Activity)) {
            KeyboardUtils.hideSoftInput(this)
        }

        // Forms also clear their own inner selection before the shared mulIsSelect flag on each
        // child is set to false.
        for (index in 0 until childCount) {
            (getChildAt(index) as MultiEventLayout).apply {
                if (this is MultiEventFormLayout) {
                    this.clearSelectState()
                }
                setMulIsSelect(false)
            }
        }
    }

    /**
     * Margin params with an extra isConstraint flag. Only the XML constructor reads the flag; the
     * other constructors leave it false.
     */
    class EditZoneLayoutParams : ViewGroup.MarginLayoutParams {
        var isConstraint = false

        constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
            // The styled attributes are read from the theme, and the default is false when the
            // attribute is missing. The array is recycled right after the read, so it must not be
            // used later.
            val array = context.theme.obtainStyledAttributes(attrs, R.styleable.EditZoneLayout, 0, 0)
            isConstraint = array.getBoolean(R.styleable.EditZoneLayout_isConstraint, false)
            array.recycle()
        }

        constructor(source: LayoutParams) : super(source)

        constructor(width: Int, height: Int) : super(width, height)

        constructor(source: MarginLayoutParams) : super(source)
    }

}
