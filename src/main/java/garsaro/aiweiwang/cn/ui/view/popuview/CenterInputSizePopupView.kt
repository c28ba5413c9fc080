/*
 * Shows a centered dialog that reads a whole number, shows a range hint, and on confirm passes the
 * number to a callback only if it lies within the inclusive range. The constructor saves the
 * options and calls addInnerContent, and onCreate then binds the views, applies the texts and
 * hooks a watcher. That watcher keeps mSize in step with the field, and onClick checks it. Unlike
 * the count variant, the limits default to 0 and 0, the field starts empty, and a different layout
 * and hint string are used, so callers normally supply their own bounds.
 */
package garsaro.aiweiwang.cn.ui.view.popuview

import android.content.Context
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.TextView

import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils

import garsaro.aiweiwang.cn.R
import garsaro.aiweiwang.cn.app.App
import garsaro.aiweiwang.cn.extension.setOnClickListenerAgency
import garsaro.aiweiwang.cn.extension.toast
import garsaro.aiweiwang.cn.util.NumberFormatUtil

/**
 * 自定义对话框，输入数字，以及输入提示
 * @param context 上下文参数
 * @param title 自定义标题
 * @param onSizeCallBackFunction 选择数字后回到执行方法
 * @param cancelText 取消文字
 * @param confirmText 确认文字
 * @param mMaxSize 最大数字限制
 * @param mMinSize 最小数字限制
 * @param layoutId 默认布局，提供自定义布局以替换
 * @param finishAfterCancel 选择取消后，是否隐藏弹窗
 * @param finishAfterEnter 选择确认后，是否隐藏弹窗
 * @param condition 输入条件描述，
 * @param isSetDefaultValue 是否设置默认值
 * @param defaultValue 设置的默认值
 * @param cancelFunction 取消点击事件
 */
class CenterInputSizePopupView : CenterPopupView, View.OnClickListener {
    private lateinit var mEtLimit: EditText
    private lateinit var mCancelView: TextView
    private lateinit var mEnterView: TextView
    private lateinit var mTvTitle: TextView
    private var title: CharSequence
    private var cancelText: CharSequence
    private var confirmText: CharSequence
    /**
     * Current parsed input, or -1 when the field holds no numeric text; it starts at -1 unless a
     * default value is shown, so confirming an empty field before any edit is rejected.
     */
    private var mSize = -1
    private val layoutId: Int
    private val mMaxSize: Int
    private val mMinSize: Int
    private val finishAfterCancel: Boolean
    private val finishAfterEnter: Boolean
    /**
     * Must hold two integer format slots, filled with the minimum and then the maximum, both for
     * the explanation text and for the rejection toast.
     */
    private val condition: String
    private val isSetDefaultValue: Boolean
    private val defaultValue: Int
    private var onSizeCallBackFunction: ((Int) -> Unit)?
    private var cancelFunction: ((BasePopupView) -> Unit)?

    fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        val input = mEtLimit.text.toString().trim()
        mSize = if (!NumberFormatUtil.isNumeric(input)) {
            -1
        } else {
            input.toInt()
        }
    }

    override fun getImplLayoutId(): Int {
        return layoutId
    }

    override fun onCreate() {
        super.onCreate()
        mCancelView = findViewById<View>(R.id.tvCancel) as TextView
        mEnterView = findViewById<View>(R.id.tvOk) as TextView
        mTvTitle = findViewById<View>(R.id.tvTitle) as TextView
        mEtLimit = findViewById<View>(R.id.etLimit) as EditText
        mTvTitle.text = title
        // Off by default here, so the field stays empty unless the caller asks for defaultValue.
        if (isSetDefaultValue) {
            mEtLimit.setText(defaultValue.toString())
            onTextChanged(mEtLimit.text, 0, 0, 0)
        }
        val tvLimitExplanation = findViewById<View>(R.id.tvLimitExplanation) as TextView
        tvLimitExplanation.text = String.format(condition, mMinSize, mMaxSize)
        mEtLimit.addTextChangedListener(object : TextWatcher {
            // Forwards to the class method; the before and after callbacks are required by
            // TextWatcher but unused.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                this@CenterInputSizePopupView.onTextChanged(s, start, before, count)
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(s: Editable?) {}
        })

        setOnClickListenerAgency(this, mCancelView, mEnterView)
        // A blank title removes the title view from the layout with GONE.
        if (!TextUtils.isEmpty(this.title)) {
            mTvTitle.text = this.title
        } else {
            mTvTitle.visibility = View.GONE
        }
        // Button labels are replaced only when non-empty, so passing "" keeps the layout's own
        // text.
        if (!TextUtils.isEmpty(this.cancelText)) {
            mCancelView.text = this.cancelText.toString()
        }
        if (!TextUtils.isEmpty(this.confirmText.toString())) {
            mEnterView.text = this.confirmText.toString()
        }
    }

    /**
     * Limits the width to 70% of the window, e.g. 504 px when the window is 720 px wide.
     */
    override fun getMaxWidth(): Int {
        return (XPopupUtils.getWindowWidth(context) * .7f).toInt()
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.tvCancel -> {
                // Runs before the optional dismiss and gets this popup, so the caller can close it
                // when finishAfterCancel is false.
                cancelFunction?.invoke(this)
                if (finishAfterCancel) {
                    dismiss()
                }
            }
            R.id.tvOk -> {
                // With the default bounds of 0 and 0, only the input 0 passes; any other number or
                // text triggers the toast and keeps the dialog open.
                if (mSize == -1 || mMinSize > mSize || mSize > mMaxSize) {
                    toast(String.format(condition, mMinSize, mMaxSize))

                    return
                }
                onSizeCallBackFunction?.invoke(mSize)
                if (finishAfterEnter) {
                    dismiss()
                }
            }
        }
    }


    constructor(
        context: Context,
        title: CharSequence,
        mMaxSize: Int = 0,
        mMinSize: Int = 0,
        onSizeCallBackFunction: ((Int) -> Unit)? = null,
        cancelText: CharSequence = context.resources.getString(R.string.Cancel),
        confirmText: CharSequence = context.resources.getString(R.string.ok),
        layoutId: Int = R.layout.popupview_layout_affirm,
        finishAfterCancel: Boolean = true,
        finishAfterEnter: Boolean = true,
        condition: String = App.CONTEXT.resources.getString(R.string.limit),
        isSetDefaultValue: Boolean = false,
        defaultValue: Int = 0,
        cancelFunction: ((basePopup: BasePopupView) -> Unit)? = null,
    ) : super(context) {
        this.title = title
        this.mMaxSize = mMaxSize
        this.mMinSize = mMinSize
        this.onSizeCallBackFunction = onSizeCallBackFunction
        this.cancelText = cancelText
        this.confirmText = confirmText
        this.layoutId = layoutId
        this.finishAfterCancel = finishAfterCancel
        this.finishAfterEnter = finishAfterEnter
        this.condition = condition
        this.isSetDefaultValue = isSetDefaultValue
        this.defaultValue = defaultValue
        this.cancelFunction = cancelFunction
        // Called after all fields are set, so the layout returned by getImplLayoutId is the one
        // passed in.
        addInnerContent()
    }

    fun setCancelText(cancelText: CharSequence): CenterInputSizePopupView {
        this.cancelText = cancelText
        return this
    }

    /**
     * Returns this for chaining; the new text reaches the button only if set before onCreate
     * applies it.
     */
    fun setConfirmText(confirmText: CharSequence): CenterInputSizePopupView {
        this.confirmText = confirmText
        return this
    }
}
