/*
 * Builds the bottom editing menu for one form text element, with a tab for typing fixed text and a
 * tab where the value comes from a self-increasing number or from a column of an imported Excel
 * sheet. Every user edit is written into the shared IndustryFormViewEntity and also broadcast with
 * postObject under a string key plus the element's key. Observers registered in addLifecycleOwner
 * apply font, column, page and import results, ignoring those for other elements. The two EditText
 * watchers are swapped in and out on every tab change and programmatic setText, so only the
 * visible tab's field reports edits. Excel paging keeps a zero-based row index clamped to the
 * imported rows, and keyboard events resize the menu so it sits above the soft keyboard.
 */
package garsaro.aiweiwang.cn.ui.view.base

import android.util.AttributeSet
import garsaro.aiweiwang.cn.factory.InstanceFactory
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.Layout
import android.view.View
import android.widget.EditText
import android.widget.ScrollView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.lifecycle.LifecycleOwner
import com.flyco.tablayout.listener.CustomTabEntity
import java.util.ArrayList
import kotlin.concurrent.thread
import kotlin.math.roundToInt
import garsaro.aiweiwang.cn.R
import garsaro.aiweiwang.cn.data.entities.DataOrigin as DataOriginType
import garsaro.aiweiwang.cn.data.entities.ImportExcelEntity
import garsaro.aiweiwang.cn.data.entities.IndustryColumnChange
import garsaro.aiweiwang.cn.data.entities.IndustryFontEntity
import garsaro.aiweiwang.cn.data.entities.IndustryFontText
import garsaro.aiweiwang.cn.data.entities.IndustryFormViewEntity
import garsaro.aiweiwang.cn.data.entities.IndustryIsFakeBoldDate
import garsaro.aiweiwang.cn.data.entities.IndustryIsTextDeleteLineDate
import garsaro.aiweiwang.cn.data.entities.IndustryIsTextSkewXDate
import garsaro.aiweiwang.cn.data.entities.IndustryIsTextUnderLineXDate
import garsaro.aiweiwang.cn.data.entities.IndustryPageChange
import garsaro.aiweiwang.cn.data.entities.IndustrySelfIncreasingChange
import garsaro.aiweiwang.cn.data.entities.IndustrySelfIncreasingStepChange
import garsaro.aiweiwang.cn.data.entities.IndustrySimpleDataOrigin
import garsaro.aiweiwang.cn.data.entities.IndustrySimpleText
import garsaro.aiweiwang.cn.data.entities.IndustrySpaceChange
import garsaro.aiweiwang.cn.data.entities.IndustryTextAlignDate
import garsaro.aiweiwang.cn.data.entities.IndustryTextSizeChange
import garsaro.aiweiwang.cn.data.entities.SelectExcelFileEntity
import garsaro.aiweiwang.cn.extension.observeObject
import garsaro.aiweiwang.cn.extension.postObject
import garsaro.aiweiwang.cn.extension.setOnClickListenerAgency
import garsaro.aiweiwang.cn.extension.toBoolean
import garsaro.aiweiwang.cn.helper.CreateXPopupHelper
import garsaro.aiweiwang.cn.helper.MAX_TOTAL_PAGE
import garsaro.aiweiwang.cn.helper.PopupViewEntity
import garsaro.aiweiwang.cn.helper.loading.TextWatcherHelper
import garsaro.aiweiwang.cn.ui.industry.excel.IndustryExcelListActivity
import garsaro.aiweiwang.cn.ui.view.CustomRadioGroup
import garsaro.aiweiwang.cn.ui.view.IndustryBaseMenuLayout
import garsaro.aiweiwang.cn.util.DisplayUtil
import garsaro.aiweiwang.cn.util.KeyboardUtils
import garsaro.aiweiwang.cn.util.NumberFormatUtil
import garsaro.aiweiwang.cn.util.SoftKeyboardStateWatcher
import garsaro.aiweiwang.cn.util.SpUtil
import garsaro.aiweiwang.cn.util.StringUtil

/**
 * Implements three listeners: the data-source radio group proxy (onClick(index, isSelect)), focus
 * changes of the two input fields, and soft keyboard open and close events. importExcelEntity may
 * be null until a sheet is chosen; in that case choosing Excel first opens the file list instead
 * of switching.
 */
