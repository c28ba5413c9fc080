/*
 * Pairs one TemplateEntity with a list of its nested Template entries.
 */
package garsaro.aiweiwang.cn.data.entities

data class TemplateEntityWithList (
    val template: TemplateEntity,
    val templates: List<TemplateEntity.Template>
)
