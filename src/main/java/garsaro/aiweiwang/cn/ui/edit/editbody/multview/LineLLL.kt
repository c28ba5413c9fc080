/*
 * Line element view that enables horizontal scaling with a 10 mm size adjustment and 10 mm
 * padding. XML inflation delegates to the one-argument constructor, so both routes share this
 * setup.
 */
package garsaro.aiweiwang.cn.ui.edit.editbody.multview

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue

class LineLLL : MultiEventLL {
    constructor(context: Context): super(context,
            enableScaleHorizontal = true,
            sizeAdj = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_MM, 10f, context.resources.displayMetrics),
            padding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_MM, 10f, context.resources.displayMetrics))
    constructor(context: Context, attributeSet: AttributeSet): this(context)
}
