package com.ixriro.txwy.utils

import com.ixriro.txwy.entity.Event
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Hands each posted event to every listener registered at that moment.
 */
object EventBus {

    private val listeners = CopyOnWriteArrayList<(Event) -> Unit>()

    fun register(listener: (Event) -> Unit) {
        listeners.add(listener)
    }

    fun unregister(listener: (Event) -> Unit) {
        listeners.remove(listener)
    }

    fun post(event: Event) {
        listeners.forEach { it(event) }
    }
}
