/*
 * Checks startup on Robolectric. A first run hands MainActivity off to the new-user screen and
 * finishes it. A completed setup shows HomeFragment and keeps the activity on ActivityStack until
 * it is destroyed. A route path starts its class and is logged by the interceptor.
 */
package com.ixriro.txwy

import android.util.Log
import com.aleyn.router.LRouter
import com.ixriro.txwy.ui.home.HomeFragment
import com.ixriro.txwy.ui.main.MainActivity
import com.ixriro.txwy.utils.ActivityStack
import com.ixriro.txwy.utils.UserPreferences
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class StartTest {

    @Test
    fun firstRunOpensNewUserInfoAndCloses() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Robolectric starts each test with empty preferences, so without setNewUserInfoCompleted
        // this is a first run.
        nextStarted("com.ixriro.txwy.ui.info.NewUserInfoActivity")
        assertTrue(main.isFinishing)
    }

    @Test
    fun laterRunShowsHomeAndKeepsTheActivityStack() {
        UserPreferences.setNewUserInfoCompleted(true)
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val main = controller.get()
        assertTrue(main.supportFragmentManager.fragments.any { it is HomeFragment })
        assertTrue(ActivityStack.getTop() === main)
        controller.destroy()
        // destroy runs BaseActivity.onDestroy, which takes the activity off the stack.
        assertFalse(ActivityStack.activities.contains(main))
    }

    @Test
    fun routesStartTheirClassesThroughTheInterceptor() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // A first run: MainActivity has opened the new-user screen.
        nextStarted("com.ixriro.txwy.ui.info.NewUserInfoActivity")
        ShadowLog.clear()
        // navigation returns true for a path that resolves and passes the interceptor; an unknown
        // path gives false.
        assertTrue(LRouter.navigation(main, "/app/share"))
        nextStarted("com.ixriro.txwy.ui.share.ShareActivity")
        assertTrue(ShadowLog.getLogsForTag("RouteInterceptor").any { it.msg.contains("/app/share") && it.type == Log.DEBUG })
        assertFalse(LRouter.navigation(main, "/app/missing"))
    }
}
