/*
 * Provides a text-insertion panel that sits above the soft keyboard, where the user types a
 * character string or adjusts its size, spacing, alignment and style, with every change broadcast
 * as a keyed event through postObject. Incoming "INSERT_FONT" and "EDIT_FONT" events load a
 * CharacterEntity into the panel via setCharacterData, and that entity is then mutated in place by
 * the plus and minus buttons. Keyboard events move the panel by setting its bottom margin and show
 * or hide it depending on inputMode. Call addLifecycleOwner before any of this works, and load an
 * entity before the spacing or size buttons are used.
 */
package garsaro.aiweiwang.cn.ui.view

import android.content.Context
import android.text.Layout
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner

import garsaro.aiweiwang.cn.R
import garsaro.aiweiwang.cn.data.entities.EditFont
import garsaro.aiweiwang.cn.data.entities.EditFontChange
import garsaro.aiweiwang.cn.data.entities.FontIsBold
import garsaro.aiweiwang.cn.data.entities.FontIsDeleteline
import garsaro.aiweiwang.cn.data.entities.FontIsItalics
import garsaro.aiweiwang.cn.data.entities.FontIsUnderline
import garsaro.aiweiwang.cn.data.entities.FontSizeChange
import garsaro.aiweiwang.cn.data.entities.FontTextAlignDate
import garsaro.aiweiwang.cn.data.entities.FontTypeSelectEntity
import garsaro.aiweiwang.cn.data.entities.KeyBoardEntity
import garsaro.aiweiwang.cn.data.entities.SPChange
import garsaro.aiweiwang.cn.data.entities.ShowEditFragmentEntity
import garsaro.aiweiwang.cn.extension.getString
import garsaro.aiweiwang.cn.extension.observeObject
import garsaro.aiweiwang.cn.extension.postObject
import garsaro.aiweiwang.cn.extension.setOnClickListenerAgency
import garsaro.aiweiwang.cn.helper.loading.TextWatcherHelper
import garsaro.aiweiwang.cn.ui.edit.editbody.adapter.CharacterEntity
import garsaro.aiweiwang.cn.ui.edit.font.FontContainerFragment
import garsaro.aiweiwang.cn.util.KeyboardUtils
import garsaro.aiweiwang.cn.util.NumberFormatUtil

/**
 * Acts as its own click handler for the toolbar views and as the focus listener for the text
 * field, so all user input passes through onClick and onFocusChange.
 */
class InsertFontView : ConstraintLayout, View.OnClickListener, View.OnFocusChangeListener {

    /**
     * Every view lookup is lazy, so it only resolves after the constructor has inflated
     * layout_font_edit into this view.
     */
    private val rootll by lazy { findViewById<LinearLayout>(R.id.rootll) }


    /**
     * Holds the editing controls, which are shown only while inputMode is false.
     */
    private val llEditMode by lazy { findViewById<LinearLayout>(R.id.llEditMode) }
    private val tvInputMode by lazy { findViewById<TextView>(R.id.tvInputMode) }
    /**
     * Shows the current font size as "<n>pt", kept within 1..12 by the size buttons.
     */
    private val tvRightNumberOfSteps by lazy { findViewById<TextView>(R.id.tvRightNumberOfSteps) }
    private val tvEditMode by lazy { findViewById<TextView>(R.id.tvEditMode) }
    private val ivEditFont by lazy { findViewById<ImageView>(R.id.ivEditFont) }
    private val ivEditBold by lazy { findViewById<ImageView>(R.id.ivEditBold) }
    private val ivEditItalics by lazy { findViewById<ImageView>(R.id.ivEditItalics) }
    private val ivEditUnderline by lazy { findViewById<ImageView>(R.id.ivEditUnderline) }
    private val ivEditTypefaceMinus by lazy { findViewById<ImageView>(R.id.ivEditTypefaceMinus) }
    private val ivEditTypefacePlus by lazy { findViewById<ImageView>(R.id.ivEditTypefacePlus) }
    private val ivEditOrientation by lazy { findViewById<ImageView>(R.id.ivEditOrientation) }
    private val ivRightMinus by lazy { findViewById<ImageView>(R.id.ivRightMinus) }
    private val ivRightPlus by lazy { findViewById<ImageView>(R.id.ivRightPlus) }
    private val ivMinusTextSpacing by lazy { findViewById<ImageView>(R.id.ivMinusTextSpacing) }
    private val ivPlusTextSpacing by lazy { findViewById<ImageView>(R.id.ivPlusTextSpacing) }
    private val tvTextSpacing by lazy { findViewById<TextView>(R.id.tvTextSpacing) }
    private val ivMinusLineSpacing by lazy { findViewById<ImageView>(R.id.ivMinusLineSpacing) }
    private val ivPlusLineSpacing by lazy { findViewById<ImageView>(R.id.ivPlusLineSpacing) }
    private val tvDefinition by lazy { findViewById<TextView>(R.id.tvDefinition) }
    private val tvAddText by lazy { findViewById<TextView>(R.id.tvAddText) }
    /**
     * This field is where the user types the string, and it is visible only in input mode.
     */
    private val etModify by lazy { findViewById<EditText>(R.id.etModify) }
    private val tvTypeface by lazy { findViewById<TextView>(R.id.tvTypeface) }
    /**
     * Assigned right after inflation in the constructor, so they are always initialised before any
     * listener or setCharacterData runs.
     */
    lateinit var mAlignRadioGroup: CustomRadioGroup
    lateinit var mFontStyleRadioGroup: CustomRadioGroup


