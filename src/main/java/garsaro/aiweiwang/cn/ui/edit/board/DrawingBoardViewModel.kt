/*
 * Supplies the default tool and brush-size options for the drawing board. Both are computed
 * properties, so every read builds a new list and one reader's selection changes never reach
 * another.
 */
package garsaro.aiweiwang.cn.ui.edit.board

import javax.inject.Inject
import garsaro.aiweiwang.cn.base.module.BaseViewModel
import garsaro.aiweiwang.cn.data.entities.EditTypeEntity
import garsaro.aiweiwang.cn.data.entities.Graffiti
import garsaro.aiweiwang.cn.data.entities.GraffitiFeatures
import garsaro.aiweiwang.cn.data.entities.GraffitiPaintSize
import garsaro.aiweiwang.cn.util.DisplayUtil

class DrawingBoardViewModel @Inject constructor() : BaseViewModel() {
    val graffitiFeatures: ArrayList<GraffitiFeatures>
        get() {
            val editTypeEntity = EditTypeEntity.GRAFFITI
            val list = arrayListOf<GraffitiFeatures>()
            list.add(GraffitiFeatures(graffiti = Graffiti.UNDO))
            list.add(GraffitiFeatures(graffiti = Graffiti.REDO))
            // Brush is the only feature marked as chosen, so drawing starts in brush mode, while
            // undo, redo and eraser start unselected.
            list.add(GraffitiFeatures(graffiti = Graffiti.BRUSH, isSelected = true))
            list.add(GraffitiFeatures(graffiti = Graffiti.ERASER))
            return list
        }

    val paintSizeList: ArrayList<GraffitiPaintSize>
        get() {
            val list = arrayListOf<GraffitiPaintSize>()
            // Six sizes from 1 to 6 pt are converted by DisplayUtil.pt2px and truncated to Int,
            // with 1 pt as the default; for example, a result of 2.6 would be stored as 2.
            list.add(GraffitiPaintSize(paintWidth = DisplayUtil.pt2px(1.0f).toInt(), isChoose = true))
            list.add(GraffitiPaintSize(paintWidth = DisplayUtil.pt2px(2.0f).toInt()))
            list.add(GraffitiPaintSize(paintWidth = DisplayUtil.pt2px(3.0f).toInt()))
            list.add(GraffitiPaintSize(paintWidth = DisplayUtil.pt2px(4.0f).toInt()))
            list.add(GraffitiPaintSize(paintWidth = DisplayUtil.pt2px(5.0f).toInt()))
            list.add(GraffitiPaintSize(paintWidth = DisplayUtil.pt2px(6.0f).toInt()))
            return list
        }
}
