/*
 * Shows a centered dialog where the user types a whole number, checks it against an inclusive
 * range on confirm, and passes it to a callback. The constructor stores every option and then
 * calls addInnerContent. onCreate binds the layout's views, fills in the title, button texts and
 * range hint, and attaches a text watcher. Each edit reparses the field into mSize, and the
 * confirm click accepts mSize only within mMinSize..mMaxSize, otherwise it toasts the hint. With
 * the defaults the range is 1 to 99 and the field starts at 1.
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
 * 自定义对话框，输入数字，可自定义条件提示
 * @param context 上下文参数
 * @param title 自定义标题
 * @param mMaxSize 最大数字限制
 * @param mMinSize 最小数字限制
 * @param onSizeCallBackFunction 选择数字后回到执行方法
 * @param cancelText 取消文字
 * @param confirmText 确认文字
 * @param layoutId 提供自定义布局以替换默认布局
 * @param finishAfterCancel 选择取消后，是否隐藏弹窗
 * @param finishAfterEnter 选择确认后，是否隐藏弹窗
 * @param condition 输入条件描述，
 * @param isSetDefaultValue 是否设置默认值
 * @param defaultValue 设置的默认值
 * @param cancelFunction 取消点击事件
 */
class CenterInputCountPopupView : CenterPopupView, View.OnClickListener {
    private var title: CharSequence
    private var cancelText: CharSequence
    private var confirmText: CharSequence
    /**
     * Last parsed value of the input; -1 marks text that is not numeric, which the confirm check
     * rejects.
     */
    private var mSize = -1
    private val layoutId: Int
    private val mMaxSize: Int
    private val mMinSize: Int
    private val finishAfterCancel: Boolean
    private val finishAfterEnter: Boolean
    private lateinit var mCancelView: TextView
    private lateinit var mEnterView: TextView
    private lateinit var mTvTitle: TextView
    private lateinit var mEtLimit: EditText

    /**
     * Format string that takes two integers, the minimum then the maximum; it is used both for the
     * hint under the field and for the toast on bad input.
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
        if (isSetDefaultValue) {
            mEtLimit.setText(defaultValue.toString())
            mSize = defaultValue
        }
        val tvLimitExplanation = findViewById<View>(R.id.tvLimitExplanation) as TextView
        tvLimitExplanation.text = String.format(condition, mMinSize, mMaxSize)
        mEtLimit.addTextChangedListener(object : TextWatcher {
            // Only this callback does work; the other two TextWatcher methods are required by the
            // interface and are left empty.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                this@CenterInputCountPopupView.onTextChanged(s, start, before, count)
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(s: Editable?) {}
        })

        // Both buttons share this popup as listener, and onClick tells them apart by view id.
        setOnClickListenerAgency(this, mCancelView, mEnterView)
        // An empty title hides the title view instead of leaving a blank row.
        if (!TextUtils.isEmpty(this.title)) {
            mTvTitle.text = this.title
        } else {
            mTvTitle.visibility = View.GONE
        }
        // Empty button texts keep whatever the layout defines; values passed to setCancelText or
        // setConfirmText appear only if set before onCreate runs.
        if (!TextUtils.isEmpty(this.cancelText)) {
            mCancelView.text = this.cancelText.toString()
        }
        if (!TextUtils.isEmpty(this.confirmText.toString())) {
            mEnterView.text = this.confirmText.toString()
        }
    }

    /**
     * Caps the dialog at 70% of the window width, e.g. 756 px on a window 1080 px wide.
     */
    override fun getMaxWidth(): Int {
        return (XPopupUtils.getWindowWidth(context) * .7f).toInt()
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.tvCancel -> {
                // The callback receives the popup, so it can dismiss it itself when
                // finishAfterCancel is false.
                cancelFunction?.invoke(this)
                if (finishAfterCancel) {
                    dismiss()
                }
            }
            R.id.tvOk -> {
                // Bounds are inclusive: with the defaults 1 and 99, both 1 and 99 pass, while 0,
                // 100 or non-numeric text show the toast and keep the dialog open without calling
                // back.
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
        mMaxSize: Int = 99,
        mMinSize: Int = 1,
        onSizeCallBackFunction: ((Int) -> Unit)? = null,
        cancelText: CharSequence = context.resources.getString(R.string.Cancel),
        confirmText: CharSequence = context.resources.getString(R.string.ok),
        layoutId: Int = R.layout.popupview_layout_affirm1,
        finishAfterCancel: Boolean = true,
        finishAfterEnter: Boolean = true,
        condition: String = App.CONTEXT.resources.getString(R.string.count_select),
        isSetDefaultValue: Boolean = true,
        defaultValue: Int = 1,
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
        // Called last, once layoutId and the other fields are assigned, so getImplLayoutId already
        // returns the chosen layout.
        addInnerContent()
    }

    /**
     * Chainable; it only updates the field that onCreate reads, so it must be called before the
     * popup is shown.
     */
    fun setCancelText(cancelText: CharSequence): CenterInputCountPopupView {
        this.cancelText = cancelText
        return this
    }

    fun setConfirmText(confirmText: CharSequence): CenterInputCountPopupView {
        this.confirmText = confirmText
        return this
    }
}
