/*
 * A single recorded stroke: the paint and path it was drawn with, replayed onto any canvas by
 * draw.
 */
package garsaro.aiweiwang.cn.ui.view.drawboard

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path

data class PaintData(var mPaint: Paint, var mPath: Path, var path: MutableList<Float> = mutableListOf()) {

    fun draw(canvas: Canvas) {
        canvas.drawPath(mPath, mPaint)
    }
}
