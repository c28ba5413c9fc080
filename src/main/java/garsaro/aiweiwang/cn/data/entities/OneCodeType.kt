/*
 * Lists the supported one-dimensional barcode formats. Each has a display name and a rule text,
 * which is read through getString when the enum first loads.
 */
package garsaro.aiweiwang.cn.data.entities

import garsaro.aiweiwang.cn.R
import garsaro.aiweiwang.cn.extension.getString

enum class OneCodeType(val codeName: String, val rule: String) {
    EAN13("EAN13(69)", getString(R.string.EAN13)),
    EAN8("EAN8", getString(R.string.EAN8)),
    UPCA("UPCA", getString(R.string.UPCA)),
    CODE128("CODE128", getString(R.string.CODE128)),
    CODE39("CODE39", getString(R.string.CODE39)),
    ITF("ITF", getString(R.string.ITF));
}
