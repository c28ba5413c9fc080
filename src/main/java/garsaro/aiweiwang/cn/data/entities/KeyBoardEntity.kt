package garsaro.aiweiwang.cn.data.entities

/**
 * @description 键盘实体类
 */
data class KeyBoardEntity(
    val mode: String,
    var isOpen: Boolean,
    var keyBoardHeight: Int
)
