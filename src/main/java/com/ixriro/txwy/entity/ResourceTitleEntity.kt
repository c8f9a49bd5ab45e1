/*
 * An id, zero by default, with a title that may be null.
 */
package com.ixriro.txwy.entity

data class ResourceTitleEntity(val id: Int = 0, val title: String? = null)
