/*
 * Checks that ReportManager passes each event to BigDataReporter, whose lines are logged under its
 * tag and read back through ShadowLog.
 */
package report

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class ReportManagerTest {

    @Test
    fun eachReportReachesTheReporter() {
        ReportManager.reportEvent("share", listOf("wx", 2))
        // The trailing arguments "a" and "b" are expected to arrive as the list [a, b].
        ReportManager.reportEventWithParams("ind", "tk", "a", "b")
        assertEquals(
            listOf("subEn=share params=[wx, 2]", "en=ind subEn=tk params=[a, b]"),
            ShadowLog.getLogsForTag("BigDataReporter").map { it.msg }
        )
    }
}
