package garsaro.aiweiwang.cn.data.entities

/**
 * @className AndSetSelectKey
 **/
data class AndSetSelectKey(var key: Int, var isSelected: Boolean)
