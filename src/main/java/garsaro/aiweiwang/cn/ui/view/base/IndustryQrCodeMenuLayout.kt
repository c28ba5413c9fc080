/*
 * Edits one QR code element from a bottom panel. One tab takes typed text; the other fills the
 * content from a counter or from a column of an imported Excel sheet. The constructor stores the
 * element and any import, then initIndustryText copies the element's state into views that
 * initialize() must already have bound. User actions change mIndustryText in place and post keyed
 * events such as INDUSTRY_TEXT_CHANGE. The observers set up in addLifecycleOwner bring column,
 * encoding and import changes back, and ignore events whose key is not this element's. A soft
 * keyboard watcher resizes the panel and scrolls it while the keyboard is open.
 */
package garsaro.aiweiwang.cn.ui.view.base

import android.util.AttributeSet
import com.google.zxing.BarcodeFormat
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.ScrollView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.lifecycle.LifecycleOwner

import com.flyco.tablayout.listener.CustomTabEntity
import com.orhanobut.logger.Logger

import kotlin.concurrent.thread

import garsaro.aiweiwang.cn.R
import garsaro.aiweiwang.cn.data.entities.EncodingFormatType
import garsaro.aiweiwang.cn.data.entities.ImportExcelEntity
import garsaro.aiweiwang.cn.data.entities.IndustryColumnChange
import garsaro.aiweiwang.cn.data.entities.IndustryElement
import garsaro.aiweiwang.cn.data.entities.IndustryPageChange
import garsaro.aiweiwang.cn.data.entities.IndustryQrCodeTypeChange
import garsaro.aiweiwang.cn.data.entities.IndustrySelfIncreasingChange
import garsaro.aiweiwang.cn.data.entities.IndustrySelfIncreasingStepChange
import garsaro.aiweiwang.cn.data.entities.IndustrySimpleDataOrigin
import garsaro.aiweiwang.cn.data.entities.IndustrySimpleText
import garsaro.aiweiwang.cn.data.entities.SelectExcelFileEntity
import garsaro.aiweiwang.cn.extension.getString
import garsaro.aiweiwang.cn.extension.observeObject
import garsaro.aiweiwang.cn.extension.postObject
import garsaro.aiweiwang.cn.extension.setOnClickListenerAgency
import garsaro.aiweiwang.cn.helper.CreateXPopupHelper
import garsaro.aiweiwang.cn.helper.MAX_TOTAL_PAGE
import garsaro.aiweiwang.cn.helper.PopupViewEntity
import garsaro.aiweiwang.cn.helper.loading.TextWatcherHelper
import garsaro.aiweiwang.cn.ui.industry.excel.IndustryExcelListActivity
import garsaro.aiweiwang.cn.ui.view.CustomRadioGroup
import garsaro.aiweiwang.cn.ui.view.IndustryBaseMenuLayout
import garsaro.aiweiwang.cn.util.KeyboardUtils
import garsaro.aiweiwang.cn.util.SoftKeyboardStateWatcher
import garsaro.aiweiwang.cn.util.SpUtil

/**
 * Listens to clicks proxied by the data source radio group, to focus changes of the two edit
 * fields and to soft keyboard open and close; the optional import lets the Excel source be used
 * without picking a file first.
 */
