/*
 * Lists four movement directions: left, up, right and down.
 */
package garsaro.aiweiwang.cn.data.entities

/**
 * 移动方向
 */
enum class MoveDirection{
    MOVE_LEFT,MOVE_UP,MOVE_RIGHT,MOVE_DOWN
    }
