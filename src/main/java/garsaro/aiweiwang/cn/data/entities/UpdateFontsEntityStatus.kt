/*
 * Pairs a list position with a font status, both changeable in place.
 */
package garsaro.aiweiwang.cn.data.entities

data class UpdateFontsEntityStatus(
	var position: Int,
	var fontStatus: FontStatus
)
