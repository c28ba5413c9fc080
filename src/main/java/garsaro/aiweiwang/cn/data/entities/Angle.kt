/*
 * Ties four right-angle rotations to their degree value, display label and list index, with
 * lookups that fall back to zero degrees.
 */
package garsaro.aiweiwang.cn.data.entities

enum class Angle(val angle: Float, val angleStr: String, val index: Int) {
    ANGLE_0(0F, "0°", 0),
    ANGLE_90(90F, "90°", 1),
    ANGLE_180(180F, "180°", 2),
    ANGLE_270(270F, "270°", 3);

    companion object {
        /**
         * Index 1 returns "90°"; an index outside 0 to 3 returns "0°".
         */
        fun parseString(index: Int): String {
            Angle.values().forEach {
                if (it.index == index) {
                    return it.angleStr
                }
            }
            return ANGLE_0.angleStr
        }

        fun parseFloat(index: Int): Float {
            Angle.values().forEach {
                if (it.index == index) {
                    return it.angle
                }
            }
            return ANGLE_0.angle
        }

        /**
         * Exact float comparison, so 45F or 90.5F both map to ANGLE_0.
         */
        fun parseEnum(angle: Float): Angle {
            Angle.values().forEach {
                if (it.angle == angle) {
                    return it
                }
            }
            return ANGLE_0
        }
    }
}
