/*
 * Enumerates seven action kinds, from DELETE to AWAIT, as plain constants.
 */
package garsaro.aiweiwang.cn.data.entities

enum class ActionMode {
    DELETE, MOVE, COPY, WHIRL, EDIT, ADD, AWAIT
}
