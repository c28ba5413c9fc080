/*
 * Provides the date/time editing panel: a horizontal list of date formats, an embedded wheel time
 * picker, and buttons for font size, spacing, alignment and style. Each control publishes its
 * change as an event keyed by a string through postObject, and the panel is filled by observing
 * "TIME_INTERFACE_KEY" for the DateEntity being edited. lazyInitView wires everything in order,
 * but the picker is built 300 ms later on the timepicker view's queue. So pvTime-dependent
 * handlers (format clicks, OK, current date) work only after that delay, and the size and spacing
 * buttons need setDateData to have run first.
 */
package garsaro.aiweiwang.cn.ui.edit.date

import android.graphics.Color
import android.text.Layout
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.CustomListener
import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener
import com.bigkoo.pickerview.listener.OnTimeSelectListener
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
import garsaro.aiweiwang.cn.databinding.FragmentTimeBinding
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

//时间编辑fragment
class TimeFragment : BaseVMFragment<FragmentTimeBinding, TimeViewModel>(), View.OnClickListener {

    /**
     * Set only by setDateData; the size, spacing and style handlers in onClick read it, so a click
     * before any "TIME_INTERFACE_KEY" event throws on the uninitialized lateinit property.
     */
    lateinit var mCharacterEntity: DateEntity//编辑对象实体类
    lateinit var mLinearLayoutManager: LinearLayoutManager

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Delegates.notNull throws IllegalStateException if read before initRecycleView assigns it.
     */
    private var mDateFormatAdapter: DateFormatAdapter by Delegates.notNull()
    /**
     * Assigned inside the delayed block of initTimePicker, so any read during the first 300 ms
     * after lazyInitView throws IllegalStateException.
     */
    private var pvTime: TimePickerView by Delegates.notNull()
    /**
     * Sent with every "TIME_FORMAT_CHANGE_KEY" event, so a time change is always reported together
     * with the format last chosen in the list.
     */
    private var dateType = Date.FORMAT_4

    override fun viewModel(): TimeViewModel =
        ViewModelProvider(this, viewModelFactory).get(TimeViewModel::class.java)

    override fun getLayoutId(): Int = R.layout.fragment_time

    /**
     * Order matters: the adapter and listener must exist before events arrive, and the picker is
     * scheduled before the event observer is registered.
     */
    override fun lazyInitView() {
        dataBinding.listener = this
        initRecycleView()
        initTimePicker()
        liveEventBusAccept()
        // Logs the identity of the EditBodyViewModel obtained with this fragment as the
        // ViewModelProvider owner.
        Logger.i(
            "哈希值 = " + ViewModelProvider(this, viewModelFactory).get(EditBodyViewModel::class.java).hashCode()
        )
        // Starts in input mode: the date picker area is shown and the style panel hidden.
        changeInputMode(true)
        //设置按钮图片
        dataBinding.alignRadioGroup.setDrawableResource(
            intArrayOf(
                R.drawable.text_align_left,
                R.drawable.text_align_center,
                R.drawable.text_align_right
            )
        )
        // The four drawables map to indices 0–3 (bold, italic, underline, strikethrough), the same
        // indices used by fontStyleChange and by setIsSelect in setDateData.
        dataBinding.fontStyleRadioGroup.setDrawableResource(
            intArrayOf(
                R.drawable.text_bold,
                R.drawable.text_italic,
                R.drawable.text_underline,
                R.drawable.text_deleteline
            ), -1, 0F, true
        )
        //设置点击监听
        dataBinding.fontStyleRadioGroup.setMOnClickListener { index, isSelect ->
            fontStyleChange(
                index,
                isSelect
            )
        }

        dataBinding.alignRadioGroup.setMOnClickListener { index, isSelect ->
            fontAlignChange(
                index,
                isSelect
            )
        }
    }

