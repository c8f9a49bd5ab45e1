/*
 * Stand-ins for the router's generated autowired injectors of NewsDetailActivity. Those screens
 * belong to another part of the app and are not in this program, so no target here is theirs and
 * each injector leaves its target as it is.
 */
package com.ixriro.txwy.ui.news

object `NewsDetailActivity__LRouter$$Autowired` {
    @JvmStatic
    fun autowiredInject(target: Any?) {
    }
}
