/*
 * Lets the user set a line's thickness, length and dotted-segment length with plus and minus
 * buttons. The three fields start at defaults and are replaced whenever a LINE_SYNCHRONIZE event
 * arrives. Each click then moves one of them by one step, within the limits below. An accepted
 * step updates the matching label and at once posts a LineChangeEntity under a height, width or
 * dotted-line key. A refused step only shows a toast.
 */
package garsaro.aiweiwang.cn.ui.edit.line

import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.orhanobut.logger.Logger
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import javax.inject.Inject
import garsaro.aiweiwang.cn.R
import garsaro.aiweiwang.cn.base.fragment.BaseVMFragment
import garsaro.aiweiwang.cn.data.entities.ShowEditFragmentEntity
import garsaro.aiweiwang.cn.databinding.FragmentAddLineBinding
import garsaro.aiweiwang.cn.extension.observeObject
import garsaro.aiweiwang.cn.extension.postObject
import garsaro.aiweiwang.cn.extension.toast
import garsaro.aiweiwang.cn.factory.ViewModelFactory
import garsaro.aiweiwang.cn.ui.edit.editbody.adapter.LineChangeEntity
import garsaro.aiweiwang.cn.ui.edit.editbody.adapter.LineEntity
import garsaro.aiweiwang.cn.util.DisplayUtil

/**
 * Upper limit for thickness, in millimetres. It is converted to pixels with DisplayUtil.mm2px at
 * every check.
 */
const val MAX_HEIGHT_MM: Float = 500F

/**
 * Thickness moves in whole units and is shown as "pt" after truncating to Int.
 */
const val MIN_HEIGHT_PX: Float = 1F

const val STEP_HEIGHT_PX = 1F

/**
 * Line length limits in millimetres, shown with one decimal place.
 */
const val MIN_WIDTH = 1F

const val MAX_WIDTH = 500F

const val STEP_WIDTH = 1F

/**
 * Dotted-segment length range. The minus handler checks against a literal 0F, which equals this
 * minimum.
 */
const val MIN_DOTTED_LINE_WIDTH = 0F

const val MAX_DOTTED_LINE_WIDTH = 10F

const val STEP_DOTTED_LINE_WIDTH = 1F

