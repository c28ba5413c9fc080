/*
 * Symbol element view with a 5 mm size adjustment and 5 mm padding. The code constructor lets the
 * caller set horizontal, vertical and ratio scaling independently, and each defaults to true.
 */
package garsaro.aiweiwang.cn.ui.edit.editbody.multview

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue

class SymboLLL : MultiEventLL {
    constructor(context: Context, enableScaleHorizontal: Boolean = true, enableScaleVertical: Boolean = true, enableScaleRatio: Boolean = true) : super(context,
            enableScaleRatio = enableScaleRatio,
            enableScaleHorizontal = enableScaleHorizontal,
            enableScaleVertical = enableScaleVertical,
            sizeAdj = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_MM, 5f, context.resources.displayMetrics),
            padding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_MM, 5f, context.resources.displayMetrics))

    /**
     * XML inflation sets only ratio scaling. The horizontal and vertical flags are left to the
     * parent's defaults rather than the true defaults of the other constructor.
     */
    constructor(context: Context, attributeSet: AttributeSet): super(context,
            enableScaleRatio = true,
            sizeAdj = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_MM, 5f, context.resources.displayMetrics),
            padding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_MM, 5f, context.resources.displayMetrics))
}
