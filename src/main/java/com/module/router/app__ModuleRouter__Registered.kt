/*
 * Holds the app module's routing setup, reached through LRouterGenerateImpl. addInterceptor
 * installs a RouteInterceptor with LRouter. registerRouter maps each "/app/..." path to an
 * activity's fully qualified class name. initDefinition and registerInitializer have empty bodies
 * and do nothing when called. Every route entry passes the same empty string and 0 as its second
 * and third RouteMeta arguments; only the path and class name vary.
 */
package com.module.router

import com.aleyn.router.LRouter
import com.aleyn.router.core.RouteMeta
import com.ixriro.txwy.utils.RouteInterceptor
import generated.RouterGenerated

/**
 * Route table and interceptor registration for the app module.
 */
object app__ModuleRouter__Registered {
  
@RouterGenerated
  @JvmStatic
  fun addInterceptor() {
    // Called from LRouterGenerateImpl.registerIntercept. A new RouteInterceptor instance is built
    // on each call.
    LRouter.addInterceptor(0,RouteInterceptor())
  }
    
  
/**
 * Runs right after registerRouter inside initModuleRouter. With an empty body, that step currently
 * has no effect.
 */
@RouterGenerated
  @JvmStatic
  fun initDefinition() {
  }
    
  
/**
 * Reached from LRouterGenerateImpl.registerAllInitializer. With an empty body, the call registers
 * nothing.
 */
@RouterGenerated
  @JvmStatic
  fun registerInitializer() {
  }
    
  
/**
 * Registers 32 routes with 32 distinct paths, one call per activity.
 */
@RouterGenerated
  @JvmStatic
  fun registerRouter() {
    // Class names are plain strings, so nothing here is checked when they are written. Moving or
    // renaming an activity means editing its string by hand.
    LRouter.registerRoute(RouteMeta("/app/calendar","", 0,"com.ixriro.txwy.ui.calendar.CalendarActivity"))
    LRouter.registerRoute(RouteMeta("/app/examDate","", 0,"com.ixriro.txwy.ui.calendar.ExamDateActivity"))
    LRouter.registerRoute(RouteMeta("/app/chapter","", 0,"com.ixriro.txwy.ui.chapter.ChapterActivity"))
    LRouter.registerRoute(RouteMeta("/app/wrongQuestionCollect","", 0,"com.ixriro.txwy.ui.collect.WrongQuestionCollectActivity"))
    LRouter.registerRoute(RouteMeta("/app/examGenerate","", 0,"com.ixriro.txwy.ui.exam.ExamGenerateActivity"))
    LRouter.registerRoute(RouteMeta("/app/examHistory","", 0,"com.ixriro.txwy.ui.exam.ExamHistoryActivity"))
    LRouter.registerRoute(RouteMeta("/app/examType","", 0,"com.ixriro.txwy.ui.exam.ExamTypeActivity"))
    LRouter.registerRoute(RouteMeta("/app/previousExamGenerate","", 0,"com.ixriro.txwy.ui.exam.PreviousExamGenerateActivity"))
    // Only six of these activities have autowired injectors in LRouterGenerateImpl:
    // ExerciseActivity, SelectSubjectActivity, NewsDetailActivity, PdfActivity, SuggestActivity
    // and SuggestDetailActivity.
    LRouter.registerRoute(RouteMeta("/app/exercise","", 0,"com.ixriro.txwy.ui.exercise.ExerciseActivity"))
    LRouter.registerRoute(RouteMeta("/app/newUserInfo","", 0,"com.ixriro.txwy.ui.info.NewUserInfoActivity"))
    LRouter.registerRoute(RouteMeta("/app/selectCity","", 0,"com.ixriro.txwy.ui.info.city.SelectCityActivity"))
    LRouter.registerRoute(RouteMeta("/app/downloadDb","", 0,"com.ixriro.txwy.ui.info.download.DownloadDbActivity"))
    LRouter.registerRoute(RouteMeta("/app/selectSubject","", 0,"com.ixriro.txwy.ui.info.subject.SelectSubjectActivity"))
    LRouter.registerRoute(RouteMeta("/app/login","", 0,"com.ixriro.txwy.ui.login.LoginActivity"))
    LRouter.registerRoute(RouteMeta("/app/phoneLogin","", 0,"com.ixriro.txwy.ui.login.PhoneLoginActivity"))
    LRouter.registerRoute(RouteMeta("/app/main","", 0,"com.ixriro.txwy.ui.main.MainActivity"))
    LRouter.registerRoute(RouteMeta("/app/news","", 0,"com.ixriro.txwy.ui.news.NewsActivity"))
    LRouter.registerRoute(RouteMeta("/app/newsDetail","", 0,"com.ixriro.txwy.ui.news.NewsDetailActivity"))
    LRouter.registerRoute(RouteMeta("/app/resourceSearch","", 0,"com.ixriro.txwy.ui.resource.search.ResourceSearchActivity"))
    LRouter.registerRoute(RouteMeta("/app/uploadResource","", 0,"com.ixriro.txwy.ui.resource.upload.UploadResourceActivity"))
    LRouter.registerRoute(RouteMeta("/app/pdf","", 0,"com.ixriro.txwy.ui.resource.view.PdfActivity"))
    LRouter.registerRoute(RouteMeta("/app/aboutUs","", 0,"com.ixriro.txwy.ui.setting.AboutUsActivity"))
    LRouter.registerRoute(RouteMeta("/app/accountName","", 0,"com.ixriro.txwy.ui.setting.AccountNameActivity"))
    LRouter.registerRoute(RouteMeta("/app/accountSetting","", 0,"com.ixriro.txwy.ui.setting.AccountSettingActivity"))
    LRouter.registerRoute(RouteMeta("/app/changePhone","", 0,"com.ixriro.txwy.ui.setting.ChangePhoneActivity"))
    LRouter.registerRoute(RouteMeta("/app/contractUs","", 0,"com.ixriro.txwy.ui.setting.ContractUsActivity"))
    LRouter.registerRoute(RouteMeta("/app/setting","", 0,"com.ixriro.txwy.ui.setting.SettingActivity"))
    LRouter.registerRoute(RouteMeta("/app/share","", 0,"com.ixriro.txwy.ui.share.ShareActivity"))
    LRouter.registerRoute(RouteMeta("/app/shareTip","", 0,"com.ixriro.txwy.ui.share.ShareTipActivity"))
    // Paths do not always follow the class name. "/app/suggestion" opens SuggestActivity, so
    // callers must use the path exactly as written.
    LRouter.registerRoute(RouteMeta("/app/suggestion","", 0,"com.ixriro.txwy.ui.suggest.SuggestActivity"))
    LRouter.registerRoute(RouteMeta("/app/suggestionDetail","", 0,"com.ixriro.txwy.ui.suggest.SuggestDetailActivity"))
    LRouter.registerRoute(RouteMeta("/app/web","", 0,"com.ixriro.txwy.ui.web.WebViewActivity"))
  }
  
  
}
