/*
 * Builds the editable layers of an edit zone: a drawn shape, a table form or a URL-loaded icon.
 * Each is wrapped in its own multi-event container and added to this ViewGroup. Every builder
 * follows the same path: pick size and offset for the ImportMode, fill the container, tag it with
 * the key, then addView with EditZoneLayoutParams carrying the margins. CREATE places the layer at
 * the origin, COPY reuses pixel values taken from an existing layer, and other modes convert the
 * passed measurements and offset them so the content lands at the given spot.
 */
package garsaro.aiweiwang.cn.ui.view

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.target.Target
import kotlin.math.roundToInt
import garsaro.aiweiwang.cn.app.App
import garsaro.aiweiwang.cn.data.entities.Angle
import garsaro.aiweiwang.cn.data.entities.ImportMode
import garsaro.aiweiwang.cn.data.entities.IndustryFormViewEntity
import garsaro.aiweiwang.cn.data.entities.Shape
import garsaro.aiweiwang.cn.extension.glide.GlideApp
import garsaro.aiweiwang.cn.ui.view.event.MultiEventFormLayout
import garsaro.aiweiwang.cn.ui.view.event.MultiEventIconLayout
import garsaro.aiweiwang.cn.ui.view.event.MultiEventShapeLayout
import garsaro.aiweiwang.cn.util.DisplayUtil

class IndustryEditZoneLayout : ViewGroup, View.OnClickListener {

    /**
     * Adds a shape layer and, if action is given, passes the new container to it once queued work
     * runs. The key becomes the view tag, and the default of the current millisecond gives two
     * layers built in the same millisecond the same tag.
     */
    fun createMultiEventShapeLayout(
        key: Long = System.currentTimeMillis(),
        shape: Shape,
        translationX: Float = 0f,
        translationY: Float = 0f,
        leftMargin: Float = 0f,
        topMargin: Float = 0f,
        fartherWidth: Float = ViewGroup.LayoutParams.WRAP_CONTENT.toFloat(),
        fartherHeight: Float = ViewGroup.LayoutParams.WRAP_CONTENT.toFloat(),
        childWidth: Float = ViewGroup.LayoutParams.WRAP_CONTENT.toFloat(),
        childHeight: Float = ViewGroup.LayoutParams.WRAP_CONTENT.toFloat(),
        angle: Float = Angle.ANGLE_0.angle,
        strokeWidth: Float = 0f,
        dashPathWidth: Float = 0f,
        cornersRx: Float = 0f,
        cornersRy: Float = 0f,
        importMode: ImportMode = ImportMode.CREATE,
        mulIsSelect: Boolean = true,
        action: ((MultiEventShapeLayout) -> Unit)? = null
    ) {
        var width: Int
        var height: Int
        var paramsWidth: Int
        var paramsHeight: Int
        var left: Float = 0f
        var top: Float = 0f
        val multiEventLayout = MultiEventShapeLayout(context)
        var strokeW = strokeWidth
        var pathW = dashPathWidth
        // Only CREATE and the fallback branch convert stroke and dash widths with
        // DisplayUtil.pt2px; COPY keeps the values as passed.
        when (importMode) {
            ImportMode.CREATE -> {
                left = 0f
                top = 0f
                // The container is the child size plus mExpandPadding on each side plus one
                // mBitmapWidth, so the content has a margin of mExpandPadding + mBitmapWidth/2 all
                // round; e.g. 200px content, padding 10, bitmap 40 gives 260.
                width = (DisplayUtil.mm2px(childWidth).roundToInt() + multiEventLayout.mExpandPadding * 2 + multiEventLayout.mBitmapWidth).roundToInt()
                height = (DisplayUtil.mm2px(childHeight).roundToInt() + multiEventLayout.mExpandPadding * 2 + multiEventLayout.mBitmapWidth).roundToInt()
                // In CREATE the inner shape view wraps its content; the other branches let it fill
                // the container.
                paramsWidth = ViewGroup.LayoutParams.WRAP_CONTENT
                paramsHeight = ViewGroup.LayoutParams.WRAP_CONTENT
                strokeW = DisplayUtil.pt2px(strokeWidth)
                pathW = DisplayUtil.pt2px(dashPathWidth)
            }
            // COPY takes fartherWidth and fartherHeight as finished pixel sizes, truncated by
            // toInt, and uses the translation unconverted.
            ImportMode.COPY -> {
                left = translationX
                top = translationX
                width = fartherWidth.toInt()
                height = fartherHeight.toInt()
                paramsWidth = ViewGroup.LayoutParams.MATCH_PARENT
                paramsHeight = ViewGroup.LayoutParams.MATCH_PARENT
            }
            else -> {
                width = (DisplayUtil.mm2px(childWidth).roundToInt() + multiEventLayout.mExpandPadding * 2 + multiEventLayout.mBitmapWidth).roundToInt()
                height = (DisplayUtil.mm2px(childHeight).roundToInt() + multiEventLayout.mExpandPadding * 2 + multiEventLayout.mBitmapWidth).roundToInt()
                // Shifting back by padding plus half the bitmap width puts the content's left edge
                // at the converted translation; e.g. 100px, padding 10, bitmap 40 gives left 70,
                // and 70 + 10 + 20 = 100.
                left = (DisplayUtil.mm2px(translationX).roundToInt() - multiEventLayout.mExpandPadding - multiEventLayout.mBitmapWidth / 2)
                top = (DisplayUtil.mm2px(translationY).roundToInt() - multiEventLayout.mExpandPadding - multiEventLayout.mBitmapWidth / 2)
                paramsWidth = ViewGroup.LayoutParams.MATCH_PARENT
                paramsHeight = ViewGroup.LayoutParams.MATCH_PARENT
                strokeW = DisplayUtil.pt2px(strokeWidth)
                pathW = DisplayUtil.pt2px(dashPathWidth)
                // The selection flag is only applied in this branch; CREATE and COPY leave the
                // container's own default.
                multiEventLayout.mulIsSelect = mulIsSelect
            }
        }
        val layoutParams = FrameLayout.LayoutParams(paramsWidth, paramsHeight)
        multiEventLayout.tag = key
        multiEventLayout.rotation = angle
        multiEventLayout.translationX = left
        multiEventLayout.translationY = top
        multiEventLayout.addView(
            IndustryShapeView(
                context, strokeW, shape, cornersRx, cornersRy, pathW
            ), layoutParams
        )
        // post queues the callback, so it runs after this method returns, by which time the
        // addView below has put the container in this zone.
        multiEventLayout.post {
            action?.invoke(multiEventLayout)
        }

        // Margins are truncated to whole pixels, so 3.9f becomes 3.
        addView(multiEventLayout, EditZoneLayoutParams(width, height).apply {
            this.leftMargin = leftMargin.toInt()
            this.topMargin = topMargin.toInt()
        })
    }