class IndustryQrCodeMenuLayout(context: Context, industryElement: IndustryElement, importExcelEntity: ImportExcelEntity? = null, attrs: AttributeSet? = null) :
    IndustryBaseMenuLayout(context, attrs), CustomRadioGroup.OnClickProxyListener, View.OnFocusChangeListener, SoftKeyboardStateWatcher.SoftKeyboardStateListener {
    // Inflated from industry_activity_edit: starts on the default element a new QR code gets from the menu.
    constructor(context: Context, attrs: AttributeSet?) : this(context, IndustryElement(text = context.getString(R.string._123456),
        key = System.currentTimeMillis(), width = 15F, height = 15F,
        encodingFormat = EncodingFormatType.parseEncodingName(BarcodeFormat.QR_CODE)), null, attrs)

    /**
     * Stays null until an import is passed in or posted; while null, choosing the Excel source
     * opens the file list instead of switching (see onIntercept).
     */
    var mImportExcelEntity: ImportExcelEntity? = null
    /**
     * The element being edited, changed in place; its key is attached to every posted event and is
     * the filter for incoming ones.
     */
    lateinit var mIndustryText: IndustryElement
    lateinit var mTvOk: TextView
    lateinit var mIvLastPage: View
    lateinit var mIvNext: View

    lateinit var mTvPage: TextView
    lateinit var mIvPrevious: View
    lateinit var mIvFirstPage: View
    lateinit var mEditTextContent: EditText
    lateinit var mTvStrExcelFile: TextView
    lateinit var mTvCurrentContent: TextView
    lateinit var mTvLeftOk: View
    lateinit var mTvRightOk: View
    lateinit var mClPage: View
    lateinit var mEtInitialData: EditText
    lateinit var mDataSwitchRadioGroup: CustomRadioGroup
    private lateinit var mIvPlus: View
    private lateinit var mIvMinus: View
    lateinit var mTvNumberStep: TextView
    lateinit var mTvDataColumn: TextView
    lateinit var mPlaceholder: View
    lateinit var mScrollView: ScrollView
    lateinit var groupGrowing: Group
    lateinit var groupExcel: Group
    lateinit var mTvEncodingType: TextView
    private lateinit var mSoftKeyboardStateWatcher: SoftKeyboardStateWatcher
    //数据来源
    enum class DataOrigin {
        GROWING,//递增
        EXCEL//Excel
    }

    override fun getLayoutId() = R.layout.industry_qrcode_menu

    /**
     * Attached only while the manual tab is active; blank input is replaced by the
     * double_click_to_modify string, which is both posted and stored, so the element text is never
     * blank from this path.
     */
    private val mEditTextContentWatcher = object : TextWatcherHelper() {
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            var contextContentText = mEditTextContent.text.toString(); if (contextContentText.isBlank()) contextContentText = getString(R.string.double_click_to_modify)
            postObject("INDUSTRY_TEXT_CHANGE", IndustrySimpleText(mIndustryText.key, contextContentText))
            mIndustryText.text = contextContentText

        }
    }

    /**
     * Attached only while the second tab is active; a blank field counts as 1, so clearing it
     * posts initSelfIncreasing 1, and typing 25 posts 25 before the content field is refreshed.
     */
    private val mEtInitialDataWatcher = object : TextWatcherHelper() {
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            val initialData = mEtInitialData.text.toString()
            if (initialData == mIndustryText.text) return
            mIndustryText.initSelfIncreasing = if (initialData.isBlank()) 1L else (initialData.toLongOrNull() ?: return)
            initSelfIncreasingText()
            postObject("INDUSTRY_INIT_SELF_INCREASING_CHANGE", IndustrySelfIncreasingChange(mIndustryText.key, mIndustryText.initSelfIncreasing))
        }
    }

    /**
     * The element must be assigned before initIndustryText runs, because every branch there reads
     * mIndustryText.
     */
    init {
        mIndustryText = industryElement
        mImportExcelEntity = importExcelEntity
        initIndustryText(mIndustryText)
    }

    /**
     * Mirrors the element into the views. Each watcher is detached before setText, so filling the
     * fields posts no change events; then only the watcher of the chosen tab is re-attached.
     */
    private fun initIndustryText(industryText: IndustryElement) {
        mTvNumberStep.text = mIndustryText.selfIncreasingStep.toString()
        mTvEncodingType.text = mIndustryText.encodingFormat
        mIndustryText.excelFileName?.let { mTvStrExcelFile.text = it }
        mIndustryText.columnName?.let { mTvDataColumn.text = it }
        // Any origin other than Excel, null included, selects radio index 0 and shows the counter
        // controls; Excel shows the file, column and current cell instead.
        if (mIndustryText.dataOrigin == null || mIndustryText.dataOrigin != garsaro.aiweiwang.cn.data.entities.DataOrigin.EXCEL.remoteType) {
            mDataSwitchRadioGroup.setSwitch(0)
            groupGrowing.visibility = View.VISIBLE
            groupExcel.visibility = View.GONE
        } else {
            mDataSwitchRadioGroup.setSwitch(1)
            groupGrowing.visibility = View.GONE
            groupExcel.visibility = View.VISIBLE
            mTvCurrentContent.text = mIndustryText.text
        }
        // A null or manual-input origin opens tab 0 with paging hidden; a counter or Excel origin
        // opens tab 1 with paging shown.
        if (mIndustryText.dataOrigin != garsaro.aiweiwang.cn.data.entities.DataOrigin.GROWING.remoteType
            && mIndustryText.dataOrigin != garsaro.aiweiwang.cn.data.entities.DataOrigin.EXCEL.remoteType
        ) {
            mCommonTabLayout.currentTab = 0
            mViewFlipper.displayedChild = 0
            mEtInitialData.removeTextChangedListener(mEtInitialDataWatcher)
            mEditTextContent.removeTextChangedListener(mEditTextContentWatcher)
            mEditTextContent.setText(mIndustryText.text)
            mEtInitialData.setText(mIndustryText.initSelfIncreasing.toString())
            mEditTextContent.addTextChangedListener(mEditTextContentWatcher)
            mClPage.visibility = View.INVISIBLE
        } else {
            mCommonTabLayout.currentTab = 1
            mViewFlipper.displayedChild = 1
            mEtInitialData.removeTextChangedListener(mEtInitialDataWatcher)
            mEditTextContent.removeTextChangedListener(mEditTextContentWatcher)
            mEtInitialData.setText(mIndustryText.initSelfIncreasing.toString())
            mEditTextContent.setText(mIndustryText.text)
            mEtInitialData.addTextChangedListener(mEtInitialDataWatcher)
            mClPage.visibility = View.VISIBLE
        }
    }

    /**
     * Binds the views and sets the defaults: paging arrows and label hidden, counter group shown,
     * initial value "1". The context must be an Activity, because the cast feeds the keyboard
     * watcher and later starts activities.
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
        mIvLastPage = findViewById(R.id.ivLastPage)
        mIvNext = findViewById(R.id.ivNext)
        mTvPage = findViewById(R.id.tvPage)
        mIvPrevious = findViewById(R.id.ivPrevious)
        mIvFirstPage = findViewById(R.id.ivFirstPage)
        mClPage = findViewById(R.id.clPage)
        mPlaceholder = findViewById(R.id.placeholder)
        mScrollView = findViewById(R.id.scrollView)
        mIvPlus = findViewById(R.id.ivPlus)
        mIvMinus = findViewById(R.id.ivMinus)
        mTvRightOk = findViewById(R.id.tvRightOk)
        mTvLeftOk = findViewById(R.id.tvLeftOk)
        mTvEncodingType = findViewById(R.id.tvEncodingType)
        mTvPage.visibility = View.INVISIBLE
        mIvFirstPage.visibility = View.GONE
        mIvLastPage.visibility = View.GONE
        mClPage.visibility = View.INVISIBLE
        // Every listed view routes its clicks to onClick(view), which dispatches on the view id.
        setOnClickListenerAgency(this, mTvOk, mTvLeftOk, mTvRightOk, mIvLastPage, mIvNext, mIvPrevious, mIvFirstPage, mTvLeftOk, mTvDataColumn, mTvStrExcelFile, mIvPlus, mIvMinus,mTvEncodingType,this)
        mEtInitialData.onFocusChangeListener = this
        mEditTextContent.onFocusChangeListener = this
        mDataSwitchRadioGroup.setStringResource(R.array.dataOriginArray, 0, size = 12F)
        groupGrowing = findViewById(R.id.groupGrowing)
        groupExcel = findViewById(R.id.groupExcel)
        groupGrowing.visibility = View.VISIBLE
        groupExcel.visibility = View.GONE
        // Runs before mEtInitialDataWatcher is attached, so this default posts no
        // INDUSTRY_INIT_SELF_INCREASING_CHANGE.
        mEtInitialData.setText("1")
        val activity = context as Activity
        mSoftKeyboardStateWatcher = SoftKeyboardStateWatcher(activity.window.decorView.findViewById(android.R.id.content), activity)
        mSoftKeyboardStateWatcher.addSoftKeyboardStateListener(this)
        mDataSwitchRadioGroup.setOnClickProxyListener(this)
        // The interceptor is asked before a switch takes effect; returning true keeps the current
        // selection.
        mDataSwitchRadioGroup.setIsIntercept { index -> onIntercept(index) }
    }

    /**
     * Position 0 makes the element manual input. Position 1 picks the counter or Excel from the
     * radio index, but only when the element was manual input. Either way the watchers are swapped
     * so that only the active tab's field posts edits.
     */
    override fun onTabSelect(position: Int) {
        super.onTabSelect(position)
        val industryText = mIndustryText
        when (position) {
            0 -> {
                mClPage.visibility = View.INVISIBLE
                mEditTextContent.requestFocus()
                mEtInitialData.removeTextChangedListener(mEtInitialDataWatcher)
                mEditTextContent.removeTextChangedListener(mEditTextContentWatcher)
                mEditTextContent.addTextChangedListener(mEditTextContentWatcher)
                // excelModeCountChange(false) runs only when leaving Excel mode, while
                // growingModeCountChange(false) runs every time, so the counts change before the
                // origin is overwritten.
                if (mIndustryText.dataOrigin != null && mIndustryText.dataOrigin == garsaro.aiweiwang.cn.data.entities.DataOrigin.EXCEL.remoteType) this@IndustryQrCodeMenuLayout.excelModeCountChange(false)
                this@IndustryQrCodeMenuLayout.growingModeCountChange(false)
                mIndustryText.dataOrigin = garsaro.aiweiwang.cn.data.entities.DataOrigin.MANUAL_INPUT.remoteType
                industryText.postObject(
                    "INDUSTRY_DATA_ORIGIN_CHANGE",
                    IndustrySimpleDataOrigin(
                        mIndustryText.key,
                        garsaro.aiweiwang.cn.data.entities.DataOrigin.parseEnum(mIndustryText.dataOrigin!!)
                    )
                )
            }
            1 -> {
                mClPage.visibility = View.VISIBLE
                mEtInitialData.removeTextChangedListener(mEtInitialDataWatcher)
                mEditTextContent.removeTextChangedListener(mEditTextContentWatcher)
                mEtInitialData.addTextChangedListener(mEtInitialDataWatcher)
                mEtInitialData.clearFocus()
                // Any other current origin is kept as it is, so returning to tab 1 does not post a
                // second origin change.
                if (mIndustryText.dataOrigin != null && mIndustryText.dataOrigin == garsaro.aiweiwang.cn.data.entities.DataOrigin.MANUAL_INPUT.remoteType) {
                    if (mDataSwitchRadioGroup.index == 0) {
                        groupGrowing.visibility = View.VISIBLE
                        groupExcel.visibility = View.GONE
                        mIndustryText.dataOrigin = garsaro.aiweiwang.cn.data.entities.DataOrigin.GROWING.remoteType
                        this@IndustryQrCodeMenuLayout.growingModeCountChange(true)
                        industryText.postObject(
                            "INDUSTRY_DATA_ORIGIN_CHANGE",
                            IndustrySimpleDataOrigin(
                                mIndustryText.key,
                                garsaro.aiweiwang.cn.data.entities.DataOrigin.parseEnum(mIndustryText.dataOrigin!!)
                            )
                        )
                        // With the content watcher detached just above, this refresh posts no text
                        // change.
                        initSelfIncreasingText()
                    } else {
                        groupGrowing.visibility = View.GONE
                        groupExcel.visibility = View.VISIBLE
                        mIndustryText.dataOrigin = garsaro.aiweiwang.cn.data.entities.DataOrigin.EXCEL.remoteType
                        industryText.postObject(
                            "INDUSTRY_DATA_ORIGIN_CHANGE",
                            IndustrySimpleDataOrigin(
                                mIndustryText.key,
                                garsaro.aiweiwang.cn.data.entities.DataOrigin.parseEnum(mIndustryText.dataOrigin!!)
                            )
                        )
                        this@IndustryQrCodeMenuLayout.excelModeCountChange(true)
                        // Needs a non-null import and column, because initExcelText dereferences
                        // both with !!.
                        initExcelText()
                    }
                }
            }
        }
    }

    /**
     * Writes the element text back into the content field; it posts INDUSTRY_TEXT_CHANGE only when
     * the content watcher is attached, that is on tab 0.
     */
    private fun initSelfIncreasingText() {
        mEditTextContent.setText(mIndustryText.text)
    }

    /**
     * Reads the cell at row excelPage and the element's column, and returns early when it equals
     * the current text, so an unchanged cell posts nothing.
     */
    private fun initExcelText() {
        val text = mImportExcelEntity!!.readExcelEntity[excelPage][mIndustryText.column!!]
        if (text == mIndustryText.text) return
        postObject("INDUSTRY_TEXT_CHANGE", IndustrySimpleText(mIndustryText.key, text))
        mIndustryText.text = this@IndustryQrCodeMenuLayout.mImportExcelEntity!!.readExcelEntity[excelPage][mIndustryText.column!!]
    }

    /**
     * Observers are tied to the owner's lifecycle; all of them except the paging flag ignore
     * events whose key differs from the element's.
     */
    override fun addLifecycleOwner(owner: LifecycleOwner) {
        super.addLifecycleOwner(owner)
        // True shows the page label and the first and last page buttons; false hides them and
        // removes the buttons from layout.
        observeObject("INDUSTRY_IS_SHOW_PAGE_KEY", owner, Boolean::class.java) {
            mTvPage.visibility = if (!this) View.INVISIBLE else View.VISIBLE
            mIvFirstPage.visibility = if (!this) View.GONE else View.VISIBLE
            mIvLastPage.visibility = if (!this) View.GONE else View.VISIBLE
        }
        // For example, column 2 sets columnName to head[2] and the text to the cell at row
        // excelPage, column 2, and both labels update.
        observeObject("INDUSTRY_COLUMN_CHANGE_KEY", owner, IndustryColumnChange::class.java) {
            if (key != mIndustryText.key) return@observeObject
            mIndustryText.column = column
            mIndustryText.columnName = mImportExcelEntity!!.head[column]
            mIndustryText.text = mImportExcelEntity!!.readExcelEntity[excelPage][mIndustryText.column!!]
            mTvDataColumn.text = mIndustryText.columnName
            mTvCurrentContent.text = mIndustryText.text
        }
        observeObject("INDUSTRY_QR_CODE_CHANGE_KEY", owner, IndustryQrCodeTypeChange::class.java) {
            if (key != mIndustryText.key) return@observeObject
            // The posted value is mapped through EncodingFormatType.parseEncodingName before it is
            // stored and shown.
            mIndustryText.encodingFormat=EncodingFormatType.parseEncodingName(dateFormat)
            mTvEncodingType.text=mIndustryText.encodingFormat
        }
        // A new import resets the element to the first row and first column and switches the radio
        // to Excel. The isInitialized check covers an event that arrives before the element is
        // assigned.
        observeObject("INDUSTRY_IMPORT_EXCEL_ENTITY", owner, ImportExcelEntity::class.java) {
            if (!this@IndustryQrCodeMenuLayout::mIndustryText.isInitialized) return@observeObject
            if (mIndustryText.key != this.key) return@observeObject
            mImportExcelEntity = this
            mTvStrExcelFile.text = excelFileName
            mTvCurrentContent.text = readExcelEntity[0][0]
            mTvDataColumn.text = head[0]
            mIndustryText.excelFileName = excelFileName
            mIndustryText.columnName = head[0]
            mIndustryText.text = readExcelEntity[0][0]
            mIndustryText.column = 0
            excelPage = 0
            if (mImportExcelEntity!!.key == mIndustryText.key) {
                // The page label starts at 1 of readExcelEntity.size rows; setSwitch(1, true)
                // moves the radio group to Excel.
                mTvPage.text = setPage(1, readExcelEntity.size)
                mDataSwitchRadioGroup.setSwitch(1, true)
                mIndustryText.dataOrigin = garsaro.aiweiwang.cn.data.entities.DataOrigin.EXCEL.remoteType
            }
        }
    }

    /**
     * Keeps the largest keyboard height in SpUtil and sizes the panel to it plus the content
     * field's top, twice its height and its top margin. For example 800 + 120 + 2×48 + 16 gives
     * 1032 px.
     */
    private fun autoFollowKeyboardHeight(keyBoardHeight: Int = 0) {
        if (keyBoardHeight > SpUtil.decodeInt("KEYBOARD_HEIGHT")!!) SpUtil.encode("KEYBOARD_HEIGHT", keyBoardHeight)
        // A stored height of 0 leaves the layout height as it is.
        if (SpUtil.decodeInt("KEYBOARD_HEIGHT") != 0) layoutParams = layoutParams.apply { this!!.height = SpUtil.decodeInt("KEYBOARD_HEIGHT")!! + mEditTextContent.top + mEditTextContent.height * 2 + (mEditTextContent.layoutParams as ConstraintLayout.LayoutParams).topMargin }
    }

    /**
     * One tab per entry of textMenuArray, using the same icon whether selected or not.
     */
    override fun getTitles() = ArrayList<CustomTabEntity>().apply { resources.getStringArray(R.array.textMenuArray).forEach { text -> this += object : CustomTabEntity { override fun getTabTitle(): String = text; override fun getTabSelectedIcon(): Int = R.drawable.icon_wechat; override fun getTabUnselectedIcon(): Int = R.drawable.icon_wechat } } }

    override fun onClick(view: View) {
        when (view.id) {
            // Each confirm button hides the keyboard, then hides the panel without removing it
            // from layout.
            R.id.tvLeftOk, R.id.tvRightOk, R.id.tvOk -> {
                KeyboardUtils.hideSoftInput(view)
                visibility = View.INVISIBLE
            }
            R.id.ivFirstPage -> excelPageChange(0)
            // MAX_TOTAL_PAGE is passed as the target page; in Excel mode excelPageChange clamps it
            // to the last row.
            R.id.ivLastPage -> excelPageChange(MAX_TOTAL_PAGE)
            R.id.ivPrevious -> excelPageChange(excelPage - 1)
            R.id.ivNext -> excelPageChange(excelPage + 1)
            // Does nothing until an import exists; the popup offers the sheet's header names and
            // is keyed to this element, so its choice comes back through
            // INDUSTRY_COLUMN_CHANGE_KEY.
            R.id.tvDataColumn -> mImportExcelEntity?.let {
                CreateXPopupHelper.createShowBottomColumnNoPopupView(PopupViewEntity().apply {
                    isShow = true
                    context = this@IndustryQrCodeMenuLayout.context
                    colunm = mIndustryText.column
                    key2 = mIndustryText.key
                    mOptionsItems = it.head
                })
            }
            R.id.ivPlus -> selfIncreasingStepChange(true)
            R.id.ivMinus -> selfIncreasingStepChange(false)
            // The current encoding is turned back into a barcode format to preselect it; the
            // choice returns through INDUSTRY_QR_CODE_CHANGE_KEY.
            R.id.tvEncodingType->{
                CreateXPopupHelper.createShowBottomQrCodePopupView(PopupViewEntity().apply {
                    isShow = true
                    context = this@IndustryQrCodeMenuLayout.context
                    key3 = mIndustryText.key
                    barcodeFormat = EncodingFormatType.parseBarcodeFormat(mIndustryText.encodingFormat!!)
                })
            }
            // Passes the element key and current file name so the list can report the selection
            // back for this element.
            R.id.strExcelFile -> {
                val intent = Intent(context, IndustryExcelListActivity::class.java)
                intent.putExtra("INDUSTRY_SELECT_EXCEL_ENTITY", SelectExcelFileEntity(mIndustryText.key, mIndustryText.excelFileName))
                (context as Activity).startActivity(intent)
            }
        }
    }

    /**
     * Plus adds 1 with no upper bound; minus never goes below 1, so a step of 1 stays 1. Each
     * change refreshes the content field and posts the new step.
     */
    private fun selfIncreasingStepChange(isPlus: Boolean) {
        if (isPlus) mIndustryText.selfIncreasingStep += 1 else mIndustryText.selfIncreasingStep = maxOf(mIndustryText.selfIncreasingStep - 1, 1)
        mTvNumberStep.text = mIndustryText.selfIncreasingStep.toString()
        initSelfIncreasingText()
        postObject("INDUSTRY_SELF_INCREASING_STEP_CHANGE", IndustrySelfIncreasingStepChange(mIndustryText.key, mIndustryText.selfIncreasingStep))
    }

    /**
     * Moves to a row or counter page. Excel mode clamps the target to 0 through size − 1; counter
     * mode only floors it at 0; with neither count positive it throws. With 10 rows, a target of
     * 500 becomes 9 and the label shows page 10 of 10.
     */
    private fun excelPageChange(previewPage: Int) {
        var page = previewPage
        // The equality test runs on the unclamped target, so repeated presses on an already
        // clamped page still go through.
        if (excelPage == previewPage) return
        if (excelModeCount > 0) page = if (previewPage > mImportExcelEntity!!.readExcelEntity.size - 1) mImportExcelEntity!!.readExcelEntity.size - 1 else if (previewPage > 0) previewPage else 0 else if (growingModeCount > 0) page =if (previewPage > 0) previewPage else 0 else throw Exception()
        excelPage = page
        // The page label and current cell are refreshed only when the element is in Excel mode.
        if (mIndustryText.dataOrigin == garsaro.aiweiwang.cn.data.entities.DataOrigin.EXCEL.remoteType) {
            mTvPage.text = setPage(excelPage + 1, if (excelModeCount > 0) mImportExcelEntity!!.readExcelEntity.size else if (growingModeCount > 0) MAX_TOTAL_PAGE else 0)
            mTvCurrentContent.text = mImportExcelEntity!!.readExcelEntity[excelPage][mIndustryText.column!!]
        }
        //观察者模式
        postObject("EXCEL_PAGE_CHANGE", IndustryPageChange(page) {
            mIndustryText.text = it
            mEditTextContent.setText(mIndustryText.text)
        })
    }

    /**
     * Runs after the interceptor allows a switch. It sets the origin, posts it and refills the
     * content from the current Excel cell or the counter text.
     */
    override fun onClick(index: Int, isSelect: Boolean) {
        if (index == DataOrigin.EXCEL.ordinal) {
            groupGrowing.visibility = View.GONE
            groupExcel.visibility = View.VISIBLE
            mIndustryText.dataOrigin = garsaro.aiweiwang.cn.data.entities.DataOrigin.EXCEL.remoteType
            postObject(
                "INDUSTRY_DATA_ORIGIN_CHANGE",
                IndustrySimpleDataOrigin(
                    mIndustryText.key,
                    garsaro.aiweiwang.cn.data.entities.DataOrigin.parseEnum(mIndustryText.dataOrigin!!)
                )
            )
            // Requires mImportExcelEntity and a column, which onIntercept and the import observer
            // make sure exist before Excel can be selected.
            initExcelText()
            mTvCurrentContent.text = mIndustryText.text
        } else if (index == DataOrigin.GROWING.ordinal) {
            groupGrowing.visibility = View.VISIBLE
            groupExcel.visibility = View.GONE
            mIndustryText.dataOrigin = garsaro.aiweiwang.cn.data.entities.DataOrigin.GROWING.remoteType
            postObject(
                "INDUSTRY_DATA_ORIGIN_CHANGE",
                IndustrySimpleDataOrigin(
                    mIndustryText.key,
                    garsaro.aiweiwang.cn.data.entities.DataOrigin.parseEnum(mIndustryText.dataOrigin!!)
                )
            )
            initSelfIncreasingText()
        }

        Logger.i("模式数量 = $excelModeCount")
    }

    /**
     * Choosing Excel without an import opens the file list and returns true, so the radio stays
     * where it was; otherwise the growing and Excel mode counts are moved to the chosen source and
     * the switch goes ahead.
     */
    private fun onIntercept(index: Int): Boolean {
        return if (index == 1) {
            if (mImportExcelEntity == null) {
                val intent = Intent(context, IndustryExcelListActivity::class.java)
                intent.putExtra("INDUSTRY_SELECT_EXCEL_ENTITY", SelectExcelFileEntity(mIndustryText.key, mIndustryText.excelFileName))
                (context as Activity).startActivity(intent)
                true
            } else {
                this@IndustryQrCodeMenuLayout.growingModeCountChange(false)
                this@IndustryQrCodeMenuLayout.excelModeCountChange(true)
                false
            }
        } else {
            this@IndustryQrCodeMenuLayout.growingModeCountChange(true)
            this@IndustryQrCodeMenuLayout.excelModeCountChange(false)
            false
        }
    }

    /**
     * Unregisters from the keyboard watcher so that it stops calling back into this detached view.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        mSoftKeyboardStateWatcher.removeSoftKeyboardStateListener(this)
    }

    /**
     * The initial-data field shows the keyboard on focus and hides it on blur; the content field
     * only shows it, because on tab 0 the keyboard closing hides the panel.
     */
    override fun onFocusChange(v: View, hasFocus: Boolean) {
        when (v.id) {
            R.id.etInitialData -> if (hasFocus) KeyboardUtils.showSoftInput(v) else KeyboardUtils.hideSoftInput(v)
            R.id.edContext -> if (hasFocus) KeyboardUtils.showSoftInput(v)
        }
    }

    /**
     * Stores the reported height before resizing, so autoFollowKeyboardHeight sees it as the
     * current value. On tab 1 a placeholder adds room, and after a 200 ms delay the UI thread
     * scrolls the initial-data field near the top: top 400 and height 50 scroll to 395.
     */
    override fun onSoftKeyboardOpened(keyboardHeightInPx: Int) {
        SpUtil.encode("KEYBOARD_HEIGHT", keyboardHeightInPx)
        autoFollowKeyboardHeight(keyboardHeightInPx)
        if (mViewFlipper.displayedChild == 1) {
            mPlaceholder.visibility = View.VISIBLE
            thread {
                Thread.sleep(200)
                (context as Activity).runOnUiThread { mScrollView.smoothScrollTo(0, (mEtInitialData.top - mEtInitialData.height * 0.1).toInt()) }
            }
        }
    }

    /**
     * On tab 0, closing the keyboard closes the panel; on tab 1 it removes the extra room and
     * drops focus, so the field's focus listener hides the keyboard again.
     */
    override fun onSoftKeyboardClosed() {
        if (mViewFlipper.displayedChild == 0) {
            visibility = View.INVISIBLE
        } else if (mViewFlipper.displayedChild == 1) {
            mPlaceholder.visibility = View.GONE
            mEtInitialData.clearFocus()
        }
    }
}
