/*
 * Adds a flat colored shadow behind a view whose parent is a ConstraintLayout. After the view is
 * posted, it builds a plain View with a GradientDrawable background and sizes it like the view, or
 * from size when the view measures 0×0. It inserts that View as the parent's first child and
 * circle-constrains its centre 10dp from the view's centre at 135°. bindShadow serves the
 * shadowColor and size binding attributes, and bindShadowInCode runs the same steps from code.
 */
package garsaro.aiweiwang.cn.util

import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.databinding.BindingAdapter
import com.orhanobut.logger.Logger
import kotlin.jvm.JvmStatic
import garsaro.aiweiwang.cn.data.entities.ViewDataEntity

object BindShadow {
    private const val TAG = "BindShadow"

    /**
     * 设置阴影 shadowColorId 阴影颜色，size 视图宽高为 0 时使用的尺寸
     */
    @JvmStatic
    @BindingAdapter(value = ["shadowColor", "size"], requireAll = false)
    fun bindShadow(view: View, shadowColorId: Int, size: ViewDataEntity?) {

        // Posting defers the work until the view is attached and laid out, so its width, height
        // and parent are set when the block reads them.
        view.post {
            val parent = view.parent as ConstraintLayout
            val shadow = View(view.context)
            //设置背景
            val gradientDrawable = GradientDrawable()
            val parentBackground: GradientDrawable? = if (view.background != null) {
                view.background as GradientDrawable
            } else {
                null
            }

            // GradientDrawable.getCornerRadius exists from API 24, so only there is the view's own
            // radius copied to all eight radii (x and y for four corners). Older releases, or a
            // view with no background, use a fixed 8dp.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && parentBackground != null) {
                val cornerRadius = parentBackground.cornerRadius
                val f =  cornerRadius
                gradientDrawable.cornerRadii =
                    floatArrayOf(f, f, f, f, f, f, f, f)
            } else {
                val m8 = DisplayUtil.dip2px(8f)
                gradientDrawable.cornerRadius = m8
                gradientDrawable.cornerRadii =
                    floatArrayOf(m8, m8, m8, m8, m8, m8, m8, m8)
            }
            // ConstraintSet needs an id for the shadow, which is taken from the view's hash code.
            // The view's own id is the circle anchor, so the view must have one.
            shadow.id = view.hashCode()
            // setColor takes an ARGB color int, not a color resource id.
            gradientDrawable.setColor(shadowColorId)
            shadow.background = gradientDrawable
            // For a 0×0 view the size entity decides the shadow's size: width 120 and height 40
            // give a 120×40 px shadow.
            if (view.width == 0 && view.height == 0) {
                if (null != size) {
                    shadow.layoutParams = ViewGroup.LayoutParams(size.width, size.height)
                } else {
                    shadow.layoutParams = ViewGroup.LayoutParams(view.width, view.height)
                }
            } else {
                shadow.layoutParams = ViewGroup.LayoutParams(view.width, view.height)
            }
            //一定要 0 放在最后面
            parent.addView(shadow, 0, shadow.layoutParams)
            // Index 0 made the shadow the first child, so it is drawn before its siblings and
            // therefore beneath them. Cloning after the add captures every child's constraints, so
            // applyTo keeps the existing layout and only adds the circle. In a circle constraint
            // 0° points up and angles run clockwise, so 135° places the shadow down and to the
            // right.
            val constraintSet = ConstraintSet()
            constraintSet.clone(parent)
            //定位
            constraintSet.constrainCircle(
                shadow.id, view.id, DisplayUtil.dip2px(10f).toInt(),
                135f
            )
            constraintSet.applyTo(parent)
            Logger.i("parent" + parent.childCount)
        }
    }

    @JvmStatic
    fun bindShadowInCode(view: View, shadowColorId: Int, size: ViewDataEntity?) {
        view.post {
            //设置背景
            val gradientDrawable = GradientDrawable()
            // A background that is null or not a GradientDrawable gets the fixed 8dp corners.
            val parentBackground = view.background as? GradientDrawable

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && parentBackground != null) {
                val cornerRadius = parentBackground.cornerRadius
                val f = cornerRadius
                gradientDrawable.cornerRadii =
                    floatArrayOf(f, f, f, f, f, f, f, f)
            } else {
                val m8 = DisplayUtil.dip2px(8f)
                gradientDrawable.cornerRadius = m8
                gradientDrawable.cornerRadii =
                    floatArrayOf(m8, m8, m8, m8, m8, m8, m8, m8)
            }
            val shadow = View(view.context)
            shadow.id = view.hashCode()
            gradientDrawable.setColor(shadowColorId)
            shadow.background = gradientDrawable
            val parent = view.parent as ConstraintLayout
            if (view.width == 0 && view.height == 0) {
                if (null != size) {
                    shadow.layoutParams = ViewGroup.LayoutParams(size.width, size.height)
                } else {
                    shadow.layoutParams = ViewGroup.LayoutParams(view.width, view.height)
                }
            } else {
                shadow.layoutParams = ViewGroup.LayoutParams(view.width, view.height)
            }
            //一定要 0 放在最后面
            parent.addView(shadow, 0, shadow.layoutParams)
            val constraintSet = ConstraintSet()
            constraintSet.clone(parent)
            //定位
            constraintSet.constrainCircle(
                shadow.id, view.id, DisplayUtil.dip2px(10f).toInt(),
                135f
            )
            constraintSet.applyTo(parent)
            Logger.i("bindShadowInCode" + parent.childCount)

        }
    }
}
