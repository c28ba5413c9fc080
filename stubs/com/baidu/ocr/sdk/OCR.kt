/*
 * Stand-in for the Baidu OCR SDK entry point and its result listener (com.baidu.ocr.sdk), which no
 * registry serves. There is no recognition service here, so asking for an access token or a text
 * recognition reports an OCRError to the listener at once.
 */
package com.baidu.ocr.sdk

import android.content.Context
import com.baidu.ocr.sdk.exception.OCRError
import com.baidu.ocr.sdk.model.AccessToken

class OCR private constructor() {
    fun initAccessToken(listener: OnResultListener<AccessToken>, context: Context) {
        listener.onError(OCRError("Baidu OCR is not available"))
    }

    fun recognizeGeneralBasic(imagePath: String, listener: OnResultListener<String>) {
        listener.onError(OCRError("Baidu OCR is not available"))
    }

    companion object {
        private val instance = OCR()

        @JvmStatic
        fun getInstance(context: Context) = instance
    }
}

interface OnResultListener<T> {
    fun onResult(result: T)
    fun onError(error: OCRError)
}
