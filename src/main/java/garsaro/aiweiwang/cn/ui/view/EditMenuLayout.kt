/*
 * Runs the editor's menu bar: a five-column grid of element types, plus buttons for canvas width,
 * paper size, save, print and switching the canvas-size mode. It talks to the rest of the app only
 * through string-keyed postObject messages and observeObject subscriptions, and never calls other
 * screens directly. Picking an element takes two steps: onItemClick posts a size check carrying
 * the chosen type, and the observer set up in addLifecycleOwner takes the CheckStandardsCompliant
 * that arrives and posts the add and show-fragment messages for that type. The constructor
 * inflates and binds every view, and the host must call addLifecycleOwner before the size label
 * and element adds will respond. The selected state of tvSwitchAuto is the one mode flag, read and
 * written by setAuto and onClick.
 *
 * Declares the package-level constant STEP_CANVAS_WIDTH, set to 1f.
 */
package garsaro.aiweiwang.cn.ui.view

import android.content.Context
import android.text.InputType
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.google.zxing.BarcodeFormat

import kotlin.math.roundToInt

import garsaro.aiweiwang.cn.R
import garsaro.aiweiwang.cn.data.entities.CheckStandardsCompliant
import garsaro.aiweiwang.cn.data.entities.EditTypeEntity
import garsaro.aiweiwang.cn.data.entities.KeyBoardEntity
import garsaro.aiweiwang.cn.data.entities.ShowEditFragmentEntity
import garsaro.aiweiwang.cn.extension.getString
import garsaro.aiweiwang.cn.extension.observeObject
import garsaro.aiweiwang.cn.extension.postObject
import garsaro.aiweiwang.cn.extension.setOnClickListenerAgency
import garsaro.aiweiwang.cn.ui.edit.board.DrawingBoardFragment
import garsaro.aiweiwang.cn.ui.edit.date.Date
import garsaro.aiweiwang.cn.ui.edit.date.TimeFragment
import garsaro.aiweiwang.cn.ui.edit.editbody.adapter.CharacterEntity
import garsaro.aiweiwang.cn.ui.edit.editbody.adapter.DateLiveDataEntity
import garsaro.aiweiwang.cn.ui.edit.editbody.adapter.OneCodeEntity
import garsaro.aiweiwang.cn.ui.edit.editbody.adapter.QRCodeEntity
import garsaro.aiweiwang.cn.ui.edit.date.DateFragment
import garsaro.aiweiwang.cn.ui.edit.emoji.EmojiFragment
import garsaro.aiweiwang.cn.ui.edit.frame.FrameFragment
import garsaro.aiweiwang.cn.ui.edit.line.InsertLineFragment
import garsaro.aiweiwang.cn.ui.edit.ribbon.choose.ChooseRibbonFragment
import garsaro.aiweiwang.cn.ui.edit.symbol.SymbolFragment
import garsaro.aiweiwang.cn.util.CheckEncodingUtil
import garsaro.aiweiwang.cn.util.DisplayUtil
import garsaro.aiweiwang.cn.util.KeyboardUtils

const val STEP_CANVAS_WIDTH = 1f

/**
 * One instance serves as the listener for button clicks, grid item clicks and focus changes on the
 * canvas-size field, and initialize registers it for all three.
 */
