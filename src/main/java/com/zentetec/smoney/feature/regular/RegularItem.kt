/*
 * Holds one regular entry as the list screen shows it: amount, category display data, frequency,
 * and its expected and recorded bookkeeping counts, where an expected count of zero is shown as
 * unlimited.
 */
package com.zentetec.smoney.feature.regular

import com.zentetec.smoney.core.common.variables.BookkeepTypeValue
import com.zentetec.smoney.core.common.variables.RegularFrequencyTypeValue

data class RegularItem(
    val regularId: Int,
    val name: String,
    val amount: Double,
    val iconResName: String,
    val categoryPrimaryId: Int,
    val categorySecondaryName: String,
    val bookkeepType: BookkeepTypeValue,
    val frequencyType: RegularFrequencyTypeValue,
    val periodDay: List<Int>,
    val expectedBookkeepTimes: Int,
    val realBookkeepTimes: Int,
    val startTime: String?,
    val isDisabled: Boolean
)
