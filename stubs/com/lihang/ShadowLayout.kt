/*
 * Stand-in for the ShadowLayout library: a FrameLayout, used from XML, that draws a soft rounded
 * shadow around its children. It keeps a margin of padding for the shadow and paints a blurred
 * rounded rectangle behind the children, filled with the layout's background colour (white unless set).
 */
package com.lihang

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.widget.FrameLayout

class ShadowLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    private val density = resources.displayMetrics.density
    private val shadowRadius = 5 * density
    private val cornerRadius = 8 * density
    private val shadowRect = RectF()
    private val shadowPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = 0xFFFFFFFF.toInt()
        setShadowLayer(shadowRadius, 0f, density, 0x2A000000)
    }

    init {
        setWillNotDraw(false)
        // The blurred shadow layer needs software drawing on older devices.
        setLayerType(LAYER_TYPE_SOFTWARE, null)
        val inset = shadowRadius.toInt()
        setPadding(paddingLeft + inset, paddingTop + inset, paddingRight + inset, paddingBottom + inset)
    }

    fun setLayoutBackground(color: Int) {
        shadowPaint.color = color
        invalidate()
    }

    override fun dispatchDraw(canvas: Canvas) {
        val inset = shadowRadius
        shadowRect.set(inset, inset, width - inset, height - inset)
        canvas.drawRoundRect(shadowRect, cornerRadius, cornerRadius, shadowPaint)
        super.dispatchDraw(canvas)
    }
}
