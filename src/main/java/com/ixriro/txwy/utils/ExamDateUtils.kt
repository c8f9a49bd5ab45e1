package com.ixriro.txwy.utils

import java.time.LocalDate
import java.time.temporal.ChronoUnit

object ExamDateUtils {

    /**
     * Whole days from today to [date] (yyyy-MM-dd); negative once the date has passed.
     */
    fun daysUntil(date: String): Long = ChronoUnit.DAYS.between(LocalDate.now(), LocalDate.parse(date))
}
