package com.zentetec.smoney.core.common.variables

/**
 * [id] is the rie_frequency stored with a regular income.
 */
enum class RegularFrequencyTypeValue(val id: Int) {
    WEEK(0),
    MONTH(1),
    YEAR(2);
}