class IndustryFormMenuLayout(
    context: Context,
    industryElement: IndustryFormViewEntity,
    importExcelEntity: ImportExcelEntity? = null,
    attrs: AttributeSet? = null
) : IndustryBaseMenuLayout(context, attrs), CustomRadioGroup.OnClickProxyListener,
    View.OnFocusChangeListener, SoftKeyboardStateWatcher.SoftKeyboardStateListener {

    // Inflated from industry_activity_edit: starts on a default table cell, as a new table's cells do.
    constructor(context: Context, attrs: AttributeSet?) : this(context, InstanceFactory.createDefaultIndustryFormViewEntity(), null, attrs)

    /**
     * Imported sheet rows and header, null until passed in or delivered through
     * INDUSTRY_IMPORT_EXCEL_ENTITY. The Excel paths dereference it with !!, so they expect a sheet
     * to have been imported before Excel mode is used.
     */
    var mImportExcelEntity: ImportExcelEntity? = null

    /**
     * Created in initialize on the activity's content view and unregistered in
     * onDetachedFromWindow; the cast of context to Activity means this view must be built with an
     * Activity context.
     */
    private lateinit var mSoftKeyboardStateWatcher: SoftKeyboardStateWatcher

    /**
     * Watches the initial-value field of the self-increasing mode. It is attached only while tab 1
     * is active and is removed before any programmatic setText, so loading values posts no change
     * events.
     */
    private val mEtInitialDataWatcher = object : TextWatcherHelper() {
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            val selfIncreasingText = mEtInitialData.text.toString()
            // Skips the update when the field already holds the element's current text, which
            // stops a value from echoing back.
            if (selfIncreasingText == mIndustryText.text) return
            // A blank field counts as a start value of 1, e.g. deleting all digits posts 1 instead
            // of parsing an empty string.
            val initSelfIncreasing =
                if (selfIncreasingText.isBlank()) 1L else (selfIncreasingText.toLongOrNull() ?: return)
            mIndustryText.initSelfIncreasing = initSelfIncreasing
            // Refreshes the content field from the element text; the content watcher is detached
            // while tab 1 is active, so this posts no text change.
            initSelfIncreasingText()
            postObject(
                "INDUSTRY_INIT_SELF_INCREASING_CHANGE",
                IndustrySelfIncreasingChange(
                    mIndustryText.key,
                    mIndustryText.initSelfIncreasing
                )
            )
        }
    }

    /**
     * Reports every edit of the free-text field under INDUSTRY_TEXT_CHANGE; attached only while
     * tab 0 is active.
     */
    private val mEditTextContentWatcher = object : TextWatcherHelper() {
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            val text = mEditTextContent.text.toString()
            postObject(
                "INDUSTRY_TEXT_CHANGE",
                IndustrySimpleText(mIndustryText.key, text)
            )
            // The event is posted before the element is updated, so a receiver reading
            // mIndustryText during the post still sees the previous text.
            mIndustryText.text = text
        }
    }

    /**
     * The element being edited, assigned in init and changed in place by every control, so any
     * other holder of this same instance sees the edits as well as the posted events.
     */
    lateinit var mIndustryText: IndustryFormViewEntity

    /**
     * The watcher properties sit above this block because Kotlin runs property initializers and
     * init blocks in textual order, and initIndustryText attaches them; the views it fills must
     * already be bound by initialize.
     */
    init {
        mIndustryText = industryElement
        this.mImportExcelEntity = importExcelEntity
        initIndustryText(mIndustryText)
    }


    /**
     * Copies the element's stored state into the controls: labels, data source switch and groups,
     * active tab, field contents, and the alignment and style toggles. Listeners are removed
     * before each setText and only the one for the chosen tab is re-added, so loading never posts
     * change events.
     */
    private fun initIndustryText(industryText: IndustryFormViewEntity) {
        // The default font name is shown as it is; other names go through StringUtil.separateName.
        // Font size is stored as a float in pt and shown rounded, e.g. 12.6 shows as 13pt. Line
        // spacing is stored as spacingAdd and shown after DisplayUtil.applyDimension and rounding
        // with the "#" pattern, which the plus and minus buttons reverse through
        // DisplayUtil.pt2px.
        mTvNumberStep.text = mIndustryText.selfIncreasingStep.toString()
        mIndustryText.excelFileName?.let { mTvStrExcelFile.text = it }
        // excel 列名
        mIndustryText.columnName?.let { mTvDataColumn.text = it }
        //当前已选中的字体
        mTvTypeface.text =
            if (mIndustryText.font == "系统默认") "系统默认"
            else StringUtil.separateName(mIndustryText.font)
        //初始化字体大小
        mTvNumberFontSizeStep.text = "${mIndustryText.fontSize.roundToInt()}pt"
        //初始化行间距
        mTvNumberStepsLineSpacing.text = "${
            NumberFormatUtil.roundingOffNumbers(
                DisplayUtil.applyDimension(mIndustryText.spacingAdd, 0, 3),
                "#"
            ).toInt()
        }pt"
        // Radio index 1 matches DataOrigin.EXCEL.ordinal and index 0 GROWING, so the switch and
        // the visible group follow the stored data source.
        if (mIndustryText.dataOrigin == DataOriginType.EXCEL.remoteType) {
            //设置当前数据来源为Excel
            mDataSwitchRadioGroup.setSwitch(1)
            groupGrowing.visibility = View.GONE
            groupExcel.visibility = View.VISIBLE
            // In Excel mode the current cell value is held in the element text, so it is shown as
            // the current content.
            mTvCurrentContent.text = mIndustryText.text
        } else {
            mDataSwitchRadioGroup.setSwitch(0)
            groupGrowing.visibility = View.VISIBLE
            groupExcel.visibility = View.GONE
        }

        //设置当前选中页面
        if (mIndustryText.dataOrigin == DataOriginType.GROWING.remoteType || mIndustryText.dataOrigin == DataOriginType.EXCEL.remoteType) {
            // Both computed sources live on tab 1 of the flipper; any other origin, such as manual
            // input, opens tab 0 with the page controls hidden but still taking space.
            mCommonTabLayout.currentTab = 1
            mViewFlipper.displayedChild = 1
            mEtInitialData.removeTextChangedListener(mEtInitialDataWatcher)
            mEditTextContent.removeTextChangedListener(mEditTextContentWatcher)
            // Both fields are filled on either tab, so a later tab switch shows current values
            // without reloading.
            mEtInitialData.setText(mIndustryText.initSelfIncreasing.toString())
            mEditTextContent.setText(mIndustryText.text)
            mEtInitialData.addTextChangedListener(mEtInitialDataWatcher)
            mClPage.visibility = View.VISIBLE
        } else {
            mCommonTabLayout.currentTab = 0
            mViewFlipper.displayedChild = 0
            mEtInitialData.removeTextChangedListener(mEtInitialDataWatcher)
            mEditTextContent.removeTextChangedListener(mEditTextContentWatcher)
            mEditTextContent.setText(mIndustryText.text)
            mEtInitialData.setText(mIndustryText.initSelfIncreasing.toString())
            mEditTextContent.addTextChangedListener(mEditTextContentWatcher)
            mClPage.visibility = View.INVISIBLE
        }
        //设置当前对齐方式
        mAlignRadioGroup.setSwitch(mIndustryText.textAlignment)
        // 设置当前文字PS
        mFontStyleRadioGroup.setIsSelect(0, mIndustryText.fontWeight.toBoolean())
        mFontStyleRadioGroup.setIsSelect(1, mIndustryText.fontStyle.toBoolean())
        mFontStyleRadioGroup.setIsSelect(2, mIndustryText.isUnderlineText.toBoolean())
        mFontStyleRadioGroup.setIsSelect(3, mIndustryText.deleteLine.toBoolean())
    }

    lateinit var mEditTextContent: EditText
    lateinit var mEtInitialData: EditText
    lateinit var mAlignRadioGroup: CustomRadioGroup
    lateinit var mFontStyleRadioGroup: CustomRadioGroup
    lateinit var mTvCurrentContent: TextView
    lateinit var mTvNumberStep: TextView
    lateinit var mTvNumberStepsLineSpacing: TextView
    lateinit var mTvNumberFontSizeStep: TextView
    lateinit var mTvStrExcelFile: TextView
    lateinit var mTvDataColumn: TextView
    lateinit var groupGrowing: Group
    lateinit var groupExcel: Group
    lateinit var mDataSwitchRadioGroup: CustomRadioGroup
    lateinit var mTvOk: TextView
    lateinit var mTvTypeface: TextView
    lateinit var mTvLeftOk: View
    lateinit var mTvRightOk: View
    lateinit var mIvLastPage: View
    lateinit var mIvNext: View
    lateinit var mTvPage: TextView
    lateinit var mIvPrevious: View
    lateinit var mIvFirstPage: View
    lateinit var mClPage: View
    private lateinit var mIvRightPlus: View
    private lateinit var mIvRightMinus: View
    lateinit var mIvMinusDefinition: View
    lateinit var mIvPlusDefinition: View
    lateinit var mPlaceholder: View
    lateinit var mScrollView: ScrollView
    private lateinit var mIvPlus: View
    private lateinit var mIvMinus: View
    /**
     * Set from the INDUSTRY_MODEL broadcast; null until the first value arrives.
     */
    var mShowEditMenu: Boolean? = null

    /**
     * Binds all child views, hides the page controls until INDUSTRY_IS_SHOW_PAGE_KEY says
     * otherwise, wires click and focus handlers, configures the three radio groups and registers
     * for keyboard events.
     */
    override fun initialize() {
        super.initialize()
        mTvLeftOk = findViewById(R.id.tvLeftOk)
        mEditTextContent = findViewById(R.id.edContext)
        mDataSwitchRadioGroup = findViewById(R.id.dataSwitchRadioGroup)
        mEtInitialData = findViewById(R.id.etInitialData)
        mTvNumberStep = findViewById(R.id.tvNumberOfSteps)
        mTvStrExcelFile = findViewById(R.id.strExcelFile)
        mTvDataColumn = findViewById(R.id.tvDataColumn)
        mTvCurrentContent = findViewById(R.id.tvCurrentContent)
        mTvOk = findViewById(R.id.tvOk)
        mTvTypeface = findViewById(R.id.tvTypeface)
        mTvNumberFontSizeStep = findViewById(R.id.tvRightNumberOfSteps)
        mAlignRadioGroup = findViewById(R.id.alignRadioGroup)
        mFontStyleRadioGroup = findViewById(R.id.fontStyleRadioGroup)
        mIvLastPage = findViewById(R.id.ivLastPage)
        mIvNext = findViewById(R.id.ivNext)
        mTvPage = findViewById(R.id.tvPage)
        mIvPrevious = findViewById(R.id.ivPrevious)
        mIvFirstPage = findViewById(R.id.ivFirstPage)
        mClPage = findViewById(R.id.clPage)
        mIvRightPlus = findViewById(R.id.ivRightPlus)
        mIvRightMinus = findViewById(R.id.ivRightMinus)
        mIvMinusDefinition = findViewById(R.id.ivMinusDefinition)
        mIvPlusDefinition = findViewById(R.id.ivPlusDefinition)
        mPlaceholder = findViewById(R.id.placeholder)
        mScrollView = findViewById(R.id.scrollView)
        mIvPlus = findViewById(R.id.ivPlus)
        mIvMinus = findViewById(R.id.ivMinus)
        mTvNumberStepsLineSpacing = findViewById(R.id.tvDefinition)
        mTvRightOk = findViewById(R.id.tvRightOk)
        mTvLeftOk = findViewById(R.id.tvLeftOk)

        // The page label and first/last buttons start hidden; the INDUSTRY_IS_SHOW_PAGE_KEY
        // observer reveals them.
        mTvPage.visibility = INVISIBLE
        mIvFirstPage.visibility = GONE
        mIvLastPage.visibility = GONE
        mClPage.visibility = INVISIBLE

        // The listed views send their clicks to onClick(view), which dispatches on the view id.
        setOnClickListenerAgency(
            this,
            mTvOk,
            mTvLeftOk,
            mTvRightOk,
            mIvLastPage,
            mIvNext,
            mIvPrevious,
            mIvFirstPage,
            mTvLeftOk,
            mTvDataColumn,
            mTvTypeface,
            mIvRightPlus,
            mIvRightMinus,
            mIvMinusDefinition,
            mIvPlusDefinition,
            mTvStrExcelFile,
            mIvPlus,
            mIvMinus,
            this
        )
        // Focus changes of both fields drive the soft keyboard in onFocusChange.
        mEtInitialData.onFocusChangeListener = this
        mEditTextContent.onFocusChangeListener = this

        // Data source labels come from dataOriginArray; the chosen index is later matched against
        // the DataOrigin ordinals.
        mDataSwitchRadioGroup.setStringResource(arrayResId = R.array.dataOriginArray, size = 12f)
        mAlignRadioGroup.setDrawableResource(
            arrayResIds = intArrayOf(
                R.drawable.text_align_left,
                R.drawable.text_align_center,
                R.drawable.text_align_right
            )
        )
        // Multi-select lets bold, italic, underline and strike-through be on together; each toggle
        // reports its own index and state to fontStyleChange.
        mFontStyleRadioGroup.setDrawableResource(
            startIndex = -1,
            isMultipleChoice = true,
            arrayResIds = intArrayOf(
                R.drawable.text_bold,
                R.drawable.text_italic,
                R.drawable.text_underline,
                R.drawable.text_deleteline
            )
        )

        mFontStyleRadioGroup.setMOnClickListener { index, isSelect -> fontStyleChange(index, isSelect) }
        mAlignRadioGroup.setMOnClickListener { index, isSelect -> fontAlignChange(index, isSelect) }
        groupGrowing = findViewById(R.id.groupGrowing)
        groupExcel = findViewById(R.id.groupExcel)
        // Defaults to the self-increasing group; initIndustryText then overrides this from the
        // element.
        groupGrowing.visibility = View.VISIBLE
        groupExcel.visibility = View.GONE
        // Filled before any watcher is attached, so this default posts nothing.
        mEtInitialData.setText("1")
        // Watches the activity's content view for keyboard changes; this needs context to be an
        // Activity.
        mSoftKeyboardStateWatcher =
            SoftKeyboardStateWatcher((context as Activity).window.decorView.findViewById(android.R.id.content), context)
        mSoftKeyboardStateWatcher.addSoftKeyboardStateListener(this)

        // onIntercept is consulted on each switch and returning true blocks it; switches it allows
        // reach onClick(index, isSelect).
        mDataSwitchRadioGroup.setOnClickProxyListener(this)
        mDataSwitchRadioGroup.setIsIntercept { onIntercept(it) }
    }


    /**
     * 切换到 Excel 且尚未导入时先打开文件选择页，返回 true 表示拦截本次切换
     */
    internal fun onIntercept(index: Int): Boolean {
        // Choosing Excel with no imported sheet opens IndustryExcelListActivity with the element
        // key, current file name and index, and blocks the switch; the
        // INDUSTRY_IMPORT_EXCEL_ENTITY observer makes the switch once a sheet for this key
        // arrives. With a sheet present, the Excel count goes up, the growing count goes down, and
        // false lets the switch proceed.
        return if (index == 1) {
            if (mImportExcelEntity != null) {
                // apply runs the count updates and still yields its receiver, false.
                false.apply {
                    excelModeCountChange(true)
                    growingModeCountChange(false)
                }
            } else {
                (context as Activity).startActivity(
                    Intent(
                        context,
                        IndustryExcelListActivity::class.java
                    ).putExtra(
                        "INDUSTRY_SELECT_EXCEL_ENTITY",
                        SelectExcelFileEntity(
                            mIndustryText.key,
                            mIndustryText.excelFileName,
                            mIndustryText.index!!
                        )
                    )
                )
                true
            }
        } else {
            false.apply {
                excelModeCountChange(false)
                growingModeCountChange(true)
            }
        }
    }

    /**
     * Maps style toggle indices to events: 0 bold, 1 italic (skew), 2 underline, 3 strike-through;
     * each posts the element key and the new on or off state.
     */
    internal fun fontStyleChange(index: Int, isSelect: Boolean) {
        when (index) {
            0 -> {
                postObject(
                    "INDUSTRY_DATE_TEXT_BOLD",
                    IndustryIsFakeBoldDate(mIndustryText.key, isSelect)
                )
            }
            1 -> {
                postObject(
                    "INDUSTRY_DATE_TEXT_SKEWX",
                    IndustryIsTextSkewXDate(mIndustryText.key, isSelect)
                )
            }
            2 -> {
                postObject(
                    "INDUSTRY_DATE_TEXT_UNDERLINE",
                    IndustryIsTextUnderLineXDate(mIndustryText.key, isSelect)
                )
            }
            3 -> {
                postObject(
                    "INDUSTRY_DATE_TEXT_DELETE_LINE",
                    IndustryIsTextDeleteLineDate(mIndustryText.key, isSelect)
                )
            }
        }
    }

    /**
     * Maps alignment indices 0, 1 and 2 to ALIGN_NORMAL, ALIGN_CENTER and ALIGN_OPPOSITE, which
     * are left, centre and right for left-to-right text; isSelect is not read because alignment is
     * single-choice.
     */
    internal fun fontAlignChange(index: Int, isSelect: Boolean) {
        when (index) {
            0 -> {
                postObject(
                    "ALIGN_DATE_TEXT",
                    IndustryTextAlignDate(
                        mIndustryText.key,
                        Layout.Alignment.ALIGN_NORMAL
                    )
                )
            }
            1 -> {
                postObject(
                    "ALIGN_DATE_TEXT",
                    IndustryTextAlignDate(
                        mIndustryText.key,
                        Layout.Alignment.ALIGN_CENTER
                    )
                )
            }
            2 -> {
                postObject(
                    "ALIGN_DATE_TEXT",
                    IndustryTextAlignDate(
                        mIndustryText.key,
                        Layout.Alignment.ALIGN_OPPOSITE
                    )
                )
            }
        }
    }

    /**
     * Tab 0 is manual input: it focuses the text field, leaves only the content watcher attached,
     * lowers the mode counts and records MANUAL_INPUT. Tab 1 leaves only the initial-value watcher
     * and, if the element was manual, picks Growing or Excel from the radio group's current index.
     */
    override fun onTabSelect(position: Int) {
        super.onTabSelect(position)
        when (position) {
            0 -> {
                mClPage.visibility = INVISIBLE
                mEditTextContent.requestFocus()
                // Both are removed before one is added, so a watcher is never attached twice and
                // the other field stays silent.
                mEtInitialData.removeTextChangedListener(mEtInitialDataWatcher)
                mEditTextContent.removeTextChangedListener(mEditTextContentWatcher)
                mEditTextContent.addTextChangedListener(mEditTextContentWatcher)
                // The Excel count is lowered only when leaving Excel, while the growing count is
                // lowered whatever the previous origin.
                if (mIndustryText.dataOrigin == DataOriginType.EXCEL.remoteType) {
                    excelModeCountChange(false)
                }
                growingModeCountChange(false)
                mIndustryText.dataOrigin = DataOriginType.MANUAL_INPUT.remoteType
                postObject(
                    "INDUSTRY_DATA_ORIGIN_CHANGE",
                    IndustrySimpleDataOrigin(
                        mIndustryText.key,
                        DataOriginType.parseEnum(mIndustryText.dataOrigin),
                        mIndustryText.index!!
                    )
                )
            }
            1 -> {
                mClPage.visibility = VISIBLE
                mEtInitialData.removeTextChangedListener(mEtInitialDataWatcher)
                mEditTextContent.removeTextChangedListener(mEditTextContentWatcher)
                mEtInitialData.addTextChangedListener(mEtInitialDataWatcher)
                mEtInitialData.clearFocus()

                // Returning to tab 1 with an element already in Growing or Excel changes nothing;
                // only a manual element gets a new origin.
                if (mIndustryText.dataOrigin == DataOriginType.MANUAL_INPUT.remoteType) {
                    if (mDataSwitchRadioGroup.index == 0) {
                        mIndustryText.dataOrigin = DataOriginType.GROWING.remoteType
                        postObject(
                            "INDUSTRY_DATA_ORIGIN_CHANGE",
                            IndustrySimpleDataOrigin(
                                mIndustryText.key,
                                DataOriginType.parseEnum(mIndustryText.dataOrigin),
                                mIndustryText.index!!
                            )
                        )
                        initSelfIncreasingText()
                        growingModeCountChange(true)
                    } else {
                        mIndustryText.dataOrigin = DataOriginType.EXCEL.remoteType
                        postObject(
                            "INDUSTRY_DATA_ORIGIN_CHANGE",
                            IndustrySimpleDataOrigin(
                                mIndustryText.key,
                                DataOriginType.parseEnum(mIndustryText.dataOrigin),
                                mIndustryText.index!!
                            )
                        )
                        excelModeCountChange(true)
                        // initExcelText reads the imported sheet, so it expects mImportExcelEntity
                        // to be set at this point.
                        initExcelText()
                    }
                }
            }
        }
    }

    /**
     * Pushes the element's text into the content field; this posts nothing while the content
     * watcher is detached, as on tab 1.
     */
    private fun initSelfIncreasingText() {
        mEditTextContent.setText(mIndustryText.text)
    }

    /**
     * Loads the cell at row excelPage and the element's column, e.g. excelPage 2 and column 1 read
     * readExcelEntity[2][1]. It returns early if the element already holds that value, otherwise
     * posts INDUSTRY_TEXT_CHANGE and stores it.
     */
    private fun initExcelText() {
        val selectTex = mImportExcelEntity!!.readExcelEntity[excelPage][mIndustryText.column]
        if (selectTex == mIndustryText.text) return
        postObject(
            "INDUSTRY_TEXT_CHANGE",
            IndustrySimpleText(mIndustryText.key, selectTex)
        )
        mIndustryText.text = mImportExcelEntity!!.readExcelEntity[excelPage][mIndustryText.column]
    }


    /**
     * Registers this menu's observers on the given owner; the font, column and import handlers
     * ignore events for other element keys, while the page visibility and edit mode handlers apply
     * to every menu.
     */
    override fun addLifecycleOwner(owner: LifecycleOwner) {
        super.addLifecycleOwner(owner)
        observeObject(
            "INDUSTRY_TEXT_FONT_CHANGE_KEY",
            owner, IndustryFontText::class.java
        ) {
            // Several menus can observe the same key, so only events for this element's key are
            // applied.
            if (this.key != mIndustryText.key) return@observeObject
            mTvTypeface.text = this.fontName
            mIndustryText.font = this.fontName
        }

        observeObject(
            "INDUSTRY_IS_SHOW_PAGE_KEY",
            owner, Boolean::class.java
        ) {
            // true shows the page label and the first/last buttons; false hides them, with the
            // label keeping its space.
            mTvPage.visibility = if (!this) View.INVISIBLE else View.VISIBLE
            mIvFirstPage.visibility = if (!this) View.GONE else View.VISIBLE
            mIvLastPage.visibility = if (!this) View.GONE else View.VISIBLE
        }

        observeObject(
            "INDUSTRY_COLUMN_CHANGE_KEY",
            owner,
            IndustryColumnChange::class.java
        ) {
            // A column choice stores the index, takes the header at that index as the name and the
            // cell of the current row as the text, then refreshes both labels.
            if (this.key != mIndustryText.key) return@observeObject
            mIndustryText.column = this.column
            mIndustryText.columnName = mImportExcelEntity!!.head[this.column]
            mIndustryText.text = mImportExcelEntity!!.readExcelEntity[excelPage][mIndustryText.column]
            mTvDataColumn.text = mIndustryText.columnName
            mTvCurrentContent.text = mIndustryText.text
        }

        observeObject(
            "INDUSTRY_IMPORT_EXCEL_ENTITY",
            owner,
            ImportExcelEntity::class.java
        ) {
            // Returns before touching mIndustryText when the lateinit property is not yet
            // assigned, since reading it would throw.
            if (!::mIndustryText.isInitialized) return@observeObject
            if (mIndustryText.key != this.key) return@observeObject
            mImportExcelEntity = this
            // A fresh import resets to row 0 and column 0: the first header becomes the column
            // name and the first cell the text, e.g. a 10-row sheet shows page 1 of 10.
            mTvStrExcelFile.text = this.excelFileName
            mTvCurrentContent.text = this.readExcelEntity[0][0]
            mTvDataColumn.text = this.head[0]
            mIndustryText.excelFileName = this.excelFileName
            mIndustryText.columnName = this.head[0]
            mIndustryText.text = this.readExcelEntity[0][0]
            mIndustryText.column = 0
            excelPage = 0
            if (mImportExcelEntity!!.key == mIndustryText.key) {
                mTvPage.text = setPage(1, this.readExcelEntity.size)
                // Switches the radio group to Excel directly, since the sheet this switch needed
                // is now present.
                mDataSwitchRadioGroup.setSwitch(1, true)
                mIndustryText.dataOrigin = DataOriginType.EXCEL.remoteType
            }
        }
        //是否为编辑模式
        observeObject(
            "INDUSTRY_MODEL",
            owner,
            Boolean::class.java
        ) {
            mShowEditMenu = this
        }
    }

    override fun getLayoutId() = R.layout.industry_text_menu

    /**
     * Its ordinals, GROWING 0 and EXCEL 1, are compared with the data-source radio index in
     * onClick(index, isSelect); stored values use the imported DataOriginType instead.
     */
    enum class DataOrigin {
        GROWING, EXCEL
    }

    /**
     * One tab per string in textMenuArray, carrying only the title text.
     */
    override fun getTitles(): ArrayList<CustomTabEntity> {
        val titles = resources.getStringArray(R.array.textMenuArray)
        return ArrayList<CustomTabEntity>().apply {
            for (title in titles) {
                add(object : CustomTabEntity {
                    override fun getTabTitle(): String = title

                    override fun getTabSelectedIcon(): Int = 0

                    override fun getTabUnselectedIcon(): Int = 0
                })
            }
        }
    }

    override fun onClick(view: View) {
        when (view.id) {
            // Any OK button hides the keyboard and then the whole menu.
            R.id.tvOk, R.id.tvLeftOk, R.id.tvRightOk -> {
                KeyboardUtils.hideSoftInput(view)
                this.visibility = INVISIBLE
            }
            // The last-page button asks for row MAX_TOTAL_PAGE; in Excel mode excelPageChange
            // clamps it to the final row, e.g. 12 rows give index 11, while growing mode keeps it.
            R.id.ivLastPage -> excelPageChange(MAX_TOTAL_PAGE)
            R.id.ivNext -> excelPageChange(excelPage + 1)
            R.id.ivPrevious -> excelPageChange(excelPage - 1)
            R.id.ivFirstPage -> excelPageChange(0)
            // The column picker opens only once a sheet is imported and is given the header list,
            // the current column and the element key.
            R.id.tvDataColumn -> {
                mImportExcelEntity?.let {
                    CreateXPopupHelper.createShowBottomColumnNoPopupView(PopupViewEntity().apply {
                        isShow = true
                        context = this@IndustryFormMenuLayout.context
                        colunm = mIndustryText.column
                        key2 = mIndustryText.key
                        mOptionsItems = it.head
                    })
                }
            }
            // The font popup gets the current font wrapped for this key; a font change for this
            // key is applied by the INDUSTRY_TEXT_FONT_CHANGE_KEY observer.
            R.id.tvTypeface -> {
                CreateXPopupHelper.createShowBottomFontDownLoadPopupView(PopupViewEntity().apply {
                    context = this@IndustryFormMenuLayout.context
                    isShow = true
                    type = 0
                    key1 = mIndustryText.key
                    fontEntity =
                        IndustryFontEntity(mIndustryText.key, 0, IndustryFontText(mIndustryText.key, mIndustryText.font))
                })
            }
            // Font size steps up by 1pt, rounded and capped at 50pt, e.g. 50 + 1 gives 51 and is
            // held at 50. The pixel size from pt2px is what gets posted.
            R.id.ivRightPlus -> {
                val fontSize =
                    NumberFormatUtil.roundingOffNumbers(mIndustryText.fontSize + 1f, "#")
                        .coerceAtMost(50f).toInt()
                mTvNumberFontSizeStep.text = "${fontSize}pt"
                mIndustryText.fontSize = fontSize.toFloat()
                mIndustryText.fontSizePx = DisplayUtil.pt2px(mIndustryText.fontSize)
                postObject(
                    "TEXT_SIZE_CHANGE",
                    IndustryTextSizeChange(mIndustryText.key, mIndustryText.fontSizePx!!)
                )
            }
            // The lower bound is 5pt: 5 - 1 gives 4, which is raised back to 5.
            R.id.ivRightMinus -> {
                val fontSize =
                    NumberFormatUtil.roundingOffNumbers(mIndustryText.fontSize - 1f, "#")
                        .coerceAtLeast(5f).toInt()
                mTvNumberFontSizeStep.text = "${fontSize}pt"
                mIndustryText.fontSize = fontSize.toFloat()
                mIndustryText.fontSizePx = DisplayUtil.pt2px(mIndustryText.fontSize)
                postObject(
                    "TEXT_SIZE_CHANGE",
                    IndustryTextSizeChange(mIndustryText.key, mIndustryText.fontSizePx!!)
                )
            }
            // Line spacing steps by 1 in the displayed pt unit, capped at 50pt, then goes back to
            // pixels through pt2px for storage and the event.
            R.id.ivPlusDefinition -> {
                val spacingAdd =
                    NumberFormatUtil.roundingOffNumbers(
                        DisplayUtil.applyDimension(mIndustryText.spacingAdd, 0, 3) + 1f,
                        "#"
                    ).coerceAtMost(50f).toInt()
                mTvNumberStepsLineSpacing.text = "${spacingAdd}pt"
                mIndustryText.spacingAdd = DisplayUtil.pt2px(spacingAdd.toFloat())
                postObject(
                    "SPACE_ADD_CHANGE",
                    IndustrySpaceChange(mIndustryText.key, mIndustryText.spacingAdd)
                )
            }
            // The floor is 0pt, so the spacing never goes negative.
            R.id.ivMinusDefinition -> {
                val spacingAdd =
                    NumberFormatUtil.roundingOffNumbers(
                        DisplayUtil.applyDimension(mIndustryText.spacingAdd, 0, 3) - 1f,
                        "#"
                    ).coerceAtLeast(0f).toInt()
                mTvNumberStepsLineSpacing.text = "${spacingAdd}pt"
                mIndustryText.spacingAdd = DisplayUtil.pt2px(spacingAdd.toFloat())
                postObject(
                    "SPACE_ADD_CHANGE",
                    IndustrySpaceChange(mIndustryText.key, mIndustryText.spacingAdd)
                )
            }
            // Opens the Excel file list for this element, the same request onIntercept sends; a
            // sheet for this key is applied by the INDUSTRY_IMPORT_EXCEL_ENTITY observer.
            R.id.strExcelFile -> {
                (context as Activity).startActivity(
                    Intent(
                        context,
                        IndustryExcelListActivity::class.java
                    ).putExtra(
                        "INDUSTRY_SELECT_EXCEL_ENTITY",
                        SelectExcelFileEntity(
                            mIndustryText.key,
                            mIndustryText.excelFileName,
                            mIndustryText.index!!
                        )
                    )
                )
            }
            R.id.ivPlus -> {
                selfIncreasingStepChange(true)
            }
            R.id.ivMinus -> {
                selfIncreasingStepChange(false)
            }
        }
    }

    /**
     * The step grows without limit and shrinks to no less than 1, e.g. 1 minus 1 stays 1; the
     * content field is then refreshed and the new step posted.
     */
    private fun selfIncreasingStepChange(isPlus: Boolean) {
        if (isPlus) mIndustryText.selfIncreasingStep =
            mIndustryText.selfIncreasingStep + 1 else mIndustryText.selfIncreasingStep =
            (mIndustryText.selfIncreasingStep - 1).coerceAtLeast(1)
        mTvNumberStep.text = mIndustryText.selfIncreasingStep.toString()
        initSelfIncreasingText()
        postObject(
            "INDUSTRY_SELF_INCREASING_STEP_CHANGE",
            IndustrySelfIncreasingStepChange(
                mIndustryText.key,
                mIndustryText.selfIncreasingStep
            )
        )
    }

    /**
     * Needs one of the mode counts to be positive, otherwise it throws. Excel mode clamps the page
     * to 0 through rows - 1, growing mode only to at least 0.
     */
    private fun excelPageChange(page: Int) {
        // Asking for the page already shown does nothing, so repeated first or last taps post no
        // events.
        if (excelPage == page) return
        var mPage: Int = page
        if (excelModeCount > 0) {
            mPage =
                if (page > mImportExcelEntity!!.readExcelEntity.size - 1) mImportExcelEntity!!.readExcelEntity.size - 1
                else if (page <= 0) 0 else page
        } else if (growingModeCount > 0) {
            mPage = if (page <= 0) 0 else page
        } else {
            throw Exception()
        }
        excelPage = mPage
        // count is the page total shown: the sheet size in Excel mode, or a fixed MAX_TOTAL_PAGE
        // in growing mode.
        val count =
            if (excelModeCount > 0) mImportExcelEntity!!.readExcelEntity.size else if (growingModeCount > 0) MAX_TOTAL_PAGE else 0
        // The label and current cell update only for an Excel element; labels are one-based, so
        // index 0 shows as page 1 of count.
        if (mIndustryText.dataOrigin == DataOriginType.EXCEL.remoteType) {
            mTvPage.text = setPage(excelPage + 1, count)
            mTvCurrentContent.text =
                mImportExcelEntity!!.readExcelEntity[excelPage][mIndustryText.column]
        }
        // Posts the new page with a callback; when called with a value, it stores that value as
        // the element text and mirrors it into the content field.
        postObject("EXCEL_PAGE_CHANGE",
            IndustryPageChange(mPage) { value ->
                mIndustryText.text = value
                mEditTextContent.setText(mIndustryText.text)
            })
    }

    /**
     * Handles switches that onIntercept allowed: index 1 shows the Excel group, records EXCEL with
     * the element index and loads the current cell; index 0 shows the growing group, records
     * GROWING and refreshes the content field.
     */
    override fun onClick(index: Int, isSelect: Boolean) {
        if (index == DataOrigin.EXCEL.ordinal) {
            groupGrowing.visibility = View.GONE
            groupExcel.visibility = View.VISIBLE
            mIndustryText.dataOrigin = DataOriginType.EXCEL.remoteType
            postObject(
                "INDUSTRY_DATA_ORIGIN_CHANGE",
                IndustrySimpleDataOrigin(
                    mIndustryText.key,
                    DataOriginType.parseEnum(mIndustryText.dataOrigin),
                    mIndustryText.index!!
                )
            )
            // initExcelText changes the text only when the cell differs, so the label is set from
            // mIndustryText afterwards to cover both cases.
            initExcelText()
            mTvCurrentContent.text = mIndustryText.text
        } else if (index == DataOrigin.GROWING.ordinal) {
            groupGrowing.visibility = View.VISIBLE
            groupExcel.visibility = View.GONE
            mIndustryText.dataOrigin = DataOriginType.GROWING.remoteType
            postObject(
                "INDUSTRY_DATA_ORIGIN_CHANGE",
                IndustrySimpleDataOrigin(
                    mIndustryText.key,
                    DataOriginType.parseEnum(mIndustryText.dataOrigin),
                    mIndustryText.index!!
                )
            )
            initSelfIncreasingText()
        }
    }

    /**
     * Removes the keyboard listener, so the watcher on the activity's content view no longer calls
     * back into a detached menu.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        mSoftKeyboardStateWatcher.removeSoftKeyboardStateListener(this)
    }

    /**
     * The initial-value field shows the keyboard on focus and hides it on blur; the content field
     * only shows it, and the OK buttons hide it.
     */
    override fun onFocusChange(v: View, hasFocus: Boolean) {
        when (v.id) {
            R.id.etInitialData -> {
                if (hasFocus) KeyboardUtils.showSoftInput(v) else KeyboardUtils.hideSoftInput(v)
            }
            R.id.edContext -> {
                if (hasFocus) KeyboardUtils.showSoftInput(v)
            }
        }
    }

    /**
     * Saves the keyboard height, resizes the menu above it and, on tab 1, reveals the placeholder
     * and scrolls the initial-value field into view.
     */
    override fun onSoftKeyboardOpened(keyboardHeightInPx: Int) {
        SpUtil.encode(
            "KEYBOARD_HEIGHT",
            keyboardHeightInPx
        )
        autoFollowKeyboardHeight(keyboardHeightInPx)
        if (mViewFlipper.displayedChild == 1) {
            mPlaceholder.visibility = View.VISIBLE
            // The 200 ms pause runs on a background thread so the UI thread is not blocked, and
            // the scroll is posted back to the UI thread because views must be changed there. The
            // target sits 10% of the field's height above its top, e.g. top 400 and height 50
            // scroll to 395.
            thread {
                Thread.sleep(200)
                (context as Activity).runOnUiThread {
                    mScrollView.smoothScrollTo(
                        0,
                        (mEtInitialData.top - (mEtInitialData.height * 0.1)).toInt()
                    )
                }
            }
        }
    }

    /**
     *
     * 自动适应键盘高度
     */
    private fun autoFollowKeyboardHeight(keyBoardHeight: Int) {
        // onSoftKeyboardOpened has just saved this height, so the check keeps the larger of the
        // stored and new values; the decoded value is asserted non-null.
        val localKeyBoardHeight = SpUtil.decodeInt("KEYBOARD_HEIGHT")!!
        if (keyBoardHeight > localKeyBoardHeight) SpUtil.encode(
            "KEYBOARD_HEIGHT",
            keyBoardHeight
        )
        if (SpUtil.decodeInt("KEYBOARD_HEIGHT") != 0) {
            val params = this.layoutParams
            // Menu height is the keyboard height plus the content field's top, twice its height
            // and its top margin, e.g. 800 + 120 + 2 × 60 + 16 = 1056 px.
            params.height =
                SpUtil.decodeInt("KEYBOARD_HEIGHT")!! + mEditTextContent.top + mEditTextContent.height * 2 + (mEditTextContent.layoutParams as ConstraintLayout.LayoutParams).topMargin
            this.layoutParams = params
        }
    }

    /**
     * Closing the keyboard on tab 0 hides the whole menu; on tab 1 it removes the placeholder and
     * clears focus, and onFocusChange then hides the keyboard if the field had focus.
     */
    override fun onSoftKeyboardClosed() {
        if (mViewFlipper.displayedChild == 0) {
            this.visibility = View.INVISIBLE
        } else if (mViewFlipper.displayedChild == 1) {
            mPlaceholder.visibility = View.GONE
            mEtInitialData.clearFocus()
        }
    }
}
