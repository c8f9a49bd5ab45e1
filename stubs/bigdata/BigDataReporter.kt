/*
 * Stand-in for the analytics service's reporter, which this program does not hold: it logs each
 * event with its parameters.
 */
package bigdata

import android.util.Log

object BigDataReporter {

    private const val TAG = "BigDataReporter"

    fun reportEvent(subEn: String, params: List<Any?>) {
        Log.i(TAG, "subEn=$subEn params=$params")
    }

    fun reportEventWithParams(en: String, subEn: String, params: List<String>) {
        Log.i(TAG, "en=$en subEn=$subEn params=$params")
    }
}
