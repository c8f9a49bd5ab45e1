/*
 * Robolectric tests for the new-user info screen as the first run reaches it. Each test lets
 * MainActivity start the screen, then answers its two picker rows the way the pickers would, with
 * a RESULT_OK result carrying the chosen entity. The tests expect nothing to complete until both
 * city and subject are set. At that point the completion flag in UserPreferences turns true,
 * MainActivity is started and the screen finishes. With one choice missing, the next button shows
 * a tip dialog and the screen stays.
 */
package com.ixriro.txwy.ui

import android.app.Activity
import android.content.Intent
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.ixriro.txwy.R
import com.ixriro.txwy.entity.CityEntity
import com.ixriro.txwy.entity.SubSubjectEntity
import com.ixriro.txwy.nextStarted
import com.ixriro.txwy.ui.info.NewUserInfoActivity
import com.ixriro.txwy.ui.main.MainActivity
import com.ixriro.txwy.utils.UserPreferences
import ext.sp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class NewUserInfoTest {

    /** The screen as the first run opens it, through /app/newUserInfo. */
    private fun startFromFirstRun(): NewUserInfoActivity {
        // Setting up MainActivity is expected to start the info screen. The intent taken from
        // nextStarted is reused, so the screen is built with whatever extras the first run gave
        // it.
        Robolectric.buildActivity(MainActivity::class.java).setup()
        val intent = nextStarted("com.ixriro.txwy.ui.info.NewUserInfoActivity")
        return Robolectric.buildActivity(NewUserInfoActivity::class.java, intent).setup().get()
    }

    /**
     * The cast to Spanned fails if the view holds plain text, and the span checks below depend on
     * it being styled.
     */
    private fun NewUserInfoActivity.text(id: Int) = findViewById<TextView>(id)!!.text as Spanned

    /**
     * Clicks the row and expects the picker screen to be the next one started. It then delivers
     * that picker's result with the entity under "entity", as the picker would return it.
     */
    private fun NewUserInfoActivity.pick(rowId: Int, screen: String, entity: android.os.Parcelable) {
        findViewById<View>(rowId)!!.performClick()
        val picker = nextStarted("com.ixriro.txwy.ui.info.$screen")
        shadowOf(this).receiveResult(picker, Activity.RESULT_OK, Intent().putExtra("entity", entity))
    }

    @Test
    fun pickingCityAndSubjectCompletesAndGoesHome() {
        val screen = startFromFirstRun()
        val content = screen.text(R.id.tvContent)
        assertEquals("完善信息\n选择所在城市和报考科目，为您准备对应的题库", content.toString())
        // Characters 0 to 4 are the four-character title, and single() demands exactly one size
        // span over them.
        assertEquals(screen.sp(25), content.getSpans(0, 4, AbsoluteSizeSpan::class.java).single().size)
        val address = screen.text(R.id.tvAddress)
        assertEquals("所在城市\n请选择您所在的城市", address.toString())
        assertEquals(screen.sp(20), address.getSpans(0, 4, AbsoluteSizeSpan::class.java).single().size)
        // In "所在城市\n请选择…" the newline is index 4, so characters 6 to 8 lie inside the hint line
        // and this checks the hint's colour.
        assertEquals(0xDE5F5C69.toInt(), address.getSpans(6, 8, ForegroundColorSpan::class.java).single().foregroundColor)

        screen.pick(R.id.layoutSelectAddress, "city.SelectCityActivity", CityEntity("杭州"))
        assertEquals("所在城市\n杭州", screen.text(R.id.tvAddress).toString())
        // With only the city chosen, the screen must neither finish nor mark the info as
        // completed.
        assertFalse(screen.isFinishing)
        assertFalse(UserPreferences.isNewUserInfoCompleted())

        screen.pick(R.id.layoutSelectSubject, "subject.SelectSubjectActivity", SubSubjectEntity(2, "数学"))
        assertEquals("报考科目\n数学", screen.text(R.id.tvSubject).toString())
        assertTrue(UserPreferences.isNewUserInfoCompleted())
        // The second choice completes the info, so MainActivity must be the next activity started.
        nextStarted("com.ixriro.txwy.ui.main.MainActivity")
        assertTrue(screen.isFinishing)
    }

    @Test
    fun nextWithOneChoiceMissingShowsTheTipAndStays() {
        val screen = startFromFirstRun()
        screen.pick(R.id.layoutSelectSubject, "subject.SelectSubjectActivity", SubSubjectEntity(2, "数学"))
        screen.findViewById<View>(R.id.ivNext)!!.performClick()
        // Runs pending main-looper work so the dialog exists before getLatestDialog reads it.
        shadowOf(screen.mainLooper).idle()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(dialog.isShowing)
        assertEquals("请先选择所在城市和报考科目", dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
        assertFalse(screen.isFinishing)
        assertFalse(UserPreferences.isNewUserInfoCompleted())
    }
}
