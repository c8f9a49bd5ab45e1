/*
 * Hosts a WebViewFragment that loads the URL from the launching Intent's "url" extra. onCreate
 * inflates the layout, then adds the fragment into R.id.container; a missing extra gives an empty
 * URL.
 */
package com.ixriro.txwy.ui.web

import android.content.Intent
import android.os.Bundle
import com.ixriro.txwy.R
import com.ixriro.txwy.base.BaseActivity
import databinding.ActivityWebViewBinding

class WebViewActivity : BaseActivity() {

    companion object {
        private fun Intent.readUrl() = getStringExtra("url") ?: ""
    }

    val url by lazy { intent?.readUrl() ?: "" }

    lateinit var binding: ActivityWebViewBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWebViewBinding.inflate(layoutInflater, contentContainer, false)
        setContentView(binding.root)
        setupFragment()
    }

    fun setupFragment() {
        supportFragmentManager.beginTransaction()
            .add(R.id.container, WebViewFragment.newInstance(url))
            .commit()
    }
}
