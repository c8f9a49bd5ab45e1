package com.ixriro.txwy.entity

/**
 * A message on the app's EventBus: [type] tells listeners what [data] holds.
 */
data class Event(val type: Int, val data: Any?)
