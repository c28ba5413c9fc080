/*
 * Lists the drawing tools, each paired with the drawable resource id of its icon.
 */
package garsaro.aiweiwang.cn.data.entities

import garsaro.aiweiwang.cn.R

enum class Graffiti(val drawable: Int) {
    UNDO(R.drawable.edit_drawing_undo),
    REDO(R.drawable.edit_drawing_redo),
    BRUSH(R.drawable.edit_drawing_pen),
    ERASER(R.drawable.edit_drawing_eraser);
}
