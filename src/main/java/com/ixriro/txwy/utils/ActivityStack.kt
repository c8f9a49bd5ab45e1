/*
 * Keeps a process-wide list of activities in push order; getTop returns the last pushed. Callers
 * push and remove each activity themselves.
 */
package com.ixriro.txwy.utils

import android.app.Activity

object ActivityStack {

    @JvmField
    var activities = mutableListOf<Activity>()

    fun push(activity: Activity) {
        activities.add(activity)
    }

    fun getTop(): Activity? {
        return activities.lastOrNull()
    }

    fun remove(activity: Activity) {
        if (activities.isNotEmpty() && activities.contains(activity)) {
            activities.remove(activity)
        }
    }
}
