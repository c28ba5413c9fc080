/*
 * Chooses whether an import copies, creates, or creates from JSON.
 */
package garsaro.aiweiwang.cn.data.entities

enum class ImportMode {
    COPY,
    CREATE,
    CREATE_FROM_JSON,
}
