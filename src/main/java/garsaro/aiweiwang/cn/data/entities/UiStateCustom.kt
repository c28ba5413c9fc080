/*
 * Wraps optional data with a state type, defaulting to a loading dialog without data.
 */
package garsaro.aiweiwang.cn.data.entities

open class UiStateCustom<T>(
	val stateType: StateType = StateType.LOADING_DIALOG,
	val stateData: T? = null
)
