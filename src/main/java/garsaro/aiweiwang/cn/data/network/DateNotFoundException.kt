/*
 * Plain exception with no message or cause, so its type is the signal.
 */
package garsaro.aiweiwang.cn.data.network

class DateNotFoundException : Exception()
