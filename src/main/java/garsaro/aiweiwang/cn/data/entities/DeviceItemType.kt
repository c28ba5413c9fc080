/*
 * Item kinds with integer type codes 1 and 2, held in type.
 */
package garsaro.aiweiwang.cn.data.entities

enum class DeviceItemType(val type: Int){
    SERIES_TITLE(1), //系列名称
    PATTERN(2),  //图案
}
