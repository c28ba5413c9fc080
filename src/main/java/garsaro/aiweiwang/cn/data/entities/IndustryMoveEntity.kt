/*
 * Pairs a move direction with the distance of one step.
 */
package garsaro.aiweiwang.cn.data.entities

import garsaro.aiweiwang.cn.util.DisplayUtil

data class IndustryMoveEntity(
        var moveDirection: MoveDirection,
        val movingDistance: Float = DisplayUtil.mm2px(0.1f)
)
