/*
 * Builds a titled row by inflating layout_guidance into itself. The styled attributes read in init
 * configure the title text, an optional info text and a logo image. Attribute values are copied
 * into fields, applied to the inflated children, and the typed array is recycled before the
 * divider paint is set up. onDraw then strokes a divider along the bottom edge from the title's x
 * position to the right edge unless isLineVisibility is false.
 */
package garsaro.aiweiwang.cn.ui.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import garsaro.aiweiwang.cn.R
import garsaro.aiweiwang.cn.app.App
import garsaro.aiweiwang.cn.util.DisplayUtil

class GuidanceConstraintLayout @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
  private lateinit var tvGlide: TextView
  private lateinit var tvInfo: TextView
  private var isShowLine: Boolean = true

  /**
   * Declared above init, so it exists when init sets its colour and width.
   */
  private val paint: Paint = Paint()
  private var srcCompat: Drawable? = null
  private var text: String? = null
  private var lineHeight: Int = 0
  private var marginTop: Int = 0
  private var marginBottom: Int = 0
  private var typeTextSize: Int = 0
  private var infoTextSize: Int = 0
  private var typeTextIsBold: Boolean = false
  private var infoTextIsVisiable: Boolean = false

  /**
   * Uses tvGlide, which init assigns before any draw. The line begins at the title's x, so the
   * space left of the title has no divider.
   */
  override fun onDraw(canvas: Canvas) {
    super.onDraw(canvas)
    if (this.isShowLine) {
      canvas.drawLine(
          tvGlide.x,
          height.toFloat(),
          width.toFloat(),
          height.toFloat(), paint
      )
    }
  }

  init {
    context.obtainStyledAttributes(attrs, R.styleable.GuidanceConstraintLayout).apply {
      srcCompat = getDrawable(R.styleable.GuidanceConstraintLayout_tailimg)
      text = getString(R.styleable.GuidanceConstraintLayout_types)
      isShowLine = getBoolean(R.styleable.GuidanceConstraintLayout_isLineVisibility, true)
      // Defaults are a 1 dp line, 20 dp margins and 12 dp text sizes, converted to pixels by
      // DisplayUtil.dip2px; values given in XML also arrive in pixels.
      lineHeight = getDimensionPixelSize(
          R.styleable.GuidanceConstraintLayout_lineHeight,
          DisplayUtil.dip2px(1f).toInt()
      )
      marginTop = getDimensionPixelSize(
          R.styleable.GuidanceConstraintLayout_margin_top,
          DisplayUtil.dip2px(20f).toInt()
      )
      marginBottom = getDimensionPixelSize(
          R.styleable.GuidanceConstraintLayout_margin_bottom,
          DisplayUtil.dip2px(20f).toInt()
      )

      typeTextSize = getDimensionPixelSize(
          R.styleable.GuidanceConstraintLayout_type_text_size,
          DisplayUtil.dip2px(12f).toInt()
      )

      infoTextSize = getDimensionPixelSize(
          R.styleable.GuidanceConstraintLayout_info_text_size,
          DisplayUtil.dip2px(12f).toInt()
      )

      typeTextIsBold = getBoolean(R.styleable.GuidanceConstraintLayout_type_text_isBold, false)
      infoTextIsVisiable = getBoolean(R.styleable.GuidanceConstraintLayout_info_text_isVisibility, false)

      // Attaching to this makes inflate return this layout, so the findViewById calls below search
      // its new children.
      LayoutInflater.from(context).inflate(
          R.layout.layout_guidance, this@GuidanceConstraintLayout, true
      ).apply {
        tvGlide = findViewById(R.id.tvGlide)
        tvInfo = findViewById(R.id.tvInfo)

        tvGlide.typeface = if (this@GuidanceConstraintLayout.typeTextIsBold) {
          Typeface.defaultFromStyle(Typeface.BOLD)
        } else {
          Typeface.defaultFromStyle(Typeface.NORMAL)
        }
        // Uses COMPLEX_UNIT_PX because typeTextSize is already in pixels.
        tvGlide.setTextSize(TypedValue.COMPLEX_UNIT_PX, typeTextSize.toFloat())
        tvInfo.setTextSize(TypedValue.COMPLEX_UNIT_PX, infoTextSize.toFloat())
        tvInfo.visibility = if (this@GuidanceConstraintLayout.infoTextIsVisiable) View.VISIBLE else View.GONE
        (tvGlide.layoutParams as LayoutParams).run {
          setMargins(0, marginTop, 0, marginBottom)
        }
        text?.let { tvGlide.text = it }

        srcCompat?.let {
          findViewById<ImageView>(R.id.ivLogo).setImageDrawable(it)
        }

        // These are defaults for instances built in code; a parent that adds this view with its
        // own params replaces them.
        this@GuidanceConstraintLayout.layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
      }

      recycle()

      // 标志不要onDraw()跳过,从而允许绘制进行.默认情况下。ViewGroup可以跳过draw(),如果它不绘制任何背景或
      // 滤镜等
      setWillNotDraw(false)
      paint.color = ContextCompat.getColor(App.CONTEXT, R.color.colorCCCCCC)
      // drawLine ignores the paint style, so the divider's thickness comes from strokeWidth, which
      // is lineHeight.
      paint.style = Paint.Style.FILL
      paint.strokeWidth = lineHeight.toFloat()
    }
  }

}
