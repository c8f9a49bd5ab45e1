/*
 * Sets up the process: keeps the application object for context lookups, then opens the preference
 * store and the router.
 */
package com.ixriro.txwy

import android.app.Application
import android.content.Context
import com.aleyn.router.LRouter
import com.fendarel.LRouterGenerateImpl
import com.ixriro.txwy.utils.SpUtils

class MyApplication : Application() {

    companion object {
        private lateinit var instance: MyApplication

        @JvmStatic
        fun getAppContext(): Context = instance
    }

    override fun onCreate() {
        super.onCreate()
        // Set before anything else so that getAppContext is ready for later callers.
        instance = this
        SpUtils.init(this)
        // Routes, the interceptor and the initializers of this module.
        LRouter.init(LRouterGenerateImpl())
    }
}
