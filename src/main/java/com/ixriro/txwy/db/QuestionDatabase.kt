package com.ixriro.txwy.db

import android.database.sqlite.SQLiteDatabase
import com.ixriro.txwy.entity.ExamRuleEntity

/**
 * The question database: exam_rule (id, type, exam_date, outline_pdf) and exam_stats (rule_id,
 * question_count).
 */
class QuestionDatabase(private val db: SQLiteDatabase) {

    val path: String get() = db.path

    fun examRuleDao() = ExamRuleDao(db)

    fun examStatsDao() = ExamStatsDao(db)
}

class ExamRuleDao(private val db: SQLiteDatabase) {

    /**
     * The rules of one exam type, in id order.
     */
    fun getExamRules(type: Int): List<ExamRuleEntity> = db.rawQuery(
        "SELECT id, exam_date, outline_pdf FROM exam_rule WHERE type = ? ORDER BY id",
        arrayOf(type.toString())
    ).use { c ->
        List(c.count) {
            c.moveToPosition(it)
            ExamRuleEntity(c.getInt(0), c.getString(1), c.getString(2))
        }
    }
}

class ExamStatsDao(private val db: SQLiteDatabase) {

    /**
     * The total question count of [rules].
     */
    fun countStats(rules: List<ExamRuleEntity>): Int {
        if (rules.isEmpty()) return 0
        val marks = rules.joinToString(",") { "?" }
        return db.rawQuery(
            "SELECT COALESCE(SUM(question_count), 0) FROM exam_stats WHERE rule_id IN ($marks)",
            rules.map { it.id.toString() }.toTypedArray()
        ).use { c ->
            c.moveToFirst()
            c.getInt(0)
        }
    }
}
