package com.ixriro.txwy.utils

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson

/**
 * The app's preference store over SharedPreferences.
 */
object SpUtils {

    private lateinit var sp: SharedPreferences
    private val gson = Gson()

    fun init(context: Context) {
        sp = context.getSharedPreferences("user_preferences", Context.MODE_PRIVATE)
    }

    fun getString(key: String, default: String?): String? = sp.getString(key, default)

    fun getInt(key: String, default: Int) = sp.getInt(key, default)

    fun getLong(key: String, default: Long) = sp.getLong(key, default)

    fun getBoolean(key: String, default: Boolean) = sp.getBoolean(key, default)

    /**
     * Null when nothing is stored under [key].
     */
    fun <T> getObject(key: String, clazz: Class<T>): T? = sp.getString(key, null)?.let { gson.fromJson(it, clazz) }

    /**
     * Strings, numbers and flags are stored as they are, any other object as JSON; null removes
     * the key.
     */
    fun put(key: String, value: Any?) {
        val editor = sp.edit()
        when (value) {
            null -> editor.remove(key)
            is String -> editor.putString(key, value)
            is Int -> editor.putInt(key, value)
            is Long -> editor.putLong(key, value)
            is Boolean -> editor.putBoolean(key, value)
            else -> editor.putString(key, gson.toJson(value))
        }
        editor.apply()
    }
}
