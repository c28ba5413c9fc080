/*
 * A bottom menu view that edits one date element on the canvas, covering its date value, date
 * format, font, size, alignment and text styles. Most edits are written into the shared
 * IndustryElement and then announced with postObject under a string key, carrying the element's
 * key so receivers can tell which element changed. Font and date results arrive back through keyed
 * observers registered in addLifecycleOwner, and those update the element and the labels together.
 * The view fields are bound in initialize(), and they must be bound before the init block calls
 * initIndustryText, or the lateinit reads throw.
 */
package garsaro.aiweiwang.cn.ui.view

import android.util.AttributeSet
import com.finddreams.languagelib.MultiLanguageUtil
import java.util.Locale
import android.content.Context
import android.text.Layout
import android.view.KeyEvent
import android.view.View
import android.widget.TextView

import androidx.lifecycle.LifecycleOwner

import com.flyco.tablayout.listener.CustomTabEntity

import garsaro.aiweiwang.cn.R
import garsaro.aiweiwang.cn.data.entities.DateFormat
import garsaro.aiweiwang.cn.data.entities.IndustryDateTimeChange
import garsaro.aiweiwang.cn.data.entities.IndustryElement
import garsaro.aiweiwang.cn.data.entities.IndustryFontEntity
import garsaro.aiweiwang.cn.data.entities.IndustryFontText
import garsaro.aiweiwang.cn.data.entities.IndustryIsFakeBoldDate
import garsaro.aiweiwang.cn.data.entities.IndustryIsTextDeleteLineDate
import garsaro.aiweiwang.cn.data.entities.IndustryIsTextSkewXDate
import garsaro.aiweiwang.cn.data.entities.IndustryIsTextUnderLineXDate
import garsaro.aiweiwang.cn.data.entities.IndustryTextAlignDate
import garsaro.aiweiwang.cn.data.entities.IndustryTextSizeChange
import garsaro.aiweiwang.cn.extension.getString
import garsaro.aiweiwang.cn.extension.toBoolean
import garsaro.aiweiwang.cn.extension.observeObject
import garsaro.aiweiwang.cn.extension.postObject
import garsaro.aiweiwang.cn.extension.setOnClickListenerAgency
import garsaro.aiweiwang.cn.helper.CreateXPopupHelper
import garsaro.aiweiwang.cn.helper.PopupViewEntity
import garsaro.aiweiwang.cn.util.DateUtil
import garsaro.aiweiwang.cn.util.DisplayUtil
import garsaro.aiweiwang.cn.util.NumberFormatUtil
import garsaro.aiweiwang.cn.util.StringUtil

