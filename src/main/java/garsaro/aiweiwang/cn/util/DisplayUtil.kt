/*
 * Converts lengths between pixels and density-independent, scaled, millimetre and point units,
 * using the display metrics of a Context that defaults to App.CONTEXT. The single-unit helpers do
 * the arithmetic, and applyDimension chooses among them by TypedValue unit codes. The screen-size
 * helpers read the display's pixel size and pass it through applyDimension. The last two helpers
 * resize a view's layout params from a screen fraction or an aspect ratio.
 */
package garsaro.aiweiwang.cn.util

import android.content.Context
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.View
import android.view.WindowManager
import garsaro.aiweiwang.cn.app.App

class DisplayUtil private constructor() {
    companion object{
        @JvmStatic
        fun px2dip( pxValue: Float, context: Context = App.CONTEXT): Float {
            val scale = context.resources.displayMetrics.density
            // The added 0.5f stays in the Float, so 300 px at density 3 returns 100.5.
            return pxValue / scale + 0.5f
        }

        @JvmStatic
        fun dip2px( dipValue: Float, context: Context = App.CONTEXT): Float {
            val scale = context.resources.displayMetrics.density
            // For example, 10 dp at density 2.625 gives 26.25 + 0.5 = 26.75.
            return dipValue * scale + 0.5f
        }

        @JvmStatic
        fun px2sp( pxValue: Float, context: Context = App.CONTEXT): Float {
            val fontScale = context.resources.displayMetrics.scaledDensity
            return pxValue / fontScale + 0.5f
        }

        @JvmStatic
        fun sp2px( context: Context = App.CONTEXT, spValue: Float): Int {
            val fontScale = context.resources.displayMetrics.scaledDensity
            return (spValue * fontScale + 0.5f).toInt()
        }

        @JvmStatic
        fun px2mm( value: Number, context: Context = App.CONTEXT): Float {
            // One inch is 25.4 mm and xdpi is horizontal pixels per inch, so 254 px at 254 xdpi
            // gives 25.4 mm.
            return value.toFloat() * 25.4f / context.resources.displayMetrics.xdpi
        }

        @JvmStatic
        fun mm2px( value: Float, context: Context = App.CONTEXT): Float {
            return value * context.resources.displayMetrics.xdpi * (1f / 25.4f)
        }

        @JvmStatic
        fun pt2px( value: Number, context: Context = App.CONTEXT): Float {
            return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PT, value.toFloat(), context.resources.displayMetrics)
        }

        @JvmStatic
        fun px2pt( value: Number, context: Context = App.CONTEXT): Float {
            // 72 points make one inch, so 320 px at 320 xdpi gives 72 pt.
            return value.toFloat() * 72 / context.resources.displayMetrics.xdpi
        }

