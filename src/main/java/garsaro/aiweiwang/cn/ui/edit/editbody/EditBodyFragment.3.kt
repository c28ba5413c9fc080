/*
 * Turns a list of template elements into adapter items for the edit body's list and shows them.
 * Each TemplateEntity.Template gets a ProviderMultiEntity whose bounds are padded. Its type string
 * then selects one typed entity to fill in: text, date and time entities copy font settings, QR
 * and one-dimensional codes get a bitmap generated on the spot with CodeUtils, and any other type
 * is loaded as a bitmap through Glide. The Glide path waits on a CountDownLatch, so items are
 * collected in input order before the whole list replaces the adapter's data in one setList call.
 */
package garsaro.aiweiwang.cn.ui.edit.editbody

import android.graphics.Bitmap
import android.graphics.Color
import android.view.View
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.king.zxing.util.CodeUtils
import java.util.EnumMap
import java.util.concurrent.CountDownLatch
import kotlin.math.roundToInt
import garsaro.aiweiwang.cn.base.fragment.BaseVMFragment
import garsaro.aiweiwang.cn.data.entities.EncodingFormatType
import garsaro.aiweiwang.cn.data.entities.ProviderMultiEntity
import garsaro.aiweiwang.cn.data.entities.TemplateEntity
import garsaro.aiweiwang.cn.databinding.FragmentEditBodyBinding
import garsaro.aiweiwang.cn.extension.glide.GlideApp
import garsaro.aiweiwang.cn.ui.edit.date.Date
import garsaro.aiweiwang.cn.ui.edit.editbody.adapter.CharacterEntity
import garsaro.aiweiwang.cn.ui.edit.editbody.adapter.DateEntity
import garsaro.aiweiwang.cn.ui.edit.editbody.adapter.EditBodyAdapter
import garsaro.aiweiwang.cn.ui.edit.editbody.adapter.ExpressionEntity
import garsaro.aiweiwang.cn.ui.edit.editbody.adapter.ImageEntity
import garsaro.aiweiwang.cn.ui.edit.editbody.adapter.LineEntity
import garsaro.aiweiwang.cn.ui.edit.editbody.adapter.OneCodeEntity
import garsaro.aiweiwang.cn.ui.edit.editbody.adapter.QRCodeEntity
import garsaro.aiweiwang.cn.ui.edit.editbody.adapter.SymbolEntity
import garsaro.aiweiwang.cn.util.DisplayUtil.Companion.mm2px

/**
 * Holds the fallback size factors and the encode hints shared by every barcode generated in
 * coverRecycleViewData. mEditBodyAdapter must be assigned before that method runs, since reading
 * an unassigned lateinit property throws UninitializedPropertyAccessException.
 */
