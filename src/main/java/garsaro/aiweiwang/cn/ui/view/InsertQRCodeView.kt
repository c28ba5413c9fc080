/*
 * Input bar for the text of a QR code, driven by events that are posted and observed by key
 * through postObject and observeObject. After construction the host must call addLifecycleOwner so
 * the view reacts to keyboard open and close events, to requests to show itself and to content
 * pushed from outside. The text the user types goes out through InsertQRCodeViewTextWatcher. The
 * bar is shown and hidden by switching its visibility and by setting its bottom margin to the
 * reported keyboard height, and gaining focus posts a keyboard event of its own.
 */
package garsaro.aiweiwang.cn.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import garsaro.aiweiwang.cn.R
import garsaro.aiweiwang.cn.data.entities.KeyBoardEntity
import garsaro.aiweiwang.cn.extension.observeObject
import garsaro.aiweiwang.cn.extension.postObject
import garsaro.aiweiwang.cn.extension.setOnClickListenerAgency
import garsaro.aiweiwang.cn.ui.edit.editbody.adapter.QRCodeEntity
import garsaro.aiweiwang.cn.util.KeyboardUtils

class InsertQRCodeView : ConstraintLayout, View.OnClickListener, View.OnFocusChangeListener {
    /**
     * The watcher is kept in a field so the same instance can be removed and added back around
     * programmatic text changes.
     */
    private val mTextWatcher = InsertQRCodeViewTextWatcher(this)

    private lateinit var tvCancel: TextView
    private lateinit var tvOK: TextView
    lateinit var etInputText: EditText

    constructor(context: Context) : this(context, null)
    constructor(
        context: Context,
        attrs: AttributeSet?
    ) : this(context, attrs, 0)

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        LayoutInflater.from(context).inflate(R.layout.layout_qr_code, this, true)
        // A width of 0 lets the ConstraintLayout parent size the bar from its constraints.
        // setKeyBoardHeight later casts these params back, so they must stay ConstraintLayout
        // params.
        layoutParams = LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT)
        tvCancel = findViewById(R.id.tvCancel)
        tvOK = findViewById(R.id.tvOK)
        etInputText = findViewById(R.id.etInputText)

        // Clicks on both buttons are routed to onClick below, and both hide the soft keyboard; OK
        // also hides the bar, which after Cancel is left to the keyboard observer in
        // addLifecycleOwner.
        setOnClickListenerAgency(this, tvCancel, tvOK)
        etInputText.onFocusChangeListener = this
        etInputText.addTextChangedListener(mTextWatcher)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.tvCancel -> {
                KeyboardUtils.hideSoftInput(this)
            }
            R.id.tvOK -> {
                KeyboardUtils.hideSoftInput(this)
                visibility = View.GONE
            }
        }
    }

    /**
     * The bar is lifted by a bottom margin, and reassigning layoutParams makes the view lay out
     * again with the new margin.
     */
    private fun setKeyBoardHeight(height: Int) {
        val mLayoutParams = layoutParams as LayoutParams
        mLayoutParams.setMargins(0, 0, 0, height)
        layoutParams = mLayoutParams
    }

    /**
     * This registers four observers bound to the owner's lifecycle, and until it is called the bar
     * receives no events.
     */
    fun addLifecycleOwner(owner: LifecycleOwner) {
        observeObject(
            "WHE_NEED_KEYBOARD_LISTENER",
            owner,
            KeyBoardEntity::class.java
        ) {
            // Only events whose mode is QR_CODE apply to this bar. On open the bar is lifted by
            // the keyboard height and shown, and on close it takes the reported height, drops
            // focus and is set to GONE.
            if (mode === "QR_CODE") {
                if (isOpen) {
                    setKeyBoardHeight(keyBoardHeight)
                    this@InsertQRCodeView.etInputText.isFocusable = true
                    this@InsertQRCodeView.visibility = View.VISIBLE
                } else {
                    setKeyBoardHeight(keyBoardHeight)
                    this@InsertQRCodeView.etInputText.clearFocus()
                    this@InsertQRCodeView.visibility = View.GONE
                }
            }
        }
        //获得输入框的焦点并弹出软键盘
        observeObject(
            "QR_CODE",
            owner,
            Any::class.java
        ) {
            this@InsertQRCodeView.visibility = View.VISIBLE
            this@InsertQRCodeView.etInputText.isFocusable = true
            this@InsertQRCodeView.etInputText.requestFocus()

            // toggleSoftInput flips the keyboard state, so it shows the keyboard only if the
            // keyboard is currently hidden.
            val inputMethodManager =
                context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.toggleSoftInput(
                0,
                InputMethodManager.HIDE_NOT_ALWAYS
            )
        }

        observeObject(
            "QR_CODE_ADD_KEY",
            owner,
            QRCodeEntity::class.java
        ) {
            // The watcher is removed first so that this programmatic setText is not posted back as
            // if the user had typed it. The cursor is then moved to the end of the new text.
            this@InsertQRCodeView.etInputText.removeTextChangedListener(mTextWatcher)
            this@InsertQRCodeView.etInputText.setText(content)
            this@InsertQRCodeView.etInputText.setSelection(content.length)
            this@InsertQRCodeView.etInputText.addTextChangedListener(mTextWatcher)
        }
        observeObject(
            "QR_CODE_CHANGE_KEY",
            owner,
            QRCodeEntity::class.java
        ) {
            this@InsertQRCodeView.etInputText.removeTextChangedListener(mTextWatcher)
            this@InsertQRCodeView.etInputText.setText(content)
            this@InsertQRCodeView.etInputText.setSelection(content.length)
            this@InsertQRCodeView.etInputText.addTextChangedListener(mTextWatcher)
        }
    }

    /**
     * Gaining focus posts a QR_CODE keyboard event marked as open with height -1, so no real
     * keyboard height comes from this view; losing focus posts nothing.
     */
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        if (hasFocus) {
            postObject(
                "WHE",
                KeyBoardEntity("QR_CODE", true, keyBoardHeight = -1)
            )
        }
    }
}
