/*
 * Stand-in for the LRouter routing library's interface for the class that its code generator
 * writes per module (see LRouter.kt).
 */
package com.aleyn.router.inject

interface ILRouterGenerate {
    fun registerAllInitializer()
    fun registerIntercept()
    fun initModuleRouter()
    fun injectAutowired(target: Any?)
}
