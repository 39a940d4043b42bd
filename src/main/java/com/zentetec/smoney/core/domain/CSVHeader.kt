package com.zentetec.smoney.core.domain

/**
 * The CSV columns in the order CSVContent writes them; [nameRes] is the column title.
 */
enum class CSVHeader(val nameRes: Int) {
    BookDate(R.string.csv_bookDate),
    Type(R.string.csv_type),
    CategoryPrimary(R.string.csv_categoryPrimary),
    CategorySecondary(R.string.csv_categorySecondary),
    Amount(R.string.csv_amount),
    UpdateDate(R.string.csv_updateDate),
    Memo(R.string.csv_memo),
}
