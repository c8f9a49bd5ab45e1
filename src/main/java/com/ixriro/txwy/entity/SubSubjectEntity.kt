/*
 * Parcelable subject id and name; UserPreferences stores the chosen one.
 */
package com.ixriro.txwy.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SubSubjectEntity(val id: Int = 0, val name: String? = null) : Parcelable
