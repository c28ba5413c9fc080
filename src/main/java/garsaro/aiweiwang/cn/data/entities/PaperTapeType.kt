/*
 * Tape fill kinds, each mapped to its integer code for remote data.
 */
package garsaro.aiweiwang.cn.data.entities

enum class PaperTapeType(val remoteType: Int){

    // 纯色/自定义色
    SOLID_COLOR(0),

    // 花纹
    IMAGE(1)
}
