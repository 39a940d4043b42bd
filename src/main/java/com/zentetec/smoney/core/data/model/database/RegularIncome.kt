/*
 * Converts a recurring income model into its entity, copying schedule fields such as period day,
 * frequency, and the expected and real bookkeep counts.
 */
package com.zentetec.smoney.core.data.model.database

import com.zentetec.smoney.core.database.model.RegularIncomeEntity
import com.zentetec.smoney.core.model.database.RegularIncome

/**
 * Copies the fields. The start and last record times are stored in rie_extra_int_1 and
 * rie_extra_int_2.
 */
fun RegularIncome.asEntity(): RegularIncomeEntity {
    // The start and last record times are copied without conversion, so the entity holds whatever
    // unit the model uses.
    return RegularIncomeEntity(
        id = this.id,
        secondaryCateId = this.secondaryCateId,
        periodDay = this.periodDay,
        frequency = this.frequency,
        expectedBookkeepTimes = this.expectedBookkeepTimes,
        realBookkeepTimes = this.realBookkeepTimes,
        memo = this.memo,
        updateTime = this.updateTime,
        lastCheckDate = this.lastCheckDate,
        amount = this.amount,
        isDisabled = this.isDisabled,
        rie_extra_int_1 = this.startTimeInSec,
        rie_extra_int_2 = this.lastRecordTimeInSec,
    )
}
