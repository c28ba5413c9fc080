/*
 * Pairs a template category with a mutable selection flag and an optional popularStrId that
 * defaults to null.
 */
package garsaro.aiweiwang.cn.data.entities

class TemplatesIdEntity(var isSelected: Boolean, val type: TemplatesType, val popularStrId: Int? = null) {

    /**
     * Each category has a typeId from 0 to 5, in declaration order.
     */
    enum class TemplatesType(var typeId: Int) {
        LIFE_FINISHING(0), //生活修饰
        GIFT_WRAPPING(1), //礼物包装
        MOOD_DIALOGUE(2), // 心情对白
        FASHION_BEAUTY(3), //时尚美文
        HAND_ACCOUNT(4), // 手帐
        OTHER_FUN(5) //其他
    }

}
