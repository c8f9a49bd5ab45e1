/*
 * Tests that WebViewActivity hosts exactly one WebViewFragment, whose container's first child is
 * the WebView. The URL from the intent's "url" extra is loaded with a DefaultWebViewClient.
 * Destroying the activity destroys the WebView and detaches it from its parent.
 */
package com.ixriro.txwy.ui

import android.content.Intent
import android.webkit.WebView
import android.widget.FrameLayout
import com.ixriro.txwy.R
import com.ixriro.txwy.ui.web.WebViewActivity
import com.ixriro.txwy.ui.web.WebViewFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import webclient.DefaultWebViewClient

@RunWith(RobolectricTestRunner::class)
class WebViewTest {

    private fun open(intent: Intent): Pair<ActivityController<WebViewActivity>, WebView> {
        val controller = Robolectric.buildActivity(WebViewActivity::class.java, intent).setup()
        // single() fails the test if the activity holds no WebViewFragment or more than one.
        val fragment = controller.get().supportFragmentManager.fragments.filterIsInstance<WebViewFragment>().single()
        val container = fragment.requireView().findViewById<FrameLayout>(R.id.container)!!
        return controller to container.getChildAt(0) as WebView
    }

    @Test
    fun loadsTheUrlInsideTheFragmentAndCleansOnClose() {
        val (controller, webView) = open(Intent().putExtra("url", "https://example.com/help"))
        assertEquals("https://example.com/help", shadowOf(webView).lastLoadedUrl)
        assertTrue(shadowOf(webView).webViewClient is DefaultWebViewClient)
        // Destroying through the controller runs the whole teardown. Afterwards the WebView must
        // have been destroyed and removed from the container.
        controller.destroy()
        assertTrue(shadowOf(webView).wasDestroyCalled())
        assertNull(webView.parent)
    }

    @Test
    fun withoutUrlLoadsNothing() {
        // An intent with no "url" extra must leave the WebView with nothing loaded.
        assertNull(shadowOf(open(Intent()).second).lastLoadedUrl)
    }
}
