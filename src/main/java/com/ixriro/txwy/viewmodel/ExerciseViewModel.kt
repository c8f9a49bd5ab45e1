/*
 * Loads the exam rules of one type on the IO dispatcher and publishes them as LiveData; a null
 * value means there is no question database yet.
 */
package com.ixriro.txwy.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ixriro.txwy.entity.ExamRuleEntity
import com.ixriro.txwy.utils.DatabaseHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ExerciseViewModel : ViewModel() {

    companion object {
        /**
         * The exam type whose rules the home screen counts and shows.
         */
        const val EXAM_RULE_TYPE = 3
    }

    private val rules = MutableLiveData<List<ExamRuleEntity>?>()

    val examRules: LiveData<List<ExamRuleEntity>?> = rules

    /**
     * Each call starts a new load; viewModelScope runs on the main thread, so the value is set
     * there after the query returns.
     */
    fun refresh() {
        viewModelScope.launch { rules.value = getExamRules() }
    }

    /**
     * Null while there is no question database.
     */
    suspend fun getExamRules(): List<ExamRuleEntity>? = withContext(Dispatchers.IO) {
        DatabaseHolder.getDatabase()?.examRuleDao()?.getExamRules(EXAM_RULE_TYPE)
    }
}
