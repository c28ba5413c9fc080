/*
 * Groups a template's version, type and id as three plain strings.
 */
package garsaro.aiweiwang.cn.data.entities

data class ShareTemplateEntity(val version: String,
                               val templateType: String,
                               val templateId: String)
