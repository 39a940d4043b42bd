package com.zentetec.smoney.feature.bookkeepstreak

import androidx.annotation.StringRes

/**
 * Encouragement shown on the streak calendar; settingKey is the value stored for it.
 */
enum class EncourageText(val settingKey: String, @StringRes val textResId: Int) {
    StreakDays0("count_0", R.string.bookkeep_streak_count_0),
    StreakDays1("count_1", R.string.bookkeep_streak_count_1),
    StreakDays2("count_2", R.string.bookkeep_streak_count_2),
    StreakDays7("count_7", R.string.bookkeep_streak_count_7),
    StreakDays14("count_14", R.string.bookkeep_streak_count_14),
    StreakDays21("count_21", R.string.bookkeep_streak_count_21),
    StreakDays30("count_30", R.string.bookkeep_streak_count_30),
    StreakDaysUnchanged("count_unchanged", R.string.bookkeep_streak_count_unchanged),
    StreakDaysReduce("count_reduce", R.string.bookkeep_streak_count_reduce),
    Random01("random01", R.string.bookkeep_streak_random01),
    Random02("random02", R.string.bookkeep_streak_random02),
    Random03("random03", R.string.bookkeep_streak_random03),
    Random04("random04", R.string.bookkeep_streak_random04),
    Random05("random05", R.string.bookkeep_streak_random05),
    Random06("random06", R.string.bookkeep_streak_random06),
    Random07("random07", R.string.bookkeep_streak_random07),
    Random08("random08", R.string.bookkeep_streak_random08),
    Random09("random09", R.string.bookkeep_streak_random09),
    Random10("random10", R.string.bookkeep_streak_random10),
    Random11("random11", R.string.bookkeep_streak_random11),
    Random12("random12", R.string.bookkeep_streak_random12),
    Random13("random13", R.string.bookkeep_streak_random13),
    Random14("random14", R.string.bookkeep_streak_random14),
    Random15("random15", R.string.bookkeep_streak_random15),
    Random16("random16", R.string.bookkeep_streak_random16),
    Random17("random17", R.string.bookkeep_streak_random17),
    Random18("random18", R.string.bookkeep_streak_random18),
}
