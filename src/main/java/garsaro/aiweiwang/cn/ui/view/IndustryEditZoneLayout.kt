/*
 * Serves as the editing canvas for label components. Each component is a MultiEventLayout child
 * whose tag is a Long key, and almost all behaviour comes from string-keyed event subscriptions
 * that addLifecycleOwner sets up. Selection events maintain mSelectKey and mMultipleKeys, which
 * the later handlers read. Property edits such as styling, barcode format, text, Excel column and
 * form borders apply only when the event key equals mSelectKey, while moves, even spreading and
 * group translation walk mMultipleKeys. An imported ImportExcelEntity is cached so that later
 * column changes can fetch cell text, and the undo and redo stacks are reported back as
 * IS_HAS_UNDO and IS_HAS_REDO.
 */
package garsaro.aiweiwang.cn.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelStoreOwner
import garsaro.aiweiwang.cn.R
import garsaro.aiweiwang.cn.data.entities.DataOrigin
import garsaro.aiweiwang.cn.data.entities.ImportExcelEntity
import garsaro.aiweiwang.cn.data.entities.IndustryAndSetSelectKey
import garsaro.aiweiwang.cn.data.entities.IndustryBarCodeIsShowTextChange
import garsaro.aiweiwang.cn.data.entities.IndustryColumnChange
import garsaro.aiweiwang.cn.data.entities.IndustryDateTimeChange
import garsaro.aiweiwang.cn.data.entities.IndustryFontEntity
import garsaro.aiweiwang.cn.data.entities.IndustryFormDecorationEntity
import garsaro.aiweiwang.cn.data.entities.IndustryIsFakeBoldDate
import garsaro.aiweiwang.cn.data.entities.IndustryIsTextDeleteLineDate
import garsaro.aiweiwang.cn.data.entities.IndustryIsTextSkewXDate
import garsaro.aiweiwang.cn.data.entities.IndustryIsTextUnderLineXDate
import garsaro.aiweiwang.cn.data.entities.IndustryKey
import garsaro.aiweiwang.cn.data.entities.IndustryMoveEntity
import garsaro.aiweiwang.cn.data.entities.IndustryPictureDefinition
import garsaro.aiweiwang.cn.data.entities.IndustryQrCodeTypeChange
import garsaro.aiweiwang.cn.data.entities.IndustrySelfIncreasingChange
import garsaro.aiweiwang.cn.data.entities.IndustrySelfIncreasingStepChange
import garsaro.aiweiwang.cn.data.entities.IndustryShapeChange
import garsaro.aiweiwang.cn.data.entities.IndustrySimpleText
import garsaro.aiweiwang.cn.data.entities.IndustrySpaceChange
import garsaro.aiweiwang.cn.data.entities.IndustryTextAlignDate
import garsaro.aiweiwang.cn.data.entities.IndustryTextSizeChange
import garsaro.aiweiwang.cn.data.entities.IndustryTranslationEntity
import garsaro.aiweiwang.cn.data.entities.IndustryUndoOrRedoEntity
import garsaro.aiweiwang.cn.data.entities.MoveDirection
import garsaro.aiweiwang.cn.data.entities.SelectMode
import garsaro.aiweiwang.cn.extension.getString
import garsaro.aiweiwang.cn.extension.observeObject
import garsaro.aiweiwang.cn.extension.postObject
import garsaro.aiweiwang.cn.extension.toast
import garsaro.aiweiwang.cn.ui.view.event.MultiEventBarCodeLayout
import garsaro.aiweiwang.cn.ui.view.event.MultiEventDateLayout
import garsaro.aiweiwang.cn.ui.view.event.MultiEventFormLayout
import garsaro.aiweiwang.cn.ui.view.event.MultiEventImageLayout
import garsaro.aiweiwang.cn.ui.view.event.MultiEventLayout
import garsaro.aiweiwang.cn.ui.view.event.MultiEventQrCodeLayout
import garsaro.aiweiwang.cn.ui.view.event.MultiEventShapeLayout
import garsaro.aiweiwang.cn.ui.view.event.MultiEventTextLayout
import garsaro.aiweiwang.cn.util.DateUtil
import garsaro.aiweiwang.cn.util.KeyboardUtils

/**
 * Container for the editable components. Children are looked up with findViewWithTag using their
 * Long key, so every component must carry a unique Long tag for the handlers below to reach it.
 */
class IndustryEditZoneLayout : ViewGroup, View.OnClickListener {
    /**
     * Both constructors register the layout as its own click listener, so clicks on the layout
     * itself reach this class's OnClickListener implementation.
     */
    constructor(context: Context) : super(context) {
        setOnClickListener(this)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        setOnClickListener(this)
    }

