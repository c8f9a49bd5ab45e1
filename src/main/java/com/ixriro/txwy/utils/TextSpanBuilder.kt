/*
 * Builds one styled text by appending parts in order, each part's span covering only the
 * characters just added. attachTo must come before any resource-based append, since those read the
 * context.
 */
package com.ixriro.txwy.utils

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.widget.TextView
import androidx.core.content.ContextCompat

/**
 * Builds a text from parts, each with its own size or colour.
 */
class TextSpanBuilder private constructor() {

    private val text = SpannableStringBuilder()
    /**
     * Unset until attachTo, so a resource append made before it throws.
     */
    private lateinit var context: Context

    companion object {
        fun create() = TextSpanBuilder()
    }

    /**
     * The view's context resolves the string and colour resources.
     */
    fun attachTo(view: TextView) = apply { context = view.context }

    fun appendText(part: CharSequence, sizePx: Int) = append(part, AbsoluteSizeSpan(sizePx))

    fun appendRes(resId: Int) = append(context.getString(resId))

    fun appendColoredRes(resId: Int, colorRes: Int) = appendColoredText(context.getString(resId), colorRes)

    fun appendColoredText(part: CharSequence, colorRes: Int) =
        append(part, ForegroundColorSpan(ContextCompat.getColor(context, colorRes)))

    fun build(): CharSequence = text

    /**
     * Start is taken before appending: after "ab", adding "cd" spans 2 to 4, and exclusive ends
     * keep later text outside that span.
     */
    private fun append(part: CharSequence, span: Any? = null) = apply {
        val start = text.length
        text.append(part)
        span?.let { text.setSpan(it, start, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) }
    }
}
