/*
 * The loading indicator shown in a font row while the font downloads: the same spinner as
 * ProgressView, shown and hidden through its visibility.
 */
package garsaro.aiweiwang.cn.ui.view.avloadingindicator

import android.content.Context
import android.util.AttributeSet
import garsaro.aiweiwang.cn.ui.view.ProgressView

class AVLoadingIndicatorView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ProgressView(context, attrs)
