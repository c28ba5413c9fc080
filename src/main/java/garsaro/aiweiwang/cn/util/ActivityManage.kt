/*
 * Contract for lifecycle callbacks that can finish one tracked activity or all of them, optionally
 * without transitions.
 */
package garsaro.aiweiwang.cn.util

import android.app.Activity
import android.app.Application

interface ActivityManage: Application.ActivityLifecycleCallbacks {
    fun finishActivity(activity: Activity, isLoadAnim: Boolean)
    fun finishAllActivities(isLoadAnim: Boolean = false)
}
