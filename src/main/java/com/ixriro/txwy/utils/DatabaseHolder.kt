package com.ixriro.txwy.utils

import android.database.sqlite.SQLiteDatabase
import com.ixriro.txwy.MyApplication
import com.ixriro.txwy.db.QuestionDatabase

/**
 * Holds the question database, the file that the app downloads into its databases folder.
 */
object DatabaseHolder {

    const val DB_NAME = "question.db"

    private var database: QuestionDatabase? = null

    /**
     * Null while the file is not there.
     */
    @Synchronized
    fun getDatabase(): QuestionDatabase? {
        val file = MyApplication.getAppContext().getDatabasePath(DB_NAME)
        database?.takeIf { it.path == file.path }?.let { return it }
        if (!file.exists()) return null
        val db = SQLiteDatabase.openDatabase(file.path, null, SQLiteDatabase.OPEN_READONLY)
        return QuestionDatabase(db).also { database = it }
    }
}
