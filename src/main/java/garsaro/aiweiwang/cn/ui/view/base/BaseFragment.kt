/*
 * Shows one page of Parcelable items in a grid. onCreateView reads the item list and column count
 * from the arguments bundle and inflates the list layout. onActivityCreated then attaches a
 * GridLayoutManager, the subclass's adapter and this fragment as item-click listener, and hands
 * the list to that adapter. The bundle keys are the ones BaseManageView fills when it builds each
 * page.
 */
package garsaro.aiweiwang.cn.ui.view.base

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import garsaro.aiweiwang.cn.R
import garsaro.aiweiwang.cn.ui.view.base.BaseManageView.Companion.COLUMNS
import garsaro.aiweiwang.cn.ui.view.base.BaseManageView.Companion.DATA

abstract class BaseFragment<T : Parcelable> : Fragment(),
    OnItemClickListener {

    /**
     * Stays null when the arguments carry no DATA list, and that value is what onActivityCreated
     * passes to setNewInstance.
     */
    private var data: MutableList<T>? = null
    private var columns: Int = 0

    protected lateinit var rvDataList: RecyclerView

    abstract fun getReifiedAdapter(): BaseQuickAdapter<T, BaseViewHolder>

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        arguments?.run {
            getParcelableArrayList<T>(DATA)?.let { data = it }
            // Defaults to 3 columns when the bundle has no COLUMNS entry.
            columns = getInt(COLUMNS, 3)
        }

        val view = inflater.inflate(R.layout.fragment_base_list, container, false)
        rvDataList = view.findViewById(R.id.rvDataList)
        return view
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        rvDataList.run {
            // Depends on onCreateView having run first, because that is where rvDataList and
            // columns are set.
            layoutManager = GridLayoutManager(context,columns)
            adapter = getReifiedAdapter()
            (adapter as BaseQuickAdapter<*, *>).setOnItemClickListener(this@BaseFragment)
            (adapter as BaseQuickAdapter<T, BaseViewHolder>).setNewInstance(data)
        }
    }
}
