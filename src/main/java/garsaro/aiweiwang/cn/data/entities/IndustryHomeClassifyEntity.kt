/*
 * Pairs an Int img value with a count held as a string.
 */
package garsaro.aiweiwang.cn.data.entities

data class IndustryHomeClassifyEntity constructor(
    val img:Int,
    val count:String
){

}
