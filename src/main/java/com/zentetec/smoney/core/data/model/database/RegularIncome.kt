package com.zentetec.smoney.core.data.model.database

import com.zentetec.smoney.core.database.model.RegularIncomeEntity
import com.zentetec.smoney.core.model.database.RegularIncome

/**
 * Copies the fields. The model's isDisabled becomes the entity's deleted flag.
 */
fun RegularIncome.asEntity(): RegularIncomeEntity {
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
        deleted = this.isDisabled,
        startTimeInSec = this.startTimeInSec,
        lastRecordTimeInSec = this.lastRecordTimeInSec,
    )
}