class IndustryDateMenuLayout @JvmOverloads constructor(context: Context, industryElement: IndustryElement, attrs: AttributeSet? = null) :
    IndustryBaseMenuLayout(context, attrs), View.OnClickListener {

    // Inflated from industry_activity_edit: starts on a new date element in plain style.
    constructor(context: Context, attrs: AttributeSet?) : this(context, IndustryElement(key = System.currentTimeMillis(),
        dateFormat = if (MultiLanguageUtil.getLanguageLocale(context).language != Locale.CHINA.language) DateFormat.YYYY_MM_DD.format
        else DateFormat.YYYY_Y_MM_Y_DD_R.format, timestamp = System.currentTimeMillis(), width = 25F,
        fontWeight = 0, fontStyle = 0, underline = 0, deleteLine = 0), attrs)

    /**
     * The element being edited. Its font, timestamp, dateFormat and fontSize are changed in place
     * here, so any holder of the same object sees them. Bold, italic, underline, delete-line and
     * alignment are only posted, never written back.
     */
    private lateinit var mIndustryDate: IndustryElement
    private lateinit var mTvOK: View
    private lateinit var mTvDateType: TextView
    private lateinit var mTvDatePicker: TextView
    private lateinit var mTvTypeface: TextView
    private lateinit var mTvFontSizeStep: TextView
    private lateinit var mIvRightPlus: View
    private lateinit var mIvRightMinus: View
    lateinit var mAlignRadioGroup: CustomRadioGroup
    lateinit var mFontStyleRadioGroup: CustomRadioGroup

    /**
     * The element is assigned before initIndustryText runs, because that method reads every
     * label's value from it.
     */
    init {
        mIndustryDate = industryElement
        initIndustryText()
    }

    private fun initIndustryText() {
        // dateFormat is force-unwrapped here and in several other places, so an element with a
        // null format throws as soon as the menu is built.
        mTvDatePicker.text = DateUtil.format(mIndustryDate.timestamp, mIndustryDate.dateFormat!!)
        mTvDateType.text = mIndustryDate.dateFormat!!
        // The sentinel font value is shown as the siyuanYahei string resource. Any other font name
        // is passed through StringUtil.separateName before display.
        mTvTypeface.text = if (mIndustryDate.font == "系统默认") {
            mIndustryDate.getString(R.string.siyuanYahei)
        } else {
            StringUtil.separateName(mIndustryDate.font)
        }
        // The stored fontSize is converted by DisplayUtil.applyDimension, rounded to a whole
        // number with pattern "#", and shown with a pt suffix. The plus and minus handlers use the
        // same conversion, so the label and each step agree.
        mTvFontSizeStep.text =
            "${NumberFormatUtil.roundingOffNumbers(DisplayUtil.applyDimension(mIndustryDate.fontSize, 0, 3), "#").toInt()}pt"
        mAlignRadioGroup.setSwitch(mIndustryDate.textAlignment)
        // Indices 0 to 3 follow the drawable order set in initialize (bold, italic, underline,
        // delete-line), and fontStyleChange uses the same order.
        mFontStyleRadioGroup.setIsSelect(0, mIndustryDate.fontWeight!!.toBoolean())
        mFontStyleRadioGroup.setIsSelect(1, mIndustryDate.fontStyle!!.toBoolean())
        mFontStyleRadioGroup.setIsSelect(2, mIndustryDate.underline!!.toBoolean())
        mFontStyleRadioGroup.setIsSelect(3, mIndustryDate.deleteLine!!.toBoolean())
    }

    /**
     * Hiding the menu, whether INVISIBLE or GONE, resets the flipper and tab bar to their first
     * page, so the menu always reopens there.
     */
    override fun setVisibility(visibility: Int) {
        super.setVisibility(visibility)
        if (visibility == View.INVISIBLE || visibility == View.GONE) {
            mViewFlipper.displayedChild = 0
            mCommonTabLayout.currentTab = 0
        }
    }

    override fun initialize() {
        // The superclass is set up first, before this layout's own views are looked up.
        super.initialize()
        mTvOK = findViewById(R.id.tvOK)
        mTvDatePicker = findViewById(R.id.tvDatePicker)
        mTvDateType = findViewById(R.id.tvDateType)
        mTvTypeface = findViewById(R.id.tvTypeface)
        mIvRightPlus = findViewById(R.id.ivRightPlus)
        mIvRightMinus = findViewById(R.id.ivRightMinus)
        mTvFontSizeStep = findViewById(R.id.tvFontSizeStep)
        mAlignRadioGroup = findViewById(R.id.alignRadioGroup)
        mFontStyleRadioGroup = findViewById(R.id.fontStyleRadioGroup)
        mAlignRadioGroup.setDrawableResource(
            intArrayOf(
                R.drawable.text_align_left,
                R.drawable.text_align_center,
                R.drawable.text_align_right,
            )
        )
        // Each icon here toggles on its own, so several styles can be active at once. Its index is
        // what fontStyleChange receives.
        mFontStyleRadioGroup.setDrawableResource(
            intArrayOf(
                R.drawable.text_bold,
                R.drawable.text_italic,
                R.drawable.text_underline,
                R.drawable.text_deleteline,
            ),
            -1,
            isMultipleChoice = true,
        )
        mFontStyleRadioGroup.setMOnClickListener { index, isSelect -> fontStyleChange(index, isSelect) }
        mAlignRadioGroup.setMOnClickListener { index, isSelect -> fontAlignChange(index, isSelect) }
        // The menu itself is registered too. Its clicks reach onClick and fall into the empty else
        // branch.
        setOnClickListenerAgency(
            listener = this,
            views = *arrayOf(
                mTvOK,
                mTvDatePicker,
                mIvRightPlus,
                mIvRightMinus,
                mTvDateType,
                mTvTypeface,
                this
            )
        )
    }

    /**
     * Both observers are tied to the owner's lifecycle. Inside each lambda, fontName, time and
     * dateFormat are read from the posted object.
     */
    override fun addLifecycleOwner(owner: LifecycleOwner) {
        observeObject("INDUSTRY_DATA_FONT_CHANGE_KEY", owner, IndustryFontText::class.java) {
            mIndustryDate.font = fontName
            mTvTypeface.text = if (fontName == "系统默认") mIndustryDate.getString(R.string.siyuanYahei) else fontName
        }
        observeObject("INDUSTRY_DATE_CHANGE_KEY", owner, IndustryDateTimeChange::class.java) {
            mIndustryDate.timestamp = time
            // The posted format string is parsed into the element's stored form, and both labels
            // are then refreshed from the element so they show the same value.
            mIndustryDate.dateFormat = DateFormat.parseDateFormatStr(dateFormat)
            mTvDatePicker.text = DateUtil.format(mIndustryDate.timestamp, mIndustryDate.dateFormat!!)
            mTvDateType.text = mIndustryDate.dateFormat
        }
    }

    /**
     * Posts one event per style, using the element key and the new selected state. Indices outside
     * 0 to 3 are ignored, and the element's own style fields are left unchanged.
     */
    fun fontStyleChange(index: Int, isSelect: Boolean) {
        when (index) {
            0 -> {
                mIndustryDate.postObject(
                    "INDUSTRY_DATE_TEXT_BOLD",
                    IndustryIsFakeBoldDate(mIndustryDate.key, isSelect)
                )
            }
            1 -> {
                mIndustryDate.postObject(
                    "INDUSTRY_DATE_TEXT_SKEWX",
                    IndustryIsTextSkewXDate(mIndustryDate.key, isSelect)
                )
            }
            2 -> {
                mIndustryDate.postObject(
                    "INDUSTRY_DATE_TEXT_UNDERLINE",
                    IndustryIsTextUnderLineXDate(mIndustryDate.key, isSelect)
                )
            }
            3 -> {
                mIndustryDate.postObject(
                    "INDUSTRY_DATE_TEXT_DELETE_LINE",
                    IndustryIsTextDeleteLineDate(mIndustryDate.key, isSelect)
                )
            }
        }
    }


    /**
     * isSelect is ignored: every tap posts the alignment for its index on the same key.
     * ALIGN_NORMAL and ALIGN_OPPOSITE follow text direction rather than fixed left and right.
     */
    fun fontAlignChange(index: Int, isSelect: Boolean) {
        when (index) {
            0 -> {
                mIndustryDate.postObject(
                    "ALIGN_DATE_TEXT",
                    IndustryTextAlignDate(mIndustryDate.key, Layout.Alignment.ALIGN_NORMAL)
                )
            }
            1 -> {
                mIndustryDate.postObject(
                    "ALIGN_DATE_TEXT",
                    IndustryTextAlignDate(mIndustryDate.key, Layout.Alignment.ALIGN_CENTER)
                )
            }
            2 -> {
                mIndustryDate.postObject(
                    "ALIGN_DATE_TEXT",
                    IndustryTextAlignDate(mIndustryDate.key, Layout.Alignment.ALIGN_OPPOSITE)
                )
            }
        }
    }


    /**
     * One tab is built for each entry in R.array.dateStr. The selected and unselected states use
     * the same icon.
     */
    override fun getTitles(): ArrayList<CustomTabEntity> {
        val titles: ArrayList<CustomTabEntity> = ArrayList()
        resources.getStringArray(R.array.dateStr).forEach { str ->
            titles.add(object : CustomTabEntity {
                override fun getTabTitle(): String = str
                override fun getTabSelectedIcon(): Int = R.drawable.icon_wechat
                override fun getTabUnselectedIcon(): Int = R.drawable.icon_wechat
            })
        }
        return titles
    }

    // Consumes every key event so none reach the views behind the menu.
    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        return true
    }

    /**
     * The superclass inflates this layout, which must contain every id looked up in initialize.
     */
    override fun getLayoutId(): Int {
        return R.layout.industry_date_menu
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.tvOK -> {
                setVisibility(View.INVISIBLE)
            }
            // The size is converted to whole pt, raised by one and capped at 50. For example, 12pt
            // becomes 13, and 50 stays 50. The result is stored back as px through pt2px, so the
            // next tap starts from the rounded value.
            R.id.ivRightPlus -> {
                // Font size in pt, capped at 50
                val fontSize =
                    NumberFormatUtil.roundingOffNumbers(
                        DisplayUtil.applyDimension(
                            mIndustryDate.fontSize, 0, 3
                        ) + 1, "#"
                    )
                        .coerceAtMost(50f)
                        .toInt()
                mTvFontSizeStep.text = "${fontSize}pt"
                mIndustryDate.fontSize = DisplayUtil.pt2px(fontSize)
                mIndustryDate.postObject(
                    "TEXT_SIZE_CHANGE",
                    IndustryTextSizeChange(mIndustryDate.key, mIndustryDate.fontSize)
                )
            }
            // Works like plus in reverse, with a floor of 5: 13pt becomes 12, and 5 stays 5. The
            // same TEXT_SIZE_CHANGE event is posted, carrying the px size.
            R.id.ivRightMinus -> {
                // Font size in pt, at least 5
                val fontSize = NumberFormatUtil.roundingOffNumbers(
                    DisplayUtil.applyDimension(
                        mIndustryDate.fontSize, 0, 3
                    ) - 1, "#"
                ).coerceAtLeast(5f)
                    .toInt()
                mTvFontSizeStep.text = "${fontSize}pt"
                mIndustryDate.fontSize = DisplayUtil.pt2px(fontSize)
                this@IndustryDateMenuLayout.postObject(
                    "TEXT_SIZE_CHANGE",
                    IndustryTextSizeChange(mIndustryDate.key, mIndustryDate.fontSize)
                )
            }
            // Opens the date picker pre-filled with the element's current format, timestamp and
            // key.
            R.id.tvDatePicker -> {
                CreateXPopupHelper.createShowBottomDateSelectPopupView(
                    PopupViewEntity().apply {
                        context = this@IndustryDateMenuLayout.context
                        isShow = true
                        dateFormat = DateFormat.parseDateFormat(mIndustryDate.dateFormat!!)
                        key = mIndustryDate.key
                        time = mIndustryDate.timestamp
                    }
                )
            }
            // Opens the date-format chooser with the same pre-filled fields as the picker.
            R.id.tvDateType -> {
                CreateXPopupHelper.createShowBottomDateTypePopupView(
                    PopupViewEntity().apply {
                        context = this@IndustryDateMenuLayout.context
                        isShow = true
                        dateFormat = DateFormat.parseDateFormat(mIndustryDate.dateFormat!!)
                        key = mIndustryDate.key
                        time = mIndustryDate.timestamp
                    }
                )
            }
            // Opens the font popup, passing the element key and its current font name wrapped in
            // an IndustryFontEntity.
            R.id.tvTypeface -> {
                CreateXPopupHelper.createShowBottomFontDownLoadPopupView(
                    PopupViewEntity().apply {
                        context = this@IndustryDateMenuLayout.context
                        isShow = true
                        type = 6
                        key1 = mIndustryDate.key
                        fontEntity = IndustryFontEntity(
                            mIndustryDate.key,
                            6,
                            IndustryFontText(
                                mIndustryDate.key,
                                mIndustryDate.font
                            )
                        )
                    }
                )
            }
            else -> {

            }
        }
    }


}
