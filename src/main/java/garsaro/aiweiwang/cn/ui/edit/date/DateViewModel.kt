/*
 * Offers the date formats FORMAT_1 to FORMAT_3 as a selectable list with FORMAT_1 chosen. The
 * getter returns a new list on every read.
 */
package garsaro.aiweiwang.cn.ui.edit.date

import javax.inject.Inject
import garsaro.aiweiwang.cn.base.module.BaseViewModel
import garsaro.aiweiwang.cn.data.entities.BaseSelectorEntity

class DateViewModel @Inject constructor() : BaseViewModel() {
    val dateFormat: MutableList<DateSelector>
        get() {
            return mutableListOf(
                DateSelector(Date.FORMAT_1, true),
                DateSelector(Date.FORMAT_2, false),
                DateSelector(Date.FORMAT_3, false)
            )
        }

    /**
     * Pairs a format with a mutable chosen flag so that it fits BaseSelectorEntity-based selection
     * lists.
     */
    data class DateSelector(
        var dateFormat: Date,
        override var isChoose: Boolean

    ) : BaseSelectorEntity
}
