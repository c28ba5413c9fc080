/*
 * Where and how CropIwaView writes a crop: the destination uri, the compression format and the
 * quality, collected by a Builder.
 */
package garsaro.aiweiwang.cn.ui.view.cropiwa.config

import android.graphics.Bitmap
import android.net.Uri

class CropIwaSaveConfig private constructor(
    val dstUri: Uri,
    val compressFormat: Bitmap.CompressFormat,
    val quality: Int
) {

    class Builder(private val dstUri: Uri) {
        private var compressFormat = Bitmap.CompressFormat.JPEG
        private var quality = 90

        fun setCompressFormat(compressFormat: Bitmap.CompressFormat): Builder {
            this.compressFormat = compressFormat
            return this
        }

        fun setQuality(quality: Int): Builder {
            this.quality = quality
            return this
        }

        fun build() = CropIwaSaveConfig(dstUri, compressFormat, quality)
    }
}
