/*
 * Carries one per-category row of a Room pie-chart query and copies it field by field into the
 * domain pie-chart model.
 */
package com.zentetec.smoney.core.database.model

import androidx.room.ColumnInfo
import com.zentetec.smoney.core.model.database.BookkeepAsSharedLedgerReportPieChart

/**
 * The column names must match the query's result columns, and iconResName is filled from
 * sc_icon_url.
 */
data class BookkeepAsSharedLedgerReportPieChartResource(
    @ColumnInfo(name = "book_keep_id")
    val id: Int,
    val amount: Double,
    @ColumnInfo(name = "sc_name")
    val categoryName: String,
    @ColumnInfo(name = "sc_icon_url")
    val iconResName: String,
    @ColumnInfo(name = "bk_secondary_category_id")
    val categorySecondaryId: Int
)

/**
 * Arguments are positional, so their order must follow the domain constructor.
 */
fun BookkeepAsSharedLedgerReportPieChartResource.asExternalModel() = BookkeepAsSharedLedgerReportPieChart(
    id,
    amount,
    categoryName,
    iconResName,
    categorySecondaryId
)
