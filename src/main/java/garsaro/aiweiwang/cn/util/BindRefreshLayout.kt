/*
 * Lets layouts set a view's selected state through an isSelected data-binding attribute.
 */
package garsaro.aiweiwang.cn.util

import android.view.View
import androidx.databinding.BindingAdapter

object BindRefreshLayout {

    @JvmStatic
    @BindingAdapter(value = ["isSelected"], requireAll = false)
    fun bindIsSelected(view: View, isSelected: Boolean){
        view.isSelected = isSelected
    }

}
