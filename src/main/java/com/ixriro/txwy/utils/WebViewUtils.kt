package com.ixriro.txwy.utils

import android.view.ViewGroup
import android.webkit.WebView

object WebViewUtils {

    /**
     * Stops the page, takes the view out of its parent and destroys it, so that nothing of it
     * outlives its screen.
     */
    fun clean(webView: WebView) {
        webView.stopLoading()
        (webView.parent as? ViewGroup)?.removeView(webView)
        webView.removeAllViews()
        webView.destroy()
    }
}