    //字体加粗或斜体或下划线或删除线
    internal fun fontStyleChange(index: Int, isSelect: Boolean) {
        // Each index posts its own event key, so listeners can tell which style was toggled. An
        // index outside 0–3 posts nothing.
        when (index) {
            0 -> {
                postObject("FONT_CHANGE_BOLD", FontIsBold(false))
            }
            1 -> {
                postObject("FONT_CHANGE_ITALICS", FontIsItalics(false))
            }
            2 -> {
                postObject("FONT_CHANGE_UNDERLINE", FontIsUnderline(false))
            }
            3 -> {
                postObject("FONT_CHANGE_DELETELINE", FontIsDeleteline(false))
            }
        }
    }

    //对齐方式改变
    internal fun fontAlignChange(index: Int, isSelect: Boolean) {
        // All three alignments share one key; 0 → ALIGN_NORMAL, 1 → ALIGN_CENTER, 2 →
        // ALIGN_OPPOSITE, matching the order of the drawables given to alignRadioGroup.
        when (index) {
            0 -> {
                postObject("ALIGN_DATE_TEXT", FontTextAlignDate(Layout.Alignment.ALIGN_NORMAL))
            }
            1 -> {
                postObject("ALIGN_DATE_TEXT", FontTextAlignDate(Layout.Alignment.ALIGN_CENTER))
            }
            2 -> {
                postObject("ALIGN_DATE_TEXT", FontTextAlignDate(Layout.Alignment.ALIGN_OPPOSITE))
            }
        }
    }