    /**
     * All constructors chain to the three-argument one, so inflation and listener wiring happen
     * once whichever one the framework calls.
     */
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        LayoutInflater.from(context).inflate(R.layout.layout_font_edit, this, true)
        // Width MATCH_CONSTRAINT with wrap-content height; setKeyBoardHeight later reuses these
        // params to add a bottom margin.
        layoutParams = LayoutParams(LayoutParams.MATCH_CONSTRAINT, LayoutParams.WRAP_CONTENT)
        mAlignRadioGroup = findViewById(R.id.alignRadioGroup)
        mFontStyleRadioGroup = findViewById(R.id.fontStyleRadioGroup)

        // Registers this view as the click listener for each listed child, which routes their taps
        // into onClick by view id.
        setOnClickListenerAgency(
            this,
            rootll,
            tvInputMode,
            tvEditMode,
            ivEditFont,
            ivEditBold,
            ivEditItalics,
            ivEditUnderline,
            ivRightMinus,
            ivRightPlus,
            ivEditOrientation,
            tvAddText,
            ivMinusTextSpacing,
            ivPlusTextSpacing,
            ivMinusLineSpacing,
            ivPlusLineSpacing,
            tvTypeface
        )
        // Focus changes on the text field trigger onFocusChange, which announces that the
        // insert-text keyboard is wanted.
        etModify.onFocusChangeListener = this
        etModify.setText(getString(R.string.double_click_to_modify))
        // Puts the cursor at the end of the placeholder text so typing appends to it.
        etModify.setSelection(etModify.text.toString().length)
        etModify.addTextChangedListener(object : TextWatcherHelper() {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                val character = etModify.text.toString()
                if (character != etModify.text.toString()) {
                    etModify.setText(character)
                    etModify.setSelection(etModify.text.toString().length)
                }
                // A blank entry is sent as the placeholder string rather than as empty text, so
                // listeners always receive something to display; for example, "  " is sent as the
                // double_click_to_modify text.
                postObject(
                    "CHARACTER_CHANGE_KEY",
                    EditFontChange(
                        if (character.isBlank()) getString(R.string.double_click_to_modify) else character
                    )
                )
            }
        })

        // Drawables are given in the same order as the alignment indices handled below: 0 left, 1
        // center, 2 right.
        mAlignRadioGroup.setDrawableResource(
            intArrayOf(
                R.drawable.text_align_left,
                R.drawable.text_align_center,
                R.drawable.text_align_right
            )
        )

        // The style group has four toggles whose index order (bold, italic, underline,
        // strikethrough) must match the index mapping in its click handler and in
        // setCharacterData.
        mFontStyleRadioGroup.setDrawableResource(
            intArrayOf(
                R.drawable.text_bold,
                R.drawable.text_italic,
                R.drawable.text_underline,
                R.drawable.text_deleteline
            ), -1, isMultipleChoice = true
        )

        // Each style index sends its own event key, so any listener must subscribe to all four
        // keys to follow style changes.
        mFontStyleRadioGroup.setMOnClickListener { index: Int, isSelect: Boolean ->
            when (index) {
                0 -> {
                    postObject("FONT_CHANGE_BOLD", FontIsBold(isSelect))
                }
                1 -> {
                    postObject("FONT_CHANGE_ITALICS", FontIsItalics(isSelect))
                }
                2 -> {
                    postObject("FONT_CHANGE_UNDERLINE", FontIsUnderline(isSelect))
                }
                3 -> {
                    postObject("FONT_CHANGE_DELETELINE", FontIsDeleteline(isSelect))
                }
            }
        }

        // The indices map to Layout alignments, with 0 as ALIGN_NORMAL, 1 as ALIGN_CENTER and 2 as
        // ALIGN_OPPOSITE; any other index sends nothing.
        mAlignRadioGroup.setMOnClickListener { index: Int, isSelect: Boolean ->
            when (index) {
                0 -> {
                    postObject("ALIGN_DATE_TEXT", FontTextAlignDate(Layout.Alignment.ALIGN_NORMAL))
                }
                1 -> {
                    postObject("ALIGN_DATE_TEXT", FontTextAlignDate(Layout.Alignment.ALIGN_CENTER))
                }
                2 -> {
                    postObject("ALIGN_DATE_TEXT", FontTextAlignDate(Layout.Alignment.ALIGN_OPPOSITE))
                }
            }
        }
    }

    /**
     * True while the text field is shown and false while the editing controls are shown; it also
     * decides whether the panel hides when the keyboard closes.
     */
    var inputMode = true

    /**
     * Switches between the two modes by marking the active tab with the ic_rrrrrrr drawable under
     * it and swapping which of llEditMode and etModify is visible.
     */
    fun changeInputMode(inputMode: Boolean) {
        this.inputMode = inputMode
        if (inputMode) {
            tvInputMode.setCompoundDrawablesWithIntrinsicBounds(
                0,
                0,
                0,
                R.drawable.ic_rrrrrrr
            )
            tvEditMode.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            // isGone removes the controls from layout rather than only hiding them, so the panel's
            // height shrinks to fit the text field.
            llEditMode.isGone = true
            etModify.isVisible = true
        } else {
            tvInputMode.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            tvEditMode.setCompoundDrawablesWithIntrinsicBounds(
                0,
                0,
                0,
                R.drawable.ic_rrrrrrr
            )
            llEditMode.isVisible = true
            etModify.isGone = true
        }
    }

    /**
     * Dispatches on the tapped view's id; ids not listed, such as rootll and the icon buttons
     * without a branch, do nothing here.
     */
    override fun onClick(v: View) {
        when (v.id) {
            //更改模式输入或编辑
            R.id.tvInputMode -> {
                changeInputMode(true)
                // Entering input mode opens the keyboard, and leaving it below closes the
                // keyboard, so the keyboard state follows the visible control set.
                KeyboardUtils.showSoftInput(this)

            }
            R.id.tvEditMode -> {
                changeInputMode(false)
                KeyboardUtils.hideSoftInput(this)
            }
            // The spacing and size branches dereference mCharacterEntity with !!, so
            // setCharacterData must have run first; each updates the entity in place, refreshes
            // the label and posts a ±1 delta.
            R.id.ivMinusTextSpacing -> {
                val round =
                    NumberFormatUtil.roundingOffNumbers((mCharacterEntity?.textSpacing!! - 1), "#")
                // Text spacing stops at zero; at 0 the new value -1 returns early, so neither the
                // entity nor any listener sees a change.
                if (round.toInt() < 0) return
                mCharacterEntity?.textSpacing = round.toInt().toFloat()
                tvTextSpacing.text = "${round.toInt()}pt"
                // Listeners receive only the delta, not the new absolute value.
                postObject("FONT_CHANGE_TEXTSP_MINUS_OR_PLUS", SPChange(-1f))
            }
            // Increases have no upper limit, unlike font size.
            R.id.ivPlusTextSpacing -> {
                val round =
                    NumberFormatUtil.roundingOffNumbers((mCharacterEntity?.textSpacing!! + 1), "#")
                mCharacterEntity?.textSpacing = round.toInt().toFloat()
                tvTextSpacing.text = "${round.toInt()}pt"
                postObject("FONT_CHANGE_TEXTSP_MINUS_OR_PLUS", SPChange(1f))
            }
            // Line spacing follows the same rule as text spacing: it never goes below 0, and an
            // early return skips the post at the floor.
            R.id.ivMinusLineSpacing -> {
                val round =
                    NumberFormatUtil.roundingOffNumbers((mCharacterEntity?.lineSpacing!! - 1), "#")
                if (round.toInt() < 0) return
                mCharacterEntity?.lineSpacing = round.toInt().toFloat()
                tvDefinition.text = "${round.toInt()}pt"
                postObject("FONT_CHANGE_LINESP_MINUS_OR_PLUS", SPChange(-1f))
            }
            R.id.ivPlusLineSpacing -> {
                val round =
                    NumberFormatUtil.roundingOffNumbers((mCharacterEntity?.lineSpacing!! + 1), "#")
                mCharacterEntity?.lineSpacing = round.toInt().toFloat()
                tvDefinition.text = "${round.toInt()}pt"
                postObject("FONT_CHANGE_LINESP_MINUS_OR_PLUS", SPChange(1f))
            }

            // Font size has a floor of 1; unlike spacing, it still posts -1 at the floor, for
            // example going from 1 to 0 is coerced back to 1 and the label stays "1pt".
            R.id.ivRightMinus -> {
                val round =
                    NumberFormatUtil.roundingOffNumbers((mCharacterEntity?.fontSize!! - 1), "#")
                val size = round.coerceAtLeast(1f).toInt()
                mCharacterEntity?.fontSize = size.toFloat()
                tvRightNumberOfSteps.text = "${size}pt"
                postObject("FONT_CHANGE_SIZE_MINUS_OR_PLUS", FontSizeChange(-1f))
            }
            // Font size has a ceiling of 12 while the +1 delta is still posted, so going from 12
            // gives 13, which is coerced to 12.
            R.id.ivRightPlus -> {
                val round =
                    NumberFormatUtil.roundingOffNumbers((mCharacterEntity?.fontSize!! + 1), "#")
                val size = round.coerceAtMost(12f).toInt()
                mCharacterEntity?.fontSize = size.toFloat()

                tvRightNumberOfSteps.text = "${size}pt"
                postObject("FONT_CHANGE_SIZE_MINUS_OR_PLUS", FontSizeChange(1f))
            }


            // Closes the keyboard in input mode, and the panel hides itself in either mode.
            R.id.tvAddText -> {
                if (inputMode) {
                    KeyboardUtils.hideSoftInput(this)
                }
                isVisible = false
            }
            // Closes the keyboard in input mode (the keyboard observer then hides the panel) or
            // hides the panel in edit mode, then posts three events in order that open
            // FontContainerFragment for font selection.
            R.id.tvTypeface -> {
                if (inputMode) {
                    KeyboardUtils.hideSoftInput(this)
                } else {
                    isVisible = false
                }
                postObject("CHOOSE_OR_DOWNLOAD_FONT", true)
                postObject("FONT_POSITION_CHANGE", FontTypeSelectEntity())
                postObject(
                    "SHOW_FRAGMENT",
                    ShowEditFragmentEntity(FontContainerFragment::class.java, true)
                )

            }

        }
    }


    /**
     * Raises the panel above the keyboard by setting the bottom margin to the given height; the
     * cast requires the current params to be ConstraintLayout.LayoutParams.
     */
    private fun setKeyBoardHeight(keyBoardHeight: Int) {
        val layoutParams = layoutParams as LayoutParams
        layoutParams.setMargins(0, 0, 0, keyBoardHeight)
        setLayoutParams(layoutParams)
    }

    /**
     * Subscribes the panel to its three driving events, scoped to the given owner's lifecycle;
     * without this call the panel never reacts to the keyboard or to insert and edit requests.
     */
    fun addLifecycleOwner(owner: LifecycleOwner) {
        // Keyboard events for other modes are ignored, so only the insert-text flow moves or shows
        // this panel.
        observeObject("WHE_NEED_KEYBOARD_LISTENER", owner, KeyBoardEntity::class.java) {
            // identity comparison against the literal mode tag
            if (this.mode === "INSERT_TEXT") {
                // On open, the margin follows the reported keyboard height and the panel is shown.
                if (this.isOpen) {
                    setKeyBoardHeight(this.keyBoardHeight)
                    etModify.isFocusable = true
                    isVisible = true
                } else {
                    setKeyBoardHeight(this.keyBoardHeight)
                    etModify.clearFocus()
                    // On close, the panel hides only in input mode, so edit mode stays on screen
                    // with no keyboard.
                    if (inputMode) isVisible = false
                }
            }
        }

        // A new insertion always starts in input mode with the field focused and the soft input
        // toggled, then loads the supplied entity.
        observeObject("INSERT_FONT", owner, CharacterEntity::class.java) {
            isVisible = true
            changeInputMode(true)
            etModify.isFocusable = true
            etModify.requestFocus()
            (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).toggleSoftInput(
                0,
                InputMethodManager.HIDE_NOT_ALWAYS
            )
            // Runs after the focus and keyboard calls, so the text and cursor are set after the
            // field takes focus.
            setCharacterData(this)
        }

        // Editing an existing entry resets the mode and keyboard only when the panel is hidden; if
        // it is already visible, only the data is reloaded.
        observeObject("EDIT_FONT", owner, EditFont::class.java) {
            if (!isVisible) {
                changeInputMode(true)
                etModify.isFocusable = true
                etModify.requestFocus()
                (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).toggleSoftInput(
                    0,
                    InputMethodManager.HIDE_NOT_ALWAYS
                )
                isVisible = true
            }
            setCharacterData(this.characterEntity)
        }
    }

    /**
     * Gaining focus posts an INSERT_TEXT keyboard request; losing focus posts nothing.
     */
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        if (hasFocus) {
            postObject("WHE", KeyBoardEntity("INSERT_TEXT", true, -1))
        }
    }

    /**
     * The entity currently being edited; the click handlers modify this same object rather than a
     * copy made here.
     */
    var mCharacterEntity: CharacterEntity? = null
    /**
     * Loads an entity into every control: text and cursor, the size and spacing labels, the
     * alignment switch and the four style toggles.
     */
    fun setCharacterData(characterEntity: CharacterEntity) {
        etModify.setText(characterEntity.text)
        etModify.setSelection(characterEntity.text.length)
        mCharacterEntity = characterEntity
        // Font size is capped at 12 here, matching the plus button, while the spacing labels below
        // are shown without any clamp.
        tvRightNumberOfSteps.text = "${
            NumberFormatUtil.roundingOffNumbers(
                mCharacterEntity?.fontSize!!,
                "#"
            ).coerceAtMost(12f).toInt()
        }pt"
        tvTextSpacing.text = "${
            NumberFormatUtil.roundingOffNumbers(
                mCharacterEntity?.textSpacing!!,
                "#"
            )
        }pt"
        tvDefinition.text =
            "${
                NumberFormatUtil.roundingOffNumbers(
                    mCharacterEntity?.lineSpacing!!,
                    "#"
                )
            }pt"
        // alignment must be non-null, and its value is handed straight to the alignment group's
        // setSwitch.
        mAlignRadioGroup.setSwitch(mCharacterEntity?.alignment!!)

        // The style indices must match the drawable order set in the constructor: 0 bold, 1
        // italic, 2 underline, 3 strikethrough.
        mFontStyleRadioGroup.setIsSelect(0, mCharacterEntity?.isBold!!)
        mFontStyleRadioGroup.setIsSelect(1, mCharacterEntity?.isItalic!!)
        mFontStyleRadioGroup.setIsSelect(2, mCharacterEntity?.isUnderline!!)
        mFontStyleRadioGroup.setIsSelect(3, mCharacterEntity?.deleteline!!)

    }


}
