/*
 * Logs each event through ReportLogger, whose log method has an empty body, and then forwards it
 * unchanged to BigDataReporter.
 */
package report

import bigdata.BigDataReporter

object ReportManager {
    fun reportEvent(subEn: String, params: List<Any?>) {
        // The logged en is always the fixed text "on". Only subEn and params come from the caller.
        ReportLogger.log("en=on,subEn=$subEn,params=$params")
        BigDataReporter.reportEvent(subEn, params)
    }

    fun reportEventWithParams(en: String, subEn: String, vararg params: String) {
        ReportLogger.log("en=$en,subEn=$subEn,params=${params.joinToString()}")
        BigDataReporter.reportEventWithParams(en, subEn, params.toList())
    }
}
