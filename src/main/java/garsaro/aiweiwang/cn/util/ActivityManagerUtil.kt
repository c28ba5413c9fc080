/*
 * Keeps a creation-ordered list of live activities, fed by lifecycle callbacks, and uses it to
 * find, finish or unwind activities by class. An activity is added once on creation and removed
 * only on destruction, so the list fills only while this object receives those callbacks. init()
 * must run before finishAllActivities, which reads the stored context.
 */
package garsaro.aiweiwang.cn.util

import android.app.Activity
import android.app.ActivityManager
import android.content.Context
import android.os.Bundle
import java.util.LinkedList
import kotlin.system.exitProcess

object ActivityManagerUtil: ActivityManageAs() {

    private val mActivityList = LinkedList<Activity>()

    private lateinit var context: Context

    fun init(context: Context): ActivityManagerUtil{
        this.context = context
        return this
    }

    override fun onActivityDestroyed(activity: Activity) {
        mActivityList.remove(activity)
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        if (!mActivityList.contains(activity)) {
            mActivityList.add(activity)
        }
    }

    override fun finishActivity(
        activity: Activity,
        isLoadAnim: Boolean
    ) {
        activity.finish()
        if (!isLoadAnim)
            activity.overridePendingTransition(0, 0)
    }

    fun isActivityExistsInStack(clz: Class<out Activity>): Boolean{
        mActivityList.forEach {
            // Matching uses the exact runtime class, so subclasses of clz never match.
            if (it.javaClass == clz) {
                return true
            }
        }
        return false
    }

    /**
     * Returns the oldest match, since the list runs from first created to last created.
     */
    fun getActivity(clz: Class<out Activity>): Activity?{
        mActivityList.forEach {
            if (it.javaClass == clz) {
                return it
            }
        }
        return null
    }

    fun finishActivity(
        clz: Class<out Activity>,
        isLoadAnim: Boolean = false
    ){
        mActivityList.forEach {
            if (it.javaClass == clz) {
                finishActivity(it, isLoadAnim)
            }
        }
    }

    override fun finishAllActivities(isLoadAnim: Boolean) {
        // Finishes activities from newest to oldest, clears the list, kills background processes
        // for this package and ends the process with status 0, so this call never returns.
        for (i in mActivityList.size - 1 downTo 0) {
            val activity = mActivityList[i]
            finishActivity(activity, isLoadAnim)
        }
        mActivityList.clear()
        (context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager).run {
            killBackgroundProcesses(context.packageName)
            exitProcess(0)
        }
    }

    fun finishToActivity(activityClass: Class<*>, isIncludeSelf: Boolean = false, isLoadAnim: Boolean = false): Boolean{
        // Walks down from the newest activity and finishes each one until it reaches the first of
        // activityClass. With [A, B, C] and target A, C and B finish, true is returned, and A
        // stays unless isIncludeSelf is set. With no match, every tracked activity finishes and
        // false is returned.
        val listSize = mActivityList.size - 1
        for (i in listSize downTo 0) {
            val activity = mActivityList[i]
            if (activity.javaClass == activityClass){
                if (isIncludeSelf) { finishActivity(activity, isLoadAnim) }
                return true
            }
            finishActivity(activity, isLoadAnim)
        }
        return false
    }

}
