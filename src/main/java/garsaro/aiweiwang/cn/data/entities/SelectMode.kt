/*
 * Enum whose two constants select between single and multiple selection.
 */
package garsaro.aiweiwang.cn.data.entities

/**
 * 选择模式：单选还是多选
 * @property SINGLE_SELECTION_MODE 单选
 * @property MULTIPLE_SELECTION_MODE 多选
 */
enum class SelectMode{
    SINGLE_SELECTION_MODE,
    MULTIPLE_SELECTION_MODE
}
