/*
 * Pairs a one-dimensional barcode type with a selected flag for choice lists.
 */
package garsaro.aiweiwang.cn.data.entities

data class OneCodeEntity(

        //一维码类型
        var codeType: OneCodeType,

        //是否选中
        var isChoose: Boolean = false
)
