/*
 * Template deletion kinds, each tied to a remoteType string, "0" or "1".
 */
package garsaro.aiweiwang.cn.data.entities

enum class DeleteTemplateType(val remoteType: String) {
    PRINT_RECORD("0"),
    PERSONAL_WORKS("1")
}
