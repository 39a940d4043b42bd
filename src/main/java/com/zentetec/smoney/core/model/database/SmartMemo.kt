/*
 * Room entity storing a named amount tied to a primary and a secondary category, together with a
 * count.
 */
package com.zentetec.smoney.core.model.database

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The id defaults to 0 so that Room generates it on insert. Every other column also has a default,
 * so the class can be built with no arguments.
 */
@Entity
data class SmartMemo(
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "sm_id")
    var id: Int = 0,
    @ColumnInfo(name = "sm_primary_category_id")
    var smPrimaryCategoryId: Int = 0,
    @ColumnInfo(name = "sm_secondary_category_id")
    var smSecondaryCategoryId: Int = 0,
    @ColumnInfo(name = "sm_name")
    var smName: String = "",
    @ColumnInfo(name = "sm_amount")
    var smAmount: Double = 0.0,
    @ColumnInfo(name = "sm_count")
    var smCount: Int = 0


)
