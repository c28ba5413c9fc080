/*
 * Base for ActivityManage implementations that only track activity creation and destruction: the
 * other lifecycle callbacks do nothing here.
 */
package garsaro.aiweiwang.cn.util

import android.app.Activity
import android.os.Bundle

abstract class ActivityManageAs : ActivityManage {
    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityResumed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
}
