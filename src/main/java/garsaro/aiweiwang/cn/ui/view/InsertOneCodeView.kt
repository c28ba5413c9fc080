/*
 * Provides a panel for typing one-dimensional barcode content. The user picks a format from a
 * horizontal list, and every edit is checked against the current format; accepted content is
 * handed to postObject under "ONE_CODE_CHANGE_KEY". Two fields hold the shared state: currentType
 * drives the check, the keyboard type and the length filter, and currentPosition marks the chosen
 * row. Both are changed by onItemClick and by the format-change observer. Until addLifecycleOwner
 * is called, the view does not react to keyboard, show, reset or format-change events, so its
 * visibility and bottom margin never follow the keyboard.
 */
package garsaro.aiweiwang.cn.ui.view

import android.annotation.SuppressLint
import android.content.Context
import android.text.InputFilter
import android.text.InputFilter.LengthFilter
import android.text.InputType
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.zxing.BarcodeFormat
import com.google.zxing.oned.Code128Writer
import com.google.zxing.oned.Code39Writer
import com.orhanobut.logger.Logger
import garsaro.aiweiwang.cn.R
import garsaro.aiweiwang.cn.data.entities.KeyBoardEntity
import garsaro.aiweiwang.cn.data.entities.OneCodeEntity
import garsaro.aiweiwang.cn.data.entities.OneCodeType
import garsaro.aiweiwang.cn.extension.getString
import garsaro.aiweiwang.cn.extension.observeObject
import garsaro.aiweiwang.cn.extension.postObject
import garsaro.aiweiwang.cn.extension.setOnClickListenerAgency
import garsaro.aiweiwang.cn.helper.loading.TextWatcherHelper
import garsaro.aiweiwang.cn.ui.edit.editbody.adapter.OneCodeEntity as EditOneCodeEntity
import garsaro.aiweiwang.cn.util.CheckEncodingUtil
import garsaro.aiweiwang.cn.util.KeyboardUtils

