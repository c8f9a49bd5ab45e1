package com.ixriro.txwy.utils

import android.content.Intent
import android.util.Log
import com.aleyn.router.core.LRouterInterceptor
import com.aleyn.router.core.RouteMeta

/**
 * The app's route interceptor: it logs each navigation and lets it through.
 */
class RouteInterceptor : LRouterInterceptor {

    override fun intercept(meta: RouteMeta, intent: Intent): Boolean {
        Log.d("RouteInterceptor", "${meta.path} -> ${meta.className}")
        return true
    }
}
