/*
 * Holds an int code plus data and msg strings, all mutable.
 */
package garsaro.aiweiwang.cn.data.entities

data class SuccessEntity(var code:Int,
                         var data:String,
                         var msg:String
)
