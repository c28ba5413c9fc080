/*
 * Shows a bottom sheet for choosing a print count, kept as text in mTvCount and held between 1 and
 * 99 by the plus and minus buttons. After every change, updateStepButtonIcons() updates both
 * button icons to match the limits. Counts also arrive from outside on the "PRINT_COUNT_SET"
 * channel, and tapping the count posts it on "PRINT_COUNT". Print passes the count to the callback
 * and then dismisses.
 */
package garsaro.aiweiwang.cn.ui.view.popuview

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.BottomPopupView
import garsaro.aiweiwang.cn.R
import garsaro.aiweiwang.cn.extension.observeObject
import garsaro.aiweiwang.cn.extension.postObject
import garsaro.aiweiwang.cn.extension.setOnClickListenerAgency
import garsaro.aiweiwang.cn.ui.edit.MainEditActivity

@SuppressLint("ViewConstructor")
class BottomPrintPopupView constructor(
    context: Context,
    var printCountCallBack: ((View, Int, BasePopupView) -> Unit)? = null
) : BottomPopupView(context), View.OnClickListener {
    lateinit var mTvCount: TextView
    lateinit var mIvMinus: ImageView
    lateinit var mIvPlus: ImageView
    lateinit var tvPrint: View

    override fun getImplLayoutId(): Int {
        return R.layout.popupview_print
    }

    override fun onCreate() {
        super.onCreate()
        mTvCount = findViewById(R.id.tvCount)
        mIvMinus = findViewById(R.id.ivJian)
        mIvPlus = findViewById(R.id.ivJia)
        tvPrint = findViewById(R.id.tvPrint)
        setOnClickListenerAgency( this,this, mTvCount, mIvMinus, mIvPlus, tvPrint)
        // Ties the subscription to the host activity, so the popup's context must be a
        // MainEditActivity or the cast throws.
        observeObject(
            "PRINT_COUNT_SET",
            context as MainEditActivity, Int::class.java
        ) {
            mTvCount.text = it.toString()
            updateStepButtonIcons()
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.ivJia -> {
                // Parses the shown text, so it must hold an integer; at 99 a tap leaves the count
                // at 99 but still refreshes the icons.
                var tempCount: Int = mTvCount.text.toString().toInt()
                if (tempCount < 99) {
                    tempCount++
                    mTvCount.text = tempCount.toString()
                }
                updateStepButtonIcons()
            }
            R.id.ivJian -> {
                // Stops at 1: from 2 a tap gives 1, and a further tap keeps 1.
                var tempCount: Int = mTvCount.text.toString().toInt()
                if (tempCount > 1) {
                    tempCount--
                    mTvCount.text = tempCount.toString()
                }
                updateStepButtonIcons()
            }
            R.id.tvCount -> postObject(
                "PRINT_COUNT",
                mTvCount.text.toString().toInt()
            )
            R.id.tvPrint -> {
                printCountCallBack?.invoke(v, mTvCount.text.toString().toInt(), this)
                dismiss()
            }
        }
    }

    /**
     * Chooses icons from the current text: the minus icon changes only at exactly 1, and the plus
     * icon only at exactly 99.
     */
    fun updateStepButtonIcons() {
        mIvMinus.setImageResource(
            if (mTvCount.text.toString().toInt() == 1) {
                R.drawable.ic_jianjian
            } else {
                R.drawable.ic_jianjianjian
            }
        )
        mIvPlus.setImageResource(
            if (mTvCount.text.toString().toInt() == 99) {
                R.drawable.ic_jiajia
            } else {
                R.drawable.ic_jiajiajia
            }
        )
    }
}
