/*
 * Shows a bottom sheet with a non-cyclic wheel of paper types and preselects the given type when
 * it is in the list. On OK it hands the type at the wheel's current position to the callback,
 * along with the clicked view and this popup. onCreate must run before any click, since it binds
 * the lateinit views and the listeners.
 */
package garsaro.aiweiwang.cn.ui.view.popuview

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import com.bigkoo.pickerview.adapter.ArrayWheelAdapter
import com.contrarywind.view.WheelView
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.util.XPopupUtils
import garsaro.aiweiwang.cn.R
import garsaro.aiweiwang.cn.data.entities.PaperType
import garsaro.aiweiwang.cn.extension.getColorAgency
import garsaro.aiweiwang.cn.extension.setOnClickListenerAgency

@SuppressLint("ViewConstructor")
class BottomPaperTypePopupView constructor(
    context: Context,
    var mSelectedPaperType: PaperType? = null,
    val mPaperTypes: List<PaperType> = mutableListOf(
        PaperType.CONTINUOUS_PAPER,
        PaperType.POSITIONING_HOLE,
        PaperType.GAP_PAPER,
        PaperType.BLACK_LABEL_PAPER
    ),
    var resultCallBack: ((View, PaperType, BasePopupView) -> Unit)? = null
) : BottomPopupView(context), View.OnClickListener {
    private lateinit var mWheelView: WheelView
    private lateinit var mTvCancel: View
    private lateinit var mTvOK: View

    override fun getImplLayoutId(): Int {
        return R.layout.popup_paper
    }

    override fun getMaxHeight(): Int {
        // Caps the sheet at 35% of the screen height; for example, a 2000 px screen gives 700 px.
        return (XPopupUtils.getScreenHeight(context) * .35f).toInt()
    }

    override fun onCreate() {
        super.onCreate()
        mTvCancel = findViewById(R.id.tvCancel)
        mTvOK = findViewById(R.id.tvOK)
        mWheelView = findViewById(R.id.wheelView)
        mWheelView.setTextSize(20f)
        mWheelView.setLineSpacingMultiplier(2f)
        mWheelView.setCyclic(false)
        mWheelView.setDividerType(WheelView.DividerType.FILL_ROUND_RECT)
        mWheelView.setDividerColor(getColorAgency(R.color.colorE8E8E8))
        // The wheel shows each type's paperName, while positions still index mPaperTypes, so OK
        // reads the same list by wheel position.
        mWheelView.adapter = object : ArrayWheelAdapter<PaperType>(mPaperTypes) {
            override fun getItem(index: Int): Any {
                return mPaperTypes[index].paperName
            }
        }
        // If the selected type is null or not in mPaperTypes, the wheel keeps its default
        // position; with the default list, GAP_PAPER moves it to index 2.
        mSelectedPaperType?.let { selected ->
            mPaperTypes.firstOrNull {
                it == selected
            }?.run {
                mWheelView.currentItem = mPaperTypes.indexOf(this)
            }
        }
        setOnClickListenerAgency( this,this, mTvCancel, mTvOK)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.tvCancel -> {
                dismiss()
            }
            R.id.tvOK -> {
                // OK does not dismiss; the callback receives this popup and decides when to close
                // it.
                resultCallBack?.invoke(v, mPaperTypes[mWheelView.currentItem], this)
            }
        }
    }
}
