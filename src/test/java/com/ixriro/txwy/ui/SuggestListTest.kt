/*
 * Tests that SuggestListFragment lists the text of each suggestion it is given and opens
 * SuggestDetailActivity with the tapped entity. They also check that a fragment built without a
 * list shows no items.
 */
package com.ixriro.txwy.ui

import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.ixriro.txwy.entity.SuggestEntity
import com.ixriro.txwy.nextStarted
import com.ixriro.txwy.ui.suggest.SuggestListFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SuggestListTest {

    /**
     * Hosts the fragment in a bare FragmentActivity under android.R.id.content. commitNow and
     * idling the looper let the RecyclerView lay out its rows before they are read; the fragment's
     * root view is expected to be the RecyclerView itself.
     */
    private fun show(fragment: SuggestListFragment): RecyclerView {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        shadowOf(activity.mainLooper).idle()
        return fragment.requireView() as RecyclerView
    }

    @Test
    fun listsSuggestionsAndOpensTheTappedOne() {
        val items = listOf(SuggestEntity("题目有错"), SuggestEntity("希望增加夜间模式"))
        val list = show(SuggestListFragment.newInstance(items))
        // Reads the laid-out children in order, which covers every item only because both rows fit
        // on screen.
        assertEquals(listOf("题目有错", "希望增加夜间模式"), (0 until list.childCount).map { (list.getChildAt(it) as TextView).text.toString() })
        list.getChildAt(1).performClick()
        val detail = nextStarted("com.ixriro.txwy.ui.suggest.SuggestDetailActivity")
        assertEquals(items[1], detail.getParcelableExtra<SuggestEntity>("entity"))
    }

    @Test
    fun withoutListShowsNothing() {
        // The no-argument constructor supplies no list, so the adapter must report zero items.
        assertEquals(0, show(SuggestListFragment()).adapter!!.itemCount)
    }
}
