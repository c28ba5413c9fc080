/*
 * Data-binding adapters: isRefresh receives the layout attribute value, and onRefresh runs a
 * no-argument action whenever the user pulls to refresh.
 */
package garsaro.aiweiwang.cn.extension

import androidx.databinding.BindingAdapter
import com.scwang.smart.refresh.layout.SmartRefreshLayout

@BindingAdapter("isRefresh")
fun SmartRefreshLayout.isRefresh(isRefresh: Boolean) {
    this.isRefresh(isRefresh)
}

@BindingAdapter("onRefresh")
fun SmartRefreshLayout.onRefresh(action: () -> Unit) {
    setOnRefreshListener { action() }
}