        @JvmStatic
        fun sp2px( value: Float, context: Context = App.CONTEXT): Float {
            return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, value, context.resources.displayMetrics)
        }

        @JvmStatic
        fun in2px( value: Float, context: Context = App.CONTEXT): Float {
            return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_IN, value, context.resources.displayMetrics)
        }

        /**
         * Only these pairs are handled: PX to DIP, PX, SP, PT or MM; DIP to PX or DIP; and PT to
         * PX. Any other pair returns 0f. Branches that assign value fall through to the final
         * return, and the rest return directly.
         */
        @JvmStatic
        fun applyDimension( value: Number, unitFrom: Int = TypedValue.COMPLEX_UNIT_PX, unitOut: Int = TypedValue.COMPLEX_UNIT_PX): Float {
            var value = value.toFloat()
            when (unitFrom) {
                TypedValue.COMPLEX_UNIT_PX -> when (unitOut) {
                    TypedValue.COMPLEX_UNIT_DIP -> value =
                            px2dip(value)
                    TypedValue.COMPLEX_UNIT_PX -> {
                    }
                    TypedValue.COMPLEX_UNIT_SP -> return px2sp(value)
                    TypedValue.COMPLEX_UNIT_PT -> return px2pt(value)
                    TypedValue.COMPLEX_UNIT_MM -> return px2mm(value)
                    else -> return 0f
                }
                TypedValue.COMPLEX_UNIT_DIP -> when (unitOut) {
                    TypedValue.COMPLEX_UNIT_PX -> value =
                            dip2px(value)
                    TypedValue.COMPLEX_UNIT_DIP -> {
                    }
                    else -> return 0f
                }
                TypedValue.COMPLEX_UNIT_PT -> when (unitOut) {
                    TypedValue.COMPLEX_UNIT_PX -> value =
                            pt2px(value)
                    else -> return 0f
                }
                else -> return 0f
            }
            return value
        }

        @Suppress("DEPRECATION")
        @JvmStatic
        fun getScreenWidth( unitFrom: Int = TypedValue.COMPLEX_UNIT_PX, unitOut: Int = TypedValue.COMPLEX_UNIT_PX, context: Context = App.CONTEXT): Float {
            // Reads the full pixel size of the default display through the deprecated
            // Display.getMetrics.
            val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            val dm = DisplayMetrics()
            windowManager.defaultDisplay.getMetrics(dm)
            val width = dm.widthPixels
            return applyDimension(dm.widthPixels.toFloat(), unitFrom, unitOut)
        }

        @Suppress("DEPRECATION")
        @JvmStatic
        fun getScreenHeight(unitFrom:Int = TypedValue.COMPLEX_UNIT_PX,  unitOut: Int = TypedValue.COMPLEX_UNIT_PX, context: Context = App.CONTEXT): Float {
            val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            val dm = DisplayMetrics()
            windowManager.defaultDisplay.getMetrics(dm)
            return applyDimension(dm.heightPixels.toFloat(), unitFrom, unitOut)
        }

        /**
         * The ratio applies after conversion, so ratio 0.5 on a screen 1080 px wide gives 540.
         */
        fun getRatioWidthFromScreen(ratio: Float, unitFrom: Int = TypedValue.COMPLEX_UNIT_PX, unitOut: Int = TypedValue.COMPLEX_UNIT_PX, context: Context = App.CONTEXT) = getScreenWidth(unitFrom, unitOut, context) * ratio

        fun getRatioHeightFromScreen(ratio: Float, unitFrom: Int = TypedValue.COMPLEX_UNIT_PX, unitOut: Int = TypedValue.COMPLEX_UNIT_PX, context: Context = App.CONTEXT) = getScreenHeight(unitFrom, unitOut, context) * ratio

        /**
         * Orientation 0 sets the width to ratioScreen of the screen width, then sets the height to
         * that width divided by ratio. Orientation 1 does the same with height and width swapped
         * and multiplies by ratio instead. Any other orientation changes nothing; the view is then
         * asked for a new layout.
         */
        fun <T: View> setViewRatioForScreen( view: T, orientation: Int = 0, ratio: Float = 1f, ratioScreen: Float) = view.apply {
            when (orientation) {
                0 -> {
                    layoutParams.width = (getScreenWidth() * ratioScreen).toInt()
                    layoutParams.height = (layoutParams.width / ratio).toInt()
                }
                1 -> {
                    layoutParams.height = (getScreenHeight() * ratioScreen).toInt()
                    layoutParams.width = (layoutParams.height * ratio).toInt()
                }
            }
            requestLayout()
        }

        fun <T: View> setViewRatio( view: T, ratio: Float, orientation: Int = 0) =
            view.apply {
                // Posting defers the change until the view has been laid out, so width and height
                // hold measured sizes; a width of 600 with ratio 1.5 gives a height of 400.
                post {
                    when (orientation) {
                        0 -> layoutParams.height = (width / ratio).toInt()
                        1 -> layoutParams.width = (height * ratio).toInt()
                    }
                    requestLayout()
                }
            }
    }

    /**
     * CANNOT BE INSTANTIATED
     */
    init {
        // The private constructor always throws, so the class can only be used through its
        // companion functions.
        throw UnsupportedOperationException("cannot be instantiated")
    }
}
