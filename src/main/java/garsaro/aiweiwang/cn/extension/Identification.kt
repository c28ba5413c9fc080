/*
 * Reads the stored login id to report and branch on whether a user is logged in.
 */
package garsaro.aiweiwang.cn.extension

import com.orhanobut.logger.Logger
import garsaro.aiweiwang.cn.util.SpUtil

/**
 * 是否已经登陆
 */
fun Any.isLogged(logged: ((Long) -> Unit)? = null, logout: (() -> Unit)? = null): Boolean {
    val id = SpUtil.decodeLong("LOGGING_IN_ID")
    // An id of -1 counts as logged out. Any other id goes to logged, and the result is true.
    return if (id != -1L) {
        Logger.i("UseId = ${SpUtil.decodeLong("LOGGING_IN_ID")!!}")
        logged?.invoke(SpUtil.decodeLong("LOGGING_IN_ID")!!)
        true
    } else {
        logout?.invoke()
        false
    }
}
