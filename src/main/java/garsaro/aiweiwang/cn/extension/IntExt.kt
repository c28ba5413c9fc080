/*
 * Int helpers for a countdown label, a dp size and an unread badge.
 */
package garsaro.aiweiwang.cn.extension

import garsaro.aiweiwang.cn.R
import garsaro.aiweiwang.cn.util.DisplayUtil

fun Int.verificationText(): String = run {
    // 0 gives the send-code prompt text. A count such as 45 gives "45s".
    if (this == 0) {
        getString(
            R.string.send_the_verification_code
        )
    } else {
        "${this}s"
    }
}

fun Int.dp() = DisplayUtil.dip2px(this.toFloat()).toInt()

fun Int.unread(): String {
    // 120 shows "99+", and 99 shows "99".
    return if (this > 99) {
        "99+"
    } else {
        "$this"
    }
}
