/*
 * Chooses the bookkeeping-streak encourage message and returns its settingKey, or null. Cases are
 * tested in a fixed order: zero streak, no entry today, shrinking streak, unchanged streak, then
 * milestone days. Anything left falls to generateRandomText, which picks uniformly among eighteen
 * messages.
 */
package com.zentetec.smoney.feature.bookkeepstreak

/**
 * 生成打卡鼓勵文字
 *
 * @param current 當前打卡天數
 * @param previous 上次打卡天數
 * @param oldEncourageText 舊鼓勵文字
 */
internal fun generateBookkeepStreakEncourageText(
    current: Int,
    previous: Int,
    isBookkeepToday: Boolean,
    oldEncourageText: String,
): String? {
    // Order decides the result: with an entry today, current 7 equal to previous 7 keeps the old
    // text instead of StreakDays7.
    val encourageText = if (current == 0) {
        EncourageText.StreakDays0
    } else if (current > 0 && !isBookkeepToday) {
        EncourageText.StreakDaysUnchanged
    } else if (current in 1 until previous) {
        EncourageText.StreakDaysReduce
    } else if (current > 0 && current == previous) {
        // If no EncourageText has oldEncourageText as its settingKey, find yields null and so does
        // the function.
        EncourageText.values().find { it.settingKey == oldEncourageText }
    } else if (current == 1) {
        EncourageText.StreakDays1
    } else if (current == 2) {
        EncourageText.StreakDays2
    } else if (current == 7) {
        EncourageText.StreakDays7
    } else if (current == 14) {
        EncourageText.StreakDays14
    } else if (current == 21) {
        EncourageText.StreakDays21
    } else if (current == 30) {
        EncourageText.StreakDays30
    } else {
        generateRandomText()
    }

    return encourageText?.settingKey
}

private fun generateRandomText(): EncourageText {
    val list = listOf(
        EncourageText.Random01,
        EncourageText.Random02,
        EncourageText.Random03,
        EncourageText.Random04,
        EncourageText.Random05,
        EncourageText.Random06,
        EncourageText.Random07,
        EncourageText.Random08,
        EncourageText.Random09,
        EncourageText.Random10,
        EncourageText.Random11,
        EncourageText.Random12,
        EncourageText.Random13,
        EncourageText.Random14,
        EncourageText.Random15,
        EncourageText.Random16,
        EncourageText.Random17,
        EncourageText.Random18,
    )
    return list.random()
}
