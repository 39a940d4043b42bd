/*
 * Defines the Room table RegularIncome, with one row per regular-income record holding its amount,
 * secondary category, periodDay list, frequency, bookkeeping counters and timestamps.
 */
package com.zentetec.smoney.core.model.database

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * An id of 0 lets Room assign a new key on insert; the List<Int> periodDay column needs a Room
 * type converter to be stored, and isDisabled is the only mutable field.
 */
@Entity(tableName = "RegularIncome")
data class RegularIncome(
    @PrimaryKey(autoGenerate = true) val id: Int = 0,
    @ColumnInfo(name = "secondaryCateId") val secondaryCateId: Int = 1,
    @ColumnInfo(name = "periodDay") val periodDay: List<Int> = listOf(),
    @ColumnInfo(name = "frequency") val frequency: Int = 0,
    @ColumnInfo(name = "expectedBookkeepTimes") val expectedBookkeepTimes: Int = 0,
    @ColumnInfo(name = "realBookkeepTimes") val realBookkeepTimes: Int = 0,
    @ColumnInfo(name = "memo") val memo: String = "",
    @ColumnInfo(name = "updateTime") val updateTime: Long = 0L,
    @ColumnInfo(name = "lastCheckDate") val lastCheckDate: Long = 0L,
    @ColumnInfo(name = "amount") val amount: Double = 0.0,
    @ColumnInfo(name = "isDisabled") var isDisabled: Boolean = false, // 是否禁用
    @ColumnInfo(name = "startTimeInSec") val startTimeInSec: Int = 0,
    @ColumnInfo(name = "lastRecordTimeInSec") val lastRecordTimeInSec: Int = 0, // 最近一次記錄時間sec
)
