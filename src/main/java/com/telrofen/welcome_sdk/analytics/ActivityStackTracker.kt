package com.telrofen.welcome_sdk.analytics

import android.app.Activity
import android.os.Bundle

/**
 * ActivityStackTracker is used to track the current activity stack,
 * it tracks currently active activities by intercepting [onActivityCreated] and [onActivityDestroyed].
 */
class ActivityStackTracker : ActivityLifecycleListener() {
    /**
     * Holds a strong reference to each activity from creation until its destroy callback.
     */
    private val activities: MutableList<Activity> = mutableListOf()

    /**
     * Callback for the activities lifecycle where an activity is created
     */
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        super.onActivityCreated(activity, savedInstanceState)
        activities.add(activity)
    }

    /**
     * Callback for the activities lifecycle where an activity is destroyed
     */
    override fun onActivityDestroyed(activity: Activity) {
        super.onActivityDestroyed(activity)
        activities.remove(activity)
    }

    /**
     * Finishes all tracked activities that are not already finishing, newest first,
     * and clears the stack. Returns true if any activity was finished.
     */
    fun finishAll(): Boolean {
        var sessionFinished = false
        if (activities.size > 0) {
            // Iterates a reversed copy, so the newest activity finishes first.
            for (activity in activities.reversed()) {
                val hostActivity = activity
                // Activities already finishing are skipped and do not count toward the returned
                // result.
                if (!hostActivity.isFinishing) {
                    hostActivity.finish()
                    sessionFinished = true
                }
            }
            // Cleared here, so later destroy callbacks find nothing to remove.
            activities.clear()
        }
        return sessionFinished
    }
}