    private var mLifecycleOwner: ViewModelStoreOwner? = null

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
            // The minimum starts from the first selected component's translationX and the maximum
            // starts at zero. Both are then widened over every selected component that is found.
            var minX = findViewWithTag<View>(mMultipleKeys[0])?.translationX ?: 0F
            var maxX = 0F
            mMultipleKeys.forEach { key ->
                val multiEventLayout = findViewWithTag<MultiEventLayout>(key)
                if (multiEventLayout != null) {
                    minX = minX.coerceAtMost(multiEventLayout.translationX)
                    maxX = maxX.coerceAtLeast(multiEventLayout.translationX)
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
                    nowX.add(multiEventLayout.translationX)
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
                    if (multiEventLayout != null && multiEventLayout.translationX == x && !nowKeys.contains(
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
                multiEventLayout?.translationX = uniformSpacing * index + minX
            }
        }
        // Vertical counterpart of UNIFORM_HORIZONTAL, with the same three-component minimum,
        // spacing formula and sort-then-match ordering applied to translationY.
        observeObject("UNIFORM_VERTICAL", owner, Any::class.java) {
            if (mMultipleKeys.size < 3) {
                this.toast(this.getString(R.string.you_need_to_select_3_to_use_this_function))
                return@observeObject
            }
            var minY = findViewWithTag<View>(mMultipleKeys[0])?.translationY ?: 0F
            var maxY = 0F
            mMultipleKeys.forEach { key ->
                val multiEventLayout = findViewWithTag<MultiEventLayout>(key)
                if (multiEventLayout != null) {
                    minY = minY.coerceAtMost(multiEventLayout.translationY)
                    maxY = maxY.coerceAtLeast(multiEventLayout.translationY)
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
                    nowY.add(multiEventLayout.translationY)
                }
            }
            nowY.sort()
            nowY.forEach { y ->
                for (i in 0 until nowY.size) {
                    val key = mMultipleKeys[i]
                    val multiEventLayout = findViewWithTag<View>(key)
                    if (multiEventLayout != null && multiEventLayout.translationY == y && !nowKeys.contains(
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
                multiEventLayout?.translationY = uniformSpacing * index + minY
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
                    eventView.setBarcodeFormat(this.dateFormat)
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
                    eventView.setMInitSelfIncreasing(this.selfIncreasing)
                } else if (eventView is MultiEventBarCodeLayout) {
                    eventView.setMInitSelfIncreasing(this.selfIncreasing)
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
                    eventView.setAlignment(this.alignment)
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
                eventView.setMDateFormat(this.dateFormat)
                val envel = eventView.getChildAt(0) as TypesettingTextView
                // The new format is stored and the visible text is reformatted at once from the
                // event's time using the format's pattern string.
                envel.text = DateUtil.format(this.time, this.dateFormat.format)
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
                    eventView.setTextSize(this.sizeChange)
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
                val eventView = findViewWithTag<MultiEventLayout>(this.key)
                if (eventView is MultiEventTextLayout) {
                    eventView.setMColumn(this.column)
                    // The column's display name comes from the header row at the same column
                    // index.
                    eventView.setMColumnName(mImportExcelEntity!!.head[this.column])
                    // Cell text is taken from the row at getExcelPage() in the chosen column.
                    // Changing the page therefore changes which row a column binding shows.
                    eventView.setText(mImportExcelEntity!!.readExcelEntity[getExcelPage()][this.column])
                } else if (eventView is MultiEventQrCodeLayout) {
                    eventView.setMColumn(this.column)
                    eventView.setMColumnName(mImportExcelEntity!!.head[this.column])
                    eventView.setText(mImportExcelEntity!!.readExcelEntity[getExcelPage()][this.column])
                } else if (eventView is MultiEventBarCodeLayout) {
                    eventView.setMColumn(this.column)
                    eventView.setMColumnName(mImportExcelEntity!!.head[this.column])
                    eventView.setText(mImportExcelEntity!!.readExcelEntity[getExcelPage()][this.column])
                } else if (eventView is MultiEventFormLayout) {
                    // Forms receive the cell text together with the page and column, and do not
                    // get a column name here.
                    eventView.setColumn(this.column)
                    eventView.setText(
                        mImportExcelEntity!!.readExcelEntity[getExcelPage()][this.column],
                        getExcelPage(),
                        this.column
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
                    eventView.setMSelfIncreasingStep(this.step)
                } else if (eventView is MultiEventBarCodeLayout) {
                    eventView.setMSelfIncreasingStep(this.step)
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
                    eventView.setText(this.text)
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
            setExcelPage(0)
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
                    eventView.setMExcelFileName(this.excelFileName)
                    eventView.setMColumnName(this.head[0])
                    eventView.setMColumn(0)
                    val key = this.key
                    val keyTag = eventView.tag
                    if (keyTag is Long && key == keyTag) {
                        eventView.setMDataOrigin(DataOrigin.EXCEL)
                        eventView.setText(this.readExcelEntity[0][0])
                    }
                } else if (eventView is MultiEventFormLayout) {
                    // Every form component, whatever its key, is bound to the file with origin
                    // EXCEL, column 0 and the first cell, along with the event's index.
                    eventView.setExcelFile(
                        excelFileName = this.excelFileName,
                        columnName = this.head[0],
                        mColumn = 0,
                        dataOrigin = DataOrigin.EXCEL,
                        text = this.readExcelEntity[0][0],
                        mIndex = this.index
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

}
