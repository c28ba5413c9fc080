/*
 * Drives a date-editing panel: a horizontal list of date formats, an inline year-month-day wheel
 * picker, and controls for font size, spacing, alignment and text style. Every change is reported
 * by posting an object on a string key, not by calling other screens directly. lazyInitView wires
 * the list, schedules the picker build and subscribes to DATE_INTERFACE_KEY, whose DateEntity
 * fills the controls through setDateData. Picker changes and format choices post on
 * DATE_FORMAT_CHANGE_KEY and DATE_FORMAT_CHANGE_1_KEY. The size and spacing buttons need a
 * DateEntity to have arrived first, and the format list and date buttons need the delayed picker
 * to exist.
 */
package garsaro.aiweiwang.cn.ui.edit.date

import android.graphics.Color
import android.text.Layout
import android.view.View
import android.widget.LinearLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.TimePickerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.contrarywind.view.EnglishMonthWheelView
import com.contrarywind.view.WheelView
import com.orhanobut.logger.Logger
import java.util.Calendar
import javax.inject.Inject
import kotlin.properties.Delegates
import garsaro.aiweiwang.cn.R
import garsaro.aiweiwang.cn.base.adapter.BaseSelectOnItemClickListener
import garsaro.aiweiwang.cn.base.fragment.BaseVMFragment
import garsaro.aiweiwang.cn.data.entities.FontIsBold
import garsaro.aiweiwang.cn.data.entities.FontIsDeleteline
import garsaro.aiweiwang.cn.data.entities.FontIsItalics
import garsaro.aiweiwang.cn.data.entities.FontIsUnderline
import garsaro.aiweiwang.cn.data.entities.FontSizeChange
import garsaro.aiweiwang.cn.data.entities.FontTextAlignDate
import garsaro.aiweiwang.cn.data.entities.FontTypeSelectEntity
import garsaro.aiweiwang.cn.data.entities.SPChange
import garsaro.aiweiwang.cn.data.entities.ShowEditFragmentEntity
import garsaro.aiweiwang.cn.databinding.FragmentDateBinding
import garsaro.aiweiwang.cn.extension.observeObject
import garsaro.aiweiwang.cn.extension.postObject
import garsaro.aiweiwang.cn.factory.ViewModelFactory
import garsaro.aiweiwang.cn.ui.edit.editbody.EditBodyViewModel
import garsaro.aiweiwang.cn.ui.edit.editbody.adapter.DateEntity
import garsaro.aiweiwang.cn.ui.edit.editbody.adapter.DateLiveDataEntity
import garsaro.aiweiwang.cn.ui.edit.font.FontContainerFragment
import garsaro.aiweiwang.cn.ui.edit.symbol.SymbolFragment
import garsaro.aiweiwang.cn.ui.view.CustomRadioGroup
import garsaro.aiweiwang.cn.util.DisplayUtil
import garsaro.aiweiwang.cn.util.NumberFormatUtil

class DateFragment : BaseVMFragment<FragmentDateBinding, DateViewModel>(), View.OnClickListener {

    /**
     * Holds the entity received from DATE_INTERFACE_KEY, and the size and spacing buttons change
     * its fields in place. It must be set by setDateData before any of them is tapped, or the
     * lateinit access throws.
     */
    lateinit var mCharacterEntity: DateEntity
    lateinit var mLinearLayoutManager: LinearLayoutManager

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Built through the injected factory with this fragment as owner, so the view model lives as
     * long as this fragment.
     */
    override fun viewModel(): DateViewModel = ViewModelProvider(this, viewModelFactory)[DateViewModel::class.java]

    /**
     * The format last picked in the list, starting at FORMAT_1. Every date posted from the picker
     * or the current-date button carries this value.
     */
    private var dateType = Date.FORMAT_1

    /**
     * Assigned only inside the delayed runnable in initTimePicker. Reading it earlier throws
     * IllegalStateException from Delegates.notNull, so handlers that touch it rely on the 300 ms
     * delay having passed.
     */
    private var pvTime: TimePickerView by Delegates.notNull()

    private var mDateFormatAdapter: DateFormatAdapter by Delegates.notNull()

