/*
 * Shows a bottom sheet with an embedded year-month-day picker and broadcasts
 * IndustryDateTimeChange events for mKey and mDateFormat under "INDUSTRY_DATE_CHANGE_KEY".
 * onCreate builds the picker and draws it inside the sheet's own container. The picker's change
 * listener keeps mTime in step and posts an event on every wheel change, so listeners see updates
 * before any button is pressed. Today moves the wheels to now, stores the current time and posts
 * it. OK reposts whatever mTime holds. Both buttons close the sheet.
 */
package garsaro.aiweiwang.cn.ui.view.popuview

import android.content.Context
import android.view.View
import android.widget.FrameLayout

import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.bigkoo.pickerview.view.TimePickerView
import com.contrarywind.view.EnglishMonthWheelView
import com.contrarywind.view.WheelView
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.util.XPopupUtils

import java.util.Calendar
import java.util.Date

import kotlin.properties.Delegates

import garsaro.aiweiwang.cn.R
import garsaro.aiweiwang.cn.data.entities.DateFormat
import garsaro.aiweiwang.cn.data.entities.IndustryDateTimeChange
import garsaro.aiweiwang.cn.extension.postObject
import garsaro.aiweiwang.cn.extension.setOnClickListenerAgency

class BottomDateSelectPopupView(context: Context, var mTime: Long, var mKey: Long,
                                var mDateFormat: DateFormat) : BottomPopupView(context), View.OnClickListener {
    override fun onClick(v: View) {
        when (v.id) {
            R.id.tvToday -> {
                // mTime is assigned directly on the next line, so the posted value is the current
                // time regardless of what the wheels report.
                mPvTime.setDate(Calendar.getInstance())
                mTime = System.currentTimeMillis()
                dismiss()
                postObject("INDUSTRY_DATE_CHANGE_KEY", IndustryDateTimeChange(mKey, mDateFormat, mTime))
            }
            R.id.tvOK -> {
                postObject("INDUSTRY_DATE_CHANGE_KEY", IndustryDateTimeChange(mKey, mDateFormat, mTime))
                dismiss()
            }
        }
    }

    private lateinit var mTvToday: View
    private lateinit var mTvOK: View
    private lateinit var mTimePickerContainer: FrameLayout
    private lateinit var mTimePickerInnerContainer: FrameLayout
    /**
     * It is assigned once in onCreate. Delegates.notNull throws IllegalStateException if it is
     * read before then.
     */
    private var mPvTime: TimePickerView by Delegates.notNull()

    override fun getImplLayoutId(): Int = R.layout.popupview_industry_date_select

    override fun onCreate() {
        super.onCreate()
        mTvToday = findViewById(R.id.tvToday)
        mTvOK = findViewById(R.id.tvOK)
        mTimePickerContainer = findViewById(R.id.timePickerContainer)
        mTimePickerInnerContainer = findViewById(R.id.timePickerInnerContainer)

        //时间选择器
        val selectedDate = Calendar.getInstance()
        selectedDate.timeInMillis = mTime
        // The final-select callback is empty because the selection is tracked through the change
        // listener below. The type array keeps only the year, month and day columns, and the empty
        // labels drop the unit suffixes. The picker starts at the passed-in time.
        mPvTime = TimePickerBuilder(context, OnTimeSelectListener { date, v -> })
                .setLayoutRes(R.layout.pickerview_custom_time) { }
                .setType(booleanArrayOf(true, true, true, false, false, false))
                .setLabel("", "", "", "", "", "")
                .setDividerColor(-0xbbbbbc)
                .setContentTextSize(20)
                .setTimeSelectChangeListener(object : OnTimeSelectChangeListener {
                    override fun onTimeSelectChanged(date: Date?) {
                        // The date is asserted non-null. mTime and the posted event carry the same
                        // millisecond value.
                        mTime = date!!.time
                        postObject("INDUSTRY_DATE_CHANGE_KEY", IndustryDateTimeChange(mKey, mDateFormat, date.time))
                    }
                })
                .setLineSpacingMultiplier(2f)
                .setDate(selectedDate)
                .setDividerType(WheelView.DividerType.FILL)
                .setDecorView(mTimePickerInnerContainer)
                .setOutSideColor(0)
                .setOutSideCancelable(false)
                .build()
        // Back-key and outside-tap cancelling are both off, so the embedded picker stays visible
        // until the sheet itself is dismissed.
        mPvTime.setKeyBackCancelable(false)
        (mPvTime.findViewById(R.id.month) as EnglishMonthWheelView).setIsEnglish(false)
        // Shows the picker inside its container without an entry animation. The buttons are wired
        // only after the picker exists, because Today calls mPvTime.
        mPvTime.show(false)
        setOnClickListenerAgency(this, mTvToday, mTvOK)
    }

    /**
     * Caps the sheet at 45% of screen height, for example 720 px on a 1600 px screen.
     */
    override fun getMaxHeight(): Int {
        return (XPopupUtils.getScreenHeight(context) * .45f).toInt()
    }
}
