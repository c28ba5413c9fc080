package garsaro.aiweiwang.cn.data.entities

import android.text.Layout.Alignment

/**
 * @description 文本对齐方式实体类
 */
data class IndustryTextAlignDate(
    override var key: Long,
    var alignment: Alignment = Alignment.ALIGN_NORMAL
) : IndustryBaseEntity
