/*
 * Image source choices, camera or album, with labels read from string resources.
 */
package garsaro.aiweiwang.cn.data.entities

import garsaro.aiweiwang.cn.R
import garsaro.aiweiwang.cn.extension.getString

enum class OptionType(val optionStr: String) {

    /**
     * 拍照
     */
    PHOTOGRAPH(getString(R.string.photograph)),

    /**
     * 相册选择
     */
    PHOTO_ALBUM(getString(R.string.select_from_album))
}