class EditMenuLayout : ConstraintLayout, View.OnClickListener, OnItemClickListener, View.OnFocusChangeListener {
    /**
     * Kept so that changeList can swap the grid's contents in place without building a new
     * adapter.
     */
    private lateinit var mEditTypeEntityListAdapter: EditTypeEntityListAdapter
    private lateinit var constraintLayout2: ConstraintLayout
    private lateinit var rvEditType: RecyclerView
    private lateinit var tvRibbon: TextView
    private lateinit var tvFrame: TextView
    private lateinit var tvMinusSign: TextView
    private lateinit var tvPlus: TextView
    private lateinit var tvSave: TextView
    private lateinit var tvPrint: TextView
    private lateinit var tvSwitchAuto: TextView
    private lateinit var tvOk: TextView
    /**
     * Editable only while tvSwitchAuto is selected; setAuto switches it between enabled and
     * disabled and changes its colour to match.
     */
    private lateinit var tvCanvasSize: EditText
    /**
     * Shows the canvas size that arrives on CANVAS_SIZE_CHANGE_KEY, and doubles as the paper-size
     * button in onClick.
     */
    private lateinit var tvSize: TextView

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    /**
     * Every lateinit field is set by initialize inside this constructor, so no method may run
     * before construction finishes.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        // attachToRoot is true, so the inflated children become children of this view, which lets
        // the findViewById calls in initialize find them; inflation must therefore come before
        // initialize.
        LayoutInflater.from(context).inflate(R.layout.layout_edit_main, this, true)
        layoutParams = LayoutParams(2, LayoutParams.WRAP_CONTENT)
        setWillNotDraw(false)
        initialize()
    }




    private fun setKeyHeight(num: Int) {
        (layoutParams as LayoutParams).apply {
            setMargins(0, 0, 0, num - (this@EditMenuLayout.height - constraintLayout2.height))
            layoutParams = this
        }
    }

    fun initialize() {
        constraintLayout2 = findViewById(R.id.constraintLayout2)
        rvEditType = findViewById(R.id.rvEditType)
        tvRibbon = findViewById(R.id.tvRibbon)
        tvFrame = findViewById(R.id.tvFrame)
        tvMinusSign = findViewById(R.id.tvMinusSign)
        tvPlus = findViewById(R.id.tvPlus)
        tvSave = findViewById(R.id.tvSave)
        tvPrint = findViewById(R.id.tvPrint)
        tvSwitchAuto = findViewById(R.id.tvSwitchAuto)
        tvOk = findViewById(R.id.tvOk)
        tvCanvasSize = findViewById(R.id.tvCanvasSize)
        tvSize = findViewById(R.id.tvSize)

        // Starts in the unselected mode, so the width field and the minus and plus buttons are
        // disabled and blank until tvSwitchAuto is tapped.
        setAuto(false)
        // Five columns match the one-fifth screen ratio passed to the adapter below, so one row
        // holds five entries and nine entries wrap onto a second row.
        rvEditType.layoutManager = GridLayoutManager(rvEditType.context, 5)
        val itemWidth =
            DisplayUtil.getRatioWidthFromScreen(1 / 5f).toInt()
        // Same nine types, in the same order, that changeList(1) produces; FRAME is absent until
        // changeList is called with another value.
        val editTypes: MutableList<EditTypeEntity> = mutableListOf(
            EditTypeEntity.CHARACTER,
            EditTypeEntity.EXPRESSION,
            EditTypeEntity.DATE,
            EditTypeEntity.TIME,
            EditTypeEntity.SYMBOL,
            EditTypeEntity.LINE,
            EditTypeEntity.BARCODE,
            EditTypeEntity.QRCODE,
            EditTypeEntity.GRAFFITI
        )
        EditTypeEntityListAdapter(itemWidth, editTypes).apply {
            rvEditType.adapter = this
            mEditTypeEntityListAdapter = this
            setOnItemClickListener(this@EditMenuLayout)
        }
        // Routes all of these views to onClick, which picks the action by view id.
        setOnClickListenerAgency(
            this@EditMenuLayout,
            tvRibbon,
            tvFrame,
            tvMinusSign,
            tvPlus,
            tvSave,
            tvPrint,
            tvSwitchAuto,
            tvOk,
            tvSize
        )
        // Only this EditText uses the focus listener; see onFocusChange.
        tvCanvasSize.onFocusChangeListener = this
    }

    /**
     * 类型为1时隐藏边框
     */
    fun changeList(pagerType: Int) {
        // Any value other than 1 adds FRAME as the third entry, after EXPRESSION, giving ten
        // entries instead of nine.
        val editTypes: MutableList<EditTypeEntity> = ArrayList()
        if (pagerType == 1) {
            mutableListOf(
                EditTypeEntity.CHARACTER,
                EditTypeEntity.EXPRESSION,
                EditTypeEntity.DATE,
                EditTypeEntity.TIME,
                EditTypeEntity.SYMBOL,
                EditTypeEntity.LINE,
                EditTypeEntity.BARCODE,
                EditTypeEntity.QRCODE,
                EditTypeEntity.GRAFFITI
            ).apply {
                editTypes.addAll(this)
            }
        } else {
            mutableListOf(
                EditTypeEntity.CHARACTER,
                EditTypeEntity.EXPRESSION,
                EditTypeEntity.FRAME,
                EditTypeEntity.DATE,
                EditTypeEntity.TIME,
                EditTypeEntity.SYMBOL,
                EditTypeEntity.LINE,
                EditTypeEntity.BARCODE,
                EditTypeEntity.QRCODE,
                EditTypeEntity.GRAFFITI
            ).apply {
                editTypes.addAll(this)
            }
        }

        // Replaces the adapter's own list in place and redraws the whole grid. onItemClick reads
        // items back through adapter.getItem, so positions always map to the new order.
        mEditTypeEntityListAdapter.data.clear()
        mEditTypeEntityListAdapter.data.addAll(editTypes)
        mEditTypeEntityListAdapter.notifyDataSetChanged()
    }

