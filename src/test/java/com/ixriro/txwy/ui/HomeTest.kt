/*
 * Drives the home screen on Robolectric over a question database written for the test. The main
 * test checks progress, days to the exam, the month and the tile labels. It then clicks each tile
 * and header view, checking the screen started and the BigDataReporter log, and finally reloads
 * after a subject change. The other test runs without a database.
 */
package com.ixriro.txwy.ui

import android.app.Activity
import android.content.Intent
import android.database.sqlite.SQLiteDatabase
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ixriro.txwy.R
import com.ixriro.txwy.createQuestionDb
import com.ixriro.txwy.entity.SubSubjectEntity
import com.ixriro.txwy.nextStarted
import com.ixriro.txwy.ui.home.HomeFragment
import com.ixriro.txwy.ui.main.MainActivity
import com.ixriro.txwy.utils.DatabaseHolder
import com.ixriro.txwy.utils.UserPreferences
import com.ixriro.txwy.waitUntil
import java.time.LocalDate
import java.util.Calendar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class HomeTest {

    /**
     * Runs before each test so that MainActivity skips the new-user screen and adds HomeFragment.
     */
    @Before
    fun completeFirstRun() {
        UserPreferences.setNewUserInfoCompleted(true)
    }

    private fun startHome(): Pair<MainActivity, HomeFragment> {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        return main to main.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single()
    }

    /**
     * Matches a reporter log holding en=ind and this subEn; the trailing space stops a code from
     * matching a longer one.
     */
    private fun reported(subEn: String) =
        ShadowLog.getLogsForTag("BigDataReporter").any { it.msg.contains("en=ind subEn=$subEn ") }

    @Test
    fun showsProgressExamDaysAndOpensEachRoute() {
        val today = LocalDate.now()
        // Type 3 is EXAM_RULE_TYPE, so rules 1 and 2 count, giving 8 + 4 = 12 questions; rule 3,
        // of type 5, is left out.
        createQuestionDb(
            listOf(1, 3, today.plusDays(10).toString(), "/pdf/outline-a.pdf", 8),
            listOf(2, 3, today.plusDays(40).toString(), "/pdf/outline-b.pdf", 4),
            listOf(3, 5, today.plusDays(5).toString(), "/pdf/other.pdf", 100)
        )
        UserPreferences.setSubSubject(SubSubjectEntity(7, "数学"))
        // Three of twelve questions are done, so 3 / 12 gives 25.00%, and the bar's 2500 is that
        // percentage times 100.
        listOf(4, 9, 11).forEach { UserPreferences.addDoneQuestion(it) }
        val (main, home) = startHome()

        waitUntil { home.text(R.id.tvProgress) == "已完成 25.00%" }
        assertEquals(2500, home.find<ProgressBar>(R.id.progressBar).progress)
        // Rule 1, first in id order, is ten days out.
        waitUntil { home.text(R.id.tvExamDay) == "距离考试还有 10 天" }
        // Calendar months start at 0, hence the + 1.
        assertEquals((Calendar.getInstance().get(Calendar.MONTH) + 1).toString(), home.text(R.id.tvMonth))

        val tiles = home.find<RecyclerView>(R.id.recyclerView)
        assertEquals(listOf("题库练习", "模拟考场", "错题集", "新闻资讯", "考试大纲"),
            (0 until tiles.childCount).map { tiles.getChildAt(it).findViewById<TextView>(R.id.tvTitle)!!.text.toString() })
        // Each of the first four tiles pairs a screen with its reporter code; tile 4, the outline,
        // is checked apart because its start waits on a lookup.
        val routes = listOf("chapter.ChapterActivity" to "tk", "exam.ExamTypeActivity" to "mk",
            "collect.WrongQuestionCollectActivity" to "cs", "news.NewsActivity" to "xz")
        routes.forEachIndexed { position, (screen, event) ->
            tiles.getChildAt(position).performClick()
            nextStarted("com.ixriro.txwy.ui.$screen")
            assertTrue(reported(event))
        }
        tiles.getChildAt(4).performClick()
        // The outline screen starts only after background work, so the looper runs until a start
        // is queued.
        waitUntil { shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null }
        assertEquals("/pdf/outline-a.pdf", nextStarted("com.ixriro.txwy.ui.resource.view.PdfActivity").getStringExtra("path"))
        assertTrue(reported("kd"))

        home.find<View>(R.id.layoutCalendar).performClick()
        nextStarted("com.ixriro.txwy.ui.calendar.CalendarActivity")
        assertTrue(reported("rl"))
        home.find<View>(R.id.ivSelectSubject).performClick()
        val picker = nextStarted("com.ixriro.txwy.ui.info.subject.SelectSubjectActivity")
        assertTrue(picker.getBooleanExtra("isChangeSubject", false))
        assertTrue(reported("km"))

        // A changed subject drops the cached outline and reloads the rules.
        SQLiteDatabase.openDatabase(main.getDatabasePath(DatabaseHolder.DB_NAME).path, null, 0).use {
            // Written through a separate writable connection, since DatabaseHolder opens its own
            // connection read-only.
            it.execSQL("UPDATE exam_rule SET exam_date = ?, outline_pdf = ? WHERE id = 1",
                arrayOf(today.plusDays(20).toString(), "/pdf/outline-new.pdf"))
        }
        // The picker's result with isSubSubjectChanged triggers the reload; 20 days and the new
        // path show that the data is fresh.
        shadowOf(main).receiveResult(picker, Activity.RESULT_OK, Intent().putExtra("isSubSubjectChanged", true))
        waitUntil { home.text(R.id.tvExamDay) == "距离考试还有 20 天" }
        tiles.getChildAt(4).performClick()
        waitUntil { shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null }
        assertEquals("/pdf/outline-new.pdf", nextStarted("com.ixriro.txwy.ui.resource.view.PdfActivity").getStringExtra("path"))
    }

    @Test
    fun withoutQuestionDatabaseProgressStaysZero() {
        UserPreferences.addDoneQuestion(1)
        val (_, home) = startHome()
        // Runs the main looper once so that startup work settles before the checks.
        waitUntil { true }
        assertEquals("已完成 0.00%", home.text(R.id.tvProgress))
        assertEquals(0, home.find<ProgressBar>(R.id.progressBar).progress)
        // With no database there are no rules, so the exam-day text stays empty.
        assertEquals("", home.text(R.id.tvExamDay))
    }

    private fun <T : View> HomeFragment.find(id: Int): T = requireView().findViewById<T>(id)!!

    private fun HomeFragment.text(id: Int) = find<TextView>(id).text.toString()
}
