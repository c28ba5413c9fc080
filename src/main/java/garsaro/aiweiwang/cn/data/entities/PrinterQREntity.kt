/*
 * Immutable value pairing a required, non-null name with a mac string.
 */
package garsaro.aiweiwang.cn.data.entities

data class PrinterQREntity(val name: String, val mac: String)
