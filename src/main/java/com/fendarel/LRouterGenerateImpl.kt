/*
 * Connects LRouter's generated hooks to the app module. Initializer, interceptor and route
 * registration all forward to app__ModuleRouter__Registered. Autowired injection runs each
 * activity's generated injector on the same target. In initModuleRouter, the route table is filled
 * before initDefinition runs.
 */
package com.fendarel

import com.aleyn.router.inject.ILRouterGenerate
import com.ixriro.txwy.ui.exercise.`ExerciseActivity__LRouter$$Autowired`
import com.ixriro.txwy.ui.info.subject.`SelectSubjectActivity__LRouter$$Autowired`
import com.ixriro.txwy.ui.news.`NewsDetailActivity__LRouter$$Autowired`
import com.ixriro.txwy.ui.resource.view.`PdfActivity__LRouter$$Autowired`
import com.ixriro.txwy.ui.suggest.`SuggestActivity__LRouter$$Autowired`
import com.ixriro.txwy.ui.suggest.`SuggestDetailActivity__LRouter$$Autowired`
import com.module.router.app__ModuleRouter__Registered
import generated.RouterGenerated

@RouterGenerated
class LRouterGenerateImpl: ILRouterGenerate {

  @RouterGenerated
  override fun registerAllInitializer() {
    app__ModuleRouter__Registered.registerInitializer()
  }

  @RouterGenerated
  override fun registerIntercept() {
    app__ModuleRouter__Registered.addInterceptor()
  }

  @RouterGenerated
  override fun initModuleRouter(){
    // Registering the routes first means initDefinition already sees the complete route table.
    app__ModuleRouter__Registered.registerRouter()
    app__ModuleRouter__Registered.initDefinition()
  }

  // Each injector only applies to its own activity; failures for other targets are ignored
  @RouterGenerated
  override fun injectAutowired(target: Any?) {
    // Every injector is called in the order listed, whatever the target's type, and a null target
    // is passed to each of them. An Exception from one injector is swallowed, so this method never
    // throws one outward.
    try {
        `ExerciseActivity__LRouter$$Autowired`.autowiredInject(target)
    }catch (e:Exception){
    }
    try {
        `SelectSubjectActivity__LRouter$$Autowired`.autowiredInject(target)
    }catch (e:Exception){
    }
    try {
        `NewsDetailActivity__LRouter$$Autowired`.autowiredInject(target)
    }catch (e:Exception){
    }
    try {
        `PdfActivity__LRouter$$Autowired`.autowiredInject(target)
    }catch (e:Exception){
    }
    try {
        `SuggestActivity__LRouter$$Autowired`.autowiredInject(target)
    }catch (e:Exception){
    }
    try {
        `SuggestDetailActivity__LRouter$$Autowired`.autowiredInject(target)
    }catch (e:Exception){
    }
    
  }
}