    /**
     * 设置LifecycleOwner
     * 为画布相关事件设置观察者
     *
     * @param owner
     */
    fun addLifecycleOwner(owner: LifecycleOwner) {
        // Subscribes to the mode key with an empty handler, so nothing in this view reacts to it.
        observeObject("CANVAS_SIZE_MODEL_CHANGE", owner, Boolean::class.java) {}

        // The list is expected to hold two Ints: element 0 is treated as width and element 1 as
        // height, both in pixels, and each is converted to millimetres and rounded to the nearest
        // whole number.
        observeObject("CANVAS_SIZE_CHANGE_KEY", owner, List::class.java) {
            val pxWidth = DisplayUtil.px2mm((this[0] as Int).toFloat()).roundToInt()
            val pxHeight = DisplayUtil.px2mm((this[1] as Int).toFloat()).roundToInt()
            // Height is printed first: a width that converts to 39.6 mm and a height that converts
            // to 30.2 mm show as "30*40".
            tvSize.text = "$pxHeight*$pxWidth"
        }
        // The receiver is the CheckStandardsCompliant that arrived, so type and
        // isStandardsCompliant here are its fields. Each branch posts the messages that add or
        // edit one kind of element.
        observeObject("CANVAS_SIZE_IS_SYMBOL_STANDARD", owner, CheckStandardsCompliant::class.java) {
            when (type) {
                EditTypeEntity.CHARACTER ->
                    isAddElement(isStandardsCompliant) {
                        // The same CharacterEntity instance is posted under both keys. Inside this
                        // apply, this refers to the entity, so the call has to name
                        // this@observeObject to post from the outer receiver.
                        CharacterEntity()
                            .apply {
                                this@observeObject.postObject("FONT_ADD_KEY", this)
                                this@observeObject.postObject("INSERT_FONT", this)
                            }
                    }

                EditTypeEntity.EXPRESSION ->
                    isAddElement(isStandardsCompliant) {
                        // The picker fragment is requested first, and then the add key is posted
                        // with the same fragment class.
                        postObject("SHOW_FRAGMENT", ShowEditFragmentEntity(EmojiFragment::class.java))
                        postObject("EXPRESSION_ADD_KEY", ShowEditFragmentEntity(EmojiFragment::class.java))

                    }
                EditTypeEntity.FRAME ->
                    isAddElement(isStandardsCompliant) {
                        // Matches what the tvFrame button posts in onClick, including the second
                        // argument true.
                        postObject("SHOW_FRAGMENT", ShowEditFragmentEntity(FrameFragment::class.java, true))
                    }
                EditTypeEntity.SYMBOL ->
                    isAddElement(isStandardsCompliant) {
                        postObject("SHOW_FRAGMENT", ShowEditFragmentEntity(SymbolFragment::class.java))
                        postObject("SYMBOL_ADD_KEY", ShowEditFragmentEntity(SymbolFragment::class.java))

                    }
                EditTypeEntity.LINE ->
                    isAddElement(isStandardsCompliant) {
                        postObject("SHOW_FRAGMENT", ShowEditFragmentEntity(InsertLineFragment::class.java))
                        postObject("LINE_ADD_KEY", ShowEditFragmentEntity(InsertLineFragment::class.java))

                    }
                EditTypeEntity.BARCODE ->
                    isAddElement(isStandardsCompliant) {
                        // A new barcode starts with the string resource defaultEncode in EAN-13
                        // format. The two keys after it carry only a placeholder Any.
                        postObject(
                            "ONE_CODE_ADD_KEY",
                            OneCodeEntity(
                                getString(R.string.defaultEncode),
                                BarcodeFormat.EAN_13
                            )
                        )
                        postObject("ONE_DIMENSIONAL_CODE", Any())
                        postObject("ONE_DIMENSIONAL_ADD", Any())
                    }
                EditTypeEntity.QRCODE ->
                    isAddElement(isStandardsCompliant) {
                        // A new QR code starts with the string resource _123456 as its content,
                        // followed by two messages with placeholder payloads.
                        postObject(
                            "QR_CODE_ADD_KEY",
                            QRCodeEntity(getString(R.string._123456), BarcodeFormat.QR_CODE)
                        )
                        postObject("QR_CODE", Any())
                        postObject("QR_CODE_ADD_DEFAULT_KEY", Any())


                    }
                EditTypeEntity.DATE ->
                    isAddElement(isStandardsCompliant) {
                        postObject("SHOW_FRAGMENT", ShowEditFragmentEntity(DateFragment::class.java))
                        // The timestamp is taken when this reply is handled, not when the grid
                        // item was tapped.
                        postObject("DATE_ADD_KEY", DateLiveDataEntity(System.currentTimeMillis()))

                    }
                EditTypeEntity.TIME ->
                    isAddElement(isStandardsCompliant) {
                        postObject("SHOW_FRAGMENT", ShowEditFragmentEntity(TimeFragment::class.java))
                        // Same current-time value as DATE, but built with Date.FORMAT_4 so the
                        // element is laid out as a time.
                        postObject(
                            "TIME_ADD_KEY",
                            DateLiveDataEntity(System.currentTimeMillis(), Date.FORMAT_4)
                        )

                    }
                EditTypeEntity.GRAFFITI ->
                    isAddElement(isStandardsCompliant) {
                        // The ADD mode is posted before the drawing fragment is requested.
                        postObject("ADD_OR_CHANGE_KEY", DrawingBoardFragment.AddOrChange.ADD)
                        postObject("SHOW_FRAGMENT", ShowEditFragmentEntity(DrawingBoardFragment::class.java))

                    }
                else -> {}
            }
        }
    }

