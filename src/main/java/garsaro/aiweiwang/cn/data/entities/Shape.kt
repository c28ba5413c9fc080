/*
 * Enumerates shapes and restores one from a stored integer.
 */
package garsaro.aiweiwang.cn.data.entities

enum class Shape{
    RECTANGLE,//矩形
    ROUNDED_RECTANGLE,//圆角矩形
    CIRCLE;//圆形

    companion object{
        /**
         * Matches origin by ordinal, so reordering the constants changes what stored values mean,
         * and an unknown value such as 5 returns RECTANGLE.
         */
        fun parseEnum(origin: Int): Shape{
            values().forEach {
                if(it.ordinal == origin) return it
            }
            return RECTANGLE
        }
    }
}
