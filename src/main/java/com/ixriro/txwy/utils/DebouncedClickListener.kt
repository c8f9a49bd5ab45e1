package com.ixriro.txwy.utils

import android.os.SystemClock
import android.view.View

/**
 * Passes a click on only when the one before it is at least [debounceInterval] ms old.
 */
class DebouncedClickListener(
    private val debounceInterval: Long,
    private val debounceOnNext: (View) -> Unit
) : View.OnClickListener {

    private var lastClickTime: Long? = null

    override fun onClick(v: View) {
        val now = SystemClock.elapsedRealtime()
        val last = lastClickTime
        if (last != null && now - last < debounceInterval) return
        lastClickTime = now
        debounceOnNext(v)
    }
}