    /**
     * Adds a table layer built from rows of cells; excelArray must hold at least one row, since
     * the size branches read excelArray[0].
     */
    fun createMultiEventFormLayout(
        key: Long,
        translationX: Float = 0f,
        translationY: Float = 0f,
        excelArray: MutableList<MutableList<IndustryFormViewEntity>>,
        leftMargin: Int = 0,
        topMargin: Int = 0,
        lineThickness: Float = 0f,
        fartherWidth: Float = ViewGroup.LayoutParams.WRAP_CONTENT.toFloat(),
        fartherHeight: Float = ViewGroup.LayoutParams.WRAP_CONTENT.toFloat(),
        importMode: ImportMode = ImportMode.CREATE,
        mulIsSelect: Boolean = true
    ) {
        val formLayout = MultiEventFormLayout(context)
        val width: Int
        val height: Int
        var left = 0f
        var top = 0f
        val lineW: Float
        when (importMode) {
            ImportMode.CREATE -> {
                var sumGridWidth = 0
                var sumGridHeight = 0
                // Widths and heights of the first row's cells are each turned to pixels and
                // truncated before summing, so fractional parts are dropped per cell.
                excelArray[0].forEach {
                    sumGridWidth += DisplayUtil.pt2px(it.selfGridWidth).toInt()
                    sumGridHeight += DisplayUtil.pt2px(it.selfGridHeight).toInt()
                }
                lineW = DisplayUtil.pt2px(lineThickness)
                // A row of n cells has n+1 grid lines; e.g. 3 columns with lineW 2 add 8px on top
                // of the cell sum, padding and bitmap width.
                width =
                    (sumGridWidth + formLayout.mBitmapWidth + formLayout.mExpandPadding * 2 + (excelArray[0].size + 1) * lineW).roundToInt()
                height =
                    (sumGridHeight + formLayout.mBitmapWidth + formLayout.mExpandPadding * 2 + (excelArray.size + 1) * lineW).roundToInt()
                left = 0f
                top = 0f
            }
            // As for shapes, COPY uses the stored pixel size and translation as they are; lineW is
            // still converted from points.
            ImportMode.COPY -> {
                lineW = DisplayUtil.pt2px(lineThickness)
                width = fartherWidth.toInt()
                height = fartherHeight.toInt()
                left = translationX
                top = translationX
            }
            else -> {
                var sumGridWidth = 0
                var sumGridHeight = 0
                excelArray[0].forEach {
                    sumGridWidth += DisplayUtil.pt2px(it.selfGridWidth).toInt()
                    sumGridHeight += DisplayUtil.pt2px(it.selfGridHeight).toInt()
                }
                // In this branch the line count is multiplied by lineThickness as passed, while
                // lineW for the FormView is converted with pt2px below.
                width =
                    (sumGridWidth + formLayout.mBitmapWidth + formLayout.mExpandPadding * 2 + (excelArray[0].size + 1) * lineThickness).roundToInt()
                height =
                    (sumGridHeight + formLayout.mBitmapWidth + formLayout.mExpandPadding * 2 + (excelArray.size + 1) * lineThickness).roundToInt()
                lineW = DisplayUtil.pt2px(lineThickness)
                left =
                    (DisplayUtil.mm2px(translationX).roundToInt() - formLayout.mExpandPadding - formLayout.mBitmapWidth / 2)
                top =
                    (DisplayUtil.mm2px(translationY).roundToInt() - formLayout.mExpandPadding - formLayout.mBitmapWidth / 2)
                formLayout.mulIsSelect = mulIsSelect
            }
        }

        // The FormView gets the same key as its container along with the cell data and the
        // converted line width.
        val formView = FormView(
            key,
            context,
            excelArray,
            DisplayUtil.pt2px(20f),
            DisplayUtil.pt2px(30f),
            lineW
        )
        val formLayoutParams = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        formLayout.tag = key
        formLayout.translationX = left
        formLayout.translationY = top
        formLayout.addView(formView, formLayoutParams)

        // Unlike the shape and icon builders, margins arrive here as Ints and are set without
        // conversion.
        addView(formLayout, EditZoneLayoutParams(width, height).apply {
            this.leftMargin = leftMargin
            this.topMargin = topMargin
        })
    }


