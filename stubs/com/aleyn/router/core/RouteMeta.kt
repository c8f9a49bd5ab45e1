/*
 * Stand-in for the LRouter routing library's route entry (see LRouter.kt): a path and the class
 * name that it starts.
 */
package com.aleyn.router.core

class RouteMeta(val path: String, val group: String, val type: Int, val className: String)
