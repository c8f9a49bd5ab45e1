/*
 * A parcelable city for bundles; its name may be null.
 */
package com.ixriro.txwy.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CityEntity(val name: String? = null) : Parcelable