class EditBodyFragment : BaseVMFragment<FragmentEditBodyBinding, EditBodyViewModel>(),
    View.OnClickListener {
    /**
     * Width fallback factor, always multiplied by scanD, so a template with no width gets 280 * 0f
     * = 0f before padding.
     */
    private var manualSize =280
    /**
     * Always 0f, which makes every size fallback that multiplies by it come out as zero.
     */
    private val scanD = 0f
    lateinit var mEditBodyAdapter: EditBodyAdapter
    /**
     * Height fallback factor; with scanD it gives 32 * 0 = 0 for a missing height, both for the
     * padded box and for a one_code bitmap.
     */
    private var manualHSize = 32
    /**
     * Empty hints map passed to every CodeUtils.createBarCode call here; nothing in this class
     * adds entries to it.
     */
    private val hints: MutableMap<EncodeHintType, Any> = EnumMap(EncodeHintType::class.java)

    /**
     * 覆盖adapter数据
     */
    private fun coverRecycleViewData(items:  List<TemplateEntity.Template>) {
        // Items are appended in template order. An image template whose load fails is skipped, so
        // the result can be shorter than the input.
        val itemsE =ArrayList< ProviderMultiEntity>()
        items.forEach {
            val binderProviderEntity = ProviderMultiEntity()
            // Each box gets mm2px(3f) extra in width and height, and x and y below move back by
            // mm2px(1.5f), half of that, so the extra space sits on both sides. Example: width 10
            // and x 5 give mm2px(10f) + mm2px(3f) and mm2px(5f) - mm2px(1.5f).
            binderProviderEntity.width = mm2px(it.width ?: manualSize * scanD) + mm2px(3f)
            binderProviderEntity.height = mm2px(it.height ?: manualHSize * scanD) + mm2px(3f)
            binderProviderEntity.x = mm2px(it.x ?: 0f) - mm2px(1.5f)
            binderProviderEntity.y = mm2px(it.y ?: 0f) - mm2px(1.5f)
            // Each branch fills exactly one entity field and copies the type string into itemType.
            // A !! on a missing field such as ratio, content or fontSize throws
            // NullPointerException and aborts the whole list.
            when (it.type) {
                "expression" -> {
                    // A missing pid falls back to 1 and a missing id to 0; angle is converted to
                    // Float, defaulting to 0f.
                    binderProviderEntity.expressionEntity = ExpressionEntity(
                        it.src ?: "", it.pid ?: 1,
                        it.id ?: 0, it.ratio!!, (it.angle?.toFloat() ?: 0f)
                    )
                    binderProviderEntity.itemType = it.type!!
                    itemsE.add(binderProviderEntity)
                }
                "symbol" -> {
                    // Every forward slash in the content is replaced with a backslash before it is
                    // stored.
                    binderProviderEntity.symbolEntity = SymbolEntity(
                        it.content!!.replace("/","\\"), it.pid ?: 1,
                        it.id ?: 0, (it.angle?.toFloat() ?: 0f)
                    )
                    binderProviderEntity.itemType = it.type!!
                    itemsE.add(binderProviderEntity)
                }
                "date" -> {
                    // A date without time_format uses Date.FORMAT_1, while time below uses
                    // FORMAT_4; otherwise both resolve the stored format through Date.formatOf.
                    val typeformat =
                        if (it.time_format == null) Date.FORMAT_1 else Date.formatOf(
                            it.time_format!!
                        )
                    // A fontFamily of 系统默认 is stored as null. Each style flag is true only when
                    // its field equals "1", so null, "0" or any other value gives false. alignment
                    // is 0 when null or empty, and a non-numeric value makes toInt throw
                    // NumberFormatException.
                    binderProviderEntity.dateEntity = DateEntity(
                        typeformat, it.timeMillis ?: 0L, it.content!!, it.fontSize!!, 0f, 0f,
                        it.textSpaceing!!, it.lineSpacing!!,
                        fontFamily = if ("系统默认" == it.fontFamily) null else it.fontFamily,
                        false || it.fontWeight != null && "1" == it.fontWeight,
                        false || it.fontStyle != null && "1" == it.fontStyle,
                        false || it.underline != null && "1" == it.underline,
                        false || it.deleteline != null && "1" == it.deleteline,
                        if (it.alignment.isNullOrEmpty()) 0 else it.alignment!!.toInt()
                    )
                    binderProviderEntity.itemType = it.type!!
                    itemsE.add(binderProviderEntity)
                }
                "line" -> {
                    // Takes the raw width and height values, not the padded pixel sizes, plus the
                    // dotted line margin; all four must be non-null.
                    binderProviderEntity.lineEntity = LineEntity(
                        it.angle!!, it.width!!, it.height!!,
                        it.dottedLineMargin!!
                    )
                    binderProviderEntity.itemType = it.type!!
                    itemsE.add(binderProviderEntity)
                }
                "time" -> {
                    val typeformat =
                        if (it.time_format == null) Date.FORMAT_4 else Date.formatOf(
                            it.time_format!!
                        )
                    // Same mapping as the date branch, but stored in timeEntity.
                    binderProviderEntity.timeEntity = DateEntity(
                        typeformat, it.timeMillis ?: 0L, it.content!!, it.fontSize!!, 0f, 0f,
                        it.textSpaceing!!,
                        it.lineSpacing!!,
                        fontFamily = if ("系统默认" == it.fontFamily) null else it.fontFamily,
                        false || it.fontWeight != null && "1" == it.fontWeight,
                        false || it.fontStyle != null && "1" == it.fontStyle,
                        false || it.underline != null && "1" == it.underline,
                        false || it.deleteline != null && "1" == it.deleteline,
                        if (it.alignment.isNullOrEmpty()) 0 else it.alignment!!.toInt()
                    )
                    binderProviderEntity.itemType = it.type!!
                    itemsE.add(binderProviderEntity)
                }
                "qr_code" -> {
                    // The QR bitmap is always a square of mm2px(12f) rounded to whole pixels,
                    // whatever the template size. Empty content is encoded as "123456" while the
                    // entity keeps the empty string.
                    binderProviderEntity.qrCodeEntity = QRCodeEntity(
                        it.content!!, BarcodeFormat.QR_CODE, 0f,
                        it.angle ?: 0,
                        CodeUtils.createBarCode(
                            if (it.content!!.isEmpty()) "123456" else it.content!!,
                            BarcodeFormat.QR_CODE,
                            mm2px(12f).roundToInt(), mm2px(12f).roundToInt(), hints, false, 0,
                            Color.BLACK, 0
                        )
                    )
                    binderProviderEntity.itemType = it.type!!
                    itemsE.add(binderProviderEntity)
                }
                "character" -> {
                    // Spacing values default to 0f here, whereas date and time require them; style
                    // flags and alignment follow the same rules as the date branch.
                    binderProviderEntity.characterEntity = CharacterEntity(
                        it.content!!, 0f, it.fontSize!!, it.textSpaceing
                            ?: 0f,
                        it.lineSpacing ?: 0f, 0f,
                        fontFamily = if ("系统默认" == it.fontFamily) null else it.fontFamily,
                        bold = false || it.fontWeight != null && "1" == it.fontWeight,
                        italic = false || it.fontStyle != null && "1" == it.fontStyle,
                        underLine = false || it.underline != null && "1" == it.underline,
                        deleteLine = false || it.deleteline != null && "1" == it.deleteline,
                        alignment = if (it.alignment.isNullOrEmpty()) 0 else it.alignment!!.toInt()
                    )
                    binderProviderEntity.itemType = it.type!!
                    itemsE.add(binderProviderEntity)
                }
                "one_code" -> {
                    // The barcode format is parsed from barCodeCode, using an empty string when it
                    // is null.
                    val bt = EncodingFormatType.parseBarcodeFormat(it.barCodeCode ?: "")
                    // The bitmap size rounds the template width and height directly, without
                    // mm2px. A missing height becomes 32 * 0 = 0, because scanD.roundToInt() is
                    // evaluated before the multiplication.
                    binderProviderEntity.oneCodeEntity = OneCodeEntity(
                        it.content!!, bt, 0f, 0f, 0,
                        CodeUtils.createBarCode(
                            if (it.content!!.isEmpty()) "123456" else it.content!!,
                            EncodingFormatType.parseBarcodeFormat(it.barCodeCode ?: ""),
                            it.width!!.roundToInt(),
                            it.height?.roundToInt() ?: (manualHSize * scanD.roundToInt()),
                            hints
                        )
                    )
                    binderProviderEntity.itemType = it.type!!
                    itemsE.add(binderProviderEntity)
                }
                else -> {
                    // Other types load an image from local_src, or from src when local_src is
                    // null; the latch makes this loop wait until Glide reports either outcome.
                    val cdl =  CountDownLatch(1)
                    GlideApp.with(requireContext()).asBitmap()
                        .load(it.local_src ?: it.src)
                        .listener(object : RequestListener<Bitmap> {
                            // On failure nothing is added, so this template is left out of the
                            // list; counting down still releases the wait.
                            override fun onLoadFailed(
                                e: GlideException?,
                                model: Any,
                                target: Target<Bitmap>,
                                isFirstResource: Boolean
                            ): Boolean {
                                //手动分发完成消息
                                cdl.countDown()
                                // Returning true marks the event as handled, so Glide does not
                                // pass it on to the target.
                                return true
                            }

                            // The add happens before countDown, and CountDownLatch makes writes
                            // before countDown visible once await returns, so the loop sees the
                            // new item.
                            override fun onResourceReady(
                                resource: Bitmap?,
                                model: Any?,
                                target: Target<Bitmap>?,
                                dataSource: DataSource?,
                                isFirstResource: Boolean
                            ): Boolean {
                                if (it.type == "one_code") {
                                    binderProviderEntity.oneCodeEntity =
                                        OneCodeEntity(
                                            it.content ?: "",
                                            EncodingFormatType.parseBarcodeFormat(it.barCodeCode ?: ""),
                                            0f, 0f, 0, resource!!
                                        )
                                } else {
                                    // Keeps the decoded bitmap together with src; id defaults to 0
                                    // and angle to 0f, while resource and ratio must be non-null.
                                    binderProviderEntity.imageEntity = ImageEntity(
                                        it.id ?: 0,
                                        resource!!,
                                        it.angle?.toFloat() ?: 0f,
                                        it.ratio!!,
                                        it.src
                                    )
                                }
                                itemsE.add(binderProviderEntity)
                                //手动分发完成消息
                                cdl.countDown()
                                return true
                            }
                        }).submit()
                    // Blocking here keeps items in template order: the next template is not
                    // handled until this image has been added or dropped.
                    cdl.await();//阻塞直至bitMap解析完成
                }
            }
        }
        // Replaces the adapter's contents with the collected list in one call, only after every
        // template has been handled.
        this.mEditBodyAdapter.setList(itemsE)
    }
}
