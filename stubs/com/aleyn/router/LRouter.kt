/*
 * Stand-in for the LRouter routing library, which no registry here serves. It holds only what this
 * program calls: the route table, the interceptors, the generated module classes, autowired
 * injection and navigation by path.
 */
package com.aleyn.router

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import com.aleyn.router.core.LRouterInterceptor
import com.aleyn.router.core.RouteMeta
import com.aleyn.router.inject.ILRouterGenerate

object LRouter {

    private val routes = HashMap<String, RouteMeta>()
    private val interceptors = ArrayList<Pair<Int, LRouterInterceptor>>()
    private val modules = ArrayList<ILRouterGenerate>()

    /**
     * Starts the router anew with the routes, interceptors and initializers of [generated].
     */
    fun init(vararg generated: ILRouterGenerate) {
        routes.clear()
        interceptors.clear()
        modules.clear()
        generated.forEach {
            modules.add(it)
            it.initModuleRouter()
            it.registerIntercept()
            it.registerAllInitializer()
        }
    }

    fun registerRoute(meta: RouteMeta) {
        routes[meta.path] = meta
    }

    /**
     * Interceptors with a higher [priority] see a navigation first.
     */
    fun addInterceptor(priority: Int, interceptor: LRouterInterceptor) {
        interceptors.add(priority to interceptor)
        interceptors.sortByDescending { it.first }
    }

    /**
     * Fills [target]'s autowired fields through every module's injectors.
     */
    fun inject(target: Any?) {
        modules.forEach { it.injectAutowired(target) }
    }

    /**
     * Starts the class registered for [path] with [extras], through [launcher] when one is given.
     * False when the path has no route or an interceptor stops it.
     */
    fun navigation(
        context: Context,
        path: String,
        extras: Bundle? = null,
        launcher: ActivityResultLauncher<Intent>? = null
    ): Boolean {
        val meta = routes[path] ?: return false
        val intent = Intent().setClassName(context, meta.className)
        extras?.let { intent.putExtras(it) }
        if (interceptors.any { !it.second.intercept(meta, intent) }) return false
        when {
            launcher != null -> launcher.launch(intent)
            context is Activity -> context.startActivity(intent)
            else -> context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }
        return true
    }
}
