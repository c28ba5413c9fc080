/*
 * Provides the editing menu for one barcode element on an industry label: a manual-text tab and a
 * data-source tab that switches between a self-increasing number and a column from an imported
 * Excel sheet. Edits are written into the shared IndustryElement and also posted as keyed events;
 * incoming events for the same key (column picked, encoding picked, Excel imported, page display
 * toggled) are applied back to the element and the views. The views must be bound in initialize()
 * before the init block runs initIndustryText(), and addLifecycleOwner() must be called for any
 * incoming event to be applied. Page navigation depends on the Excel and growing mode counts,
 * which the tab and radio handlers keep up to date.
 */
package garsaro.aiweiwang.cn.ui.view.base

import android.util.AttributeSet
import com.google.zxing.BarcodeFormat
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.Layout
import android.util.TypedValue
import android.view.View
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.ScrollView
import android.widget.TextView

import androidx.appcompat.widget.SwitchCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.lifecycle.LifecycleOwner

import com.flyco.tablayout.listener.CustomTabEntity
import com.gyf.immersionbar.ImmersionBar
import com.orhanobut.logger.Logger

import kotlin.concurrent.thread

import garsaro.aiweiwang.cn.R
import garsaro.aiweiwang.cn.data.entities.DataOrigin as IndustryDataOrigin
import garsaro.aiweiwang.cn.data.entities.EncodingFormatType
import garsaro.aiweiwang.cn.data.entities.ImportExcelEntity
import garsaro.aiweiwang.cn.data.entities.IndustryBarCodeIsShowTextChange
import garsaro.aiweiwang.cn.data.entities.IndustryColumnChange
import garsaro.aiweiwang.cn.data.entities.IndustryElement
import garsaro.aiweiwang.cn.data.entities.IndustryPageChange
import garsaro.aiweiwang.cn.data.entities.IndustryQrCodeTypeChange
import garsaro.aiweiwang.cn.data.entities.IndustrySelfIncreasingChange
import garsaro.aiweiwang.cn.data.entities.IndustrySelfIncreasingStepChange
import garsaro.aiweiwang.cn.data.entities.IndustrySimpleDataOrigin
import garsaro.aiweiwang.cn.data.entities.IndustrySimpleText
import garsaro.aiweiwang.cn.data.entities.IndustryTextAlignDate
import garsaro.aiweiwang.cn.data.entities.IndustryTextSizeChange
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
import garsaro.aiweiwang.cn.util.DisplayUtil
import garsaro.aiweiwang.cn.util.KeyboardUtils
import garsaro.aiweiwang.cn.util.NumberFormatUtil
import garsaro.aiweiwang.cn.util.SoftKeyboardStateWatcher
import garsaro.aiweiwang.cn.util.SpUtil

/**
 * Menu view bound to a single IndustryElement. mImportExcelEntity holds the sheet whose rows and
 * head feed the Excel mode; many paths dereference it with !!, so Excel-mode code runs only after
 * a sheet has been passed in or received through the import event.
 */
