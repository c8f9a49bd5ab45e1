/*
 * Parcelable suggestion text, passed in a bundle to the detail screen.
 */
package com.ixriro.txwy.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SuggestEntity(val content: String? = null) : Parcelable
