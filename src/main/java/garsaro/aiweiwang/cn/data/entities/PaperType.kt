/*
 * Maps paper kinds between localized display names and integer codes used in remote data. Names
 * are read through App.CONTEXT when the enum first loads, so that context must be set before any
 * constant is used.
 */
package garsaro.aiweiwang.cn.data.entities

import garsaro.aiweiwang.cn.R
import garsaro.aiweiwang.cn.app.App

enum class PaperType(val paperName: String, val remoteTypeInt: Int) {

    CONTINUOUS_PAPER(App.CONTEXT.resources.getString(R.string.continuous_paper), 0),
    POSITIONING_HOLE(App.CONTEXT.resources.getString(R.string.positioning_hole), 1),
    GAP_PAPER(App.CONTEXT.resources.getString(R.string.gap_paper), 2),
    BLACK_LABEL_PAPER(App.CONTEXT.resources.getString(R.string.black_label_paper), 3);

    companion object {

        /**
         * Returns the display name for a code. An unknown code such as 7 yields the
         * continuous-paper name.
         */
        fun parseString(remoteType: Int) : String{
            for (type in values()){
                if (type.remoteTypeInt == remoteType){
                    return type.paperName
                }
            }
            return CONTINUOUS_PAPER.paperName
        }

        /**
         * Matches the localized name exactly, so a name in another language returns 0.
         */
        fun parseRemoteInt(paperName :String) : Int{
            for (type in values()){
                if (type.paperName == paperName){
                    return type.remoteTypeInt
                }
            }
            return CONTINUOUS_PAPER.remoteTypeInt
        }

        /**
         * Does the same scan as parseString but returns the constant, defaulting to
         * CONTINUOUS_PAPER.
         */
        fun parseRemoteInt(remoteType : Int) : PaperType{
            for (type in values()){
                if (type.remoteTypeInt == remoteType){
                    return type
                }
            }
            return CONTINUOUS_PAPER
        }
    }


}