class IndustryBarCodeMenuLayout(context: Context,
                                industryElement: IndustryElement,
                                var mImportExcelEntity: ImportExcelEntity? = null, attrs: AttributeSet? = null)
    : IndustryBaseMenuLayout(context, attrs),
    CustomRadioGroup.OnClickProxyListener,
    View.OnFocusChangeListener,
    SoftKeyboardStateWatcher.SoftKeyboardStateListener,
    CompoundButton.OnCheckedChangeListener {

    // Inflated from industry_activity_edit: starts on the default element a new bar code gets from the menu.
    constructor(context: Context, attrs: AttributeSet?) : this(context, IndustryElement(text = context.getString(R.string._123456),
        key = System.currentTimeMillis(), width = 25F, height = 15F,
        encodingFormat = EncodingFormatType.parseEncodingName(BarcodeFormat.CODE_128)), null, attrs)

    lateinit var mScrollView: ScrollView
    lateinit var mTvPage: TextView
    lateinit var mTvCurrentContent: TextView

    lateinit var mTvNumberStep: TextView
    lateinit var mTvNumberFontSizeStep: TextView
    lateinit var mTvStrExcelFile: TextView
    lateinit var mTvDataColumn: TextView
    lateinit var mTvEncodingType: TextView

    lateinit var mSwitchCompat: SwitchCompat
    lateinit var mTvOk: TextView
    lateinit var mIvLastPage: View
    lateinit var mIvNext: View
    lateinit var mIvFirstPage: View
    lateinit var mIvPrevious: View
    lateinit var mTvLeftOk: View
    lateinit var mTvRightOk: View
    lateinit var mClPage: View
    lateinit var mPlaceholder: View
    private lateinit var mIvPlus: View
    private lateinit var mIvMinus: View
    private lateinit var mIvRightPlus: View
    private lateinit var mIvRightMinus: View
    lateinit var group5: Group

    private lateinit var mSoftKeyboardStateWatcher: SoftKeyboardStateWatcher

    // 内容
    lateinit var mEditTextContent: EditText
    // 自增初始值
    lateinit var mEtInitialData: EditText
    lateinit var mDataSwitchRadioGroup: CustomRadioGroup
    lateinit var mAlignRadioGroup: CustomRadioGroup


    lateinit var groupGrowing: Group
    lateinit var groupExcel: Group
    /**
     * Element being edited. Every incoming event is compared against its key, so events meant for
     * other elements on the label are ignored.
     */
    lateinit var mIndustryText: IndustryElement

    /**
     * Attached only while the manual-text tab is active. Blank input is replaced with the
     * double-click-to-modify string, so the element never holds empty text. The event is posted
     * before the element is updated.
     */
    private val mEditTextContentWatcher = object : TextWatcherHelper() {
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            var s1 = mEditTextContent.text.toString()
            if (s1.isBlank()) {
                s1 = getString(R.string.double_click_to_modify)
            }
            postObject("INDUSTRY_TEXT_CHANGE", IndustrySimpleText(mIndustryText.key, s1))
            mIndustryText.text = s1
        }
    }

    /**
     * Attached only while the data-source tab is active. It returns early when the field's text
     * equals the element's current text. A blank field resets the start value to 1. After the
     * value is stored, initSelfIncreasingText rewrites the content field; the content watcher is
     * detached on this tab, so that rewrite posts no text event.
     */
    private val mEtInitialDataWatcher = object : TextWatcherHelper() {
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            val s1 = mEtInitialData.text.toString()
            if (s1 == mIndustryText.text) {
                return
            }
            mIndustryText.initSelfIncreasing = if (s1.isBlank()) 1L else (s1.toLongOrNull() ?: return)
            initSelfIncreasingText()
            postObject("INDUSTRY_INIT_SELF_INCREASING_CHANGE", IndustrySelfIncreasingChange(mIndustryText.key, mIndustryText.initSelfIncreasing))
        }
    }

    /**
     * Assigns the element and fills the views from it. Every view reached here is lateinit, so
     * initialize() must already have bound them or the first access throws.
     */
    init {
        mIndustryText = industryElement
        initIndustryText(mIndustryText)
    }

    /**
     * Reads everything from the mIndustryText field rather than the parameter. The font size is
     * stored in px and shown as whole points with a "pt" suffix, so a size that converts to 12 pt
     * shows "12pt".
     */
    private fun initIndustryText(industryText: IndustryElement) {
        mTvNumberStep.text = mIndustryText.selfIncreasingStep.toString()
        mIndustryText.excelFileName?.run { mTvStrExcelFile.text = this }
        mIndustryText.columnName?.run { mTvDataColumn.text = this }
        mTvEncodingType.text = mIndustryText.encodingFormat
        mTvNumberFontSizeStep.text = NumberFormatUtil.roundingOffNumbers(DisplayUtil.applyDimension(mIndustryText.fontSize, TypedValue.COMPLEX_UNIT_PX, TypedValue.COMPLEX_UNIT_PT), "#").toInt()
            .toString() + "pt"

        // A null origin and any origin other than EXCEL, including MANUAL_INPUT, both select radio
        // index 0 and the growing group. Only EXCEL selects index 1, shows the sheet group and
        // copies the current cell text into the preview.
        if (mIndustryText.dataOrigin == null || mIndustryText.dataOrigin != IndustryDataOrigin.EXCEL.remoteType) {
            mDataSwitchRadioGroup.setSwitch(0)
            groupGrowing.visibility = View.VISIBLE
            groupExcel.visibility = View.GONE
        } else {
            mDataSwitchRadioGroup.setSwitch(1)
            groupGrowing.visibility = View.GONE
            groupExcel.visibility = View.VISIBLE
            mTvCurrentContent.text = mIndustryText.text
        }

        // GROWING and EXCEL open the data-source tab (page 1). Anything else, including null,
        // opens the manual-text tab. In both branches the watchers are removed before setText so
        // that filling the fields posts no events, and then only the watcher for the visible tab
        // is re-attached.
        if (mIndustryText.dataOrigin == IndustryDataOrigin.GROWING.remoteType ||
            mIndustryText.dataOrigin == IndustryDataOrigin.EXCEL.remoteType
        ) {
            mCommonTabLayout.currentTab = 1
            mViewFlipper.displayedChild = 1
            mEtInitialData.removeTextChangedListener(mEtInitialDataWatcher)
            mEditTextContent.removeTextChangedListener(mEditTextContentWatcher)
            mEtInitialData.setText(mIndustryText.initSelfIncreasing.toString())
            mEditTextContent.setText(mIndustryText.text)
            mEtInitialData.addTextChangedListener(mEtInitialDataWatcher)
            mClPage.visibility = View.VISIBLE
            mAlignRadioGroup.setSwitch(mIndustryText.textAlignment)
        } else {
            mCommonTabLayout.currentTab = 0
            mViewFlipper.displayedChild = 0
            mEtInitialData.removeTextChangedListener(mEtInitialDataWatcher)
            mEditTextContent.removeTextChangedListener(mEditTextContentWatcher)
            mEditTextContent.setText(mIndustryText.text)
            mEtInitialData.setText(mIndustryText.initSelfIncreasing.toString())
            mEditTextContent.addTextChangedListener(mEditTextContentWatcher)
            mClPage.visibility = View.INVISIBLE
            mAlignRadioGroup.setSwitch(mIndustryText.textAlignment)
        }

    }

    override fun getLayoutId(): Int
        = R.layout.industry_barcode_menu

    /**
     * Tab 0 switches the element to manual input. It lowers the Excel count only when the old
     * origin was EXCEL, always lowers the growing count, and posts the new origin. Tab 1 acts only
     * when the current origin is MANUAL_INPUT; it then picks growing or Excel from the radio
     * group's index. A null origin, or one that is already GROWING or EXCEL, leaves the element
     * untouched apart from swapping watchers.
     */
    override fun onTabSelect(position: Int) {
        super.onTabSelect(position)
        when (position) {
            0 -> {
                mClPage.visibility = View.INVISIBLE
                mEditTextContent.requestFocus()
                // Detaching both watchers before re-attaching one keeps exactly one watcher active
                // and prevents the same watcher from being registered twice.
                mEtInitialData.removeTextChangedListener(mEtInitialDataWatcher)
                mEditTextContent.removeTextChangedListener(mEditTextContentWatcher)
                mEditTextContent.addTextChangedListener(mEditTextContentWatcher)
                mIndustryText.dataOrigin?.let {
                    if (it == IndustryDataOrigin.EXCEL.remoteType) {
                        excelModeCountChange(false)
                    }
                }
                growingModeCountChange(false)

                mIndustryText.dataOrigin = IndustryDataOrigin.MANUAL_INPUT.remoteType
                postObject(
                    "INDUSTRY_DATA_ORIGIN_CHANGE",
                    IndustrySimpleDataOrigin(
                        mIndustryText.key,
                        IndustryDataOrigin.parseEnum(mIndustryText.dataOrigin!!)
                    )
                )
            }
            1 -> {
                mClPage.visibility = View.VISIBLE
                mEtInitialData.removeTextChangedListener(mEtInitialDataWatcher)
                mEditTextContent.removeTextChangedListener(mEditTextContentWatcher)
                mEtInitialData.addTextChangedListener(mEtInitialDataWatcher)
                mEtInitialData.clearFocus()
                mIndustryText.dataOrigin?.let {
                    if (it == IndustryDataOrigin.MANUAL_INPUT.remoteType) {
                        if (mDataSwitchRadioGroup.index == 0) {
                            groupGrowing.visibility = View.VISIBLE
                            groupExcel.visibility = View.GONE
                            growingModeCountChange(true)
                            mIndustryText.dataOrigin = IndustryDataOrigin.GROWING.remoteType
                            postObject(
                                "INDUSTRY_DATA_ORIGIN_CHANGE",
                                IndustrySimpleDataOrigin(
                                    mIndustryText.key,
                                    IndustryDataOrigin.parseEnum(mIndustryText.dataOrigin!!)
                                )
                            )
                            initSelfIncreasingText()
                        } else {
                            groupGrowing.visibility = View.GONE
                            groupExcel.visibility = View.VISIBLE
                            mIndustryText.dataOrigin = IndustryDataOrigin.EXCEL.remoteType
                            postObject(
                                "INDUSTRY_DATA_ORIGIN_CHANGE",
                                IndustrySimpleDataOrigin(
                                    mIndustryText.key,
                                    IndustryDataOrigin.parseEnum(mIndustryText.dataOrigin!!)
                                )
                            )
                            excelModeCountChange(true)
                            // Needs mImportExcelEntity and a column already set, because
                            // initExcelText dereferences both with !!.
                            initExcelText()
                        }
                    }
                }
            }
        }
    }

    /**
     * Copies the element's text into the content field. Callers use it to refresh the field after
     * an origin or step change.
     */
    private fun initSelfIncreasingText() {
        mEditTextContent.setText(mIndustryText.text)
    }

    /**
     * Takes the cell at row excelPage, column mIndustryText.column. If the cell already matches
     * the element's text, nothing is posted, so repeated calls on the same row raise no duplicate
     * events.
     */
    private fun initExcelText() {
        val readExcelEntity = mImportExcelEntity!!.readExcelEntity[excelPage][mIndustryText.column!!]
        if (readExcelEntity == mIndustryText.text) {
            return
        }
        postObject("INDUSTRY_TEXT_CHANGE", IndustrySimpleText(mIndustryText.key, readExcelEntity))
        mIndustryText.text = mImportExcelEntity!!.readExcelEntity[excelPage][mIndustryText.column!!]
    }

    /**
     * Registers the incoming event observers for the owner's lifecycle. Apart from the
     * page-visibility event, each handler first checks the event's key against this element.
     */
    override fun addLifecycleOwner(owner: LifecycleOwner) {
        super.addLifecycleOwner(owner)
        // The page label hides with INVISIBLE and keeps its space, while the first-page and
        // last-page buttons hide with GONE.
        observeObject("INDUSTRY_IS_SHOW_PAGE_KEY", owner, Boolean::class.java) {
            mTvPage.visibility = if (this) View.VISIBLE else View.INVISIBLE
            mIvFirstPage.visibility = if (this) View.VISIBLE else View.GONE
            mIvLastPage.visibility = if (this) View.VISIBLE else View.GONE
        }

        // Takes the column name from the sheet head, and the text from that column in the row
        // currently shown by excelPage.
        observeObject("INDUSTRY_COLUMN_CHANGE_KEY", owner, IndustryColumnChange::class.java) {
            if (this.key != mIndustryText.key) return@observeObject
            mIndustryText.column = this.column
            mIndustryText.columnName = mImportExcelEntity!!.head[this.column]
            mIndustryText.text = mImportExcelEntity!!.readExcelEntity[excelPage][mIndustryText.column!!]
            mTvDataColumn.text = mIndustryText.columnName
            mTvCurrentContent.text = mIndustryText.text
        }

        observeObject("INDUSTRY_QR_CODE_CHANGE_KEY", owner, IndustryQrCodeTypeChange::class.java) {
            if (this.key != mIndustryText.key) return@observeObject
            mIndustryText.encodingFormat = EncodingFormatType.parseEncodingName(this.dateFormat)
            mTvEncodingType.text = mIndustryText.encodingFormat
        }

        // The isInitialized guard lets an import event that arrives before the element is assigned
        // return instead of throwing. For the matching key, the element resets to the first row,
        // the first column and page 0. The page label then reads page 1 of readExcelEntity.size.
        // The radio group is switched to Excel with setSwitch(1, true), which finishes the switch
        // that onIntercept blocked when it opened the file list.
        observeObject("INDUSTRY_IMPORT_EXCEL_ENTITY", owner, ImportExcelEntity::class.java) {
            if (!this@IndustryBarCodeMenuLayout::mIndustryText.isInitialized) return@observeObject
            if (mIndustryText.key != this.key) return@observeObject
            mImportExcelEntity = this
            mTvStrExcelFile.text = this.excelFileName
            mTvCurrentContent.text = this.readExcelEntity[0][0]
            mTvDataColumn.text = this.head[0]
            mIndustryText.excelFileName = this.excelFileName
            mIndustryText.columnName = this.head[0]
            mIndustryText.text = this.readExcelEntity[0][0]
            mIndustryText.column = 0
            this@IndustryBarCodeMenuLayout.excelPage = 0
            if (mImportExcelEntity!!.key == mIndustryText.key) {
                mTvPage.text = setPage(1, this.readExcelEntity.size)
                mDataSwitchRadioGroup.setSwitch(1, true)
                mIndustryText.dataOrigin = IndustryDataOrigin.EXCEL.remoteType
            }
        }
    }

    /**
     * Stores the largest keyboard height seen so far and does nothing while the stored height is
     * 0. Otherwise the menu height is the keyboard height plus the content field's top, twice its
     * height and its top margin, minus the navigation bar height. Example: 800 + 100 + 2×50 + 20 −
     * 60 = 960 px.
     */
    private fun autoFollowKeyboardHeight(keyBoardHeight: Int = 0) {
        if (keyBoardHeight > SpUtil.decodeInt("KEYBOARD_HEIGHT")!!) {
            SpUtil.encode("KEYBOARD_HEIGHT", keyBoardHeight)
        }
        if (SpUtil.decodeInt("KEYBOARD_HEIGHT") == 0) {
            return
        }
        val params = layoutParams
        params.height = SpUtil.decodeInt("KEYBOARD_HEIGHT")!! + mEditTextContent.top + mEditTextContent.height * 2 + (mEditTextContent.layoutParams as ConstraintLayout.LayoutParams).topMargin - ImmersionBar.getNavigationBarHeight(context as Activity)
        layoutParams = params
    }

    /**
     * Builds one tab entry per string in textMenuArray. Each entry uses the same icon for the
     * selected and unselected states, so only the title tells the tabs apart.
     */
    override fun getTitles(): ArrayList<CustomTabEntity>
        {
            val menuEntities: MutableList<CustomTabEntity> = ArrayList()
            for (title in resources.getStringArray(R.array.textMenuArray)) {
                menuEntities.add(object : CustomTabEntity {
                    override fun getTabTitle(): String {
                        return title
                    }

                    override fun getTabSelectedIcon(): Int {
                        return R.drawable.icon_wechat
                    }

                    override fun getTabUnselectedIcon(): Int {
                        return R.drawable.icon_wechat
                    }
                })
            }
            return menuEntities as ArrayList<CustomTabEntity>
        }

    /**
     * Binds every view by id, hides the paging controls until the page-display event turns them
     * on, and installs the click, focus, check and keyboard listeners. The watchers are attached
     * later, in initIndustryText and onTabSelect.
     */
    override fun initialize() {
        super.initialize()
        // 左
        mTvLeftOk = findViewById(R.id.tvLeftOk)
        mEditTextContent = findViewById(R.id.edContext)
        mDataSwitchRadioGroup = findViewById(R.id.dataSwitchRadioGroup)
        mEtInitialData = findViewById(R.id.etInitialData)
        mTvNumberStep = findViewById(R.id.tvNumberOfSteps)

        mTvStrExcelFile = findViewById(R.id.strExcelFile)
        mTvDataColumn = findViewById(R.id.tvDataColumn)

        mTvCurrentContent = findViewById(R.id.tvCurrentContent)

        //中
        mTvOk = findViewById(R.id.tvOk)
        // 右
        mTvNumberFontSizeStep = findViewById(R.id.tvRightNumberOfSteps)
        mIvLastPage = findViewById(R.id.ivLastPage)
        mIvNext = findViewById(R.id.ivNext)
        mTvPage = findViewById(R.id.tvPage)
        mIvPrevious = findViewById(R.id.ivPrevious)
        mIvFirstPage = findViewById(R.id.ivFirstPage)
        mClPage = findViewById(R.id.clPage)
        mPlaceholder = findViewById(R.id.placeholder)
        mScrollView = findViewById(R.id.scrollView)
        mSwitchCompat = findViewById(R.id.switchShowCharacter)
        mAlignRadioGroup = findViewById(R.id.alignRadioGroup)
        mIvPlus = findViewById(R.id.ivPlus)
        mIvMinus = findViewById(R.id.ivMinus)
        mTvRightOk = findViewById(R.id.tvRightOk)
        mTvLeftOk = findViewById(R.id.tvLeftOk)
        mTvEncodingType = findViewById(R.id.tvEncodingType)
        mIvRightPlus = findViewById(R.id.ivRightPlus)
        mIvRightMinus = findViewById(R.id.ivRightMinus)
        group5 = findViewById(R.id.group5)

        mTvPage.visibility = View.INVISIBLE
        mIvFirstPage.visibility = View.GONE
        mIvLastPage.visibility = View.GONE
        mClPage.visibility = View.INVISIBLE


        // Passes this class as the click handler for all the listed buttons, which onClick(View)
        // tells apart by id.
        setOnClickListenerAgency(this@IndustryBarCodeMenuLayout, mTvOk, mTvLeftOk, mTvRightOk, mIvLastPage, mIvNext, mIvPrevious, mIvFirstPage, mTvLeftOk, mTvDataColumn, mTvStrExcelFile, mIvRightPlus, mIvRightMinus, mIvPlus, mIvMinus, mTvEncodingType, this@IndustryBarCodeMenuLayout)
        mSwitchCompat.setOnCheckedChangeListener(this)
        mEtInitialData.onFocusChangeListener = this
        mEditTextContent.onFocusChangeListener = this

        mDataSwitchRadioGroup.setStringResource(R.array.dataOriginArray, size = 12F)
        mAlignRadioGroup.setDrawableResource(intArrayOf(R.drawable.text_align_left, R.drawable.text_align_center, R.drawable.text_align_right))

        // Maps the three align buttons to left (ALIGN_NORMAL), centre and right (ALIGN_OPPOSITE),
        // and posts the choice under the element's key.
        mAlignRadioGroup.setMOnClickListener { index, isBoolean ->
            when (index) {
                0 -> postObject(
                    "ALIGN_DATE_TEXT",
                    IndustryTextAlignDate(
                        mIndustryText.key,
                        Layout.Alignment.ALIGN_NORMAL
                    )
                )
                1 -> postObject(
                    "ALIGN_DATE_TEXT",
                    IndustryTextAlignDate(
                        mIndustryText.key,
                        Layout.Alignment.ALIGN_CENTER
                    )
                )
                2 -> postObject(
                    "ALIGN_DATE_TEXT",
                    IndustryTextAlignDate(
                        mIndustryText.key,
                        Layout.Alignment.ALIGN_OPPOSITE
                    )
                )
            }
        }

        groupGrowing = findViewById(R.id.groupGrowing)
        groupExcel = findViewById(R.id.groupExcel)
        groupGrowing.visibility = View.VISIBLE
        groupExcel.visibility = View.GONE

        // Default start value, set before any watcher is attached, so it posts no event.
        mEtInitialData.setText("1")

        // Watches the activity's content root for keyboard open and close events. The listener is
        // removed again in onDetachedFromWindow.
        mSoftKeyboardStateWatcher = SoftKeyboardStateWatcher((context as Activity).window.decorView.findViewById(android.R.id.content), context)
        mSoftKeyboardStateWatcher.addSoftKeyboardStateListener(this)

        mDataSwitchRadioGroup.setOnClickProxyListener(this)
        // onIntercept runs before a radio switch and can veto it.
        mDataSwitchRadioGroup.setIsIntercept(::onIntercept)

    }

    // 数据来源切换
    override fun onClick(index: Int, isSelect: Boolean) {
        // Radio indices are compared with the nested enum's ordinals: 0 is GROWING and 1 is EXCEL.
        // Choosing Excel posts the new origin, loads the current cell and mirrors it into the
        // preview. Choosing growing posts its origin and refreshes the content field.
        if (index == DataOrigin.EXCEL.ordinal) {
            groupGrowing.visibility = View.GONE
            groupExcel.visibility = View.VISIBLE
            mIndustryText.dataOrigin = IndustryDataOrigin.EXCEL.remoteType
            postObject(
                "INDUSTRY_DATA_ORIGIN_CHANGE",
                IndustrySimpleDataOrigin(
                    mIndustryText.key,
                    IndustryDataOrigin.parseEnum(mIndustryText.dataOrigin!!)
                )
            )
            initExcelText()
            mTvCurrentContent.text = mIndustryText.text
        } else if (index == DataOrigin.GROWING.ordinal) {
            groupGrowing.visibility = View.VISIBLE
            groupExcel.visibility = View.GONE
            mIndustryText.dataOrigin = IndustryDataOrigin.GROWING.remoteType
            postObject(
                "INDUSTRY_DATA_ORIGIN_CHANGE",
                IndustrySimpleDataOrigin(
                    mIndustryText.key,
                    IndustryDataOrigin.parseEnum(mIndustryText.dataOrigin!!)
                )
            )
            initSelfIncreasingText()
        }
        Logger.i("模式数量 = $excelModeCount")
    }

    /**
     * Returning true blocks the switch. Choosing Excel (index 1) with no sheet loaded opens the
     * Excel list for this element's key instead; the import event later completes the switch. In
     * every other case the growing and Excel counts are moved toward the chosen mode and the
     * switch goes ahead.
     */
    private fun onIntercept(index: Int): Boolean {
        return if (index == 1) {
            if (mImportExcelEntity == null) {
                // 获取选择的excel
                val intent = Intent(this@IndustryBarCodeMenuLayout.context, IndustryExcelListActivity::class.java)
                intent.putExtra("INDUSTRY_SELECT_EXCEL_ENTITY", SelectExcelFileEntity(mIndustryText.key, mIndustryText.excelFileName))
                (context as Activity).startActivity(intent)
                true
            } else {
                growingModeCountChange(false)
                excelModeCountChange(true)
                false
            }
        } else {
            growingModeCountChange(true)
            excelModeCountChange(false)
            false
        }
    }

    override fun onClick(view: View) {
        when (view.id) {
            // MAX_TOTAL_PAGE is the page requested for "last". excelPageChange lowers it to the
            // final sheet row in Excel mode; in growing mode it stays MAX_TOTAL_PAGE.
            R.id.ivLastPage -> excelPageChange(MAX_TOTAL_PAGE)
            R.id.ivFirstPage -> excelPageChange(0)
            R.id.ivNext -> excelPageChange(excelPage + 1)
            R.id.ivPrevious -> excelPageChange(excelPage - 1)
            // tvOk, tvLeftOk and tvRightOk all hide the keyboard and the whole menu.
            R.id.tvOk -> {
                KeyboardUtils.hideSoftInput(view)
                visibility = View.INVISIBLE
            }
            R.id.ivPlus -> {
                selfIncreasingStepChange(true)
            }
            R.id.ivMinus -> {
                selfIncreasingStepChange(false)
            }
            R.id.tvLeftOk -> {
                KeyboardUtils.hideSoftInput(view)
                visibility = View.INVISIBLE
            }

            R.id.strExcelFile -> {
                // 获取选择的excel
                val intent = Intent(this@IndustryBarCodeMenuLayout.context, IndustryExcelListActivity::class.java)
                intent.putExtra("INDUSTRY_SELECT_EXCEL_ENTITY", SelectExcelFileEntity(mIndustryText.key, mIndustryText.excelFileName))
                (context as Activity).startActivity(intent)
            }
            // Opens the column picker only when a sheet is loaded, listing the sheet head and
            // marking the current column. The choice comes back through
            // INDUSTRY_COLUMN_CHANGE_KEY.
            R.id.tvDataColumn -> {
                mImportExcelEntity?.let {
                    val s = PopupViewEntity().apply {
                        this.isShow = true
                        this.context = this@IndustryBarCodeMenuLayout.context
                        this.colunm = mIndustryText.column
                        this.key2 = mIndustryText.key
                        this.mOptionsItems = it.head
                    }
                    CreateXPopupHelper.createShowBottomColumnNoPopupView(s)
                }
            }
            // Opens the one-dimensional code type picker with the current format preselected. The
            // result arrives through INDUSTRY_QR_CODE_CHANGE_KEY.
            R.id.tvEncodingType -> {
                CreateXPopupHelper.createShowBottomQrCodePopupView(PopupViewEntity().apply {
                    this.isShow = true
                    this.context = this@IndustryBarCodeMenuLayout.context
                    this.key3 = mIndustryText.key
                    this.is2Dcode = false
                    this.barcodeFormat = EncodingFormatType.parseBarcodeFormat(mIndustryText.encodingFormat!!)
                })
            }
            // Adds 1 pt to the current size and caps it at 50. For example, 12 pt becomes 13 pt,
            // and 50 pt stays 50. The result is stored back in px and posted.
            R.id.ivRightPlus -> {
                val i = NumberFormatUtil.roundingOffNumbers(DisplayUtil.applyDimension(mIndustryText.fontSize, TypedValue.COMPLEX_UNIT_PX, TypedValue.COMPLEX_UNIT_PT) + 1.0F, "#").coerceAtMost(50f).toInt()
                mTvNumberFontSizeStep.text = i.toString() + "pt"
                mIndustryText.fontSize = DisplayUtil.pt2px(i)
                postObject("TEXT_SIZE_CHANGE", IndustryTextSizeChange(mIndustryText.key, mIndustryText.fontSize))
            }
            // Subtracts 1 pt with a floor of 5, so 5 pt stays 5 and 13 pt becomes 12. The result
            // is stored in px and posted.
            R.id.ivRightMinus -> {
                val i = NumberFormatUtil.roundingOffNumbers(DisplayUtil.applyDimension(mIndustryText.fontSize, TypedValue.COMPLEX_UNIT_PX, TypedValue.COMPLEX_UNIT_PT) - 1.0F, "#").coerceAtLeast(5f).toInt()
                mTvNumberFontSizeStep.text = i.toString() + "pt"
                mIndustryText.fontSize = DisplayUtil.pt2px(i)
                postObject("TEXT_SIZE_CHANGE", IndustryTextSizeChange(mIndustryText.key, mIndustryText.fontSize))
            }
            R.id.tvRightOk -> {
                KeyboardUtils.hideSoftInput(view)
                visibility = View.INVISIBLE
            }
        }
    }

    /**
     * The step never drops below 1: pressing minus at 1 leaves it at 1, and pressing plus at 1
     * makes it 2. The content field is refreshed before the new step is posted.
     */
    private fun selfIncreasingStepChange(isPlus: Boolean) {
        if (isPlus) {
            mIndustryText.selfIncreasingStep++
        } else {
            mIndustryText.selfIncreasingStep = (mIndustryText.selfIncreasingStep - 1).coerceAtLeast(1)
        }
        mTvNumberStep.text = mIndustryText.selfIncreasingStep.toString()
        initSelfIncreasingText()
        postObject("INDUSTRY_SELF_INCREASING_STEP_CHANGE", IndustrySelfIncreasingStepChange(mIndustryText.key, mIndustryText.selfIncreasingStep))
    }

    /**
     * Requesting the page already shown returns at once. In Excel mode the page is clamped to 0
     * through rows − 1, so with 10 rows a request for 500 becomes 9, shown as "10" of 10. In
     * growing mode only the lower bound 0 applies, and the total shown is 500. When neither count
     * is positive, it throws.
     */
    private fun excelPageChange(initialPage: Int) {
        if (excelPage == initialPage) return
        Logger.i("exCount = $excelModeCount ,growCount = $growingModeCount")
        // 页码限制在可用范围内，两种模式都未启用时抛出异常
        val page = when {
            excelModeCount > 0 -> {
                if (initialPage > mImportExcelEntity!!.readExcelEntity.size - 1) {
                    mImportExcelEntity!!.readExcelEntity.size - 1
                } else if (initialPage <= 0) {
                    0
                } else {
                    initialPage
                }
            }
            growingModeCount > 0 -> {
                if (initialPage <= 0) {
                    0
                } else {
                    initialPage
                }
            }
            else -> {
                throw Exception()
            }
        }
        excelPage = page

        var pageTotal = 0
        if (excelModeCount > 0) {
            pageTotal = mImportExcelEntity!!.readExcelEntity.size
        } else if (growingModeCount > 0) {
            pageTotal = MAX_TOTAL_PAGE
        }


        // The page label and the cell preview change only for Excel-origin elements. The page
        // event below is posted for every origin.
        if (mIndustryText.dataOrigin != null) {
            if (mIndustryText.dataOrigin == IndustryDataOrigin.EXCEL.remoteType) {
                mTvPage.text = setPage((excelPage + 1), pageTotal)
                mTvCurrentContent.text = mImportExcelEntity!!.readExcelEntity[excelPage][mIndustryText.column!!]
            }
        }


        // The event carries the new page and a callback. Whoever handles it and calls the callback
        // with a string sets that string as the element text and the content field text.
        postObject("EXCEL_PAGE_CHANGE", IndustryPageChange(page) {
            mIndustryText.text = it
            mEditTextContent.setText(mIndustryText.text)
        })
    }

    /**
     * Unregistering stops keyboard callbacks from reaching this view after it has left the window.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        mSoftKeyboardStateWatcher.removeSoftKeyboardStateListener(this)
    }

    /**
     * Focus on the content field only opens the keyboard. The start-value field also closes the
     * keyboard when it loses focus.
     */
    override fun onFocusChange(v: View, hasFocus: Boolean) {
        when (v.id) {
            R.id.edContext -> if (hasFocus) KeyboardUtils.showSoftInput(v)
            R.id.etInitialData -> if (hasFocus) KeyboardUtils.showSoftInput(v) else KeyboardUtils.hideSoftInput(v)
        }
    }

    /**
     * The reported height is saved before autoFollowKeyboardHeight runs, so the menu is resized
     * for this keyboard. On the data-source page, a placeholder makes room and, after 200 ms on a
     * background thread, the scroll view moves on the UI thread to 10% of the start-value field's
     * height above its top. For example, top 400 and height 60 give 394.
     */
    override fun onSoftKeyboardOpened(keyboardHeightInPx: Int) {
        SpUtil.encode("KEYBOARD_HEIGHT", keyboardHeightInPx)
        autoFollowKeyboardHeight(keyboardHeightInPx)
        if (mViewFlipper.displayedChild == 1) {
            mPlaceholder.visibility = View.VISIBLE
            thread { Thread.sleep(200); (context as Activity).runOnUiThread { mScrollView.smoothScrollTo(0, (mEtInitialData.top - mEtInitialData.height * 0.1).toInt()) } }
        }
    }

    /**
     * On the manual-text page, closing the keyboard hides the whole menu. On the data-source page
     * it removes the placeholder and clears focus from the start-value field, and the menu stays
     * open.
     */
    override fun onSoftKeyboardClosed() {
        when (mViewFlipper.displayedChild) {
            0 -> {
                visibility = View.INVISIBLE
            }
            1 -> {
                mPlaceholder.visibility = View.GONE
                mEtInitialData.clearFocus()
            }
        }
    }

    /**
     * Posts whether the barcode shows its text, taken from the switch, for this element's key.
     */
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        // 显示
        postObject("BAR_CODE_TEXT_IS_SHOW", IndustryBarCodeIsShowTextChange(mIndustryText.key, isChecked))
    }

    /**
     * Used only for its ordinals, which must follow the order of the entries in dataOriginArray.
     * Index 0 is GROWING and index 1 is EXCEL, so reordering the constants would swap the radio
     * handling.
     */
    enum class DataOrigin {
        /**
         * 自增
         */
        GROWING,

        /**
         * EXCEL
         */
        EXCEL;

    }
}
