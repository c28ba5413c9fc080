/*
 * Bitmap helpers built on Canvas, Matrix and BitmapFactory. They snapshot a laid-out view, rotate
 * and scale bitmaps, swap one exact color, render a drawable resource, decode from a file path or
 * a content Uri, and reduce an image to pure black and white at a thumbnail size. None of them
 * edits its input in place, and whirlingBitmap at angle 0 hands back the same instance it was
 * given. Bitmaps allocated here use RGB_565, which takes two bytes per pixel and has no alpha
 * channel.
 */
package garsaro.aiweiwang.cn.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.media.ThumbnailUtils
import android.net.Uri
import android.view.View
import androidx.core.content.ContextCompat
import com.orhanobut.logger.Logger
import java.io.IOException
import java.io.InputStream
import garsaro.aiweiwang.cn.app.App
import garsaro.aiweiwang.cn.data.entities.Angle

class BitmapUtil {
    companion object {
        /**
         * Draws the view at its current size onto a bitmap, rotates it about its centre, then
         * scales both axes. The default scale targets 95 px of the view's height: a 380×190 view
         * gives 95/190 = 0.5 and a 190×95 result at 0°. createBitmap with a matrix sizes the
         * output to the transformed bounds, so at 90° it is the width that becomes 95. The view
         * must already have a non-zero laid-out size.
         */
        fun createBitmap(view: View,
                         scale: Float = 95f / view.height,
                         orientationDegree: Int = Angle.ANGLE_0.angle.toInt()): Bitmap {
            val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.RGB_565)
            val canvas = Canvas(bitmap)
            view.draw(canvas)
            val matrix = Matrix()
            matrix.setRotate(orientationDegree.toFloat(), bitmap.width.toFloat() / 2, bitmap.height.toFloat() / 2)
            matrix.postScale(scale, scale)
            val newBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
            Logger.i("NewBitmapWidth = ${newBitmap.width},NewBitmapHeight = ${newBitmap.height},NewBitmapByteCount = ${newBitmap.byteCount / 1024}kb")
            return newBitmap
        }

        /**
         * Copies into a mutable RGB_565 bitmap and compares every pixel with oldColor by exact int
         * equality. getPixel returns colors at 565 precision, so only colors representable in that
         * format can match. The cost is one getPixel call per pixel.
         */
        fun replaceBitmapColor(oldBitmap: Bitmap, oldColor: Int, newColor: Int): Bitmap {
            val mNewBitmap = oldBitmap.copy(Bitmap.Config.RGB_565, true)
            val w = mNewBitmap.width
            val h = mNewBitmap.height
            for (j in 0 until h) {
                for (i in 0 until w) {
                    if (mNewBitmap.getPixel(i, j) == oldColor) {
                        mNewBitmap.setPixel(i, j, newColor)
                    }
                }
            }
            return mNewBitmap
        }

