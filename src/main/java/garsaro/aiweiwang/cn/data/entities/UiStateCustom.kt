/*
 * Wraps optional data with a state type, defaulting to a loading dialog without data. The data is
 * passed as loadingDialog and read back as stateData.
 */
package garsaro.aiweiwang.cn.data.entities

open class UiStateCustom<T>(
	val stateType: StateType = StateType.LOADING_DIALOG,
	loadingDialog: T? = null
) {
	val stateData: T? = loadingDialog
}
