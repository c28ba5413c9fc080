/*
 * Only the constant-to-code mapping is stored, so finding a constant from a server code means
 * searching values().
 */
package garsaro.aiweiwang.cn.data.entities

/**
 * 系列类型的枚举类
 * @property remoteType 系列类型在服务端的代码
 */
enum class SeriesType(val remoteType: String){
    CONSUMPTION_SERIES("0"),//消费类系列
    INDUSTRY_SERIES("1"),//工业类系列
}
