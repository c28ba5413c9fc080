package garsaro.aiweiwang.cn.data.entities

/**
 * @description 撤销或恢复实体类
 */
data class IndustryUndoOrRedoEntity(
    var data: IndustryElement,
    var actionMode: ActionMode,
    var actionTime: Long = 0
)
