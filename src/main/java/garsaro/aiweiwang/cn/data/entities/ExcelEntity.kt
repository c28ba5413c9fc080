/*
 * Pairs a file with a mutable flag that marks whether it is selected.
 */
package garsaro.aiweiwang.cn.data.entities

import java.io.File

data class ExcelEntity(val excelFile: File, var isSelected: Boolean)
