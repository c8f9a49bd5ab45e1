package com.ixriro.txwy.widget

import android.content.Context
import android.webkit.WebView

/**
 * The app's WebView, with JavaScript on for its pages.
 */
class CustomWebView(context: Context) : WebView(context) {
    init {
        settings.javaScriptEnabled = true
    }
}
