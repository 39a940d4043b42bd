/*
 * Defines the Room row stored in the "budget" table and turns it into the Budget model used
 * outside the database layer. LocalDateConverter handles the LocalDate field, which is declared
 * with TEXT affinity. Booleans and the date type are declared as INTEGER columns. Only the five
 * named columns reach Budget. The bu_extra_ string, int and real fields are stored but not mapped.
 */
package com.zentetec.smoney.core.database.model

import androidx.annotation.NonNull
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import com.zentetec.smoney.core.database.util.LocalDateConverter
import com.zentetec.smoney.core.model.database.Budget
import java.time.LocalDate

/**
 * With autoGenerate, an id of 0 on insert lets Room assign the next key. Use the returned or
 * reloaded row to learn the real id.
 */
@Entity(tableName = "budget")
@TypeConverters(LocalDateConverter::class)
data class BudgetEntity (

    @NonNull
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "budget_id", typeAffinity = ColumnInfo.INTEGER)
    var id : Int = 0,

    @NonNull
    @ColumnInfo(name = "budget_amount", typeAffinity = ColumnInfo.REAL)
    var amount: Double = 0.0,

    @NonNull
    @ColumnInfo(name = "budget_isInherit", typeAffinity = ColumnInfo.INTEGER)
    var isInherit: Boolean = true,

    @NonNull
    @ColumnInfo(name = "budget_date", typeAffinity = ColumnInfo.TEXT)
    var date: LocalDate = LocalDate.MIN,

    @NonNull
    @ColumnInfo(name = "budget_date_type", typeAffinity = ColumnInfo.INTEGER)
    var type: Int = 0,

    var bu_extra_string_0 : String = "",
    var bu_extra_string_1 : String = "",
    var bu_extra_string_2 : String = "",

    var bu_extra_int_0 : Int = 0,
    var bu_extra_int_1 : Int = 0,
    var bu_extra_int_2 : Int = 0,

    var bu_extra_real_0 : Double = 0.0,
    var bu_extra_real_1 : Double = 0.0,
    var bu_extra_real_2 : Double = 0.0,

)

/**
 * Copies id, amount, isInherit, date and type one to one. The nine bu_extra_ values are dropped,
 * so a round trip through Budget loses them.
 */
fun BudgetEntity.asExternalModel() = Budget(
    id = id,
    amount = amount,
    isInherit = isInherit,
    date = date,
    type = type
)
