/*
 * Offers the time formats FORMAT_4 to FORMAT_6 as a selectable list with FORMAT_4 chosen, building
 * a new list on every read.
 */
package garsaro.aiweiwang.cn.ui.edit.date

import javax.inject.Inject
import garsaro.aiweiwang.cn.base.module.BaseViewModel
import garsaro.aiweiwang.cn.data.entities.BaseSelectorEntity

class TimeViewModel @Inject constructor() : BaseViewModel() {
    val dateFormat: MutableList<DateSelector>
        get() {
            return mutableListOf(
                DateSelector(Date.FORMAT_4, true),
                DateSelector(Date.FORMAT_5, false),
                DateSelector(Date.FORMAT_6, false)
            )
        }

    /**
     * It has the same shape as DateViewModel.DateSelector but is a separate nested type, so Kotlin
     * does not treat the two as interchangeable.
     */
    data class DateSelector(
        var dateFormat: Date,
        override var isChoose: Boolean

    ) : BaseSelectorEntity
}
