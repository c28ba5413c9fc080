/*
 * Carries an error result as a message string and an integer ret code.
 */
package garsaro.aiweiwang.cn.data.entities

data class QQErrorEntity(val msg: String, val ret: Int)
