/*
 * Converts the items placed on the edit canvas into template records that can be serialised, one
 * record per item and in the same order as the input. extractElements branches on each item's
 * itemType string and reads that type's own properties through the matching typed getter. It fills
 * one positional Template constructor, and every branch shares the same geometry conversion from
 * pixels to millimetres. The finished list is logged as JSON with Gson and Logger and then
 * returned, so callers get records in canvas order.
 */
package garsaro.aiweiwang.cn.ui.edit.editbody

import android.view.View
import com.google.gson.Gson
import com.orhanobut.logger.Logger
import kotlin.math.roundToInt
import garsaro.aiweiwang.cn.base.fragment.BaseVMFragment
import garsaro.aiweiwang.cn.data.entities.EncodingFormatType
import garsaro.aiweiwang.cn.data.entities.ProviderMultiEntity
import garsaro.aiweiwang.cn.data.entities.TemplateEntity
import garsaro.aiweiwang.cn.databinding.FragmentEditBodyBinding
import garsaro.aiweiwang.cn.util.DisplayUtil

/**
 * The shown method reads no fragment fields, views or view-model state, so it can be called at any
 * point in the fragment's lifecycle.
 */
class EditBodyFragment : BaseVMFragment<FragmentEditBodyBinding, EditBodyViewModel>(),
    View.OnClickListener {

    /**
     * 提取列表元素
     */
    fun extractElements(data: List<ProviderMultiEntity>): List<TemplateEntity.Template> {
        // The result is a fresh ArrayList each call, so the caller owns it and changes to it never
        // affect data.
        val list: MutableList<TemplateEntity.Template> = ArrayList()
        for (entity in data) {
            // The match is an exact, case-sensitive string comparison. An itemType that differs
            // only in case, such as "Line", falls through to the final branch.
            val ele: TemplateEntity.Template = when (entity.itemType) {
                "expression" -> {
                    // The expression branch is the only one that fills the ratio, id, pid and url
                    // slots, which are slots twelve to fifteen.
                    val expressionEntity = entity.getExpressionEntity()
                    // Arguments are positional, so a slot must mean the same thing in every
                    // branch. The type name is second, the angle third, and height, width, x and y
                    // are slots eight to eleven. Each size loses 3 mm and each position gains 1.5
                    // mm, half of that, so the centre stays put. For example, x=10 mm and width=20
                    // mm become x=11.5 and width=17, and the centre stays at 20 mm in both.
                    TemplateEntity.Template(
                        null,
                        "expression",//类型
                        expressionEntity.angle.roundToInt(),
                        null,
                        null,
                        null,
                        null,
                        DisplayUtil.px2mm(entity.height) - 3,
                        DisplayUtil.px2mm(entity.width) - 3,
                        DisplayUtil.px2mm(entity.x) + 1.5f,
                        DisplayUtil.px2mm(entity.y) + 1.5f,
                        expressionEntity.ratio,
                        expressionEntity.id,
                        expressionEntity.pid,
                        expressionEntity.url,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                    )
                }
                "line" -> {
                    // Unlike expression and symbol, the line angle is passed without rounding. The
                    // seventh slot carries the dotted-line width, and only this branch fills it.
                    val lineEntity = entity.getLineEntity()
                    TemplateEntity.Template(
                        null,
                        "line",//类型
                        lineEntity.angle,
                        null,
                        null,
                        null,
                        lineEntity.dottedLineWidth,
                        DisplayUtil.px2mm(entity.height) - 3,
                        DisplayUtil.px2mm(entity.width) - 3,
                        DisplayUtil.px2mm(entity.x) + 1.5f,
                        DisplayUtil.px2mm(entity.y) + 1.5f,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null
                    )
                }

                "symbol" -> {
                    // Here the angle is rounded with roundToInt, which rounds halves upward, so
                    // 44.5 becomes 45. It throws IllegalArgumentException if the angle is NaN. The
                    // fourth slot, used for text content elsewhere, carries unicode_js.
                    val symbolEntity = entity.getSymbolEntity()
                    TemplateEntity.Template(
                        null,
                        "symbol",//类型
                        symbolEntity.angle.roundToInt(),
                        symbolEntity.unicode_js,
                        null,
                        null,
                        null,
                        DisplayUtil.px2mm(entity.height) - 3,
                        DisplayUtil.px2mm(entity.width) - 3,
                        DisplayUtil.px2mm(entity.x) + 1.5f,
                        DisplayUtil.px2mm(entity.y) + 1.5f,
                        null,
                        symbolEntity.id,
                        symbolEntity.pid,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null
                    )
                }
                "one_code" -> {
                    // The encoding format is not stored as it is: it is first converted by
                    // EncodingFormatType.parseEncodingName. This is the only branch that fills the
                    // sixth slot.
                    val oneCodeEntity = entity.getOneCodeEntity()
                    TemplateEntity.Template(
                        null,
                        "one_code",//类型
                        oneCodeEntity.angle,
                        oneCodeEntity.content,
                        null,
                        EncodingFormatType.parseEncodingName(oneCodeEntity.encodingFormat),
                        null,
                        DisplayUtil.px2mm(entity.height) - 3,
                        DisplayUtil.px2mm(entity.width) - 3,
                        DisplayUtil.px2mm(entity.x) + 1.5f,
                        DisplayUtil.px2mm(entity.y) + 1.5f,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null
                    )
                }
                "qr_code" -> {
                    // A QR code fills only the type, angle, content and geometry. It leaves the
                    // encoding slot empty, unlike one_code.
                    val qrCodeEntity = entity.getQrCodeEntity()
                    TemplateEntity.Template(
                        null,
                        "qr_code",//类型
                        qrCodeEntity.angle,
                        qrCodeEntity.content,
                        null,
                        null,
                        null,
                        DisplayUtil.px2mm(entity.height) - 3,
                        DisplayUtil.px2mm(entity.width) - 3,
                        DisplayUtil.px2mm(entity.x) + 1.5f,
                        DisplayUtil.px2mm(entity.y) + 1.5f,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null
                    )
                }

                "date" -> {
                    // The date, time and character branches pass null for the angle, so these
                    // records carry no rotation. Text styling fills slots eighteen to
                    // twenty-seven, and the date format comes from dateType rather than straight
                    // from the entity.
                    val dateEntity = entity.getDateEntity()
                    TemplateEntity.Template(
                        null,
                        "date", //类型
                        null,
                        dateEntity.text,  //文字内容
                        dateEntity.timeMillis, //时间戳
                        null,
                        null,
                        DisplayUtil.px2mm(entity.height) - 3,
                        DisplayUtil.px2mm(entity.width) - 3,
                        DisplayUtil.px2mm(entity.x) + 1.5f,
                        DisplayUtil.px2mm(entity.y) + 1.5f,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        dateEntity.fontSize,  //字号
                        dateEntity.textSpacing,  //文字间距
                        dateEntity.lineSpacing,   //行间距
                        dateEntity.dateType.dateFormat,
                        dateEntity.fontFamily, //字体样式
                        if (dateEntity.isBold) "1" else "0", // 是否加粗（0否,1是）
                        if (dateEntity.isItalic) "1" else "0", // 是否斜体（0否,1是）
                        dateEntity.alignment.toString(), //对齐方式
                        if (dateEntity.isUnderline) "1" else "0", // 是否下划线（0否,1是）
                        if (dateEntity.deleteline) "1" else "0", // 是否删除线（0否,1是）
                        null
                    )
                }
                "time" -> {
                    // The time branch mirrors the date branch slot for slot, including taking its
                    // format from dateType.dateFormat. Only the type name and the entity getter
                    // differ.
                    val timeEntity = entity.getTimeEntity()
                    TemplateEntity.Template(
                        null,
                        "time", //类型
                        null,
                        timeEntity.text,  //文字内容
                        timeEntity.timeMillis, //时间戳
                        null,
                        null,
                        DisplayUtil.px2mm(entity.height) - 3,
                        DisplayUtil.px2mm(entity.width) - 3,
                        DisplayUtil.px2mm(entity.x) + 1.5f,
                        DisplayUtil.px2mm(entity.y) + 1.5f,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        timeEntity.fontSize,  //字号
                        timeEntity.textSpacing,  //文字间距
                        timeEntity.lineSpacing,   //行间距
                        timeEntity.dateType.dateFormat,
                        timeEntity.fontFamily, //字体样式
                        if (timeEntity.isBold) "1" else "0", // 是否加粗（0否,1是）
                        if (timeEntity.isItalic) "1" else "0", // 是否斜体（0否,1是）
                        timeEntity.alignment.toString(), //对齐方式
                        if (timeEntity.isUnderline) "1" else "0", // 是否下划线（0否,1是）
                        if (timeEntity.deleteline) "1" else "0", // 是否删除线（0否,1是）
                        null
                    )
                }
                "character" -> {
                    // Plain text has no timestamp or date format, so slots five and twenty-one
                    // stay null. Otherwise its styling slots match the date and time branches.
                    val characterEntity = entity.getCharacterEntity()
                    TemplateEntity.Template(
                        null,
                        "character", //类型
                        null,
                        characterEntity.text,  //文字内容
                        null, //时间戳
                        null,
                        null,
                        DisplayUtil.px2mm(entity.height) - 3,
                        DisplayUtil.px2mm(entity.width) - 3,
                        DisplayUtil.px2mm(entity.x) + 1.5f,
                        DisplayUtil.px2mm(entity.y) + 1.5f,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        characterEntity.fontSize,  //字号
                        characterEntity.textSpacing,  //文字间距
                        characterEntity.lineSpacing,   //行间距
                        null,
                        characterEntity.fontFamily, //字体样式
                        if (characterEntity.isBold) "1" else "0", // 是否加粗（0否,1是）
                        if (characterEntity.isItalic) "1" else "0", // 是否斜体（0否,1是）
                        characterEntity.alignment.toString(), //对齐方式
                        if (characterEntity.isUnderline) "1" else "0", // 是否下划线（0否,1是）
                        if (characterEntity.deleteline) "1" else "0", // 是否删除线（0否,1是）
                        null
                    )
                }
                // Any other item type, including a missing one, is treated as graffiti
                else -> {
                    // The type name written here is "graffitiView", not the itemType that was
                    // matched. This is the only branch that fills the final slot, which holds the
                    // bitmap.
                    val graffitiEntity = entity.getGraffitiEntity()
                    TemplateEntity.Template(
                        null,
                        "graffitiView",//类型
                        graffitiEntity.angle,
                        null,
                        null,
                        null,
                        null,
                        DisplayUtil.px2mm(entity.height) - 3,
                        DisplayUtil.px2mm(entity.width) - 3,
                        DisplayUtil.px2mm(entity.x) + 1.5f,
                        DisplayUtil.px2mm(entity.y) + 1.5f,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        graffitiEntity.bitmap
                    )
                }
            }
            // Records are appended in iteration order, so the index of each record matches the
            // index of its source entity.
            list.add(ele)
        }
        // A new Gson instance serialises the whole list on every call before the list is returned.
        // For an empty input it logs "[]".
        Logger.i("消费版JSON = " + Gson().toJson(list))
        // The caller gets the same list that was just logged, not a copy.
        return list
    }


}
