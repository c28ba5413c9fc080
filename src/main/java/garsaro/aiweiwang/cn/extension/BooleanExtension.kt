/*
 * Int and Boolean flag conversion: only 1 is true, and true maps back to 1.
 */
package garsaro.aiweiwang.cn.extension

fun Int.toBoolean() = this == 1

fun Boolean.toInt() = if (this) 1 else 0
