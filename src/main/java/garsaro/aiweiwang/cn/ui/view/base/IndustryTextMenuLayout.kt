/*
 * Edits one IndustryElement's text: its content, where the content comes from (typed by hand, a
 * self-increasing number, or a cell of an imported Excel sheet), typeface, size, line spacing,
 * alignment and bold/italic/underline/strikethrough. Each edit updates the element in place and
 * posts an event that carries the element's key. The observers registered in addLifecycleOwner act
 * only when an incoming key matches the element being edited. initIndustryText loads an element
 * into the views that initialize() has bound, and it detaches the text watchers while filling the
 * fields so that loading posts nothing. onTabSelect and the data-source radio group then switch
 * between manual input and the self-increasing/Excel modes, and the soft-keyboard listener resizes
 * the menu and scrolls the start field into view.
 */
package garsaro.aiweiwang.cn.ui.view.base

import android.util.AttributeSet
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.Layout
import android.util.TypedValue
import android.view.View
import android.widget.EditText
import android.widget.ScrollView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.lifecycle.LifecycleOwner
import com.flyco.tablayout.listener.CustomTabEntity
import kotlin.concurrent.thread
import kotlin.math.roundToInt
import garsaro.aiweiwang.cn.R
import garsaro.aiweiwang.cn.data.entities.AlignmentType
import garsaro.aiweiwang.cn.data.entities.ImportExcelEntity
import garsaro.aiweiwang.cn.data.entities.IndustryColumnChange
import garsaro.aiweiwang.cn.data.entities.IndustryElement
import garsaro.aiweiwang.cn.data.entities.IndustryFontEntity
import garsaro.aiweiwang.cn.data.entities.IndustryFontText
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
import garsaro.aiweiwang.cn.extension.getString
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
 * 文字菜单类
 */
