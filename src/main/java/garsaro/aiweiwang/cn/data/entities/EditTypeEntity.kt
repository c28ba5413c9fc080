/*
 * Edit tool kinds, each pairing an icon drawable with a string resource for its name. Declaration
 * order sets the ordinals and the order values() returns, from CHARACTER at 0 to GRAFFITI at 9.
 */
package garsaro.aiweiwang.cn.data.entities

import garsaro.aiweiwang.cn.R

enum class EditTypeEntity(val drawable: Int, val editName: Int) {
    CHARACTER(R.drawable.edit_txt, R.string.character),
    EXPRESSION(R.drawable.edit_emotion, R.string.expression),
    FRAME(R.drawable.edit_frame_cata4, R.string.frame),
    SYMBOL(R.drawable.edit_symbol, R.string.symbol),
    LINE(R.drawable.edit_lines, R.string.line),
    BARCODE(R.drawable.edit_bar_code, R.string.barCode),
    QRCODE(R.drawable.edit_qr_code, R.string.qrCode),
    DATE(R.drawable.edit_date, R.string.date),
    TIME(R.drawable.edit_time, R.string.time),
    GRAFFITI(R.drawable.edit_drawing, R.string.graffiti),
}
