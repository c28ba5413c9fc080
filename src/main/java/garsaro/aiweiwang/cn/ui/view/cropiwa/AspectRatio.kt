/*
 * The width-to-height proportion the crop frame keeps, given as two whole numbers such as 3 and 4.
 * A side that is not positive leaves the proportion open, and the frame then takes the image's
 * own proportion.
 */
package garsaro.aiweiwang.cn.ui.view.cropiwa

class AspectRatio(val width: Int, val height: Int) {

    /**
     * width / height, or 0 when the proportion is open.
     */
    val ratio: Float
        get() = if (width > 0 && height > 0) width.toFloat() / height else 0f
}
