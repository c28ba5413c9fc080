/*
 * Maps Android text layout alignments to small integer codes 0 to 2 and back, so an alignment can
 * be stored as a number.
 */
package garsaro.aiweiwang.cn.data.entities

import android.text.Layout

enum class AlignmentType(val type: Int, val align: Layout.Alignment) {

    ALIGN_NORMAL(0, Layout.Alignment.ALIGN_NORMAL),
    ALIGN_CENTER(1, Layout.Alignment.ALIGN_CENTER),
    ALIGN_OPPOSITE(2, Layout.Alignment.ALIGN_OPPOSITE);

    companion object {

        /**
         * Linear search by alignment; an alignment not listed here yields 0, the ALIGN_NORMAL
         * code.
         */
        fun parseAlignmentInt(align: Layout.Alignment): Int {
            AlignmentType.values().forEach {
                if (it.align == align) {
                    return it.type
                }
            }
            return ALIGN_NORMAL.type
        }


        /**
         * Reverse lookup; an unknown code such as 5 falls back to Layout.Alignment.ALIGN_NORMAL.
         */
        fun parseAlignmentEnum(type: Int): Layout.Alignment {
            AlignmentType.values().forEach {
                if (it.type == type) {
                    return it.align
                }
            }
            return ALIGN_NORMAL.align
        }

    }

}