    /**
     * The list and its click listener are set up first. The picker is only scheduled here, and the
     * event subscription is registered before any entity can be handled. The screen then opens in
     * input mode.
     */
    override fun lazyInitView() {
        dataBinding.listener = this
        initRecycleView()
        initTimePicker()
        liveEventBusAccept()
        // Fetches the EditBodyViewModel with this fragment as owner and logs only its hash code;
        // nothing else here uses that instance.
        Logger.i("哈希值 = ${
            ViewModelProvider(
                this,
                viewModelFactory
            )[EditBodyViewModel::class.java].hashCode()
        }")
        changeInputMode(true)
        //设置排列方式
        dataBinding.alignRadioGroup.setDrawableResource(
            intArrayOf(
                R.drawable.text_align_left,
                R.drawable.text_align_center,
                R.drawable.text_align_right
            )
        )
        //设置字体效果
        dataBinding.fontStyleRadioGroup.setDrawableResource(
            intArrayOf(
                R.drawable.text_bold,
                R.drawable.text_italic,
                R.drawable.text_underline,
                R.drawable.text_deleteline
            ), -1, isMultipleChoice = true
        )
        // Indices 0 to 3 of the style group follow the bold, italic, underline and strikethrough
        // drawables above, the same order setDateData uses with setIsSelect.
        dataBinding.fontStyleRadioGroup.setMOnClickListener { index, isSelect ->
            fontStyleChange(index, isSelect)
        }
        // Indices 0 to 2 of the align group follow the left, center and right drawables set above.
        dataBinding.alignRadioGroup.setMOnClickListener { index, isSelect ->
            fontAlignChange(index, isSelect)
        }
    }


    /**
     * Turns a style-group index into a post on that style's own key; an index outside 0 to 3 posts
     * nothing.
     */
    fun fontStyleChange(index: Int, isSelect: Boolean) {
        when (index) {
            0 -> postObject("FONT_CHANGE_BOLD", FontIsBold(isSelect))
            1 -> postObject("FONT_CHANGE_ITALICS", FontIsItalics(isSelect))
            2 -> postObject("FONT_CHANGE_UNDERLINE", FontIsUnderline(isSelect))
            3 -> postObject("FONT_CHANGE_DELETELINE", FontIsDeleteline(isSelect))
        }
    }

    /**
     * All three branches post on the same ALIGN_DATE_TEXT key, and index 2 maps to ALIGN_OPPOSITE,
     * the right edge for left-to-right text. Other indices post nothing.
     */
    fun fontAlignChange(index: Int, isSelect: Boolean) {
        when (index) {
            0 -> postObject("ALIGN_DATE_TEXT", FontTextAlignDate(Layout.Alignment.ALIGN_NORMAL))
            1 -> postObject("ALIGN_DATE_TEXT", FontTextAlignDate(Layout.Alignment.ALIGN_CENTER))
            2 -> postObject("ALIGN_DATE_TEXT", FontTextAlignDate(Layout.Alignment.ALIGN_OPPOSITE))
        }
    }

    /**
     * 是否是输入模式
     */
    var inputMode = true
    /**
     * The active tab gets the indicator drawable at its bottom and the other tab's drawables are
     * cleared. Input mode shows the picker area dateCL and hides the style panel llEditMode; edit
     * mode does the reverse.
     */
    fun changeInputMode(inputMode: Boolean) {
        this.inputMode = inputMode
        if (inputMode) {
            dataBinding.tvInputMode.setCompoundDrawablesWithIntrinsicBounds(
                0,
                0,
                0,
                R.drawable.ic_rrrrrrr
            )
            dataBinding.tvEditMode.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            dataBinding.llEditMode.visibility = View.GONE
            dataBinding.dateCL.visibility = View.VISIBLE
        } else {
            dataBinding.tvInputMode.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            dataBinding.tvEditMode.setCompoundDrawablesWithIntrinsicBounds(
                0,
                0,
                0,
                R.drawable.ic_rrrrrrr
            )
            dataBinding.llEditMode.visibility = View.VISIBLE
            dataBinding.dateCL.visibility = View.GONE

        }
    }

