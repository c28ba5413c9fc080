/*
 * Configures a MultiEventLL with ratio scaling. Callers may switch ratio scaling
 * off, but the XML-inflation constructor always enables it. Both event hooks return true
 * regardless of the parent's result.
 */
package garsaro.aiweiwang.cn.ui.edit.editbody.multview

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

open class ExpressionLLL : MultiEventLL {

    constructor(context: Context, enableScaleRatio: Boolean = true): super(context,
            enableScaleRatio = enableScaleRatio)

    constructor(context: Context, attributeSet: AttributeSet): super(context,
            enableScaleRatio = true)

    override fun onEventDown(event: MotionEvent): Boolean {
        super.onEventDown(event)
        return true
    }

    override fun onEventUp(event: MotionEvent): Boolean {
        super.onEventUp(event)
        return true
    }
}
