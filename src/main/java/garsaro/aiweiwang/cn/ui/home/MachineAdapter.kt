/*
 * Binds each MachineEntity to a list row, showing its name and remark and marking only the row
 * whose position equals startPosition.
 */
package garsaro.aiweiwang.cn.ui.home

import android.view.View
import com.lxj.easyadapter.EasyAdapter
import com.lxj.easyadapter.ViewHolder
import garsaro.aiweiwang.cn.R
import garsaro.aiweiwang.cn.data.entities.MachineEntity

class MachineAdapter(data: MutableList<MachineEntity>,
                     var startPosition: Int = 0,
                     mLayoutId: Int = R.layout.item_machine) : EasyAdapter<MachineEntity>(data,mLayoutId){

    override fun bind(holder: ViewHolder, machineEntity: MachineEntity, position: Int) {

        // INVISIBLE keeps the marker's space so rows stay aligned; with startPosition 0 the first
        // row is marked, and a value outside the list marks none.
        holder.getView<View>(R.id.ivSelected).visibility = if (startPosition == position) View.VISIBLE else View.INVISIBLE
        holder.setText(R.id.tvSpectrum, machineEntity.name)
        holder.setText(R.id.tvPattern, machineEntity.remark)
    }

}
