/*
 * Pairs a fragment class with a boolean flag that defaults to true.
 */
package garsaro.aiweiwang.cn.data.entities

import me.yokeyword.fragmentation.SupportFragment

data class ShowEditFragmentEntity(
        val reifiedClass: Class<out SupportFragment>,
        val showHide: Boolean = true
)