    /**
     * Adds an image layer whose bitmap Glide loads from url into an ImageView filling the
     * container; sizing follows the same three ImportMode rules as shapes.
     */
    fun createMultiEventIconLayout(
        url: String,
        key: Long = System.currentTimeMillis(),
        translationX: Float = 0f,
        translationY: Float = 0f,
        leftMargin: Float = 0f,
        topMargin: Float = 0f,
        fartherWidth: Float = ViewGroup.LayoutParams.WRAP_CONTENT.toFloat(),
        fartherHeight: Float = ViewGroup.LayoutParams.WRAP_CONTENT.toFloat(),
        childWidth: Float = ViewGroup.LayoutParams.WRAP_CONTENT.toFloat(),
        childHeight: Float = ViewGroup.LayoutParams.WRAP_CONTENT.toFloat(),
        angle: Float = Angle.ANGLE_0.angle,
        importMode: ImportMode = ImportMode.CREATE,
        mulIsSelect: Boolean = true,
        action: ((MultiEventIconLayout) -> Unit)? = null
    ) {
        var width: Int
        var height: Int
        var left = 0f
        var top = 0f
        val iconView = ImageView(context)
        val multiEventLayout = MultiEventIconLayout(context)
        // Loading through the application context keeps the request from being tied to this view's
        // lifecycle. SIZE_ORIGINAL asks for the image at its source size, and
        // DiskCacheStrategy.DATA caches the fetched source data. The request starts before the
        // view is attached.
        GlideApp.with(App.CONTEXT)
            .load(url)
            .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
            .diskCacheStrategy(DiskCacheStrategy.DATA)
            .into(iconView)

        when (importMode) {
            ImportMode.CREATE -> {
                left = 0f
                top = 0f
                width = (DisplayUtil.mm2px(childWidth).roundToInt() + multiEventLayout.mExpandPadding * 2 + multiEventLayout.mBitmapWidth).roundToInt()
                height = (DisplayUtil.mm2px(childHeight).roundToInt() + multiEventLayout.mExpandPadding * 2 + multiEventLayout.mBitmapWidth).roundToInt()
            }
            ImportMode.COPY -> {
                left = translationX
                // Here COPY restores the vertical offset from translationY.
                top = translationY
                width = fartherWidth.toInt()
                height = fartherHeight.toInt()
            }
            else -> {
                width = (DisplayUtil.mm2px(childWidth).roundToInt() + multiEventLayout.mExpandPadding * 2 + multiEventLayout.mBitmapWidth).roundToInt()
                height = (DisplayUtil.mm2px(childHeight).roundToInt() + multiEventLayout.mExpandPadding * 2 + multiEventLayout.mBitmapWidth).roundToInt()
                left = (DisplayUtil.mm2px(translationX).roundToInt() - multiEventLayout.mExpandPadding - multiEventLayout.mBitmapWidth / 2)
                top = (DisplayUtil.mm2px(translationY).roundToInt() - multiEventLayout.mExpandPadding - multiEventLayout.mBitmapWidth / 2)
                multiEventLayout.mulIsSelect = mulIsSelect
            }
        }
        // FIT_XY stretches the image to the container's full size, ignoring its aspect ratio.
        iconView.scaleType = ImageView.ScaleType.FIT_XY
        val imageLayoutParams = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        // The url is kept on the container along with the key tag.
        multiEventLayout.mUrl = url
        multiEventLayout.tag = key
        multiEventLayout.rotation = angle
        multiEventLayout.translationX = left
        multiEventLayout.translationY = top
        multiEventLayout.addView(iconView, imageLayoutParams)
        // The callback runs from the queue, after the addView that follows.
        multiEventLayout.post {
            action?.invoke(multiEventLayout)
        }
        addView(multiEventLayout, EditZoneLayoutParams(width, height).apply {
            this.leftMargin = leftMargin.toInt()
            this.topMargin = topMargin.toInt()
        })
    }

}
