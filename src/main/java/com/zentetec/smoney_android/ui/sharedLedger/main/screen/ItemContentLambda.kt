/*
 * Draws one shared-ledger row in a lazy list: every row before the last is drawn as a body and the
 * last as a footer, each with its author's avatar looked up by user id.
 */
package com.zentetec.smoney_android.ui.sharedLedger.main.screen

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.zentetec.smoney.core.model.database.BookkeepAsSharedLedger
import com.zentetec.smoney_android.ui.sharedLedger.main.Member
import com.zentetec.smoney_android.ui.sharedLedger.main.components.SharedLedgerItemBody
import com.zentetec.smoney_android.ui.sharedLedger.main.components.SharedLedgerItemFooter

class ItemContentLambda(
    private val items: List<BookkeepAsSharedLedger>,
    private val list: List<*>,
    private val membersData: Map<String, Member>
) {

    @Composable
    operator fun LazyItemScope.invoke(index: Int) {
        val item = items[index]
        when {
            // The cutoff is based on list.size, not items.size; with a list of 3, indices 0 and 1
            // get a body and index 2 a footer.
            index < (list.size - 1) -> {
                // A user id missing from membersData gives null here, so the row is drawn with a
                // null photoUrl.
                membersData[item.userId].apply {
                    SharedLedgerItemBody(bookkeep = item, photoUrl = this?.avatar)
                }
            }

            else -> {
                membersData[item.userId].apply {
                    SharedLedgerItemFooter(bookkeep = item, photoUrl = this?.avatar)
                }
            }
        }
    }
}
