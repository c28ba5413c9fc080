/*
 * Lists the four states a loading dialog can be in.
 */
package garsaro.aiweiwang.cn.data.entities

enum class LoadingDialogStateType {
    SUCCESS, ERROR, LOADING, DISMISS
}
