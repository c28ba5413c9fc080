/*
 * Shows a bottom sheet with one wheel listing the caller's option strings and reports the chosen
 * position when the user confirms. The wheel starts at the position passed in as column, and each
 * scroll overwrites column, so column always holds the latest highlighted index. Cancel only
 * dismisses. OK dismisses and posts an IndustryColumnChange under "INDUSTRY_COLUMN_CHANGE_KEY",
 * carrying mKey, that index, and columnName and index exactly as they were passed in.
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
import garsaro.aiweiwang.cn.data.entities.IndustryColumnChange
import garsaro.aiweiwang.cn.extension.getColorAgency
import garsaro.aiweiwang.cn.extension.postObject
import garsaro.aiweiwang.cn.extension.setOnClickListenerAgency

class BottomColumnNoPopupView(context: Context, var mKey: Long, var column: Int, val mOptionsItems: MutableList<String>, val columnName: String? = null,
                              val index: Int? = null) : BottomPopupView(context), View.OnClickListener {
    override fun onClick(v: View) {
        when(v.id){
            R.id.tvCancel -> dismiss()
            R.id.tvOK -> {
                dismiss()
                // The event reads column at click time, so it carries the scrolled-to position
                // rather than the starting one.
                postObject("INDUSTRY_COLUMN_CHANGE_KEY", IndustryColumnChange(mKey, column, columnName, index))
            }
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

        mWheelView.adapter = ArrayWheelAdapter<String>(mOptionsItems)
        // The starting position indexes mOptionsItems, so column 2 on a three-item list highlights
        // the third entry.
        mWheelView.currentItem = column
        mWheelView.setOnItemSelectedListener(object : OnItemSelectedListener{
            override fun onItemSelected(index: Int) {
                column = index
            }
        })

        setOnClickListenerAgency(this, mTvCancel, mTvOK)
    }

    /**
     * Caps the sheet at 35% of screen height, for example 560 px on a 1600 px screen, with toInt()
     * truncating.
     */
    override fun getMaxHeight(): Int {
        return (XPopupUtils.getScreenHeight(context) * .35f).toInt()
    }


}
