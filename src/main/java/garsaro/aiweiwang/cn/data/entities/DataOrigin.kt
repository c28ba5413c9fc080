/*
 * Data origin kinds with integer codes; the companion converts both ways and falls back to
 * MANUAL_INPUT, code 0.
 */
package garsaro.aiweiwang.cn.data.entities

enum class DataOrigin(val remoteType: Int) {
    MANUAL_INPUT(0),//(0手动输入、1 growing、 2excel导入；)
    GROWING(1),
    EXCEL(2);

    companion object {
        /**
         * Scans every constant and keeps the matching one, so an unknown code such as 5 yields
         * MANUAL_INPUT.
         */
        fun parseEnum(remoteType: Int): DataOrigin {
            var enum = MANUAL_INPUT
            values().forEach {
                if (it.remoteType == remoteType) {
                    enum = it
                }
            }
            return enum
        }

        /**
         * Always returns dataOrigin.remoteType, since the loop always meets the given constant;
         * GROWING gives 1.
         */
        fun parseInt(dataOrigin: DataOrigin): Int {
            var type = MANUAL_INPUT.remoteType
            values().forEach {
                if (it == dataOrigin) {
                    type = it.remoteType
                }
            }
            return type
        }
    }
}
