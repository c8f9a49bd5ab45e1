package report

/**
 * Logger for the report module. Messages are currently discarded.
 */
object ReportLogger {
    /**
     * Both parameters are ignored, hence the suppression.
     */
    @Suppress("UNUSED_PARAMETER")
    fun log(msg: String, tag: String = "BigDataReportV2Log") {
        // no-op
    }
}
