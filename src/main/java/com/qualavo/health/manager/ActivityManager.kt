package com.qualavo.health.manager

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.os.Process

/**
 * Keeps the app's live activities, in the order they were created, so they can all be closed at
 * once.
 */
class ActivityManager private constructor() : Application.ActivityLifecycleCallbacks {

    companion object {
        @Volatile
        private var instance: ActivityManager? = null

        fun getInstance(): ActivityManager {
            return instance ?: synchronized(this) {
                instance ?: ActivityManager().also { instance = it }
            }
        }
    }

    private val activities = ArrayList<Activity>()

    private var application: Application? = null

    /**
     * Starts following the activities of this application (the list starts empty).
     */
    fun init(application: Application) {
        this.application?.unregisterActivityLifecycleCallbacks(this)
        this.application = application
        activities.clear()
        application.registerActivityLifecycleCallbacks(this)
    }

    fun finishAllActivities() {
        for (activity in ArrayList(activities)) {
            if (!activity.isFinishing) {
                activity.finish()
            }
        }
    }

    /**
     * Closes every activity and ends the app's process.
     */
    fun exitApp() {
        finishAllActivities()
        Process.killProcess(Process.myPid())
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        activities.add(activity)
    }

    override fun onActivityDestroyed(activity: Activity) {
        activities.remove(activity)
    }

    override fun onActivityStarted(activity: Activity) {}

    override fun onActivityResumed(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
}
