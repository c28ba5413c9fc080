/*
 * Sends a captured picture to the OCR service's general text recognition and hands the result (or the
 * error message) to the listener as a string.
 */
package garsaro.aiweiwang.cn.util

import android.content.Context
import com.baidu.ocr.sdk.OCR
import com.baidu.ocr.sdk.OnResultListener
import com.baidu.ocr.sdk.exception.OCRError

object RecognizeService {

    fun recGeneralBasic(ctx: Context, filePath: String, listener: (String) -> Unit) {
        OCR.getInstance(ctx).recognizeGeneralBasic(filePath, object : OnResultListener<String> {
            override fun onResult(result: String) = listener(result)
            override fun onError(error: OCRError) = listener(error.message ?: "")
        })
    }
}
