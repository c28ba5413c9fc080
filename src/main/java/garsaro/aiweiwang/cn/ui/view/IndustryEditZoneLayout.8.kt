/*
 * Builds the editable children of this container: a QR or barcode, a filtered picture, or a dashed
 * line, each wrapped in its own movable MultiEvent container. All three builders follow one path:
 * pick size and translation by ImportMode, tag the container with the record key, set rotation and
 * translation, fill it with the content view, queue the caller's callback, then add the container
 * with the given margins. CREATE sizes from millimetres with no offset, COPY reuses pixel sizes
 * and offsets as given, and any other mode converts sizes and positions from millimetres and
 * applies the selection flag.
 */
package garsaro.aiweiwang.cn.ui.view

import android.content.Context
import android.graphics.Bitmap
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import com.google.zxing.BarcodeFormat
import jp.co.cyberagent.android.gpuimage.GPUImage
import garsaro.aiweiwang.cn.data.entities.Angle
import garsaro.aiweiwang.cn.data.entities.DataOrigin
import garsaro.aiweiwang.cn.data.entities.ImportMode
import garsaro.aiweiwang.cn.ui.view.event.MultiEventImageLayout
import garsaro.aiweiwang.cn.ui.view.event.MultiEventLineLayout
import garsaro.aiweiwang.cn.ui.view.event.MultiEventQrCodeLayout
import garsaro.aiweiwang.cn.util.DisplayUtil
import garsaro.aiweiwang.cn.util.GPUImageFilterTools
import kotlin.math.roundToInt

/**
 * Children are added only through the create methods below, which give each one
 * EditZoneLayoutParams carrying its size and margins.
 */