        /**
         * The scale is width × 8 divided by the view's width, applied to both axes so the aspect
         * ratio stays. For example, width 50 on an 800 px wide view gives 400/800 = 0.5, so an
         * 800×300 view becomes 400×150.
         */
        fun createIndustryBitmap(view: View, width: Int, height: Int): Bitmap {
            var widthScale = (width * 8).toFloat()
            widthScale /= view.width
            val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.RGB_565)
            val canvas = Canvas(bitmap)
            view.draw(canvas)
            val matrix = Matrix()
            matrix.postScale(
                widthScale,
                widthScale
            )
            val newBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
            Logger.i("图片宽度 bitmap.width = ${newBitmap.width},bitmap.height = ${newBitmap.height}")
            return newBitmap
        }

        /**
         * Angle 0 returns the given bitmap itself. Any other angle rotates about the centre into a
         * new bitmap sized to the rotated bounds.
         */
        fun whirlingBitmap(bitmap: Bitmap,
                           angle: Float = 0f): Bitmap {
            var newBitmap = bitmap
            if (angle != 0f) {
                val matrix = Matrix()
                matrix.setRotate(angle, bitmap.width.toFloat() / 2, bitmap.height.toFloat() / 2)
                newBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
            }
            return newBitmap
        }

        /**
         * Renders the drawable at its intrinsic pixel size, which lets vector drawables become
         * bitmaps. The resource must exist, because the result of getDrawable is forced non-null.
         */
        fun createBitmapFromRes(context: Context, vectorDrawableId: Int): Bitmap {
            val drawable = ContextCompat.getDrawable(context, vectorDrawableId)!!
            val bitmap = Bitmap.createBitmap(drawable.intrinsicWidth, drawable.intrinsicHeight, Bitmap.Config.RGB_565)
            val canvas = Canvas(bitmap)
            drawable.setBounds(0, 0, canvas.width, canvas.height)
            drawable.draw(canvas)
            return bitmap
        }

        /**
         * Rotation is set only when non-zero and scale is post-applied only when not 1, so scale 1
         * with the default angle leaves an identity matrix. The log line reports the source
         * bitmap's size, not the result's.
         */
        fun createBitmap(bitmap: Bitmap,
                         scale: Float,
                         orientationDegree: Float = 0f): Bitmap {
            val matrix = Matrix()
            if (orientationDegree != 0f) {
                matrix.setRotate(orientationDegree, (bitmap.width.toFloat() / 2), bitmap.height.toFloat() / 2)
            }
            if (scale != 1f) {
                matrix.postScale(scale, scale)
            }
            val newBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
            Logger.i("bitmap_Width = ${bitmap.width},bitmap_Height = ${bitmap.height},NewBitmapByteCount = ${bitmap.byteCount / 1024}kb")
            return newBitmap
        }

        /**
         * 根据路径获得图片
         *
         * @param path 文件路径
         * @return 解码后的 bitmap
         */
        fun getBitmapFromPath(path: String): Bitmap {
            // Decoding in RGB_565 halves memory compared with ARGB_8888.
            BitmapFactory.decodeFile(path)
            val opts = BitmapFactory.Options()
            opts.inJustDecodeBounds = false
            opts.inPreferredConfig = Bitmap.Config.RGB_565
            val bitmap = BitmapFactory.decodeFile(path, opts)
            return bitmap
        }

        /**
         * Reads all pixels into one row-major array, indexed width × row + column, and tests red,
         * green and blue each against tmp. A pixel stays white (-1, every byte 0xFF) only if all
         * three channels exceed tmp and alpha is 0xFF; anything else becomes opaque black
         * (-16777216). With tmp = 128, an opaque (200,200,200) turns white and (200,100,200) turns
         * black. ThumbnailUtils then crops and scales the result to w × h.
         */
        fun convertToBMW(bmp: Bitmap, w: Int, h: Int, tmp: Int): Bitmap {
            val width = bmp.width // 获取位图的宽
            val height = bmp.height // 获取位图的高
            val pixels = IntArray(width * height) // 通过位图的大小创建像素点数组

            bmp.getPixels(pixels, 0, width, 0, 0, width, height)
            for (i in 0 until height) {
                for (j in 0 until width) {
                    val color = pixels[width * i + j]

                    // 各通道按阈值二值化，只有全白的像素保留为白色，其余置黑
                    val alpha = (color and -0x1000000) shr 24
                    val red = if ((color and 0x00FF0000) shr 16 > tmp) 255 else 0
                    val blue = if ((color and 0x000000FF) > tmp) 255 else 0
                    val green = if ((color and 0x0000FF00) shr 8 > tmp) 255 else 0
                    pixels[width * i + j] = blue or ((alpha shl 24) or (red shl 16) or (green shl 8))
                    if (pixels[width * i + j] == -1) {
                        pixels[width * i + j] = -1 //设置位图颜色
                    } else {
                        pixels[width * i + j] = -16777216
                    }
                }
            }
            var newb = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565)
            newb.setPixels(pixels, 0, width, 0, 0, width, height)
            val thumBitmap = ThumbnailUtils.extractThumbnail(newb, w, h)
            return thumBitmap
        }

        //从 Uri 解码图片，失败时返回 null
        fun ImageSizeCompress(uri: Uri): Bitmap? {
            // Opens the Uri through the content resolver of the app-wide App.CONTEXT and decodes
            // at full size with default options. Any failure is printed and yields null, and the
            // stream is closed in every case.
            var mBitmap: Bitmap? = null
            var `is`: InputStream? = null
            try {
                //decode image
                `is` = App.CONTEXT.getContentResolver().openInputStream(uri)
                val options = BitmapFactory.Options()
                options.inJustDecodeBounds = false
                mBitmap = BitmapFactory.decodeStream(`is`, null, options)
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                try {
                    `is`?.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
            return mBitmap
        }
    }
}
