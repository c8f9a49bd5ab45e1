/*
 * Tests the view and context extensions in ext. They cover click debouncing measured on the system
 * clock and tinting of the drawable a view already shows. They also cover whether a context still
 * counts as alive, and how loadImage and the path helpers behave.
 */
package ext

import android.content.ContextWrapper
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowSystemClock

@RunWith(RobolectricTestRunner::class)
class ExtTest {

    /**
     * A getter, so each use reads the current test's application.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Test
    fun debouncedViewIgnoresASecondClickWithinItsInterval() {
        var clicks = 0
        val view = ImageView(app)
        // Both clicks come at the same clock time, so the second falls inside the 500 ms interval.
        // After advancing exactly 500 ms a click counts again, so the interval's end is included.
        view.setDebouncedClick(500L) { clicks++ }
        view.performClick()
        view.performClick()
        assertEquals(1, clicks)
        ShadowSystemClock.advanceBy(Duration.ofMillis(500))
        view.performClick()
        assertEquals(2, clicks)
    }

    @Test
    fun tintImageTintsTheDrawableThatTheViewShows() {
        val tints = ArrayList<ColorStateList?>()
        // Records each setTintList call, which shows the tint reaches the very drawable the view
        // holds.
        val drawable = object : ColorDrawable(Color.WHITE) {
            override fun setTintList(tint: ColorStateList?) {
                tints.add(tint)
                super.setTintList(tint)
            }
        }
        val view = ImageView(app).apply { setImageDrawable(drawable) }
        view.tintImage(Color.RED)
        assertSame(drawable, view.drawable)
        assertEquals(Color.RED, tints.single()!!.defaultColor)
    }

    @Test
    fun contextIsAliveUntilItsActivityIsDestroyed() {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        val activity = controller.get()
        assertTrue(activity.isContextAlive())
        // After destroy, the activity must read as not alive, even behind a ContextWrapper, while
        // the application stays alive.
        controller.pause().stop().destroy()
        assertFalse(activity.isContextAlive())
        assertFalse(ContextWrapper(activity).isContextAlive())
        assertTrue(app.isContextAlive())

        // Glide refuses a destroyed activity, so the view loads through the application instead.
        val view = ImageView(activity)
        view.loadImage("file:///android_asset/none.png", radius = 8)
        assertNotNull(view.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag))
    }

    @Test
    fun pathHelpersTakeTheLastSegmentWithoutQueryOrFragment() {
        // The expected value is the text after the last dot of the last path segment, with the
        // query removed. "a/b/Main" has no dot and gives an empty string.
        assertEquals("MainActivity", "a/com.x.MainActivity?k=1".getSimpleClassName())
        assertEquals("", "a/b/Main".getSimpleClassName())
        // Both cases cut at the first '#' or '?' before taking the last segment, so a '/' inside
        // the query does not count.
        assertEquals("page", "https://example.com/path/to/page#section?param1=value1&param2=value2".getPathWithoutQuery())
        assertEquals("page", "https://example.com/path/to/page?q=a/b".getPathWithoutQuery())
    }
}
