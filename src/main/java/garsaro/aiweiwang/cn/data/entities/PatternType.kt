/*
 * Pattern kinds keyed by string codes: template, personal design, print record.
 */
package garsaro.aiweiwang.cn.data.entities

/**
 * 打印模板的类型
 * 0模板，
 * 1个人设计，
 * 2打印记录
 */
enum class PatternType(val type: String) {
    TEMPLATE("0"), PERSONAL("1"), PRINT_RECORD("2")
}
