/*
 * Defines a function type for device checks that takes a work callback.
 */
package garsaro.aiweiwang.cn.helper

typealias IndustryDeviceChecker = (String,String,Int,(work: () -> Unit) -> Unit) -> Unit // 检查打印设备
