/*
 * Wraps SpUtils storage for user and subject settings, serialising lists to JSON with Gson.
 * Several keys embed the current sub-subject id, and some the subject id, read from the stored
 * SubSubjectEntity on each call, so setSubSubject changes which done questions and exercise
 * positions the other methods see. Done questions are one comma-separated string; search history
 * is a JSON array of at most 10 entries, newest first.
 */
package com.ixriro.txwy.utils

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.ixriro.txwy.entity.ResourceTitleEntity
import com.ixriro.txwy.entity.SubSubjectEntity

object UserPreferences {

    /**
     * Both Collection<String> tokens describe the same type; subclassing TypeToken keeps the
     * generic argument available to Gson at runtime.
     */
    class CollectionTypeToken : TypeToken<Collection<String>>()

    class StringCollectionTypeToken : TypeToken<Collection<String>>()

    class ResourceTitleListTypeToken : TypeToken<List<ResourceTitleEntity>>()

    /**
     * Appends to the current sub-subject's string, e.g. "3,7" becomes "3,7,9" after
     * addDoneQuestion(9); duplicates are appended as well.
     */
    fun addDoneQuestion(index: Int) {
        val questionIds = SpUtils.getString("doneQuestions_${getSubSubjectId()}", "") ?: ""
        if (questionIds.isEmpty()) {
            SpUtils.put("doneQuestions_${getSubSubjectId()}", "$index")
        } else {
            SpUtils.put("doneQuestions_${getSubSubjectId()}", "$questionIds,$index")
        }
    }

    /**
     * 添加搜索记录到本地（最多保留10条）
     * @param keyword 搜索关键词
     * @return 更新后的搜索历史列表
     */
    fun addSearchHistory(keyword: String): List<String> {
        // Keywords longer than 15 characters are cut to their first 15.
        val searchKeyword = if (keyword.length > 15) keyword.take(15) else keyword
        val json = SpUtils.getString("history_search", "")
        val historyList = mutableListOf<String>()
        if (!json.isNullOrEmpty()) {
            historyList.addAll(
                Gson().fromJson(
                    json, CollectionTypeToken().type
                )
            )
        }
        // An existing keyword moves to the front instead of being duplicated; the size stays the
        // same, so no trimming is needed.
        val index = historyList.indexOfFirst { it == searchKeyword }
        if (index != -1) {
            historyList.removeAt(index)
            historyList.add(0, searchKeyword)
        } else {
            historyList.add(0, searchKeyword)
            // Keeps the 10 newest: with 10 stored, adding an 11th drops the oldest at the end.
            if (historyList.size > 10) historyList.take(10).let {
                historyList.clear()
                historyList.addAll(it)
            }
        }
        SpUtils.put("history_search", Gson().toJson(historyList))
        return historyList
    }

    fun clearDoneQuestions() {
        // An empty string, which getDoneQuestionCount treats as zero.
        SpUtils.put("doneQuestions_${getSubSubjectId()}", "")
    }

    fun getChangeNicknameTime(): Long = SpUtils.getLong("changeNicknameTime", 0L)

    fun getChangePhoneTime(): Long = SpUtils.getLong("changePhoneTime", 0L)

    fun getDoneQuestionCount(): Int {
        val questionIds = SpUtils.getString("doneQuestions_${getSubSubjectId()}", "") ?: ""
        // Needed because splitting an empty string yields one empty element, which would count as
        // 1.
        if (questionIds.isEmpty()) return 0
        // Counts entries, not distinct ids: "3,7,3" gives 3.
        return questionIds.split(",").size
    }

    /**
     * 获取搜索记录列表
     * @return 搜索历史列表
     */
    fun getSearchHistory(): List<String> {
        val json = SpUtils.getString("history_search", "")
        val historyList = mutableListOf<String>()
        if (!json.isNullOrEmpty()) {
            historyList.addAll(Gson().fromJson(json, StringCollectionTypeToken().type))
        }
        return historyList
    }

    /**
     * 获取上次做到的位置
     * @param paperId 试卷id
     * @return position
     */
    fun getLastExercisePosition(paperId: Int) =
        SpUtils.getInt("lastExercisePosition_${getSubjectId()}_${getSubSubjectId()}_${paperId}", 0)

    fun getResourceTypes() = SpUtils.getString("resourceTypes", "") ?: ""

    fun getResourceTypeList(): List<ResourceTitleEntity> {
        // Returns an empty list when nothing is stored; getResourceTypes is read once for the
        // check and again to parse.
        if (getResourceTypes().isEmpty()) return mutableListOf()
        return Gson().fromJson<List<ResourceTitleEntity>>(
            getResourceTypes(), ResourceTitleListTypeToken().type
        )
    }

    fun getSubSubject() = SpUtils.getObject("subSubjectEntity", SubSubjectEntity::class.java)

    /**
     * Reads and parses the stored entity on each call; when it is null, the keys that embed this
     * id end in "null".
     */
    fun getSubSubjectId() = getSubSubject()?.id

    fun getSubjectId() = SpUtils.getInt("subjectId", 0)

    fun getSubjectName() = SpUtils.getString("subjectName", "") ?: ""

    fun isNewUserDbDownloaded() = SpUtils.getBoolean("isNewUserDbDownloaded", false)

    /**
     * 获取新用户是否完成信息填写
     * @return 是否完成信息填写
     */
    fun isNewUserInfoCompleted(): Boolean = SpUtils.getBoolean("isNewUserInfoCompleted", false)

    /**
     * 设置是否同意隐私协议
     * @param isAgree 是否同意
     */
    fun setAgreePrivacyAgreement(isAgree: Boolean) =
        SpUtils.put("isAgreePrivacyAgreement", isAgree)

    fun setChangeNicknameTime(value: Long) = SpUtils.put("changeNicknameTime", value)

    fun setChangePhoneTime(value: Long) = SpUtils.put("changePhoneTime", value)

    /**
     * 保存上次做到的位置
     * @param paperId 试卷id
     * @param position 题目位置
     */
    fun setLastExercisePosition(paperId: Int, position: Int) {
        // Same key format as getLastExercisePosition, so a position is read back only under the
        // same subject, sub-subject and paper ids.
        SpUtils.put(
            "lastExercisePosition_${getSubjectId()}_${getSubSubjectId()}_${paperId}",
            position
        )
    }

    fun setNewUserDbDownloaded(isDownloaded: Boolean) {
        SpUtils.put("isNewUserDbDownloaded", isDownloaded)
    }

    /**
     * 设置用户是否已完成信息填写
     * @param isCompleted 是否完成
     */
    fun setNewUserInfoCompleted(isCompleted: Boolean) {
        SpUtils.put("isNewUserInfoCompleted", isCompleted)
    }

    fun setResourceTypes(value: String?) {
        SpUtils.put("resourceTypes", value)
    }

    fun setResourceTypeList(value: List<ResourceTitleEntity>) {
        // Stored as the JSON that getResourceTypeList parses back.
        setResourceTypes(Gson().toJson(value))
    }

    fun setSubSubject(entity: SubSubjectEntity?) {
        SpUtils.put("subSubjectEntity", entity)
    }

    fun setSubjectId(id: Int) {
        SpUtils.put("subjectId", id)
    }

    fun setSubjectName(name: String) {
        SpUtils.put("subjectName", name)
    }
}
