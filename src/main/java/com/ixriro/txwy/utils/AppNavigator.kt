package com.ixriro.txwy.utils

import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.core.os.bundleOf
import com.aleyn.router.LRouter
import com.ixriro.txwy.entity.SuggestEntity

/**
 * Opens the app's screens through the router, by the paths of its route table.
 */
object AppNavigator {

    /**
     * The picker's result comes back through [launcher]; [isChangeSubject] tells it that a subject
     * is already chosen and is being changed.
     */
    fun openSubjectPicker(
        context: Context,
        launcher: ActivityResultLauncher<Intent>,
        isChangeSubject: Boolean = false
    ) = LRouter.navigation(context, "/app/selectSubject", bundleOf("isChangeSubject" to isChangeSubject), launcher)

    fun openCityPicker(context: Context, launcher: ActivityResultLauncher<Intent>) =
        LRouter.navigation(context, "/app/selectCity", launcher = launcher)

    fun openCalendar(context: Context) = LRouter.navigation(context, "/app/calendar")

    fun openQuestionBank(context: Context) = LRouter.navigation(context, "/app/chapter")

    fun openSimulatedExam(context: Context) = LRouter.navigation(context, "/app/examType")

    fun openWrongQuestions(context: Context) = LRouter.navigation(context, "/app/wrongQuestionCollect")

    fun openNews(context: Context) = LRouter.navigation(context, "/app/news")

    fun openPdf(context: Context, title: String, path: String?) =
        LRouter.navigation(context, "/app/pdf", bundleOf("title" to title, "path" to path))

    fun goHome(context: Context) = LRouter.navigation(context, "/app/main")

    fun openSuggestDetail(context: Context, item: SuggestEntity) =
        LRouter.navigation(context, "/app/suggestionDetail", bundleOf("entity" to item))
}
