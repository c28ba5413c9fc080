/*
 * A plain View with no drawing or measuring of its own; its constructor only obtains the
 * StatusView styled attributes from the theme.
 */
package garsaro.aiweiwang.cn.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import garsaro.aiweiwang.cn.R

class StatusView : View {

    constructor(context: Context): this(context, null)
    constructor(context: Context, attrs: AttributeSet?): super(context, attrs) {
        context.theme.obtainStyledAttributes(attrs, R.styleable.StatusView, 0, 0).recycle()
    }
}
