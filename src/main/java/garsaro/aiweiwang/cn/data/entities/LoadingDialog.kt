/*
 * Describes a loading dialog: its tip, its state, whether to show the tip as a dialog or a toast,
 * and an optional action.
 */
package garsaro.aiweiwang.cn.data.entities

data class LoadingDialog<V>
    (
    val tip: V,
    val loadingDialogStateType: LoadingDialogStateType,
    val isShowDialogTip: Boolean = true,
    val isShowToastTip: Boolean = false,
    val action: (() -> Unit)? = null
)
