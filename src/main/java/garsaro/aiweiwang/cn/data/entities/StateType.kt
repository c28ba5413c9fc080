/*
 * Only one constant, LOADING_DIALOG, is defined in this enum.
 */
package garsaro.aiweiwang.cn.data.entities

enum class StateType {
    LOADING_DIALOG //覆盖Activity的LoadingDialog
}