    /**
     * Runs 300 ms after being posted on the timepicker view, so pvTime exists only after that. The
     * picker shows only the year, month and day wheels, placed inside timepicker1 instead of a
     * dialog. Outside taps and the back key cannot dismiss it.
     */
    private fun initTimePicker() {
        dataBinding.timepicker.postDelayed(Runnable {
            val selectedDate = Calendar.getInstance()//系统当前时间

            // This select callback runs when returnData is called from the OK button. It posts the
            // picked date in milliseconds with the dateType current at that moment; the change
            // listener below does the same on every wheel change.
            pvTime = TimePickerBuilder(requireContext()) { date, v -> //选中事件回调
                postObject(
                    "DATE_FORMAT_CHANGE_KEY",
                    DateLiveDataEntity(date.time, dateType = dateType)
                )
            }
                .setLayoutRes(
                    R.layout.pickerview_custom_time
                ) { }
                .setType(booleanArrayOf(true, true, true, false, false, false))
                .setLabel("", "", "", "", "", "")
                .setDividerColor(Color.DKGRAY)
                .setContentTextSize(20)
                .setTimeSelectChangeListener { date ->
                    postObject(
                        "DATE_FORMAT_CHANGE_KEY",
                        DateLiveDataEntity(date!!.time, dateType = dateType)
                    )
                }
                .setLineSpacingMultiplier(2f)
                .setDate(selectedDate)// 如果不设置的话，默认是系统时间
                .setDecorView(dataBinding.timepicker1)
                .setOutSideColor(Color.TRANSPARENT)
                .setOutSideCancelable(false)
                .build()

            pvTime.setKeyBackCancelable(false) //系统返回键监听屏蔽掉
            // Shows the picker without the show animation.
            pvTime.show(false)
        }, 300)


    }

    /**
     * The adapter is filled from the view model's format list, and the listener's current position
     * is set to 0 before it is attached. mItemClickListener is initialized during construction, so
     * it already exists here even though it is declared below.
     */
    private fun initRecycleView() {
        val recyclerView = dataBinding.rvDateFormat
        mLinearLayoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        mDateFormatAdapter = DateFormatAdapter()
        recyclerView.layoutManager = mLinearLayoutManager
        recyclerView.adapter = mDateFormatAdapter
        mDateFormatAdapter.setNewInstance(viewModel!!.dateFormat)
        mItemClickListener.currentPosition = 0
        mDateFormatAdapter.setOnItemClickListener(mItemClickListener)
    }

    /**
     * Reorders and relabels the picker wheels for the tapped format, looking them up inside the
     * picker's custom layout, so pvTime must already be built. FORMAT_1 and FORMAT_2 order year,
     * month, day with numeric months. FORMAT_3 uses English month names and orders month, day,
     * year.
     */
    private val mItemClickListener: BaseSelectOnItemClickListener =
        object : BaseSelectOnItemClickListener() {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                super.onItemClick(adapter, view, position)
                // Casts the tapped entry to DateViewModel.DateSelector, the type the adapter was
                // declared with.
                val dateFormat = (adapter.data[position] as DateViewModel.DateSelector).dateFormat

