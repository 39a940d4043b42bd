/*
 * Defines the Room table of regular income and expense rules and maps each row to the core
 * RegularIncome model. The entity stores each rule's category, period days, frequency, expected
 * and real bookkeeping counts, amount and disabled flag. The converter turns the period day list
 * into text. The mapper reads the row's fields directly, so a field added here reaches the model
 * only if the mapper passes it on.
 */
package com.zentetec.smoney.core.database.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import com.zentetec.smoney.core.database.util.IntListConverter
import com.zentetec.smoney.core.model.database.RegularIncome

@Entity(tableName = "regular_income_expense")
@TypeConverters(IntListConverter::class)
class RegularIncomeEntity constructor(

    @ColumnInfo(
        name = "regular_income_expense_id",
        typeAffinity = ColumnInfo.INTEGER
    )
    @PrimaryKey(autoGenerate = true)
    var id: Int = 0,

    @ColumnInfo(
        name = "rie_secondary_category_id",
        typeAffinity = ColumnInfo.INTEGER
    )
    var secondaryCateId: Int = 1,

    @ColumnInfo(
        name = "rie_period_day",
        typeAffinity = ColumnInfo.TEXT
    )
    var periodDay: List<Int> = emptyList(),

    @ColumnInfo(
        name = "rie_frequency",
        typeAffinity = ColumnInfo.INTEGER
    )
    var frequency: Int = 0,

    @ColumnInfo(
        name = "rie_expected_times",
        typeAffinity = ColumnInfo.INTEGER
    )
    var expectedBookkeepTimes: Int = 0,

    @ColumnInfo(
        name = "rie_real_times",
        typeAffinity = ColumnInfo.INTEGER
    )
    var realBookkeepTimes: Int = 0,

    @ColumnInfo(
        name = "rie_memo",
        typeAffinity = ColumnInfo.TEXT
    )
    var memo: String = "",

    @ColumnInfo(
        name = "rie_update_time",
        typeAffinity = ColumnInfo.INTEGER
    )
    var updateTime: Long = 0,

    @ColumnInfo(
        name = "rie_last_check_date",
        typeAffinity = ColumnInfo.INTEGER
    )
    var lastCheckDate: Long = 0L,

    @ColumnInfo(
        name = "rie_amount",
        typeAffinity = ColumnInfo.REAL
    )
    var amount: Double = 0.0,

    @ColumnInfo(
        name = "rie_is_disable",
        typeAffinity = ColumnInfo.INTEGER
    )
    var isDisabled: Boolean = false,

    var rie_extra_string_0: String = "",

    var rie_extra_string_1: String = "",
    var rie_extra_string_2: String = "",

    @ColumnInfo(
        name = "rie_extra_int_0",
        typeAffinity = ColumnInfo.INTEGER
    )
    var rie_extra_int_0: Int = 0,

    @ColumnInfo(
        name = "rie_extra_int_1",
        typeAffinity = ColumnInfo.INTEGER
    )
    var rie_extra_int_1: Int = 0,

    @ColumnInfo(
        name = "rie_extra_int_2",
        typeAffinity = ColumnInfo.INTEGER
    )
    var rie_extra_int_2: Int = 0,

    var rie_extra_real_0: Double = 0.0,
    var rie_extra_real_1: Double = 0.0,
    var rie_extra_real_2: Double = 0.0
)

/**
 * Only rie_extra_int_1 and rie_extra_int_2 reach the model, as startTimeInSec and
 * lastRecordTimeInSec. The extra strings, the extra reals and rie_extra_int_0 are dropped, so the model
 * cannot rebuild them.
 */
fun RegularIncomeEntity.asExternalModel(): RegularIncome = RegularIncome(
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
    startTimeInSec = this.rie_extra_int_1,
    lastRecordTimeInSec = this.rie_extra_int_2
)
