/*
 * Maps each combined tuple of bulk bookkeep, expense data, income data, type code and uuid into a
 * BookkeepUiState and forwards it to the wrapped collector. The type code chooses which of the two
 * BookkeepData sets fills the Shown state, and a code that matches no BookkeepTypeValue yields
 * Failure.
 */
package com.zentetec.smoney.feature.bookkeep

import com.zentetec.smoney.core.common.variables.BookkeepTypeValue
import com.zentetec.smoney.core.model.database.Bookkeep
import kotlinx.coroutines.flow.FlowCollector

class BookkeepUiStateCollector(
    private val collector: FlowCollector<BookkeepUiState>,
) : FlowCollector<Quintuple<Bookkeep?, BookkeepData, BookkeepData, Int, String?>> {
    override suspend fun emit(value: Quintuple<Bookkeep?, BookkeepData, BookkeepData, Int, String?>) {
        val (bulkBookkeep, expense, income, type, uuid) = value
        // Builds a map from each enum's type code to its enum and looks up the incoming code; an
        // unmatched code gives null and so Failure. The map is rebuilt on every emission.
        val typeValue = BookkeepTypeValue.values().associateBy { it.type }[type]
        val state =
            if (typeValue != null) when (typeValue) {
                BookkeepTypeValue.EXPENSE -> {
                    // The bulk record's memo serves as a fallback only when its type is the
                    // expense type, so a bulk income record gives no memo here; a non-null expense
                    // memo always wins over it.
                    val bulkMemo = if (bulkBookkeep != null) {
                        when (bulkBookkeep.type) {
                            BookkeepTypeValue.EXPENSE.type -> bulkBookkeep.memo
                            else -> null
                        }
                    } else null
                    BookkeepUiState.Shown(
                        bulkBookkeep,
                        typeValue,
                        expense.memo ?: bulkMemo,
                        expense.categories,
                        expense.selectedCategory,
                        expense.selectedMemo,
                        expense.smartMemos,
                        uuid,
                    )
                }
                BookkeepTypeValue.INCOME -> {
                    // Mirrors the expense rule: only an income bulk record can supply the fallback
                    // memo.
                    val bulkMemo = if (bulkBookkeep != null) {
                        when (bulkBookkeep.type) {
                            BookkeepTypeValue.INCOME.type -> bulkBookkeep.memo
                            else -> null
                        }
                    } else null
                    BookkeepUiState.Shown(
                        bulkBookkeep,
                        typeValue,
                        income.memo ?: bulkMemo,
                        income.categories,
                        income.selectedCategory,
                        income.selectedMemo,
                        income.smartMemos,
                        uuid,
                    )
                }
            } else BookkeepUiState.Failure
        collector.emit(state)
    }
}
