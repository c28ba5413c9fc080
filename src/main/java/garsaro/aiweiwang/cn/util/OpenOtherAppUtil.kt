/*
 * Opens another installed app by package name. It lists every launcher activity, sorts them by
 * display label, and starts the first one whose package equals path in a new task, then calls
 * actionSuccess. If no launcher activity matches, it calls the action fallback instead.
 */
package garsaro.aiweiwang.cn.util

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.pm.ResolveInfo
import java.util.Collections
import garsaro.aiweiwang.cn.app.App

/**
 * describe：尝试所有应用是否存在
 */
object OpenOtherAppUtil {

    fun openOtherApp(
        activity: Activity,
        path: String,
        action: (() -> Unit)? = null,
        actionSuccess: (() -> Unit)? = null
    ) {
        val mainIntent = Intent("android.intent.action.MAIN", null)
        mainIntent.addCategory("android.intent.category.LAUNCHER")
        val packageManager = App.CONTEXT.packageManager
        val appList: MutableList<ResolveInfo> = packageManager.queryIntentActivities(mainIntent, 0)
        //排序
        Collections.sort(appList, ResolveInfo.DisplayNameComparator(packageManager))
        for (resolveInfo in appList) {
            val packageName = resolveInfo.activityInfo.packageName
            val launcherActivityName = resolveInfo.activityInfo.name
            if (packageName.equals(path)) {
                val componentName = ComponentName(packageName, launcherActivityName)
                val intent = Intent()
                intent.component = componentName
                // The activity is launched in its own task, apart from the caller's.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                activity.startActivity(intent)
                actionSuccess?.invoke()
                return
            }
        }

        // Reached only when no launcher activity belongs to path, including when the list is
        // empty.
        action?.invoke()
    }


}