                val year: WheelView = pvTime.findViewById<View>(R.id.year) as WheelView
                val month: EnglishMonthWheelView = pvTime.findViewById<View>(R.id.month) as EnglishMonthWheelView
                val day: WheelView = pvTime.findViewById<View>(R.id.day) as WheelView
                val timePicker: LinearLayout = pvTime.findViewById<View>(R.id.timepicker) as LinearLayout
                when (dateFormat) {
                    Date.FORMAT_1 -> {
                        // dateType is set first so that any date posted afterwards carries the new
                        // format.
                        dateType = Date.FORMAT_1
                        // 设置不显示英文
                        month.setIsEnglish(false)
                        // 重新绘制控件
                        month.invalidate()
                        // All three wheels are removed before re-adding, because ViewGroup.addView
                        // throws for a child that still has a parent.
                        timePicker.removeView(year)
                        timePicker.removeView(month)
                        timePicker.removeView(day)
                        // 设置年在月的前面
                        timePicker.addView(year, 0)
                        timePicker.addView(month, 1)
                        timePicker.addView(day, 2)
                        // 让界面上的时间显示跟着变化
                        postObject("DATE_FORMAT_CHANGE_1_KEY", Date.FORMAT_1)
                    }
                    // Same wheel layout as FORMAT_1; only dateType and the posted format differ.
                    Date.FORMAT_2 -> {
                        dateType = Date.FORMAT_2
                        // 设置不显示英文
                        month.setIsEnglish(false)
                        // 重新绘制控件
                        month.invalidate()
                        timePicker.removeView(year)
                        timePicker.removeView(month)
                        timePicker.removeView(day)
                        // 设置年在月的前面
                        timePicker.addView(year, 0)
                        timePicker.addView(month, 1)
                        timePicker.addView(day, 2)
                        // 让界面上的时间显示跟着变化
                        postObject("DATE_FORMAT_CHANGE_1_KEY", Date.FORMAT_2)
                    }
                    Date.FORMAT_3 -> {
                        dateType = Date.FORMAT_3
                        // 设置显示英文
                        month.setIsEnglish(true)
                        // 重新绘制控件
                        month.invalidate()
                        // Example: after this branch the picker reads English month name, then
                        // day, then year.
                        timePicker.removeView(year)
                        timePicker.removeView(month)
                        timePicker.removeView(day)
                        // 设置年在月的后面
                        timePicker.addView(month, 0)
                        timePicker.addView(day, 1)
                        timePicker.addView(year, 2)
                        // 让界面上的时间显示跟着变化
                        postObject("DATE_FORMAT_CHANGE_1_KEY", Date.FORMAT_3)
                    }
                    else -> {}
                }
            }
        }

    /**
     * Every DateEntity posted on DATE_INTERFACE_KEY replaces mCharacterEntity and refreshes the
     * controls. The block runs with the entity as receiver, passed on as this.
     */
    private fun liveEventBusAccept() {
        observeObject("DATE_INTERFACE_KEY", DateEntity::class.java) {
            setDateData(this)
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            // Posts three events in a row: a request for the font chooser, a default
            // FontTypeSelectEntity for the font position, then a request to show
            // FontContainerFragment.
            R.id.tvTypeface -> {
                postObject("CHOOSE_OR_DOWNLOAD_FONT", true)
                postObject("FONT_POSITION_CHANGE", FontTypeSelectEntity())
                postObject("SHOW_FRAGMENT", ShowEditFragmentEntity(FontContainerFragment::class.java, true))
            }
            R.id.tvInputMode -> {
                changeInputMode(true)
            }
            R.id.tvEditMode -> {
                changeInputMode(false)
            }
            // Moves the wheels to the current time and posts that time in milliseconds directly,
            // tagged with the current dateType.
            R.id.ivCurrentDate -> {
                pvTime.setDate(Calendar.getInstance())
                postObject(
                    "DATE_FORMAT_CHANGE_KEY",
                    DateLiveDataEntity(System.currentTimeMillis(), dateType = dateType)
                )
            }
            // Switches back to SymbolFragment first, then returnData runs the picker's select
            // callback, which posts the chosen date.
            R.id.tvOK -> {
                postObject("SHOW_FRAGMENT", ShowEditFragmentEntity(SymbolFragment::class.java, false))
                pvTime.returnData()
            }
            // Returns to SymbolFragment without calling returnData, so the select callback does
            // not run.
            R.id.tvCancel -> {
                postObject("SHOW_FRAGMENT", ShowEditFragmentEntity(SymbolFragment::class.java, false))
            }
            // Example: lineSpacing 3 becomes 2 and a -1 step is posted. At 0 the result -1 is
            // below zero, so the handler returns without changing the entity or the label and
            // posts nothing.
            R.id.ivMinusLineSpacing -> {
                // 设置行间距变小
                val sp = mCharacterEntity.lineSpacing!!
                var spF = NumberFormatUtil.roundingOffNumbers(sp - 1, "#").toInt()
                if (spF < 0) return
                mCharacterEntity.lineSpacing = spF.toFloat()
                dataBinding.tvDefinition.text = "${spF}pt"
                postObject("FONT_CHANGE_LINESP_MINUS_OR_PLUS", SPChange(-1f))

            }
            // Same floor as line spacing: textSpacing 0 stays 0 and nothing is posted.
            R.id.ivMinusTextSpacing -> {
                // 设置字符间距变小
                val sp = mCharacterEntity.textSpacing!!
                var spF = NumberFormatUtil.roundingOffNumbers(sp - 1, "#").toInt()
                if (spF < 0) return
                mCharacterEntity.textSpacing = spF.toFloat()
                dataBinding.tvTextSpacing.text = "${spF}pt"
                postObject("FONT_CHANGE_TEXTSP_MINUS_OR_PLUS", SPChange(-1f))

            }
            // The plus branches have no upper limit: lineSpacing 5 becomes 6, the label reads 6pt
            // and a +1 step is posted.
            R.id.ivPlusLineSpacing -> {
                // 设置行间距变大
                val sp = mCharacterEntity.lineSpacing!!
                var spF = NumberFormatUtil.roundingOffNumbers(sp + 1, "#").toInt()
                mCharacterEntity.lineSpacing = spF.toFloat()
                dataBinding.tvDefinition.text = "${spF}pt"
                postObject("FONT_CHANGE_LINESP_MINUS_OR_PLUS", SPChange(1f))
            }
            R.id.ivPlusTextSpacing -> {
                // 设置字符间距变大
                val sp = mCharacterEntity.textSpacing!!
                var spF = NumberFormatUtil.roundingOffNumbers(sp + 1, "#").toInt()
                mCharacterEntity.textSpacing = spF.toFloat()
                dataBinding.tvTextSpacing.text = "${spF}pt"
                postObject("FONT_CHANGE_TEXTSP_MINUS_OR_PLUS", SPChange(1f))
            }
            // Font size never drops below 1: at 1 the handler returns and posts nothing.
            R.id.ivRightMinus -> {
                // 设置字体变小
                val sp = mCharacterEntity.fontSize!!
                if (sp <= 1f) return
                val fontSize = NumberFormatUtil.roundingOffNumbers(sp - 1f, "#").coerceAtLeast(1f).toInt()
                mCharacterEntity.fontSize = fontSize.toFloat()

                dataBinding.tvRightNumberOfSteps.text = "${fontSize}pt"
                postObject("FONT_CHANGE_SIZE_MINUS_OR_PLUS", FontSizeChange(-1f))
            }
            // Capped at 12: 11 becomes 12, and 12 stays 12 with nothing posted.
            R.id.ivRightPlus -> {
                // 设置字体变大
                val sp = mCharacterEntity.fontSize!!
                if (sp >= 12f) return
                val fontSize = NumberFormatUtil.roundingOffNumbers(sp + 1f, "#").coerceAtMost(12f).toInt()
                mCharacterEntity.fontSize = fontSize.toFloat()

                dataBinding.tvRightNumberOfSteps.text = "${fontSize}pt"
                postObject("FONT_CHANGE_SIZE_MINUS_OR_PLUS", FontSizeChange(1f))
            }

        }
    }


    /**
     * Copies the entity's values into the labels and groups. Every field read here uses !!, so a
     * null size, spacing, alignment or style flag throws NullPointerException.
     */
    fun setDateData(characterEntity: DateEntity) {
        mCharacterEntity = characterEntity
        // 设置字体大小
        val fontSize = mCharacterEntity.fontSize!!
        // The displayed size is capped at 12 like the plus button. An entity holding 14 shows
        // 12pt, while the entity itself keeps 14.
        val fontSizeT = NumberFormatUtil.roundingOffNumbers(fontSize, "#").coerceAtMost(12f).toInt()
        dataBinding.tvRightNumberOfSteps.text = "${fontSizeT}pt"
        // 字符间距
        val textSp = mCharacterEntity.textSpacing!!
        val tvTextSpacing = NumberFormatUtil.roundingOffNumbers(textSp, "#")
        dataBinding.tvTextSpacing.text = "${tvTextSpacing}pt"
        // 行间距
        val lineSp = mCharacterEntity.lineSpacing!!
        val tvLineSpacing = NumberFormatUtil.roundingOffNumbers(lineSp, "#")
        dataBinding.tvDefinition.text = "${tvLineSpacing}pt"
        //设置排列方式
        dataBinding.alignRadioGroup.setSwitch(mCharacterEntity.alignment!!)
        //设置字体效果  0:加粗，1:斜体，2:下划线，3:删除线
        dataBinding.fontStyleRadioGroup.apply {
            // Indices match the drawable order set in lazyInitView: bold, italic, underline,
            // strikethrough.
            setIsSelect(0, mCharacterEntity.isBold!!)
            setIsSelect(1, mCharacterEntity.isItalic!!)
            setIsSelect(2, mCharacterEntity.isUnderline!!)
            setIsSelect(3, mCharacterEntity.deleteline!!)
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_date


    /**
     * Each item is sized to a third of the screen width, so about three formats fit across the
     * horizontal list. The selected state mirrors isChoose, and the label is the format's
     * dateFormat text.
     */
    class DateFormatAdapter :
        BaseQuickAdapter<DateViewModel.DateSelector, BaseViewHolder>(R.layout.item_date_format) {
        override fun convert(holder: BaseViewHolder, item: DateViewModel.DateSelector) {
            val layoutParams = holder.itemView.layoutParams as RecyclerView.LayoutParams
            layoutParams.width = DisplayUtil.getRatioWidthFromScreen(0.33f).toInt()
            holder.itemView.isSelected = item.isChoose
            holder.setText(R.id.tvDateFormat, item.dateFormat.dateFormat)
        }
    }

}
