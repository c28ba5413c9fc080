/*
 * Tags a row of template list data with an item type; both template payloads are optional and
 * default to null.
 */
package garsaro.aiweiwang.cn.data.entities

data class ProviderMultiTemplateEntity(val itemType: Int = ITEM_ONE,
                                       val simpleTemplateListEntity: SimpleTemplateListEntity.Data? = null,
                                       val hotOrNewTemplateListEntity: SimpleTemplateListEntity.Data? = null) {






    companion object {
        /**
         * Item type values for itemType; ITEM_ONE is the default.
         */
        const val ITEM_ONE = 0x1
        const val ITEM_TWO = 0x2
    }
}
