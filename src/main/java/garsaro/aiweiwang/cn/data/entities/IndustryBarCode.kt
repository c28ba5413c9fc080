package garsaro.aiweiwang.cn.data.entities

import android.text.Layout
import com.google.zxing.BarcodeFormat

/**
 * @ClassName <p>条形码数据Entity</p>
 */
data class IndustryBarCode(
    // 显示字符
    var text: String,
    /** 编码格式:
     * @see BarcodeFormat
     *  */
    var encodingFormat: BarcodeFormat,
    override var key: Long,
    var width: Float,
    var height: Float,
    var angle: Float = 0f,
    var fontSize: Float = 10f,
    var translationX: Float = 0f,
    var translationY: Float = 0f,
    var alignment: Layout.Alignment = Layout.Alignment.ALIGN_CENTER,
    var isShowText: Boolean = true,
    var dataOrigin: DataOrigin = DataOrigin.MANUAL_INPUT,
    var excelFileName: String? = null,
    var columnName: String? = null,
    var column: Int = 0,
    var selfIncreasingStep: Int = 1,
    var initSelfIncreasing: Long = 1
) : IndustryBaseEntity
