/*
 * Tabs of the home template list, each pairing a localized label with its position index from 0 to
 * 2.
 */
package garsaro.aiweiwang.cn.data.entities

import garsaro.aiweiwang.cn.R
import garsaro.aiweiwang.cn.app.App

enum class HomeTemplateType(val type: String, val index: Int) {
    /**
     * Labels are read from App.CONTEXT once, when the enum first loads, so that context must
     * already be set.
     */
    DOWNLOADED(App.CONTEXT.resources.getString(R.string.downloaded), 0),
    MANUSCRIPT(App.CONTEXT.resources.getString(R.string.draft_box), 1),
    PRINT_HISTORY(App.CONTEXT.resources.getString(R.string.print_history), 2),
}