@SuppressLint("SetTextI18n", "CheckResult")
class InsertOneCodeView : ConstraintLayout, View.OnClickListener, View.OnFocusChangeListener,
        OnItemClickListener {
    /**
     * Internal rather than private, so other code in the module can read or drive the entry field
     * directly.
     */
    internal lateinit var etInputNumber: EditText
    private lateinit var tvCancel: TextView
    private lateinit var tvOK: TextView
    private lateinit var rvOneDimensionalCode: RecyclerView
    /**
     * Chooses the validation branch in the text watcher and the keyboard and length settings; it
     * starts as EAN13 to match the 13-character filter set in the constructor.
     */
    private var currentType = OneCodeType.EAN13
    private lateinit var oneCodeAdapter: OneCodeAdapter
    private lateinit var tvTips: TextView
    /**
     * Index in the adapter data of the row whose isChoose is true; onItemClick and
     * selectBarcodeFormat use it to clear the old row before marking a new one.
     */
    private var currentPosition = 3;

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    @SuppressLint("CheckResult")
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
            context,
            attrs,
            defStyleAttr
    ) {
        LayoutInflater.from(context).inflate(R.layout.layout_one_dimensional_code, this, true)
        // A width of 0 in ConstraintLayout means match constraints. setKeyBoardHeight later casts
        // layoutParams back to this type, so a parent must not replace them with another type.
        layoutParams = ConstraintLayout.LayoutParams(0, ConstraintLayout.LayoutParams.WRAP_CONTENT)
        tvCancel = findViewById(R.id.tvCancel)
        tvOK = findViewById(R.id.tvOK)
        tvTips = findViewById(R.id.tvTips)
        etInputNumber = findViewById(R.id.etInputNumber)
        rvOneDimensionalCode = findViewById(R.id.rvOneDimensionalCode)
        setOnClickListenerAgency(this, tvCancel, tvOK)
        etInputNumber.onFocusChangeListener = this
        // The default text is set before the length filter and the watcher are attached, so it is
        // neither trimmed to 13 characters nor validated at construction.
        etInputNumber.setText(getString(R.string.defaultEncode))
        etInputNumber.setSelection(getString(R.string.defaultEncode).length)
        etInputNumber.inputType = InputType.TYPE_CLASS_NUMBER
        etInputNumber.filters = arrayOf<InputFilter>(LengthFilter(13))
        etInputNumber.addTextChangedListener(object : TextWatcherHelper() {
            override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
            ) {
                // Runs on every edit, including programmatic setText calls from the reset and
                // format-change observers. The branch follows currentType at that moment, so
                // callers must update currentType before changing the text.
                when (currentType) {
                    OneCodeType.EAN13 -> {
                        // CheckEncodingUtil calls back only for content it accepts; the message it
                        // returns, not the raw text, becomes the posted content.
                        CheckEncodingUtil.checkIsEAN13New(etInputNumber.text.toString()) { _, msg ->
                            Logger.i("EAN_13 = $msg")
                            postObject("ONE_CODE_CHANGE_KEY", EditOneCodeEntity(msg, BarcodeFormat.EAN_13))
                        }
                    }
                    OneCodeType.EAN8 -> {
                        CheckEncodingUtil.checkIsEAN8(etInputNumber.text.toString()) { _, msg ->
                            Logger.i("EAN8 = $msg")
                            postObject("ONE_CODE_CHANGE_KEY", EditOneCodeEntity(msg, BarcodeFormat.EAN_8))
                        }
                    }
                    OneCodeType.UPCA -> {
                        CheckEncodingUtil.checkIsUPCA(etInputNumber.text.toString()) { _, msg ->
                            Logger.i("UPCA = $msg")
                            postObject("ONE_CODE_CHANGE_KEY", EditOneCodeEntity(msg, BarcodeFormat.UPC_A))
                        }
                    }
                    OneCodeType.CODE128 -> {
                        try {
                            val code = Code128Writer()
                            // Encoding only validates the input; it throws when the content is not valid
                            code.encode(
                                    etInputNumber.text.toString(),
                                    BarcodeFormat.CODE_128,
                                    100,
                                    100,
                                    null
                            )
                            // Reached only when encode did not throw, so only content the writer
                            // accepts is posted; on failure nothing is posted and the last
                            // accepted value stands.
                            postObject(
                                    "ONE_CODE_CHANGE_KEY",
                                    EditOneCodeEntity(
                                            etInputNumber.text.toString(),
                                            BarcodeFormat.CODE_128
                                    )
                            )
                        } catch (e: Exception) {
                            Logger.i("CODE128 = ${etInputNumber.text},不符规范")
                        }
                    }
                    OneCodeType.CODE39 -> {
                        try {
                            // Mirrors the CODE128 branch; the 80-character filter used for CODE39
                            // keeps input within the length Code39Writer accepts, so a throw here
                            // comes from the characters themselves.
                            val code39 = Code39Writer()
                            code39.encode(
                                    etInputNumber.text.toString(),
                                    BarcodeFormat.CODE_39,
                                    100,
                                    100,
                                    null
                            )
                            postObject(
                                    "ONE_CODE_CHANGE_KEY",
                                    EditOneCodeEntity(
                                            etInputNumber.text.toString(),
                                            BarcodeFormat.CODE_39
                                    )
                            )
                        } catch (e: Exception) {
                            Logger.i("CODE39 = ${etInputNumber.text},不符规范")
                        }
                    }
                    OneCodeType.ITF -> {
                        // Like EAN and UPC, ITF goes through CheckEncodingUtil, and only its
                        // callback posts, with the returned message as content.
                        CheckEncodingUtil.checkIsITF(etInputNumber.text.toString()) { _, msg ->
                            Logger.i("ITF = $msg")
                            postObject("ONE_CODE_CHANGE_KEY", EditOneCodeEntity(msg, BarcodeFormat.ITF))
                        }
                    }
                    else -> {}
                }
            }
        })
        initOneCodeList()
    }

    /**
     * Fills the list once; the EAN13 row starts marked as chosen, and the tips line starts with
     * the EAN13 rule.
     */
    private fun initOneCodeList() {
        rvOneDimensionalCode.run {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            oneCodeAdapter = OneCodeAdapter().apply {
                adapter = this
                setNewInstance(
                        mutableListOf(
                                OneCodeEntity(OneCodeType.CODE128),
                                OneCodeEntity(OneCodeType.CODE39),
                                OneCodeEntity(OneCodeType.EAN8),
                                OneCodeEntity(OneCodeType.EAN13, true),
                                OneCodeEntity(OneCodeType.UPCA),
                                OneCodeEntity(OneCodeType.ITF),
                        )
                )
                // The view itself handles row taps, so onItemClick shares currentPosition and
                // currentType with the observers.
                setOnItemClickListener(this@InsertOneCodeView)
            }
        }
        tvTips.text = OneCodeType.EAN13.rule
    }

    /**
     * Both buttons close the soft keyboard. OK also hides the panel; after Cancel, hiding it is
     * left to the keyboard observer, which sets GONE when it is told the keyboard closed.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.tvCancel -> {
                KeyboardUtils.hideSoftInput(this)
            }
            R.id.tvOK -> {
                KeyboardUtils.hideSoftInput(this)
                visibility = GONE
            }
        }
    }

    /**
     * Lifts the panel above the keyboard by setting the bottom margin; for example, a height of
     * 800 leaves 800 px below it. Reassigning layoutParams is what makes the new margin take
     * effect in layout.
     */
    private fun setKeyBoardHeight(height: Int) {
        (layoutParams as ConstraintLayout.LayoutParams).run {
            setMargins(0, 0, 0, height)
            layoutParams = this
        }
    }

    /**
     * Every observer is tied to the given owner; call this once after construction.
     */
    fun addLifecycleOwner(owner: LifecycleOwner) {
        observeObject(
            "WHE_NEED_KEYBOARD_LISTENER",
            owner,
            KeyBoardEntity::class.java
        ) {
            // Ignores keyboard events for any other mode. Both branches apply the reported height,
            // so a closing event can reset the margin as well as hiding the panel.
            when (mode) {
                "ONE_DIMENSIONAL_CODE" -> {
                    if (isOpen) {
                        setKeyBoardHeight(keyBoardHeight)
                        etInputNumber.isFocusable = true
                        visibility = VISIBLE
                    } else {
                        setKeyBoardHeight(keyBoardHeight)
                        etInputNumber.clearFocus()
                        visibility = GONE
                    }
                }
            }

        }
        observeObject(
            "ONE_DIMENSIONAL_CODE",
            owner,
            Any::class.java
        ) {
            // Acts only while hidden, so repeated show events do not toggle the keyboard closed
            // again. requestFocus triggers onFocusChange, which posts the keyboard entity.
            if (visibility == GONE) {
                visibility = VISIBLE
                etInputNumber.isFocusable = true
                etInputNumber.requestFocus()
                // toggleSoftInput opens the keyboard here because it is normally closed while the
                // panel is hidden.
                context.getSystemService(Context.INPUT_METHOD_SERVICE)
                    .let { it as InputMethodManager }
                    .toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS)

            }
        }
        observeObject(
            "ONE_DIMENSIONAL_ADD",
            owner,
            Any::class.java
        ) {
            // Resets to the default text; the watcher then validates it under whatever format is
            // current.
            etInputNumber.setText(getString(R.string.defaultEncode))
            etInputNumber.setSelection(getString(R.string.defaultEncode).length)
        }
        observeObject(
            "ONE_DIMENSIONAL_CODE_CHANGE_KEY",
            owner,
            EditOneCodeEntity::class.java
        ) {
            // Maps the incoming format to a type, keyboard class and maximum length: EAN_13 to 13
            // digits, EAN_8 to 8, UPC_A to 12, ITF to 80 digits, CODE_128 and CODE_39 to 80
            // characters of text. Unknown formats keep the previous type.
            when (encodingFormat) {
                BarcodeFormat.EAN_13 -> {
                    currentType = OneCodeType.EAN13
                    etInputNumber.inputType = EditorInfo.TYPE_CLASS_NUMBER
                    etInputNumber.filters = arrayOf<InputFilter>(LengthFilter(13))
                }
                BarcodeFormat.EAN_8 -> {
                    currentType = OneCodeType.EAN8
                    etInputNumber.inputType = EditorInfo.TYPE_CLASS_NUMBER
                    etInputNumber.filters = arrayOf<InputFilter>(LengthFilter(8))
                }
                BarcodeFormat.UPC_A -> {
                    currentType = OneCodeType.UPCA
                    etInputNumber.inputType = EditorInfo.TYPE_CLASS_NUMBER
                    etInputNumber.filters = arrayOf<InputFilter>(LengthFilter(12))
                }
                BarcodeFormat.CODE_128 -> {
                    currentType = OneCodeType.CODE128
                    etInputNumber.inputType = InputType.TYPE_CLASS_TEXT
                    etInputNumber.filters = arrayOf<InputFilter>(LengthFilter(80))
                }
                BarcodeFormat.CODE_39 -> {
                    currentType = OneCodeType.CODE39
                    etInputNumber.inputType = InputType.TYPE_CLASS_TEXT
                    etInputNumber.filters = arrayOf<InputFilter>(LengthFilter(80))
                }
                BarcodeFormat.ITF -> {
                    currentType = OneCodeType.ITF
                    etInputNumber.inputType = EditorInfo.TYPE_CLASS_NUMBER
                    etInputNumber.filters = arrayOf<InputFilter>(LengthFilter(80))
                }
                else -> {}
            }
            // Row selection is synced first, and setText comes last so the watcher runs with the
            // new currentType and filter already in place.
            selectBarcodeFormat(currentType)
            etInputNumber.setText(content)
            etInputNumber.setSelection(content.length)
        }
    }

    /**
     * Moves the chosen mark to the row for codeType. For example, with currentPosition 0 and EAN13
     * at index 3, row 0 is cleared, row 3 is marked, both rows are redrawn and currentPosition
     * becomes 3. If the row is already chosen, nothing changes, including the tips text.
     */
    private fun selectBarcodeFormat(codeType: OneCodeType) {
        oneCodeAdapter.data.forEachIndexed { index, oneCode ->
            if (oneCode.codeType == codeType) {
                if (currentPosition != index) {
                    oneCodeAdapter.data[currentPosition].isChoose = false
                    oneCode.isChoose = true
                    tvTips.text = oneCode.codeType.rule
                    oneCodeAdapter.notifyItemChanged(currentPosition)
                    oneCodeAdapter.notifyItemChanged(index)
                    currentPosition = index
                }
            }
        }
    }

    /**
     * Only gaining focus posts the entity (mode, true, -1); losing focus posts nothing.
     */
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        if (hasFocus) {
            postObject(
                    "WHE",
                    KeyBoardEntity(
                            "ONE_DIMENSIONAL_CODE", true, -1
                    )
            )
        }
    }

    /**
     * A tap on the already chosen row does nothing. Otherwise the tapped row is marked and the old
     * row cleared, both are redrawn, and currentType, the tips text, the keyboard type and the
     * length limit follow the new row.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (currentPosition != position) {
            (adapter.getItem(position) as OneCodeEntity).run {
                isChoose = true
                currentType = codeType
            };
            (adapter.getItem(currentPosition) as OneCodeEntity).isChoose = false
            adapter.notifyItemChanged(position)
            // currentPosition still holds the old index here, which is why it is reassigned only
            // at the end.
            adapter.notifyItemChanged(currentPosition)
            tvTips.text = currentType.rule
            // Same limits as the format-change observer. The current text is not re-validated
            // here; it is checked only on the next edit.
            when (currentType) {
                OneCodeType.EAN13 -> {
                    etInputNumber.inputType = EditorInfo.TYPE_CLASS_NUMBER
                    etInputNumber.filters = arrayOf<InputFilter>(LengthFilter(13))
                }
                OneCodeType.EAN8 -> {
                    etInputNumber.inputType = EditorInfo.TYPE_CLASS_NUMBER
                    etInputNumber.filters = arrayOf<InputFilter>(LengthFilter(8))
                }
                OneCodeType.UPCA -> {
                    etInputNumber.inputType = EditorInfo.TYPE_CLASS_NUMBER
                    etInputNumber.filters = arrayOf<InputFilter>(LengthFilter(12))
                }
                OneCodeType.CODE128 -> {
                    etInputNumber.inputType = InputType.TYPE_CLASS_TEXT
                    etInputNumber.filters = arrayOf<InputFilter>(LengthFilter(80))
                }
                OneCodeType.CODE39 -> {
                    etInputNumber.inputType = InputType.TYPE_CLASS_TEXT
                    etInputNumber.filters = arrayOf<InputFilter>(LengthFilter(80))
                }
                OneCodeType.ITF -> {
                    etInputNumber.inputType = EditorInfo.TYPE_CLASS_NUMBER
                    etInputNumber.filters = arrayOf<InputFilter>(LengthFilter(80))
                }
                else -> {}
            }
            currentPosition = position
        }
    }

    /**
     * Binds each row's name and sets itemView.isSelected from isChoose, so notifyItemChanged
     * reruns this to redraw the chosen state.
     */
    class OneCodeAdapter :
            BaseQuickAdapter<OneCodeEntity, BaseViewHolder>(R.layout.item_one_code) {
        override fun convert(holder: BaseViewHolder, item: OneCodeEntity) {
            holder.setText(R.id.tvOneCode, item.codeType.codeName)
            holder.itemView.isSelected = item.isChoose
        }

    }
}
