/*
 * Two frame variants, bordered and rimless, with no extra data attached.
 */
package garsaro.aiweiwang.cn.data.entities

enum class ChildFrameType {
    BORDERED,
    RIMLESS,
}
