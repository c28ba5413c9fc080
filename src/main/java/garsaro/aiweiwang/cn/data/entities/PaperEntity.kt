/*
 * Holds a paper's name and its number, both kept as strings.
 */
package garsaro.aiweiwang.cn.data.entities

data class PaperEntity(

        /**
         * 名称
         */
        val name: String,

        val number: String

)
