/*
 * Stand-in for the LRouter routing library's interceptor type (see LRouter.kt).
 */
package com.aleyn.router.core

import android.content.Intent

interface LRouterInterceptor {

    /**
     * Sees each navigation before it starts; false stops it.
     */
    fun intercept(meta: RouteMeta, intent: Intent): Boolean
}
