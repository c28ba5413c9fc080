/*
 * Stand-in for the Baidu OCR SDK's capture screen (com.baidu.ocr.ui.camera.CameraActivity): a plain
 * Activity that takes no picture and finishes at once with RESULT_CANCELED. The constants are the
 * extra keys and content type the app puts on its Intent.
 */
package com.baidu.ocr.ui.camera

import android.app.Activity
import android.os.Bundle

class CameraActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setResult(RESULT_CANCELED)
        finish()
    }

    companion object {
        const val KEY_OUTPUT_FILE_PATH = "outputFilePath"
        const val KEY_CONTENT_TYPE = "contentType"
        const val CONTENT_TYPE_GENERAL = "general"
    }
}