    //手动输入模式
    var inputMode = true
    /**
     * Switches between the two panels: the selected tab gets the bottom drawable, and exactly one
     * of llEditMode and dateCL stays visible.
     */
    fun changeInputMode(inputMode: Boolean) {
        this.inputMode = inputMode
        if (inputMode) {
            dataBinding.tvInputMode.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, R.drawable.ic_rrrrrrr)
            dataBinding.tvEditMode.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            dataBinding.llEditMode.visibility = View.GONE
            dataBinding.dateCL.visibility = View.VISIBLE
        } else {
            dataBinding.tvInputMode.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            dataBinding.tvEditMode.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, R.drawable.ic_rrrrrrr)
            dataBinding.llEditMode.visibility = View.VISIBLE
            dataBinding.dateCL.visibility = View.GONE
        }
    }

    //初始化时间控件
    private fun initTimePicker() {
        // The picker is built after a 300 ms delay on the view's message queue rather than
        // immediately; everything that touches pvTime depends on this block having run.
        dataBinding.timepicker.postDelayed({

            // The wheels start at the current system time.
            val selectedDate = Calendar.getInstance()//系统当前时间
            //时间选择器 ，自定义布局
            pvTime =
                TimePickerBuilder(requireContext(), OnTimeSelectListener { date, v ->//选中事件回调
                    postObject(
                        "TIME_FORMAT_CHANGE_KEY",
                        DateLiveDataEntity(date.time, dateType)
                    )
                })
                    .setLayoutRes(R.layout.pickerview_custom_time,
                        CustomListener { v: View? -> })//自定义布局：布局资源id，布局监听
                    .setType(booleanArrayOf(false, false, false, true, true, true)).setLabel(
                        "",
                        "",
                        "",
                        "",
                        "",
                        ""
                    )//对应索引显示
                    .setDividerColor(Color.DKGRAY)
                    .setContentTextSize(20)
                    .setTimeSelectChangeListener(object : OnTimeSelectChangeListener {
                        // Fires on every wheel scroll, so the edited date is updated live, not
                        // only when OK calls returnData.
                        override fun onTimeSelectChanged(date: java.util.Date?) {
                            postObject(
                                "TIME_FORMAT_CHANGE_KEY",
                                DateLiveDataEntity(date!!.time, dateType)
                            )
                        }
                    })
                    .setLineSpacingMultiplier(2f)
                    .setDate(selectedDate)
                    .setDecorView(dataBinding.timepicker1 as ViewGroup?)//非dialog模式下,设置ViewGroup, pickerView将会添加到这个ViewGroup中
                    .setOutSideColor(0x00000000)//设置外部遮罩颜色
                    .setOutSideCancelable(false)//点击外部dismiss default true
                    .build()

            // With back-key and outside cancelling both disabled, the embedded picker stays
            // attached to timepicker1 for the life of the panel.
            pvTime.setKeyBackCancelable(false)//系统返回键监听屏蔽掉
            // Shown without animation because it is embedded in the layout rather than popped up
            // as a dialog.
            pvTime.show(false)
        }, 300)
    }

    //初始化RecyclerView
    private fun initRecycleView() {
        // Horizontal list of format choices, filled from the view model's dateFormat list.
        mDateFormatAdapter = DateFormatAdapter()
        mLinearLayoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        dataBinding.rvDateFormat.apply {
            layoutManager = mLinearLayoutManager
            adapter = mDateFormatAdapter
        }
        mDateFormatAdapter.setNewInstance(viewModel!!.dateFormat)
        // Marks position 0 as the current choice before any click has happened.
        mItemClickListener.currentPosition = 0
        mDateFormatAdapter.setOnItemClickListener(mItemClickListener)
    }

    //RecyclerView item点击
    private var mItemClickListener: BaseSelectOnItemClickListener =
        object : BaseSelectOnItemClickListener() {
            // Reorders the year, month and day wheels inside the picker's custom layout to match
            // the chosen format, then publishes the format. Each view is removed and re-added at
            // an explicit index, so the order depends only on the format and not on the previous
            // one. Example: FORMAT_6 gives month, day, year with English month names, while
            // FORMAT_4 and FORMAT_5 give year, month, day with non-English month names.
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                // The superclass call runs first, before this override reads the tapped item and
                // rearranges the wheels.
                super.onItemClick(adapter, view, position)
                // Items are TimeViewModel.DateSelector, the type the adapter was filled with.
                val item = adapter.data[position] as TimeViewModel.DateSelector
                val year = pvTime.findViewById(R.id.year) as WheelView
                val month = pvTime.findViewById(R.id.month) as EnglishMonthWheelView
                val day = pvTime.findViewById(R.id.day) as WheelView
                val timepicker = pvTime.findViewById(R.id.timepicker) as LinearLayout
                // dateType is updated before posting, so later time events carry the new format.
                // Any other format leaves the wheels and dateType unchanged.
                when (item.dateFormat) {
                    Date.FORMAT_4 -> {
                        dateType = Date.FORMAT_4
                        month.setIsEnglish(false)
                        month.invalidate()
                        timepicker.removeView(year)
                        timepicker.removeView(month)
                        timepicker.removeView(day)
                        timepicker.addView(year, 0)
                        timepicker.addView(month, 1)
                        timepicker.addView(day, 2)
                        postObject("TIME_FORMAT_CHANGE_1_KEY", Date.FORMAT_4)
                    }
                    Date.FORMAT_5 -> {
                        dateType = Date.FORMAT_5
                        month.setIsEnglish(false)
                        month.invalidate()
                        timepicker.removeView(year)
                        timepicker.removeView(month)
                        timepicker.removeView(day)
                        timepicker.addView(year, 0)
                        timepicker.addView(month, 1)
                        timepicker.addView(day, 2)
                        postObject("TIME_FORMAT_CHANGE_1_KEY", Date.FORMAT_5)
                    }
                    Date.FORMAT_6 -> {
                        dateType = Date.FORMAT_6
                        month.setIsEnglish(true)
                        month.invalidate()
                        timepicker.removeView(year)
                        timepicker.removeView(month)
                        timepicker.removeView(day)
                        timepicker.addView(month, 0)
                        timepicker.addView(day, 1)
                        timepicker.addView(year, 2)
                        postObject("TIME_FORMAT_CHANGE_1_KEY", Date.FORMAT_6)
                    }
                    else -> {
                    }
                }
            }
        }

    //接收消息
    private fun liveEventBusAccept() {
        // Each DateEntity received on "TIME_INTERFACE_KEY" becomes the object edited by this
        // panel.
        observeObject("TIME_INTERFACE_KEY", DateEntity::class.java) {
            setDateData(this)
        }
    }

    //按钮点击事件监听
    override fun onClick(v: View) {
        when (v.id) {
            R.id.tvOK -> {
                // OK and Cancel both return to SymbolFragment. Only OK also calls returnData,
                // which makes the picker deliver its current wheel date to the
                // OnTimeSelectListener and so post one more "TIME_FORMAT_CHANGE_KEY" event.
                postObject("SHOW_FRAGMENT", ShowEditFragmentEntity(SymbolFragment::class.java, false))
                pvTime.returnData()
            }
            R.id.tvCancel -> {
                postObject(
                    "SHOW_FRAGMENT", ShowEditFragmentEntity(SymbolFragment::class.java, false)
                )
            }
            R.id.ivCurrentDate -> {
                // Moves the wheels to the current time and posts that time directly, because
                // setting the date programmatically is not relied on to trigger the change
                // listener.
                pvTime.setDate(Calendar.getInstance())
                postObject(
                    "TIME_FORMAT_CHANGE_KEY",
                    DateLiveDataEntity(System.currentTimeMillis(), dateType)
                )
            }
            // Three events in sequence: the font chooser mode, a default FontTypeSelectEntity for
            // the font position, then a request to show FontContainerFragment.
            R.id.tvTypeface -> {
                //显示选择字体的fragment
                postObject("CHOOSE_OR_DOWNLOAD_FONT", true)
                postObject(
                    "FONT_POSITION_CHANGE",
                    FontTypeSelectEntity()
                )
                postObject("SHOW_FRAGMENT", ShowEditFragmentEntity(FontContainerFragment::class.java, true))
            }
            R.id.tvInputMode -> changeInputMode(true)
            R.id.tvEditMode -> changeInputMode(false)
            R.id.ivPlusTextSpacing -> {
                //字间距加
                val textSpacing = mCharacterEntity?.textSpacing!!
                // The stored spacing is rounded through roundingOffNumbers with pattern "#" and
                // kept as a whole number, so the label and the entity agree. The event carries
                // only the step (+1), not the new value.
                val textSpacingStr = NumberFormatUtil.roundingOffNumbers(textSpacing + 1, "#").toInt()
                mCharacterEntity.textSpacing = textSpacingStr.toFloat()
                dataBinding.tvTextSpacing.text = "${textSpacingStr}pt"
                postObject("FONT_CHANGE_TEXTSP_MINUS_OR_PLUS", SPChange(1f))
            }
            R.id.ivPlusLineSpacing -> {
                //行间距+
                val lineSpacing = mCharacterEntity?.lineSpacing!!
                // Same rounding and step scheme as text spacing, applied to line spacing and shown
                // in tvDefinition.
                val lineSpacingStr = NumberFormatUtil.roundingOffNumbers(lineSpacing + 1, "#").toInt()
                mCharacterEntity.lineSpacing = lineSpacingStr.toFloat()
                dataBinding.tvDefinition.text = "${lineSpacingStr}pt"
                postObject("FONT_CHANGE_LINESP_MINUS_OR_PLUS", SPChange(1f))
            }
            R.id.ivMinusTextSpacing -> {
                //字间距-
                val textSpacing = mCharacterEntity?.textSpacing!!
                val textSpacingStr = NumberFormatUtil.roundingOffNumbers(textSpacing - 1, "#").toInt()
                // Stops at zero: with spacing 0, the result −1 returns early, so the entity, label
                // and event are all left unchanged.
                if (textSpacingStr < 0) return
                mCharacterEntity.textSpacing = textSpacingStr.toFloat()
                dataBinding.tvTextSpacing.text = "${textSpacingStr}pt"
                postObject("FONT_CHANGE_TEXTSP_MINUS_OR_PLUS", SPChange(-1f))
            }
            R.id.ivMinusLineSpacing -> {
                //行间距-
                val lineSpacing = mCharacterEntity?.lineSpacing!!
                val lineSpacingStr = NumberFormatUtil.roundingOffNumbers(lineSpacing - 1, "#").toInt()
                // Same lower bound of zero as text spacing; nothing is changed or posted when it
                // would go negative.
                if (lineSpacingStr < 0) return
                mCharacterEntity.lineSpacing = lineSpacingStr.toFloat()
                dataBinding.tvDefinition.text = "${lineSpacingStr}pt"
                postObject("FONT_CHANGE_LINESP_MINUS_OR_PLUS", SPChange(-1f))
            }
            R.id.ivRightPlus -> {
                //字体大小+
                val fontSize = mCharacterEntity?.fontSize!!
                // Size is capped at 12: at fontSize 12, 12 + 1 = 13 is clamped to 12, so the label
                // and entity stay at "12pt".
                val size = NumberFormatUtil.roundingOffNumbers(fontSize + 1, "#").coerceAtMost(12f).toInt()
                mCharacterEntity.fontSize = size.toFloat()
                dataBinding.tvRightNumberOfSteps.text = "${size}pt"
                postObject("FONT_CHANGE_SIZE_MINUS_OR_PLUS", FontSizeChange(1f))

            }
            R.id.ivRightMinus -> {
                //字体大小-
                val fontSize = mCharacterEntity?.fontSize!!
                // Size floor is 1: at fontSize 1, 1 − 1 = 0 is raised to 1.
                val size = NumberFormatUtil.roundingOffNumbers(fontSize - 1, "#").coerceAtLeast(1f).toInt()
                mCharacterEntity.fontSize = size.toFloat()
                dataBinding.tvRightNumberOfSteps.text = "${size}pt"
                postObject("FONT_CHANGE_SIZE_MINUS_OR_PLUS", FontSizeChange(-1f))

            }
        }
    }

    //设置编辑对象
    fun setDateData(characterEntity: DateEntity) {
        // Must run before any size or spacing button is used, since those handlers read
        // mCharacterEntity.
        mCharacterEntity = characterEntity
        // Displays the same 12pt cap as the plus button, even if the entity holds a larger value.
        val size = NumberFormatUtil.roundingOffNumbers(mCharacterEntity?.fontSize!!, "#").coerceAtMost(12f).toInt()
        dataBinding.tvRightNumberOfSteps.text = size.toString() + "pt"
        dataBinding.tvTextSpacing.text = "${NumberFormatUtil.roundingOffNumbers(mCharacterEntity?.textSpacing!!, "#")}pt"
        dataBinding.tvDefinition.text = "${NumberFormatUtil.roundingOffNumbers(mCharacterEntity?.lineSpacing!!, "#")}pt"
        // Restores alignment and the four style toggles from the entity, in the same index order
        // used by fontStyleChange.
        dataBinding.alignRadioGroup.setSwitch(mCharacterEntity?.alignment!!)
        dataBinding.fontStyleRadioGroup.setIsSelect(0, mCharacterEntity?.isBold!!)
        dataBinding.fontStyleRadioGroup.setIsSelect(1, mCharacterEntity?.isItalic!!)
        dataBinding.fontStyleRadioGroup.setIsSelect(2, mCharacterEntity?.isUnderline!!)
        dataBinding.fontStyleRadioGroup.setIsSelect(3, mCharacterEntity?.deleteline!!)
    }

    /**
     * Binds each DateSelector to one cell showing its format text.
     */
    class DateFormatAdapter : BaseQuickAdapter<TimeViewModel.DateSelector, BaseViewHolder>(
        layoutResId = R.layout.item_date_format
    ) {
        override fun convert(holder: BaseViewHolder, item: TimeViewModel.DateSelector) {
            (holder.itemView.layoutParams as RecyclerView.LayoutParams).apply {
                // Each cell is a third of the screen width, so about three formats fit across
                // before the list scrolls.
                width = DisplayUtil.getRatioWidthFromScreen(0.33f).toInt()
            }
            // Selection state comes from item.isChoose, so the highlighted cell follows the data
            // rather than the last tap.
            holder.itemView.isSelected = item.isChoose

            holder.setText(R.id.tvDateFormat, item.dateFormat.dateFormat)
        }
    }
}
