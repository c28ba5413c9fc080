/*
 * A bottom popup that lists printers: a white RecyclerView showing the given adapter's rows, at
 * most 70% of the screen tall. Row clicks are handled by whoever set the adapter's listener.
 */
package garsaro.aiweiwang.cn.ui.view.popuview

import android.content.Context
import android.graphics.Color
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lxj.xpopup.core.BottomPopupView

class MachineListPopup(context: Context, private val adapter: RecyclerView.Adapter<*>) :
    BottomPopupView(context) {

    override fun addInnerContent() {
        bottomPopupContainer.addView(RecyclerView(context).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = this@MachineListPopup.adapter
            setBackgroundColor(Color.WHITE)
        })
    }

    override fun getMaxHeight(): Int = (resources.displayMetrics.heightPixels * 0.7f).toInt()
}
