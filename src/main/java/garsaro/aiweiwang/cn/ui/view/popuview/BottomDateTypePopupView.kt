/*
 * Shows a bottom sheet whose wheel lists twelve date patterns and lets the user pick one for mKey.
 * The wheel starts on the pattern that matches mDateFormat. Each scroll maps the highlighted
 * string back to a DateFormat, so mDateFormat follows the wheel. Cancel dismisses. OK posts an
 * IndustryDateTimeChange under "INDUSTRY_DATE_CHANGE_KEY" with the unchanged mTime and the chosen
 * format, without calling dismiss().
 */
package garsaro.aiweiwang.cn.ui.view.popuview

import android.content.Context
import android.view.View

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter
import com.contrarywind.listener.OnItemSelectedListener
import com.contrarywind.view.WheelView
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.util.XPopupUtils

import garsaro.aiweiwang.cn.R
import garsaro.aiweiwang.cn.data.entities.DateFormat
import garsaro.aiweiwang.cn.data.entities.IndustryDateTimeChange
import garsaro.aiweiwang.cn.extension.getColorAgency
import garsaro.aiweiwang.cn.extension.postObject
import garsaro.aiweiwang.cn.extension.setOnClickListenerAgency

class BottomDateTypePopupView(context: Context, var mTime: Long, var mKey: Long, var mDateFormat: DateFormat) : BottomPopupView(context), View.OnClickListener {
    override fun onClick(v: View) {
        when(v.id){
            R.id.tvCancel -> dismiss()
            R.id.tvOK -> postObject("INDUSTRY_DATE_CHANGE_KEY", IndustryDateTimeChange(mKey, mDateFormat, mTime))
        }

    }

    private lateinit var mTvCancel: View
    private lateinit var mTvOK: View
    private lateinit var mWheelView: WheelView

    override fun getImplLayoutId(): Int = R.layout.industry_date_type

    override fun onCreate() {
        super.onCreate()
        mTvCancel = findViewById(R.id.tvCancel)
        mTvOK = findViewById(R.id.tvOK)
        mWheelView = findViewById(R.id.wheelView)

        mWheelView.setTextSize(20F)
        //设置间距倍数
        mWheelView.setLineSpacingMultiplier(2F)
        //设置是否循环滚动
        mWheelView.setCyclic(false)
        //设置分割线的类型
        mWheelView.setDividerType(WheelView.DividerType.FILL_ROUND_RECT)

        // 分割线的颜色
        mWheelView.setDividerColor(getColorAgency(R.color.colorE8E8E8))

        // Wheel positions follow this list's order, so index 1 is YYYY_Y_MM_Y's pattern. The item
        // listener indexes this same list, so reordering or adding entries here keeps the display
        // and the mapping in step.
        val arrayList = arrayListOf<String>(DateFormat.YYYY_Y_MM_Y_DD_R.format,
                DateFormat.YYYY_Y_MM_Y.format,
                DateFormat.MM_Y_DD_Y.format,
                DateFormat.YYYY_MM_DD.format,
                DateFormat.YYYY_MM.format,
                DateFormat.MM_DD.format,
                DateFormat.YYYY_SLASH_MM_SLASH_DD.format,
                DateFormat.YYYY_SLASH_MM.format,
                DateFormat.MM_SLASH_DD.format,
                DateFormat.MM_DD_YYYY.format,
                DateFormat.DD_MM_YYYY.format,
                DateFormat.DD_SLASH_MM_SLASH_YYYY.format)
        mWheelView.adapter = ArrayWheelAdapter<String>(arrayList)
        // indexOf returns -1 when mDateFormat's pattern is not among these twelve, and that value
        // goes straight to currentItem.
        mWheelView.currentItem = arrayList.indexOf(mDateFormat.format)
        mWheelView.setOnItemSelectedListener(object : OnItemSelectedListener{
            override fun onItemSelected(index: Int) {
                // Converts the highlighted pattern string back into a DateFormat. mTime is never
                // touched here, so only the format changes in the posted event.
                mDateFormat = DateFormat.parseDateFormat(arrayList[index])
            }
        })

        setOnClickListenerAgency(this, mTvCancel, mTvOK)
    }

    /**
     * Caps the sheet at 45% of screen height, matching the date picker sheet.
     */
    override fun getMaxHeight(): Int {
        return (XPopupUtils.getScreenHeight(context) * .45f).toInt()
    }


}
