package com.ixriro.txwy

import android.content.Intent
import android.database.sqlite.SQLiteDatabase
import android.os.Looper
import com.ixriro.txwy.utils.DatabaseHolder
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Runs the main looper until [done] holds, while work on other threads finishes. */
fun waitUntil(done: () -> Boolean) {
    repeat(500) {
        shadowOf(Looper.getMainLooper()).idle()
        if (done()) return
        Thread.sleep(10)
    }
    fail("condition not met in time")
}

/** The next activity that the app started, checked against the class that its route names. */
fun nextStarted(className: String): Intent {
    val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
    assertEquals(className, intent?.component?.className)
    return intent
}

/** Writes the question database with [rules] (id, type, exam_date, outline_pdf, question_count). */
fun createQuestionDb(vararg rules: List<Any?>) {
    val file = RuntimeEnvironment.getApplication().getDatabasePath(DatabaseHolder.DB_NAME)
    file.parentFile!!.mkdirs()
    SQLiteDatabase.openOrCreateDatabase(file, null).use { db ->
        db.execSQL("CREATE TABLE exam_rule (id INTEGER PRIMARY KEY, type INTEGER, exam_date TEXT NOT NULL, outline_pdf TEXT)")
        db.execSQL("CREATE TABLE exam_stats (rule_id INTEGER, question_count INTEGER)")
        rules.forEach {
            db.execSQL("INSERT INTO exam_rule VALUES (?, ?, ?, ?)", it.take(4).toTypedArray())
            db.execSQL("INSERT INTO exam_stats VALUES (?, ?)", arrayOf(it[0], it[4]))
        }
    }
}
