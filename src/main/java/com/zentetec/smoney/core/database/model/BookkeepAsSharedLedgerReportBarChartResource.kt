/*
 * Holds one row of a shared ledger report bar chart query and converts it to
 * BookkeepAsSharedLedgerReportBarChart. amount has no @ColumnInfo, so Room matches it to a result
 * column literally named amount, and the query must alias its sum or value that way.
 */
package com.zentetec.smoney.core.database.model

import androidx.annotation.Keep
import androidx.room.ColumnInfo
import com.zentetec.smoney.core.model.database.BookkeepAsSharedLedgerReportBarChart

@Keep
data class BookkeepAsSharedLedgerReportBarChartResource(
    @ColumnInfo(name = "book_keep_id") val id: Int,
    val amount: Double,
    @ColumnInfo(name = "pc_name") val categoryPrimaryName: String,
    @ColumnInfo(name = "sc_name") val categorySecondaryName: String,
    @ColumnInfo(name = "pc_color") val colorResName: String,
    @ColumnInfo(name = "bk_primary_category_id") val categoryPrimaryId: Int,
)

/**
 * Plain field-for-field copy by name, with no conversion or filtering.
 */
fun BookkeepAsSharedLedgerReportBarChartResource.asExternalModel() =
    BookkeepAsSharedLedgerReportBarChart(
        id = this.id,
        amount = this.amount,
        categoryPrimaryName = this.categoryPrimaryName,
        categorySecondaryName = this.categorySecondaryName,
        colorResName = this.colorResName,
        categoryPrimaryId = this.categoryPrimaryId
    )
