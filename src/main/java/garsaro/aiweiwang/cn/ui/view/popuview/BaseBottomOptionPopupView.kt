/*
 * Abstract bottom sheet that lists options inside the fixed popupview_base_bottom_option layout.
 * onCreate inflates the subclass's innerLayoutId into the container, and each tap on a child
 * reports that child's index to bottomOptionFunction. It can dismiss the sheet first, depending on
 * dismissOnSelectOption. The cancel view shows the content text; tapping it runs cancelFunction
 * and then dismisses. Dividers between the options are built after layout, in the colorId colour.
 */
package garsaro.aiweiwang.cn.ui.view.popuview

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.BottomPopupView

import garsaro.aiweiwang.cn.R
import garsaro.aiweiwang.cn.extension.getColorAgency
import garsaro.aiweiwang.cn.extension.setOnClickListenerAgency
import garsaro.aiweiwang.cn.util.DisplayUtil

/**
 * 通用底部选项列表
 */
abstract class BaseBottomOptionPopupView(context: Context, open val content: CharSequence,
                                         open val innerLayoutId: Int,
                                         open val dismissOnSelectOption: Boolean = true,
                                         open val colorId: Int = R.color.color111111,
                                         open var cancelFunction: ((BasePopupView) -> Unit)? = null,
                                         open var bottomOptionFunction: ((Int) -> Unit)? = null)
    : BottomPopupView(context), View.OnClickListener {

    private lateinit var cancelView: View

    private lateinit var container: LinearLayout

    override fun onCreate() {
        super.onCreate()
        cancelView = findViewById(R.id.cancel)
        container = findViewById(R.id.container)
        container.showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE
        // Posted so that the divider is built once the container has been laid out and has a real
        // width; Bitmap.createBitmap throws when width is 0.
        container.post {
            container.dividerDrawable = getDividerDrawable(container)
        }
        // The content text is set only when the cancel view is a TextView.
        if (cancelView is TextView) {
            (cancelView as TextView).text = content
        }
        // With attachToRoot set to true, the inflated views join the container; the loop below
        // then makes every direct child a tappable option.
        LayoutInflater.from(context).inflate(innerLayoutId, container, true)
        (0 until container.childCount).forEach {
            container.getChildAt(it).setOnClickListener { view ->
                if (dismissOnSelectOption) dismiss()
                // The index is read at click time, so the first child reports 0; dismissal happens
                // before the callback runs.
                bottomOptionFunction?.invoke(container.indexOfChild(view))
            }
        }
        setOnClickListenerAgency(this, cancelView)
    }

    /**
     * Overridable; the returned drawable, a 1 dp bitmap filled with the colorId colour, becomes the
     * container's middle divider.
     */
    open fun getDividerDrawable(view: View): Drawable {
        val colorDrawable = ColorDrawable(getColorAgency(colorId))
        val bitmap = Bitmap.createBitmap(view.width, DisplayUtil.dip2px(1f).toInt(), Bitmap.Config.RGB_565)
        val canvas = Canvas(bitmap)
        colorDrawable.setBounds(0, 0, bitmap.width, bitmap.height)
        colorDrawable.draw(canvas)
        return BitmapDrawable(resources, bitmap)
    }

    override fun onClick(v: View) {
        // Only the cancel view is registered with this listener; the options use their own
        // lambdas.
        if (v.id == R.id.cancel) {
            cancelFunction?.invoke(this)
            dismiss()
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popupview_base_bottom_option
    }
}
