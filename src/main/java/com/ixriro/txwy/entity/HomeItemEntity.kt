/*
 * One home list item: its label and its icon value.
 */
package com.ixriro.txwy.entity

data class HomeItemEntity(val text: String, val icon: Int)
