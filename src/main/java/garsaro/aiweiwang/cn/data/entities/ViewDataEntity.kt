/*
 * A width and height in pixels, used by BindShadow as the shadow's size when the view measures
 * 0×0.
 */
package garsaro.aiweiwang.cn.data.entities

data class ViewDataEntity(val width: Int, val height: Int)
