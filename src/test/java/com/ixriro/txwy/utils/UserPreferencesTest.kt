/*
 * Tests UserPreferences storage rules. Done-question counts are kept per sub-subject. Search
 * history is newest first, cut to 15 characters, free of duplicates and capped at 10. Last
 * exercise positions are keyed by subject, sub-subject and paper. The resource-type list survives
 * a round trip.
 */
package com.ixriro.txwy.utils

import com.ixriro.txwy.entity.ResourceTitleEntity
import com.ixriro.txwy.entity.SubSubjectEntity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class UserPreferencesTest {

    @Test
    fun doneQuestionsAreCountedPerSubSubject() {
        UserPreferences.setSubSubject(SubSubjectEntity(1, "语文"))
        // Three additions, one of them repeated, are expected to give a count of 3.
        listOf(3, 7, 3).forEach { UserPreferences.addDoneQuestion(it) }
        assertEquals(3, UserPreferences.getDoneQuestionCount())
        UserPreferences.setSubSubject(SubSubjectEntity(2, "数学"))
        assertEquals(0, UserPreferences.getDoneQuestionCount())
        UserPreferences.addDoneQuestion(5)
        // Clearing affects only sub-subject 2, so switching back to sub-subject 1 still shows its
        // 3.
        UserPreferences.clearDoneQuestions()
        assertEquals(0, UserPreferences.getDoneQuestionCount())
        UserPreferences.setSubSubject(SubSubjectEntity(1, "语文"))
        assertEquals(3, UserPreferences.getDoneQuestionCount())
        assertEquals(SubSubjectEntity(1, "语文"), UserPreferences.getSubSubject())
    }

    @Test
    fun searchHistoryIsNewestFirstTrimmedUniqueAndCapped() {
        (1..11).forEach { UserPreferences.addSearchHistory("k$it") }
        // Eleven additions with a cap of 10 drop the oldest, "k1", and list k11 down to k2.
        assertEquals((11 downTo 2).map { "k$it" }, UserPreferences.getSearchHistory())
        // Adding "k5" again moves it to the front instead of adding a second copy.
        assertEquals(listOf("k5", "k11", "k10"), UserPreferences.addSearchHistory("k5").take(3))
        UserPreferences.addSearchHistory("0123456789abcdefXYZ")
        // Both entries are cut to their first 15 characters, "0123456789abcde". The second then
        // matches the first, so one entry sits at the front and the size stays 10.
        val history = UserPreferences.addSearchHistory("0123456789abcde and more")
        assertEquals(listOf("0123456789abcde", "k5", "k11"), history.take(3))
        assertEquals(history, UserPreferences.getSearchHistory())
        assertEquals(10, history.size)
    }

    @Test
    fun lastPositionIsKeptPerSubjectSubSubjectAndPaper() {
        UserPreferences.setSubjectId(4)
        UserPreferences.setSubSubject(SubSubjectEntity(9, "英语"))
        UserPreferences.setLastExercisePosition(100, 12)
        assertEquals(12, UserPreferences.getLastExercisePosition(100))
        assertEquals(0, UserPreferences.getLastExercisePosition(101))
        UserPreferences.setSubjectId(5)
        // Changing the subject id from 4 to 5 changes the key, so paper 100 falls back to 0.
        assertEquals(0, UserPreferences.getLastExercisePosition(100))
    }

    @Test
    fun resourceTypesRoundTripThroughJson() {
        // With nothing stored, the list reads as empty rather than failing.
        assertEquals(emptyList<ResourceTitleEntity>(), UserPreferences.getResourceTypeList())
        val types = listOf(ResourceTitleEntity(1, "真题"), ResourceTitleEntity(2, "讲义"))
        UserPreferences.setResourceTypeList(types)
        assertEquals(types, UserPreferences.getResourceTypeList())
    }
}
