package com.ixriro.txwy.entity

/**
 * One row of exam_rule: the exam's date (yyyy-MM-dd) and the path of its outline PDF.
 */
data class ExamRuleEntity(val id: Int, val exam_date: String, val outline_pdf: String?)