class IndustryEditZoneLayout @JvmOverloads constructor(
        context: Context)
    : ViewGroup(context), View.OnClickListener {


    /**
     * 添加二维码
     */
    fun createMultiEventQrCodeLayout(
            content: String,
            encodingFormat: BarcodeFormat,
            key: Long = System.currentTimeMillis(),
            leftMargin: Float = 0f,
            topMargin: Float = 0f,
            translationX: Float = 0f,
            translationY: Float = 0f,
            fartherWidth: Float = -2f,
            fartherHeight: Float = -2f,
            childWidth: Float = -2f,
            childHeight: Float = -2f,
            angle: Float = Angle.ANGLE_0.angle,
            dataOrigin: DataOrigin = DataOrigin.MANUAL_INPUT,
            importMode: ImportMode = ImportMode.CREATE,
            mulIsSelect: Boolean = true,
            action: ((layout: MultiEventQrCodeLayout) -> Unit)? = null) {
        //合成二维码
        val tipImageView = TipImageView(content = content,
                encodingFormat = encodingFormat, context = context)
        // FIT_XY stretches the rendered code to the whole container, so its on-screen size follows
        // the container's layout params and not the generated image.
        tipImageView.adjustViewBounds = true
        tipImageView.scaleType = ImageView.ScaleType.FIT_XY

        // The container is built before sizing because its mExpandPadding and mBitmapWidth enter
        // every size and offset computed below.
        val multiEventQrCodeLayout = MultiEventQrCodeLayout(context)

        //视图的宽高
        val layoutParam: EditZoneLayoutParams
        val paramAngle: Float
        val paramTranslationY: Float
        val paramWidth: Float
        val paramHeight: Float
        when (importMode) {
            ImportMode.CREATE -> {
                paramAngle = 0f
                paramTranslationY = 0f
                // Width is the millimetre size in pixels, rounded, plus mExpandPadding on both
                // sides plus one mBitmapWidth. For example, if mm2px returns 40.4, mExpandPadding
                // is 10 and mBitmapWidth is 20, the width is 40 + 20 + 20 = 80 px. A new item
                // starts with no translation.
                paramWidth = DisplayUtil.mm2px(childWidth).roundToInt() + multiEventQrCodeLayout.mExpandPadding * 2 + multiEventQrCodeLayout.mBitmapWidth
                paramHeight = DisplayUtil.mm2px(childHeight).roundToInt() + multiEventQrCodeLayout.mExpandPadding * 2 + multiEventQrCodeLayout.mBitmapWidth

                layoutParam = EditZoneLayoutParams(paramWidth.roundToInt(),
                        paramHeight.roundToInt())
            }
            ImportMode.COPY -> {
                // COPY only truncates the sizes to Int, so they must already be pixels; with the
                // default -2f they become -2, the value of ViewGroup.LayoutParams.WRAP_CONTENT.
                // Translations are copied unchanged, so they must also be in pixels.
                layoutParam = EditZoneLayoutParams(fartherWidth.toInt(), fartherHeight.toInt())
                paramAngle = translationX
                paramTranslationY = translationY
                paramWidth = 0f
                paramHeight = 0f
            }
            else -> {

                paramWidth = DisplayUtil.mm2px(childWidth).roundToInt() + multiEventQrCodeLayout.mExpandPadding * 2 + multiEventQrCodeLayout.mBitmapWidth
                paramHeight = DisplayUtil.mm2px(childHeight).roundToInt() + multiEventQrCodeLayout.mExpandPadding * 2 + multiEventQrCodeLayout.mBitmapWidth

                layoutParam = EditZoneLayoutParams(paramWidth.roundToInt(),
                        paramHeight.roundToInt())
                // The millimetre position is rounded to pixels and shifted back by mExpandPadding
                // plus half of mBitmapWidth, which is the margin the size adds on each side, so
                // the content inside the frame lands on the stored coordinate. For example, 40 px
                // with padding 10 and bitmap width 20 gives a translation of 40 - 10 - 10 = 20.
                paramAngle = DisplayUtil.mm2px(translationX).roundToInt() - multiEventQrCodeLayout.mExpandPadding - multiEventQrCodeLayout.mBitmapWidth / 2f
                paramTranslationY = DisplayUtil.mm2px(translationY).roundToInt() - multiEventQrCodeLayout.mExpandPadding - multiEventQrCodeLayout.mBitmapWidth / 2f
                // Only this branch applies mulIsSelect; CREATE and COPY keep the container's own
                // value.
                multiEventQrCodeLayout.mulIsSelect = mulIsSelect
            }
        }
        //视图的宽高
        val tipImageViewParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        //dataid
        multiEventQrCodeLayout.tag = key
        // Rotation is set on the whole container, so the frame and the content turn together.
        multiEventQrCodeLayout.rotation = angle
        //记录数据来源
        multiEventQrCodeLayout.mDataOrigin = dataOrigin
        // paramAngle holds the horizontal translation chosen above.
        multiEventQrCodeLayout.translationX = paramAngle
        multiEventQrCodeLayout.translationY = paramTranslationY
        multiEventQrCodeLayout.addView(tipImageView, tipImageViewParams)
        // The callback is posted rather than called, so it runs later on the UI thread, after the
        // addView at the end of this method has added the container.
        multiEventQrCodeLayout.post {
            action?.invoke(multiEventQrCodeLayout)
        }
        // Margins are written into the params object chosen above and truncated to whole pixels;
        // the translation is applied on top of this position.
        addView(multiEventQrCodeLayout, layoutParam.apply {
            this.leftMargin = leftMargin.toInt()
            this.topMargin = topMargin.toInt()
        })

    }


    /**
     * 多事件的移动layout
     */
    fun createMultiEventPictureLayout(bitmap: Bitmap,
                                      key: Long,
                                      translationX: Float = 0f,
                                      translationY: Float = 0f,
                                      leftMargin: Float = 0f,
                                      topMargin: Float = 0f,
                                      fartherWidth: Float = -2f,
                                      fartherHeight: Float = -2f,
                                      childWidth: Float = -2f,
                                      childHeight: Float = -2f,
                                      angle: Float = Angle.ANGLE_0.angle,
                                      definition: Float = 0.5f,
                                      filterType: GPUImageFilterTools.FilterType = GPUImageFilterTools.FilterType.LUMINANCE_THRESHSOLD,
                                      importMode: ImportMode = ImportMode.CREATE,
                                      mulIsSelect: Boolean = true,
                                      action: ((layout: MultiEventImageLayout) -> Unit)? = null) {

        //得到图片的宽高比例
        val wRH = bitmap.width.toFloat() / bitmap.height.toFloat()

        // As with the QR code, the container's padding and frame width are needed for the sizes
        // below.
        val multiEventImageLayout = MultiEventImageLayout(context)

        //初始化视图的layoutparams
        val multiEventImageLayoutParams: EditZoneLayoutParams
        val paramAngle: Float
        val paramTranslationY: Float
        val paramWidth: Float
        val paramHeight: Float
        when (importMode) {
            ImportMode.CREATE -> {
                paramAngle = 0f
                paramTranslationY = 0f
                // In CREATE the height is derived from childWidth and the bitmap's aspect ratio,
                // so childHeight is ignored. A 400 x 200 bitmap gives wRH = 2, and a childWidth of
                // 30 mm yields a content height of mm2px(15).
                paramWidth = DisplayUtil.mm2px(childWidth).roundToInt() + multiEventImageLayout.mExpandPadding * 2 + multiEventImageLayout.mBitmapWidth
                // 高度按图片的宽高比例计算
                paramHeight = DisplayUtil.mm2px(childWidth / wRH).roundToInt() + multiEventImageLayout.mExpandPadding * 2 + multiEventImageLayout.mBitmapWidth

                multiEventImageLayoutParams = EditZoneLayoutParams(paramWidth.roundToInt(),
                        paramHeight.roundToInt())
            }
            ImportMode.COPY -> {
                multiEventImageLayoutParams = EditZoneLayoutParams(fartherWidth.toInt(), fartherHeight.toInt())
                paramAngle = translationX
                paramTranslationY = translationY
                paramWidth = 0f
                paramHeight = 0f
            }
            else -> {
                // Other modes take both dimensions from the caller, so the stored height is used
                // even when it differs from the bitmap's ratio.
                paramWidth = DisplayUtil.mm2px(childWidth).roundToInt() + multiEventImageLayout.mExpandPadding * 2 + multiEventImageLayout.mBitmapWidth
                paramHeight = DisplayUtil.mm2px(childHeight).roundToInt() + multiEventImageLayout.mExpandPadding * 2 + multiEventImageLayout.mBitmapWidth

                multiEventImageLayoutParams = EditZoneLayoutParams(paramWidth.roundToInt(),
                        paramHeight.roundToInt())
                paramAngle = DisplayUtil.mm2px(translationX).roundToInt() - multiEventImageLayout.mExpandPadding - multiEventImageLayout.mBitmapWidth / 2f
                paramTranslationY = DisplayUtil.mm2px(translationY).roundToInt() - multiEventImageLayout.mExpandPadding - multiEventImageLayout.mBitmapWidth / 2f
                multiEventImageLayout.mulIsSelect = mulIsSelect
            }
        }

        val multiEventImageViewLayoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams
                .MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT)
        //位图
        multiEventImageLayout.mPictureBitmap = bitmap
        //滤镜
        multiEventImageLayout.mDefinition = definition
        // The unfiltered bitmap, the definition and the filter type are kept on the container,
        // while only the filtered result is displayed. mDefinition is not passed to the filter
        // created below.
        multiEventImageLayout.mFilter = filterType
        //dataid
        multiEventImageLayout.tag = key
        multiEventImageLayout.rotation = angle
        multiEventImageLayout.translationX = paramAngle
        multiEventImageLayout.translationY = paramTranslationY


        //用来显示bitmap
        val multiEventImageView = ImageView(context).apply {
            // FIT_XY stretches the filtered bitmap to the container, so the aspect ratio holds
            // only as far as the sizes computed above keep it.
            this.scaleType = ImageView.ScaleType.FIT_XY
        }
        //获取滤镜的处理类
        val gpuImage = GPUImage(multiEventImageView.context)
        //滤镜框架载入位图
        gpuImage.setImage(bitmap)
        //滤镜框架载入特定滤镜
        gpuImage.setFilter(GPUImageFilterTools.createFilterForType(multiEventImageView.context, filterType))
        //显示
        multiEventImageView.setImageBitmap(gpuImage.bitmapWithFilterApplied)
        // Filtering happens once, synchronously during this call, through GPUImage's
        // bitmapWithFilterApplied; the ImageView shows that result and not the original bitmap.
        multiEventImageLayout.addView(multiEventImageView, multiEventImageViewLayoutParams)
        // Posted for the same reason as the QR callback, so it runs after the container has been
        // added below.
        multiEventImageLayout.post {
            action?.invoke(multiEventImageLayout)
        }
        addView(multiEventImageLayout, multiEventImageLayoutParams.apply {
            this.leftMargin = leftMargin.toInt()
            this.topMargin = topMargin.toInt()
        })
    }


    /**
     * 多事件的移动layout
     */
    fun createMultiEventLineLayout(
            key: Long,
            dashPathWidth: Float,
            translationX: Float = 0f,
            translationY: Float = 0f,
            leftMargin: Float = 0f,
            topMargin: Float = 0f,
            fartherWidth: Float = -2f,
            fartherHeight: Float = -2f,
            childWidth: Float = -2f,
            childHeight: Float = -2f,
            angle: Float = Angle.ANGLE_0.angle,
            importMode: ImportMode = ImportMode.CREATE,
            mulIsSelect: Boolean = true,
            action: ((layout: MultiEventLineLayout) -> Unit)? = null) {


        // Follows the same flow as the other builders, but the inner view's size and the dash
        // width also depend on the mode.
        val multiEventLineLayout = MultiEventLineLayout(context)

        //视图的宽高
        val layoutParam: EditZoneLayoutParams
        val paramAngle: Float
        val paramTranslationY: Float
        val paramDashWidth: Float
        val paramWidth: Float
        val paramHeight: Float
        val rectParamWidth: Int
        val rectParamHeight: Int
        when (importMode) {
            ImportMode.CREATE -> {
                // In CREATE the line view wraps its content (-2 is WRAP_CONTENT) and gets a dash
                // width of 0. The other modes use -1, MATCH_PARENT, so the line fills its
                // container.
                rectParamHeight = -2
                rectParamWidth = -2
                paramAngle = 0f
                paramTranslationY = 0f
                paramDashWidth = 0f
                paramWidth = DisplayUtil.mm2px(childWidth).roundToInt() + multiEventLineLayout.mExpandPadding * 2 + multiEventLineLayout.mBitmapWidth
                // Width is converted from millimetres but height from points through pt2px, so
                // childHeight here is a line thickness in points.
                paramHeight = DisplayUtil.pt2px(childHeight).roundToInt() + multiEventLineLayout.mExpandPadding * 2 + multiEventLineLayout.mBitmapWidth
                layoutParam = EditZoneLayoutParams(paramWidth.roundToInt(),
                        paramHeight.roundToInt())
            }
            ImportMode.COPY -> {
                rectParamHeight = -1
                rectParamWidth = -1
                layoutParam = EditZoneLayoutParams(fartherWidth.toInt(), fartherHeight.toInt())
                paramAngle = translationX
                paramTranslationY = translationY
                // COPY reuses the dash width unchanged, so it must already be in pixels, while the
                // branch below converts it from points.
                paramDashWidth = dashPathWidth
                paramWidth = 0f
                paramHeight = 0f
            }
            else -> {
                rectParamHeight = -1
                rectParamWidth = -1
                paramWidth = DisplayUtil.mm2px(childWidth).roundToInt() + multiEventLineLayout.mExpandPadding * 2 + multiEventLineLayout.mBitmapWidth
                paramHeight = DisplayUtil.pt2px(childHeight).roundToInt() + multiEventLineLayout.mExpandPadding * 2 + multiEventLineLayout.mBitmapWidth

                layoutParam = EditZoneLayoutParams(paramWidth.roundToInt(),
                        paramHeight.roundToInt())
                paramAngle = DisplayUtil.mm2px(translationX).roundToInt() - multiEventLineLayout.mExpandPadding - multiEventLineLayout.mBitmapWidth / 2f
                paramTranslationY = DisplayUtil.mm2px(translationY).roundToInt() - multiEventLineLayout.mExpandPadding - multiEventLineLayout.mBitmapWidth / 2f
                // dashPathWidth is given in points and converted to pixels before it reaches the
                // line view.
                paramDashWidth = DisplayUtil.pt2px(dashPathWidth)
                multiEventLineLayout.mulIsSelect = mulIsSelect
            }
        }
        //dash line视图的宽高
        val multiEventLineViewLayoutParams = FrameLayout.LayoutParams(rectParamHeight, rectParamWidth)
        val line = IndustryLineView(context, paramDashWidth)
        //dataid
        multiEventLineLayout.tag = key
        multiEventLineLayout.rotation = angle
        multiEventLineLayout.translationX = paramAngle
        multiEventLineLayout.translationY = paramTranslationY

        multiEventLineLayout.addView(line, multiEventLineViewLayoutParams)

        multiEventLineLayout.post {
            action?.invoke(multiEventLineLayout)
        }
        // As in the other builders, margins are set on the mode-dependent params just before the
        // container is added. The posted callback runs only after this.
        addView(multiEventLineLayout, layoutParam.apply {
            this.leftMargin = leftMargin.toInt()
            this.topMargin = topMargin.toInt()
        })
    }
}