class InsertLineFragment : BaseVMFragment<FragmentAddLineBinding, InsertLineViewModel>(),
    View.OnClickListener {

    /** 虚线沿着实线的长度 mm **/
    private var mDottedLineWidth = 0F

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Local copies of the selected line's values. Every step starts from these, so they must stay
     * in sync through lineSynchronize.
     */
    private var mLineHeight = MIN_HEIGHT_PX

    private var mLineWidth = 20F

    override fun lazyInitView() {
        dataBinding.listener = this
        lineSynchronize()
    }

    /**
     * Subscribes to LINE_SYNCHRONIZE for this lifecycle. Each LineEntity replaces all three values
     * and rewrites the labels, so later clicks step from the selected line rather than from the
     * defaults.
     */
    private fun lineSynchronize() {
        observeObject(
            "LINE_SYNCHRONIZE",
            this,
            LineEntity::class.java
        ) {
            mLineHeight = it.lineHeight
            mLineWidth = it.lineWidth
            mDottedLineWidth = it.dottedLineWidth

            dataBinding.tvPx.text = String.format("%dpt", it.lineHeight.toInt())
            dataBinding.tvLengthChange.text = String.format("%.1fmm", it.lineWidth)
            dataBinding.tvMM.text = String.format("%.1fmm", it.dottedLineWidth)
        }
    }

    override fun viewModel(): InsertLineViewModel =
        ViewModelProvider(this, viewModelFactory).get(InsertLineViewModel::class.java)

    override fun getLayoutId(): Int = R.layout.fragment_add_line

    override fun onClick(view: View) {
        when (view.id) {
            // Cancel and OK post the same event and carry no values, because every accepted step
            // has already been posted.
            R.id.tvCancel -> {
                postObject(
                    "SHOW_FRAGMENT",
                    ShowEditFragmentEntity(InsertLineFragment::class.java, false)
                )
            }
            R.id.tvOK -> {
                postObject(
                    "SHOW_FRAGMENT",
                    ShowEditFragmentEntity(InsertLineFragment::class.java, false)
                )
            }
            R.id.ivPlusDottedLine -> {
                // Rounding through DecimalFormat("#.#") keeps one decimal place, so float drift
                // cannot build up. For example, 2 + 1 formats as "3" and parses back to 3.0.
                val preDottedLineWidth =
                    DecimalFormat("#.#", DecimalFormatSymbols(Locale.ROOT)).format(mDottedLineWidth + STEP_DOTTED_LINE_WIDTH)
                        .toFloat()
                Logger.i(
                    "preDottedLineWidth = $preDottedLineWidth , preDottedLineWidth = $preDottedLineWidth" +
                            " , STEP_DOTTED_LINE_WIDTH = $STEP_DOTTED_LINE_WIDTH  "
                )
                when {
                    // At 10, another step would give 11, which is above MAX_DOTTED_LINE_WIDTH, so
                    // the value stays at 10.
                    preDottedLineWidth > MAX_DOTTED_LINE_WIDTH -> {
                        toast(getString(R.string.the_length_of_the_dotted_line_cannot_be_increased))
                    }
                    else -> {
                        mDottedLineWidth = preDottedLineWidth
                        dataBinding.tvMM.text = String.format("%.0fmm", mDottedLineWidth)
                        // Only the dotted width is named in this LineChangeEntity, not thickness
                        // or length.
                        postObject(
                            "LINE_DOTTED_CHANGE_KEY",
                            LineChangeEntity(dottedLineWidth = mDottedLineWidth)
                        )
                    }
                }
            }
            R.id.ivPlusHeight -> {
                val preLineHeight = mLineHeight + STEP_HEIGHT_PX
                when {
                    // The Float candidate is compared against the pixel limit truncated to Int.
                    preLineHeight > DisplayUtil.mm2px(MAX_HEIGHT_MM).toInt() -> {
                        toast(getString(R.string.line_length_cannot_be_increased))
                    }
                    else -> {
                        Logger.i("粗细 = $mLineHeight")
                        mLineHeight = preLineHeight
                        dataBinding.tvPx.text = String.format("%dpt", mLineHeight.toInt())
                        // Height events also carry the current length. For example, thickness 5
                        // going to 6 with the default length posts LineChangeEntity(20, 6).
                        postObject(
                            "LINE_HEIGHT_CHANGE_KEY",
                            LineChangeEntity(mLineWidth, mLineHeight)
                        )
                    }
                }
            }
            R.id.ivMminusHeight -> {
                val preLineHeight = mLineHeight - STEP_HEIGHT_PX
                when {
                    // From 1, a step down gives 0, which is below MIN_HEIGHT_PX, so thickness
                    // never drops under one unit.
                    preLineHeight < MIN_HEIGHT_PX -> {
                        toast(getString(R.string.line_length_cannot_be_reduced))
                    }
                    else -> {
                        mLineHeight = preLineHeight
                        dataBinding.tvPx.text = String.format("%dpt", mLineHeight.toInt())
                        postObject(
                            "LINE_HEIGHT_CHANGE_KEY",
                            LineChangeEntity(mLineWidth, mLineHeight)
                        )
                    }
                }
            }
            R.id.ivPlusWidth -> {
                val preLineWidth = mLineWidth + STEP_WIDTH
                when {
                    // 500 + 1 = 501 is above MAX_WIDTH, so length stops at 500. From 1, a step
                    // down gives 0 and is refused.
                    preLineWidth > MAX_WIDTH -> {
                        toast(getString(R.string.lineLengthCannotBeIncreased))
                    }
                    else -> {
                        mLineWidth = preLineWidth
                        Logger.i("mLineWidth = $mLineWidth")
                        dataBinding.tvLengthChange.text = String.format("%.1fmm", mLineWidth)
                        postObject(
                            "LINE_WIDTH_CHANGE_KEY",
                            LineChangeEntity(mLineWidth, mLineHeight)
                        )
                    }
                }
            }
            R.id.ivMminusWidth -> {
                val preLineWidth = mLineWidth - STEP_WIDTH
                when {
                    preLineWidth < MIN_WIDTH -> {
                        toast(getString(R.string.LineLengthCannotBeReduced))
                    }
                    else -> {
                        mLineWidth = preLineWidth
                        Logger.i("mLineWidth = $mLineWidth")
                        dataBinding.tvLengthChange.text = String.format("%.1fmm", mLineWidth)
                        postObject(
                            "LINE_WIDTH_CHANGE_KEY",
                            LineChangeEntity(mLineWidth, mLineHeight)
                        )
                    }
                }
            }
            R.id.ivMinusDottedLine -> {
                val preDottedLineWidth =
                    DecimalFormat("#.#", DecimalFormatSymbols(Locale.ROOT)).format(mDottedLineWidth - STEP_DOTTED_LINE_WIDTH)
                        .toFloat()
                when {
                    // From 0, a step down gives -1 and is refused, so the dotted length never goes
                    // negative.
                    preDottedLineWidth < 0F -> {
                        toast(getString(R.string.the_length_of_the_dotted_line_cannot_be_reduced))
                    }
                    else -> {
                        mDottedLineWidth = preDottedLineWidth
                        dataBinding.tvMM.text = String.format("%.0fmm", mDottedLineWidth)
                        postObject(
                            "LINE_DOTTED_CHANGE_KEY",
                            LineChangeEntity(dottedLineWidth = mDottedLineWidth)
                        )
                    }
                }
            }
        }
    }
}
