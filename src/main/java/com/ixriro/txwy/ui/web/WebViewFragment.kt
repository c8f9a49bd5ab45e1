/*
 * Displays a web page in a WebView built in code rather than from the layout. newInstance puts the
 * URL and a background colour, white by default, into the arguments. initViews creates a
 * CustomWebView with that colour and a DefaultWebViewClient, inserts it into the binding's
 * container and then loads the URL. onDestroyView passes the WebView to WebViewUtils.clean.
 */
package com.ixriro.txwy.ui.web

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.webkit.WebView
import android.widget.FrameLayout
import androidx.core.os.bundleOf
import com.ixriro.txwy.base.BaseFragment
import com.ixriro.txwy.utils.WebViewUtils
import com.ixriro.txwy.widget.CustomWebView
import databinding.FragmentWebViewBinding
import webclient.DefaultWebViewClient

class WebViewFragment : BaseFragment() {

    companion object {

        private fun Bundle.readUrl() = getString("url") ?: ""

        /**
         * getInt returns 0 for an absent key, so a Bundle lacking the colour gives 0, not white.
         */
        private fun Bundle.readBgColor() = getInt("webViewBgColor")

        fun newInstance(url: String?, bgColor: Int = Color.WHITE): WebViewFragment {
            return WebViewFragment().apply {
                arguments = bundleOf("url" to url, "webViewBgColor" to bgColor)
            }
        }
    }

    private val url by lazy { arguments?.readUrl() ?: "" }

    /**
     * The white fallback applies only when arguments is null.
     */
    val bgColor by lazy { arguments?.readBgColor() ?: Color.WHITE }

    lateinit var binding: FragmentWebViewBinding
    lateinit var webView: WebView

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): FrameLayout {
        binding = FragmentWebViewBinding.inflate(inflater)
        return binding.root
    }

    override fun initViews() {
        setupViews()
        // setupViews must run first, because loadUrl reads the lateinit webView and would throw if
        // it were unassigned.
        loadUrl()
    }

    private fun setupViews() {
        setupWebView()
    }

    private fun setupWebView() {
        webView = CustomWebView(requireContext()).apply {
            setBackgroundColor(bgColor)
            webViewClient = DefaultWebViewClient()
        }
        // Index 0 keeps the WebView beneath any other children of the container.
        binding.container.addView(webView, 0, FrameLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT))
    }

    fun loadUrl() {
        // An empty URL, from a missing or null argument, leaves the WebView blank.
        if (url.isNotEmpty()) {
            webView.loadUrl(url)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        WebViewUtils.clean(webView)
    }

}
