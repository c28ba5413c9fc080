/*
 * MIME types of the files other apps share into the industry edition, matched against the
 * incoming Intent's type.
 */
package garsaro.aiweiwang.cn.data.entities

enum class FileTypes(val fileType: String) {
    PDF("application/pdf"),
}