class IndustryTextMenuLayout(context: Context, industryElement: IndustryElement,importExcelEntity: ImportExcelEntity? = null, attrs: AttributeSet? = null) :
    IndustryBaseMenuLayout(context, attrs), CustomRadioGroup.OnClickProxyListener, View.OnFocusChangeListener,
    SoftKeyboardStateWatcher.SoftKeyboardStateListener {
    // Inflated from industry_activity_edit: starts on a new text element, plain style and no extra spacing.
    constructor(context: Context, attrs: AttributeSet?) : this(context, IndustryElement(key = System.currentTimeMillis(),
        width = 20F, height = -2F, text = context.getString(R.string.double_click_to_modify), spacingAdd = 0F,
        fontWeight = 0, fontStyle = 0, underline = 0, deleteLine = 0), null, attrs)

    lateinit var mTvLeftOk: View
    /**
     * Shows the extra line spacing in whole points with a "pt" suffix; it is bound to
     * R.id.tvDefinition.
     */
    lateinit var mTvNumberStepsLineSpacing: TextView
    lateinit var mIvPlusDefinition: View
    lateinit var mIvMinusDefinition: View
    /**
     * Shows the font size in whole points with a "pt" suffix; the right-hand plus and minus
     * buttons change it.
     */
    lateinit var mTvNumberFontSizeStep: TextView
    lateinit var mTvRightOk: View
    private lateinit var mIvPlus: View
    private lateinit var mIvRightMinus: View
    private lateinit var mIvRightPlus: View
    /**
     * Starting value for the self-increasing mode; its watcher is attached only while the second
     * tab is active.
     */
    lateinit var mEtInitialData: EditText
    /**
     * The element being edited; initIndustryText replaces it, and every posted event carries its
     * key.
     */
    lateinit var mIndustryText: IndustryElement
    lateinit var mTvStrExcelFile: TextView
    /**
     * Shown only while the keyboard is open on the second tab, so the scroll view has room to
     * bring the start field above the keyboard.
     */
    lateinit var mPlaceholder: View
    private lateinit var mIvMinus: View
    lateinit var mEditTextContent: EditText
    /**
     * Data-source switch; its option indexes follow the nested DataOrigin enum, 0 for growing and
     * 1 for Excel.
     */
    lateinit var mDataSwitchRadioGroup: CustomRadioGroup
    lateinit var mTvNumberStep: TextView
    lateinit var mTvDataColumn: TextView
    /**
     * Growing controls; shown exactly when groupExcel is hidden, and the reverse.
     */
    lateinit var groupGrowing: Group
    lateinit var mTvCurrentContent: TextView
    lateinit var mTvOk: TextView
    lateinit var groupExcel: Group
    lateinit var mTvTypeface: TextView
    lateinit var mScrollView: ScrollView
    lateinit var mAlignRadioGroup: CustomRadioGroup
    lateinit var mFontStyleRadioGroup: CustomRadioGroup
    /**
     * Loaded workbook; readExcelEntity holds the rows as lists of cell strings, and head holds the
     * column names. It stays null until a workbook is imported, which is why Excel mode and the
     * column picker check it first.
     */
    var mImportExcelEntity: ImportExcelEntity? = null

    lateinit var mTvPage: TextView
    lateinit var mIvLastPage: View
    lateinit var mIvNext: View
    lateinit var mIvPrevious: View
    lateinit var mIvFirstPage: View
    lateinit var mClPage: View
    /**
     * Reports keyboard open and close to this view; the listener is removed in
     * onDetachedFromWindow.
     */
    private lateinit var mSoftKeyboardStateWatcher: SoftKeyboardStateWatcher

    /**
     * 编辑录入文字内容监听
     */
    private val mEditTextContentWatcher = object : TextWatcherHelper() {
        // Mirrors typed content into the element. A blank field is replaced by the
        // R.string.double_click_to_modify text, so the element never holds empty text. The event
        // is posted before the field is stored.
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            var mText = mEditTextContent.text.toString()
            if (mText.isBlank()) {
                mText = getString(R.string.double_click_to_modify)
            }
            postObject("INDUSTRY_TEXT_CHANGE", IndustrySimpleText(mIndustryText.key, mText))
            mIndustryText.text = mText
        }
    }

    /**
     * 增长起始编辑内容监听
     */
    private val mEtInitialDataWatcher = object : TextWatcherHelper() {
        // Turns the start field into the element's initSelfIncreasing value. It returns early when
        // the field equals the element's current text, and a blank field counts as 1. Text that
        // doesn't parse as a Long, such as a value beyond the Long range, is ignored.
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            val mNumber = mEtInitialData.text.toString()
            if (mNumber == mIndustryText.text) {
                return
            }
            val mLongNumber = if (mNumber.isBlank()) {
                1L
            } else {
                mNumber.toLongOrNull() ?: return
            }
            mIndustryText.initSelfIncreasing = mLongNumber
            // The content watcher is detached while this watcher is attached, so refreshing the
            // content field here posts no INDUSTRY_TEXT_CHANGE.
            initSelfIncreasingText()
            postObject(
                "INDUSTRY_INIT_SELF_INCREASING_CHANGE", IndustrySelfIncreasingChange(
                    mIndustryText.key, mIndustryText.initSelfIncreasing
                )
            )
        }
    }

    /**
     * initIndustryText writes to lateinit views, so those views must already be bound by
     * initialize() when this block runs; otherwise the first access throws
     * UninitializedPropertyAccessException.
     */
    init {
        mIndustryText = industryElement
        mImportExcelEntity = importExcelEntity
        initIndustryText(mIndustryText)
    }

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
        mTvLeftOk = findViewById<View>(R.id.tvLeftOk)
        // Paging controls start hidden. The second tab shows mClPage, and
        // INDUSTRY_IS_SHOW_PAGE_KEY shows the page label and the first and last buttons.
        mClPage.visibility = View.INVISIBLE
        mTvPage.visibility = View.INVISIBLE
        mIvFirstPage.visibility = View.GONE
        mIvLastPage.visibility = View.GONE
        // One listener covers every clickable view; onClick(view) routes them by id.
        setOnClickListenerAgency(
            this, mTvOk, mTvLeftOk, mTvRightOk,
            mIvLastPage, mIvNext, mIvPrevious, mIvFirstPage, mTvLeftOk, mTvDataColumn, mTvTypeface,
            mIvRightPlus, mIvRightMinus, mIvMinusDefinition, mIvPlusDefinition, mTvStrExcelFile, mIvPlus, mIvMinus,
            this
        )
        mEtInitialData.onFocusChangeListener = this
        mEditTextContent.onFocusChangeListener = this
        mDataSwitchRadioGroup.setStringResource(R.array.dataOriginArray, size = 12f)
        // The drawable order fixes the indexes that fontAlignChange maps: 0 left, 1 center, 2
        // right.
        mAlignRadioGroup.setDrawableResource(
            intArrayOf(
                R.drawable.text_align_left, R.drawable.text_align_center, R.drawable.text_align_right
            )
        )
        // The drawable order fixes the indexes that fontStyleChange maps: 0 bold, 1 italic, 2
        // underline, 3 strikethrough.
        mFontStyleRadioGroup.setDrawableResource(
            intArrayOf(
                R.drawable.text_bold, R.drawable.text_italic, R.drawable.text_underline, R.drawable.text_deleteline
            ),
            startIndex = -1,
            isMultipleChoice = true,
        )
        mFontStyleRadioGroup.setMOnClickListener(::fontStyleChange)

        mAlignRadioGroup.setMOnClickListener(::fontAlignChange)

        groupGrowing = findViewById(R.id.groupGrowing)
        groupExcel = findViewById(R.id.groupExcel)
        // Starts in growing view with a start value of 1, which matches the blank-field default of
        // the start watcher.
        groupGrowing.visibility = View.VISIBLE
        groupExcel.visibility = View.GONE
        mEtInitialData.setText("1")
        // The context must be an Activity; any other Context makes this cast throw
        // ClassCastException. The watcher measures the keyboard against the content root.
        mSoftKeyboardStateWatcher =
            SoftKeyboardStateWatcher((context as Activity).window.decorView.findViewById(android.R.id.content), context)
        mSoftKeyboardStateWatcher.addSoftKeyboardStateListener(this)
        mDataSwitchRadioGroup.setOnClickProxyListener(this)
        // onIntercept is consulted before a data-source option takes effect; onClick(index,
        // isSelect) then handles the switch itself.
        mDataSwitchRadioGroup.setIsIntercept(::onIntercept)
    }

    /**
     * Posts one style flag per toggle: bold as fake bold, italic as a skew on X, then underline
     * and strikethrough. isSelect carries the toggle's new state.
     */
    internal fun fontStyleChange(index: Int, isSelect: Boolean) {
        val mIndustryText = mIndustryText
        when (index) {
            0 -> mIndustryText.postObject(
                "INDUSTRY_DATE_TEXT_BOLD",
                IndustryIsFakeBoldDate(mIndustryText.key, isSelect)
            )
            1 -> mIndustryText.postObject(
                "INDUSTRY_DATE_TEXT_SKEWX",
                IndustryIsTextSkewXDate(mIndustryText.key, isSelect)
            )
            2 -> mIndustryText.postObject(
                "INDUSTRY_DATE_TEXT_UNDERLINE",
                IndustryIsTextUnderLineXDate(mIndustryText.key, isSelect)
            )
            3 -> mIndustryText.postObject(
                "INDUSTRY_DATE_TEXT_DELETE_LINE",
                IndustryIsTextDeleteLineDate(mIndustryText.key, isSelect)
            )
        }
    }

    /**
     * Maps the alignment index to a Layout.Alignment; ALIGN_OPPOSITE is right-aligned for
     * left-to-right text.
     */
    internal fun fontAlignChange(index: Int, isSelect: Boolean) {
        val mIndustryText = mIndustryText
        when (index) {
            0 -> mIndustryText.postObject(
                "ALIGN_DATE_TEXT",
                IndustryTextAlignDate(mIndustryText.key, Layout.Alignment.ALIGN_NORMAL)
            )
            1 -> mIndustryText.postObject(
                "ALIGN_DATE_TEXT",
                IndustryTextAlignDate(mIndustryText.key, Layout.Alignment.ALIGN_CENTER)
            )
            2 -> mIndustryText.postObject(
                "ALIGN_DATE_TEXT",
                IndustryTextAlignDate(mIndustryText.key, Layout.Alignment.ALIGN_OPPOSITE)
            )
        }
    }

    /**
     * Tab 0 is manual input and tab 1 is the growing/Excel source. Each branch first removes both
     * watchers and then adds back only the one for the new tab. Removing first matters because
     * adding the same TextWatcher twice registers it twice, so each edit would post twice.
     */
    override fun onTabSelect(position: Int) {
        super.onTabSelect(position)
        when (position) {
            0 -> {
                mClPage.visibility = View.INVISIBLE
                mEditTextContent.requestFocus()
                mEtInitialData.removeTextChangedListener(mEtInitialDataWatcher)
                mEditTextContent.removeTextChangedListener(mEditTextContentWatcher)
                mEditTextContent.addTextChangedListener(mEditTextContentWatcher)
                // When leaving Excel mode, the Excel mode count is reset before the growing mode
                // count is reset.
                if (mIndustryText.dataOrigin == garsaro.aiweiwang.cn.data.entities.DataOrigin.EXCEL.remoteType) {
                    excelModeCountChange(false)
                }
                growingModeCountChange(false)
                // Switching to the first tab always makes the element manual input, whatever
                // source it had before.
                mIndustryText.dataOrigin = garsaro.aiweiwang.cn.data.entities.DataOrigin.MANUAL_INPUT.remoteType
                mIndustryText.postObject(
                    "INDUSTRY_DATA_ORIGIN_CHANGE", IndustrySimpleDataOrigin(
                        mIndustryText.key, garsaro.aiweiwang.cn.data.entities.DataOrigin.parseEnum(mIndustryText.dataOrigin!!)
                    )
                )
            }

            // The origin changes only when the element was manual input. An element already in
            // growing or Excel mode keeps its source, and the radio group's current index chooses
            // which source a manual element gets.
            1 -> {
                mClPage.visibility = View.VISIBLE
                mEtInitialData.removeTextChangedListener(mEtInitialDataWatcher)
                mEditTextContent.removeTextChangedListener(mEditTextContentWatcher)
                mEtInitialData.addTextChangedListener(mEtInitialDataWatcher)
                mEtInitialData.clearFocus()
                if (mIndustryText.dataOrigin == garsaro.aiweiwang.cn.data.entities.DataOrigin.MANUAL_INPUT.remoteType) {
                    if (mDataSwitchRadioGroup.index == DataOrigin.GROWING.ordinal) {
                        mIndustryText.dataOrigin = garsaro.aiweiwang.cn.data.entities.DataOrigin.GROWING.remoteType
                        growingModeCountChange(true)
                        mIndustryText.postObject(
                            "INDUSTRY_DATA_ORIGIN_CHANGE", IndustrySimpleDataOrigin(
                                mIndustryText.key, garsaro.aiweiwang.cn.data.entities.DataOrigin.parseEnum(
                                    mIndustryText.dataOrigin!!
                                )
                            )
                        )
                        // The content watcher was removed above, so this refresh doesn't post a
                        // text change.
                        initSelfIncreasingText()
                    } else {
                        mIndustryText.dataOrigin = garsaro.aiweiwang.cn.data.entities.DataOrigin.EXCEL.remoteType
                        mIndustryText.postObject(
                            "INDUSTRY_DATA_ORIGIN_CHANGE", IndustrySimpleDataOrigin(
                                mIndustryText.key, garsaro.aiweiwang.cn.data.entities.DataOrigin.parseEnum(
                                    mIndustryText.dataOrigin!!
                                )
                            )
                        )
                        excelModeCountChange(true)
                        initExcelText()
                    }
                }
            }
        }
    }

    /**
     * Copies mIndustryText.text into the content field and computes no number itself, so the
     * caller must update the element's text first when a new value is wanted.
     */
    private fun initSelfIncreasingText() {
        mEditTextContent.setText(mIndustryText.text)
    }

    /**
     * Needs a loaded workbook and a non-null column, because both are unwrapped with !!. It reads
     * row excelPage and cell column; for example, page 2 and column 1 give the second cell of the
     * third row. When that cell already equals the element's text, nothing is posted.
     */
    private fun initExcelText() {
        val mReadExcelText = mImportExcelEntity!!.readExcelEntity[excelPage] as List<String>
        val mText: String = mReadExcelText[mIndustryText.column!!]
        if (mText == mIndustryText.text) {
            return
        }
        postObject("INDUSTRY_TEXT_CHANGE", IndustrySimpleText(mIndustryText.key, mText))
        mIndustryText.text = (mImportExcelEntity!!.readExcelEntity[excelPage] as List<String>)[mIndustryText.column!!]
    }

    /**
     * Observers stay tied to the owner's lifecycle. The font and column observers ignore events
     * whose key is not the current element's key.
     */
    override fun addLifecycleOwner(owner: LifecycleOwner) {
        super.addLifecycleOwner(owner)
        observeObject(
            "INDUSTRY_TEXT_FONT_CHANGE_KEY",
            owner,
            IndustryFontText::class.java
        ) {
            if (this.key != mIndustryText.key) {
                return@observeObject
            }
            mTvTypeface.text = if (this.fontName == "系统默认") mIndustryText.getString(R.string.siyuanYahei) else this.fontName
            mIndustryText.font = this.fontName
        }
        // A true value shows the page label and the first and last buttons; false hides them.
        observeObject("INDUSTRY_IS_SHOW_PAGE_KEY", owner, Boolean::class.java) {
            if (!this) {
                mTvPage.visibility = View.INVISIBLE
                mIvFirstPage.visibility = View.GONE
                mIvLastPage.visibility = View.GONE
            } else {
                mTvPage.visibility = View.VISIBLE
                mIvFirstPage.visibility = View.VISIBLE
                mIvLastPage.visibility = View.VISIBLE
            }
        }
        // A column pick from the popup updates both the name and the value. For example, column 2
        // takes head[2] as its label and the third cell of the current row as its text.
        observeObject(
            "INDUSTRY_COLUMN_CHANGE_KEY",
            owner,
            IndustryColumnChange::class.java
        ) {
            if (this.key != mIndustryText.key) {
                return@observeObject
            }
            mIndustryText.column = this.column
            mIndustryText.columnName = mImportExcelEntity!!.head[this.column] as String
            mIndustryText.text =
                (mImportExcelEntity!!.readExcelEntity[excelPage] as List<String>)[mIndustryText.column!!]
            mTvDataColumn.text = mIndustryText.columnName
            mTvCurrentContent.text = mIndustryText.text
        }
        observeObject(
            "INDUSTRY_IMPORT_EXCEL_ENTITY",
            owner,
            ImportExcelEntity::class.java
        ) {
            // An import can arrive before the element is set; this guard avoids
            // UninitializedPropertyAccessException.
            if (!this@IndustryTextMenuLayout::mIndustryText.isInitialized) {
                return@observeObject
            }
            if (mIndustryText.key != this.key) {
                return@observeObject
            }
            this@IndustryTextMenuLayout.mImportExcelEntity = this
            mTvStrExcelFile.text = this.excelFileName
            // A new workbook resets to the first row and first column. The column is written as
            // GROWING.ordinal, which is 0.
            mTvCurrentContent.text = (this.readExcelEntity[0] as List<String>)[0]
            mTvDataColumn.text = this.head[0] as String
            mIndustryText.excelFileName = this.excelFileName
            mIndustryText.columnName = this.head[0] as String
            mIndustryText.text = (this.readExcelEntity[0] as List<String>)[0]
            mIndustryText.column = DataOrigin.GROWING.ordinal
            excelPage = 0
            if (mImportExcelEntity!!.key == mIndustryText.key) {
                // The page label shows 1-based numbers, so a 10-row sheet shows page 1 of 10.
                mTvPage.text = setPage(excelPage + 1, this.readExcelEntity.size)
                mDataSwitchRadioGroup.setSwitch(DataOrigin.EXCEL.ordinal, true)
                mIndustryText.dataOrigin = garsaro.aiweiwang.cn.data.entities.DataOrigin.EXCEL.remoteType
            }
        }
    }


    /**
     * 动态更新输入框位置
     */
    private fun autoFollowKeyboardHeight(keyBoardHeight: Int = 0) {
        // Stores the tallest keyboard height reported so far. It leaves the size unchanged when no
        // height is stored or the view has no layout params yet.
        if (keyBoardHeight > SpUtil.decodeInt("KEYBOARD_HEIGHT")!!) {
            SpUtil.encode("KEYBOARD_HEIGHT", keyBoardHeight)
        }
        if (SpUtil.decodeInt("KEYBOARD_HEIGHT") == 0) {
            return
        }
        if (this.layoutParams == null) {
            return
        }

        val layoutParams = this.layoutParams
        // Height = keyboard height + top of the content field + twice its height + its top margin.
        // For example, 800 + 120 + 2×48 + 16 = 1032 px.
        layoutParams!!.height = SpUtil.decodeInt("KEYBOARD_HEIGHT")!! + mEditTextContent.top +
                mEditTextContent.height * 2 + (mEditTextContent.layoutParams as ConstraintLayout.LayoutParams).topMargin
        this.layoutParams = layoutParams
    }


    /**
     * Builds one icon-less tab for each string in R.array.textMenuArray; the tab order gives the
     * positions that onTabSelect handles.
     */
    override fun getTitles(): ArrayList<CustomTabEntity> {
        val mussList: ArrayList<CustomTabEntity> = ArrayList()
        resources.getStringArray(R.array.textMenuArray).forEach {
            mussList.add(object : CustomTabEntity {
                override fun getTabTitle(): String = it

                override fun getTabSelectedIcon(): Int = 0

                override fun getTabUnselectedIcon(): Int = 0
            })
        }
        return mussList
    }


    override fun onClick(view: View) {
        val mIndustryText = mIndustryText
        when (view.id) {
            R.id.ivPlus -> selfIncreasingStepChange(true)
            R.id.ivMinus -> selfIncreasingStepChange(false)
            // All three confirm buttons hide the keyboard and the whole menu.
            R.id.tvRightOk, R.id.tvLeftOk, R.id.tvOk -> {
                KeyboardUtils.hideSoftInput(view)
                visibility = View.INVISIBLE
            }
            // Opens the Excel list screen with this element's key and its current file name; the
            // chosen workbook comes back through INDUSTRY_IMPORT_EXCEL_ENTITY.
            R.id.strExcelFile -> {
                val activity = context as Activity
                val intent = Intent(context, IndustryExcelListActivity::class.java)
                intent.putExtra(
                    "INDUSTRY_SELECT_EXCEL_ENTITY",
                    SelectExcelFileEntity(mIndustryText.key, mIndustryText.excelFileName)
                )
                activity.startActivity(intent)
            }
            // Opens the column picker only when a workbook is loaded, with the sheet's header
            // names as options. The pick returns through INDUSTRY_COLUMN_CHANGE_KEY.
            R.id.tvDataColumn -> {
                if (mImportExcelEntity != null) {
                    val popupViewEntity = PopupViewEntity()
                    popupViewEntity.isShow = true
                    popupViewEntity.context = context
                    popupViewEntity.colunm = mIndustryText.column
                    popupViewEntity.key2 = mIndustryText.key
                    popupViewEntity.mOptionsItems = mImportExcelEntity!!.head
                    CreateXPopupHelper.createShowBottomColumnNoPopupView(popupViewEntity)

                }
            }
            // Opens the font popup with the element's current font; a choice returns through
            // INDUSTRY_TEXT_FONT_CHANGE_KEY.
            R.id.tvTypeface -> {
                val typefaceEntity = PopupViewEntity()
                typefaceEntity.context = context
                typefaceEntity.isShow = true
                typefaceEntity.type = 0
                typefaceEntity.key1 = mIndustryText.key
                typefaceEntity.fontEntity = IndustryFontEntity(
                    mIndustryText.key,
                    0,
                    IndustryFontText(
                        mIndustryText.key,
                        mIndustryText.font
                    )
                )
                CreateXPopupHelper.createShowBottomFontDownLoadPopupView(typefaceEntity)
            }
            // Adds 1 to the stored font size, rounds it to a whole number, caps it at 50, and
            // posts the size converted with pt2px. For example, 49 becomes 50, and a press at 50
            // stays at 50.
            R.id.ivRightPlus -> {
                val mNumber = NumberFormatUtil.roundingOffNumbers(mIndustryText.fontSize + 1f, format = "#").toInt()
                    .coerceAtMost(50)
                mTvNumberFontSizeStep.text = mNumber.toString().plus("pt")
                mIndustryText.fontSize = mNumber.toFloat()
                mIndustryText.postObject(
                    "TEXT_SIZE_CHANGE",
                    IndustryTextSizeChange(mIndustryText.key, DisplayUtil.pt2px(mIndustryText.fontSize))
                )
            }
            // Takes 1 from the stored font size, rounds it, and floors it at 5. For example, 5
            // stays 5.
            R.id.ivRightMinus -> {
                val mNumber = NumberFormatUtil.roundingOffNumbers(mIndustryText.fontSize - 1f, format = "#").toInt()
                    .coerceAtLeast(5)
                mTvNumberFontSizeStep.text = mNumber.toString().plus("pt")
                mIndustryText.fontSize = mNumber.toFloat()
                postObject(
                    "TEXT_SIZE_CHANGE",
                    IndustryTextSizeChange(mIndustryText.key, DisplayUtil.pt2px(mIndustryText.fontSize))
                )
            }
            // Takes 1pt from the line spacing and floors it at 0; for example, 0 stays 0.
            // spacingAddOrigin keeps the pixel value that is posted.
            R.id.ivMinusDefinition -> {
                val mNumber = NumberFormatUtil.roundingOffNumbers(mIndustryText.spacingAdd!! - 1f, format = "#")
                    .coerceAtLeast(0f)
                mTvNumberStepsLineSpacing.text = mNumber.roundToInt().toString().plus("pt")
                mIndustryText.spacingAdd = mNumber
                mIndustryText.spacingAddOrigin = DisplayUtil.pt2px(mIndustryText.spacingAdd!!)
                mIndustryText.postObject(
                    "SPACE_ADD_CHANGE", IndustrySpaceChange(
                        mIndustryText.key, mIndustryText.spacingAddOrigin!!
                    )
                )
            }
            // Adds 1pt to the line spacing, capped at 50; for example, 3 becomes 4 and 50 stays
            // 50.
            R.id.ivPlusDefinition -> {
                val mNumber = NumberFormatUtil.roundingOffNumbers(mIndustryText.spacingAdd!! + 1f, format = "#")
                    .coerceAtMost(50f)
                mTvNumberStepsLineSpacing.text = mNumber.roundToInt().toString().plus("pt")
                mIndustryText.spacingAdd = mNumber
                mIndustryText.spacingAddOrigin = DisplayUtil.pt2px(mIndustryText.spacingAdd!!)
                mIndustryText.postObject(
                    "SPACE_ADD_CHANGE", IndustrySpaceChange(
                        mIndustryText.key, mIndustryText.spacingAddOrigin!!
                    )
                )
            }
            // Paging buttons ask for a page, and excelPageChange clamps the request to the valid
            // range.
            R.id.ivPrevious -> excelPageChange(excelPage - 1)
            R.id.ivNext -> excelPageChange(excelPage + 1)
            R.id.ivLastPage -> excelPageChange(MAX_TOTAL_PAGE)
            R.id.ivFirstPage -> excelPageChange(0)
        }
    }

    /**
     * The step has no upper bound, and minus floors it at 1, so a step of 1 stays 1. The field is
     * refreshed and the new step is posted.
     */
    private fun selfIncreasingStepChange(isPlus: Boolean) {
        if (isPlus) {
            mIndustryText.selfIncreasingStep++
        } else {
            mIndustryText.selfIncreasingStep = (mIndustryText.selfIncreasingStep - 1).coerceAtLeast(1)
        }
        mTvNumberStep.text = mIndustryText.selfIncreasingStep.toString()
        initSelfIncreasingText()
        postObject(
            "INDUSTRY_SELF_INCREASING_STEP_CHANGE", IndustrySelfIncreasingStepChange(
                key = mIndustryText.key,
                step = mIndustryText.selfIncreasingStep
            )
        )

    }

    /**
     * The check against the current page runs before clamping. On the last Excel row, a request
     * past the end is clamped back to that row, and the event is posted again.
     */
    private fun excelPageChange(preview: Int) {
        var previewPage = preview
        if (excelPage == previewPage) {
            return
        }
        when {
            // In Excel mode the page is clamped to the row range. With 10 rows, 500 becomes 9 and
            // -1 becomes 0.
            excelModeCount > DataOrigin.GROWING.ordinal -> {
                previewPage = when {
                    previewPage > mImportExcelEntity!!.readExcelEntity.size - 1 -> (mImportExcelEntity!!.readExcelEntity.size - 1)
                    previewPage <= DataOrigin.GROWING.ordinal -> DataOrigin.GROWING.ordinal
                    else -> previewPage
                }
            }
            // In growing mode the page is only floored at 0.
            growingModeCount > DataOrigin.GROWING.ordinal -> {
                previewPage = previewPage.coerceAtLeast(0)
            }
            else -> throw Exception()
        }

        excelPage = previewPage

        val max = when {
            excelModeCount > DataOrigin.GROWING.ordinal -> mImportExcelEntity!!.readExcelEntity.size
            growingModeCount > DataOrigin.GROWING.ordinal -> MAX_TOTAL_PAGE
            else -> 0
        }
        // Only Excel mode refreshes the page label and the current cell, shown as 1-based.
        if (mIndustryText.dataOrigin == garsaro.aiweiwang.cn.data.entities.DataOrigin.EXCEL.remoteType) {
            mTvPage.text = setPage(excelPage + 1, max)
            mTvCurrentContent.text = (mImportExcelEntity!!.readExcelEntity[excelPage] as List<String>)[mIndustryText.column!!]
        }
        // The event carries a callback that writes the returned text into the element and the
        // content field.
        postObject("EXCEL_PAGE_CHANGE", IndustryPageChange(previewPage) {
            //回调回最新的数据
            mIndustryText.text = it
            mEditTextContent.setText(mIndustryText.text)
        })
    }

    /**
     * Handles an option that has passed onIntercept. Excel shows the Excel controls and loads the
     * cell for the current page and column, which needs a loaded workbook. Growing shows the step
     * controls and refreshes the content field.
     */
    override fun onClick(index: Int, isSelect: Boolean) {
        if (index == DataOrigin.EXCEL.ordinal) {
            groupGrowing.visibility = View.GONE
            groupExcel.visibility = View.VISIBLE
            mIndustryText.dataOrigin = garsaro.aiweiwang.cn.data.entities.DataOrigin.EXCEL.remoteType
            postObject(
                "INDUSTRY_DATA_ORIGIN_CHANGE", IndustrySimpleDataOrigin(
                    mIndustryText.key, garsaro.aiweiwang.cn.data.entities.DataOrigin.parseEnum(
                        mIndustryText.dataOrigin!!
                    )
                )
            )

            initExcelText()
            mTvCurrentContent.text = (mIndustryText.text)

        } else if (index == DataOrigin.GROWING.ordinal) {
            groupGrowing.visibility = View.VISIBLE
            groupExcel.visibility = View.GONE

            mIndustryText.dataOrigin = garsaro.aiweiwang.cn.data.entities.DataOrigin.GROWING.remoteType

            postObject(
                "INDUSTRY_DATA_ORIGIN_CHANGE", IndustrySimpleDataOrigin(
                    mIndustryText.key, garsaro.aiweiwang.cn.data.entities.DataOrigin.parseEnum(
                        mIndustryText.dataOrigin!!
                    )
                )
            )
            initSelfIncreasingText()
        }
    }

    /**
     * Selecting Excel with no workbook opens the Excel list screen and returns true instead of
     * switching. Otherwise the matching mode count is set and false is returned.
     */
    internal fun onIntercept(index: Int): Boolean {
        if (index == DataOrigin.EXCEL.ordinal) {
            if (mImportExcelEntity == null) {
                val activity = context as Activity
                val intent = Intent(context, IndustryExcelListActivity::class.java)
                intent.putExtra(
                    "INDUSTRY_SELECT_EXCEL_ENTITY",
                    SelectExcelFileEntity(mIndustryText.key, mIndustryText.excelFileName)
                )
                activity.startActivity(intent)
                return true
            } else {
                growingModeCountChange(false)
                excelModeCountChange(true)
            }
        } else {
            growingModeCountChange(true)
            excelModeCountChange(false)
        }
        return false
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        mSoftKeyboardStateWatcher.removeSoftKeyboardStateListener(this)
    }

    /**
     * Focus on either field opens the keyboard. Only the start field hides it again when focus
     * leaves.
     */
    override fun onFocusChange(v: View, hasFocus: Boolean) {
        when (v.id) {
            R.id.edContext -> {
                if (hasFocus) {
                    KeyboardUtils.showSoftInput(v)
                }
            }
            R.id.etInitialData -> {
                if (hasFocus) {
                    KeyboardUtils.showSoftInput(v)
                } else {
                    KeyboardUtils.hideSoftInput(v)
                }
            }
        }
    }

    /**
     * The reported height is saved before the menu is resized. On the second tab, the placeholder
     * is shown and the scroll runs 200 ms later on the UI thread. The target is the start field's
     * top minus 10% of its height, for example 600 − 5 = 595.
     */
    override fun onSoftKeyboardOpened(keyboardHeightInPx: Int) {
        SpUtil.encode("KEYBOARD_HEIGHT", keyboardHeightInPx)
        autoFollowKeyboardHeight(keyboardHeightInPx)
        if (mViewFlipper.displayedChild == 1) {
            mPlaceholder.visibility = View.VISIBLE
            thread {
                Thread.sleep(200)
                (context as Activity).runOnUiThread {
                    mScrollView.smoothScrollTo(0, (mEtInitialData.top - mEtInitialData.height * 0.1).toInt())
                }
            }
        }
    }

    /**
     * Closing the keyboard on the first tab hides the whole menu. On the second tab it removes the
     * placeholder and clears focus from the start field.
     */
    override fun onSoftKeyboardClosed() {
        if (mViewFlipper.displayedChild == 0) {
            visibility = View.INVISIBLE
        } else if (mViewFlipper.displayedChild == 1) {
            mPlaceholder.visibility = View.GONE
            mEtInitialData.clearFocus()
        }
    }

    /**
     * 修改当前选中的元素
     */
    fun initIndustryText(industryText: IndustryElement) {
        // The loaded workbook is rebound to the new element's key, so the import observer's key
        // check matches this element.
        if (mImportExcelEntity != null) {
            mImportExcelEntity!!.key = industryText.key
        }
        mIndustryText = industryText
        mTvNumberStep.text = mIndustryText.selfIncreasingStep.toString()
        mIndustryText.excelFileName?.let {
            mTvStrExcelFile.text = it
        }
        mIndustryText.columnName?.let {
            mTvDataColumn.text = it
        }
        // When the font equals the literal checked here, the label shows R.string.siyuanYahei;
        // otherwise StringUtil.separateName shortens the stored font name.
        mTvTypeface.text = if (industryText.font == "系统默认") {
            industryText.getString(R.string.siyuanYahei)
        } else {
            StringUtil.separateName(industryText.font)
        }
        // The stored size is in px and is shown converted to pt, rounded by the format "#" to a
        // whole number.
        mTvNumberFontSizeStep.text = NumberFormatUtil.roundingOffNumbers(
            DisplayUtil.applyDimension(
                mIndustryText.fontSize, TypedValue.COMPLEX_UNIT_PX, TypedValue.COMPLEX_UNIT_PT
            ), format = "#"
        ).toInt().toString().plus("pt")
        mTvNumberStepsLineSpacing.text = NumberFormatUtil.roundingOffNumbers(
            DisplayUtil.applyDimension(
                mIndustryText.spacingAdd!!,
                TypedValue.COMPLEX_UNIT_PX,
                TypedValue.COMPLEX_UNIT_PT
            ),
            format = "#"
        ).toInt().toString().plus("pt")

        // A null origin, or any origin other than Excel, selects the growing option.
        if (mIndustryText.dataOrigin == null || mIndustryText.dataOrigin != garsaro.aiweiwang.cn.data.entities.DataOrigin.EXCEL.remoteType
        ) {
            mDataSwitchRadioGroup.setSwitch(DataOrigin.GROWING.ordinal)
            groupGrowing.visibility = View.VISIBLE
            groupExcel.visibility = View.GONE
        } else {
            mDataSwitchRadioGroup.setSwitch(DataOrigin.EXCEL.ordinal)
            groupGrowing.visibility = View.GONE
            groupExcel.visibility = View.VISIBLE
            mTvCurrentContent.text = mIndustryText.text
        }

        // Growing and Excel elements open on the second tab; manual or null ones open on the
        // first. Both branches fill the fields with the watchers detached and then attach only the
        // watcher for that tab.
        if (mIndustryText.dataOrigin == garsaro.aiweiwang.cn.data.entities.DataOrigin.GROWING.remoteType
            || mIndustryText.dataOrigin == garsaro.aiweiwang.cn.data.entities.DataOrigin.EXCEL.remoteType
        ) {
            mCommonTabLayout.currentTab = 1
            mViewFlipper.displayedChild = 1

            mEtInitialData.removeTextChangedListener(mEtInitialDataWatcher)
            mEditTextContent.removeTextChangedListener(mEditTextContentWatcher)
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
        if (mIndustryText.dataOrigin == garsaro.aiweiwang.cn.data.entities.DataOrigin.GROWING.remoteType
            || mIndustryText.dataOrigin == garsaro.aiweiwang.cn.data.entities.DataOrigin.EXCEL.remoteType
        ) {
            SpUtil.decodeInt("KEYBOARD_HEIGHT")
        }
        AlignmentType.parseAlignmentEnum(mIndustryText.textAlignment)
        mAlignRadioGroup.setSwitch(mIndustryText.textAlignment)
        // The four stored style flags set the toggle states at indexes 0 to 3, in the same order
        // as fontStyleChange.
        mFontStyleRadioGroup.setIsSelect(
            0, mIndustryText.fontWeight!!.toBoolean()
        )
        mFontStyleRadioGroup.setIsSelect(
            1, mIndustryText.fontStyle!!.toBoolean()
        )
        mFontStyleRadioGroup.setIsSelect(
            2, mIndustryText.underline!!.toBoolean()
        )
        mFontStyleRadioGroup.setIsSelect(
            3, mIndustryText.deleteLine!!.toBoolean()
        )
    }

    override fun getLayoutId(): Int {
        return R.layout.industry_text_menu
    }

    /**
     * 数据来源切换选项的下标
     */
    enum class DataOrigin {
        /**
         * Index 0 of the data-source switch, also used as the number 0 in page and column checks;
         * EXCEL is index 1. This enum is separate from data.entities.DataOrigin, whose remoteType
         * values are stored on the element.
         */
        GROWING,
        EXCEL
    }
}