    private fun isAddElement(isCompliant: Boolean, compliant: () -> Unit) {
        if (isCompliant) {
            compliant()
        }
    }

    /**
     * 设置看到最后两位
     */
    private fun setSelectionPosition() {
        val trim = tvCanvasSize.text.toString()
        if (trim.endsWith("mm")) {
            tvCanvasSize.setSelection(trim.length - 2)
        } else {
            tvCanvasSize.setSelection(trim.length)
        }
    }

    private fun checkIsNumber(it: String) {
        val inputStr = if (it.contains("mm")) {
            it.replace("mm", "", true)
        } else {
            it
        }
        if (inputStr.isNotEmpty() && CheckEncodingUtil.isNumeric(inputStr)) {
            var value = inputStr.toIntOrNull() ?: 500
            if (value < 10) {
                value = 10
            }
            if (value > 500) {
                value = 500
            }
            tvCanvasSize.setText("${value}mm")
            postObject("CANVAS_WIDTH_SIZE_CHANGE", DisplayUtil.mm2px(value.toFloat()).toInt())
        } else {
            tvCanvasSize.setText("60mm")
            postObject("CANVAS_WIDTH_SIZE_CHANGE", DisplayUtil.mm2px(60f).toInt())
        }

    }

    /**
     * Buttons with no branch here fall through to the empty else.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.tvRibbon -> {
                postObject("SHOW_FRAGMENT", ShowEditFragmentEntity(ChooseRibbonFragment::class.java, true))
            }
            R.id.tvFrame -> {
                //前框
                postObject("SHOW_FRAGMENT", ShowEditFragmentEntity(FrameFragment::class.java, true))
            }
            R.id.tvMinusSign -> {
                //减少
                postObject("CANVAS_WIDTH_ADD_OR_REDUCE", -DisplayUtil.mm2px(1f).toInt())
            }
            R.id.tvPlus -> {
                //增多
                postObject("CANVAS_WIDTH_ADD_OR_REDUCE", DisplayUtil.mm2px(1f).toInt())

            }
            R.id.tvSize -> {
                // Posts a fixed 0 as the payload of the paper-size request.
                postObject("PAPER_SIZE_CHOICED", 0)
            }
            R.id.tvSave -> {
                postObject("SAVE_DIRECTLY", Any())
            }
            R.id.tvPrint -> {
                postObject("PRINT_KEY", Any())

            }
            R.id.tvSwitchAuto -> {
                // Flips the mode first and then posts the new selected state, so listeners always
                // get the value the controls now show.
                setAuto(!tvSwitchAuto.isSelected)
                postObject("CANVAS_SIZE_MODEL_CHANGE", tvSwitchAuto.isSelected)
            }
            R.id.tvOk -> {
                // Hides the keyboard and applies the typed width, kept within 10 to 500 mm.
                KeyboardUtils.hideSoftInput(this)
                checkIsNumber(tvCanvasSize.text.toString())

            }
            else -> {

            }
        }
    }

    /**
     * The flag is stored in tvSwitchAuto.isSelected and then read back to choose between the two
     * branches. When it is true, the width field and the minus and plus buttons are enabled in the
     * dark colour; when it is false, they are disabled and greyed.
     */
    private fun setAuto(isAuto: Boolean) {
        this@EditMenuLayout.tvSwitchAuto.isSelected = isAuto
        if (this@EditMenuLayout.tvSwitchAuto.isSelected) {
            this@EditMenuLayout.tvCanvasSize.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.color2F2B45
                )
            )
            this@EditMenuLayout.tvCanvasSize.isEnabled = true
            this@EditMenuLayout.tvMinusSign.isEnabled = true
            // Full-width minus and plus glyphs show only when the buttons are enabled; otherwise
            // their text becomes a single space, so the buttons look empty.
            this@EditMenuLayout.tvMinusSign.text = "－"
            this@EditMenuLayout.tvPlus.isEnabled = true
            this@EditMenuLayout.tvPlus.text = "＋"
        } else {
            this@EditMenuLayout.tvCanvasSize.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.color898989
                )
            )
            this@EditMenuLayout.tvCanvasSize.isEnabled = false
            this@EditMenuLayout.tvMinusSign.isEnabled = false
            this@EditMenuLayout.tvMinusSign.text = " "
            this@EditMenuLayout.tvPlus.isEnabled = false
            this@EditMenuLayout.tvPlus.text = " "
        }
    }

    private fun setFocus(hasFocus: Boolean) {
        if (hasFocus) {
            tvCanvasSize.inputType = InputType.TYPE_CLASS_NUMBER
            tvCanvasSize.requestFocus()
        } else {
            tvCanvasSize.clearFocus()
        }
    }


    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Every element type posts the same check message and carries the tapped item with it. The
        // element itself is added later, in the CANVAS_SIZE_IS_SYMBOL_STANDARD observer in
        // addLifecycleOwner, so without addLifecycleOwner a tap has no visible effect here.
        when (val mItem = adapter.getItem(position) as EditTypeEntity) {
            EditTypeEntity.CHARACTER ->
                postObject(
                    "CANVAS_CHECK_SIZE_STANDARDS_COMPLIANT",
                    CheckStandardsCompliant(mItem)
                )
            EditTypeEntity.EXPRESSION ->
                postObject(
                    "CANVAS_CHECK_SIZE_STANDARDS_COMPLIANT",
                    CheckStandardsCompliant(mItem)
                )
            EditTypeEntity.FRAME ->
                postObject(
                    "CANVAS_CHECK_SIZE_STANDARDS_COMPLIANT",
                    CheckStandardsCompliant(mItem)
                )
            EditTypeEntity.SYMBOL ->
                postObject(
                    "CANVAS_CHECK_SIZE_STANDARDS_COMPLIANT",
                    CheckStandardsCompliant(mItem)
                )
            EditTypeEntity.LINE ->
                postObject(
                    "CANVAS_CHECK_SIZE_STANDARDS_COMPLIANT",
                    CheckStandardsCompliant(mItem)
                )
            EditTypeEntity.BARCODE ->
                postObject(
                    "CANVAS_CHECK_SIZE_STANDARDS_COMPLIANT",
                    CheckStandardsCompliant(mItem)
                )
            EditTypeEntity.QRCODE ->
                postObject(
                    "CANVAS_CHECK_SIZE_STANDARDS_COMPLIANT",
                    CheckStandardsCompliant(mItem)
                )
            EditTypeEntity.DATE ->
                postObject(
                    "CANVAS_CHECK_SIZE_STANDARDS_COMPLIANT",
                    CheckStandardsCompliant(mItem)
                )
            EditTypeEntity.TIME ->
                postObject(
                    "CANVAS_CHECK_SIZE_STANDARDS_COMPLIANT",
                    CheckStandardsCompliant(mItem)
                )
            EditTypeEntity.GRAFFITI ->
                postObject(
                    "CANVAS_CHECK_SIZE_STANDARDS_COMPLIANT",
                    CheckStandardsCompliant(mItem)
                )
            else -> {

            }
        }
    }

    /**
     * Reacts only to gaining focus; losing focus does nothing in this view.
     */
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        if (hasFocus) {
            tvCanvasSize.inputType = InputType.TYPE_CLASS_NUMBER
            // Forces numeric input on the field, then posts a KeyBoardEntity tagged MAIN_EDIT with
            // true and -1 under the WHE key.
            postObject("WHE", KeyBoardEntity("MAIN_EDIT", true, -1))
        }
    }
}
