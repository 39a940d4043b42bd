package com.zentetec.smoney_android.ui.sharedLedger.report.screen

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.zentetec.smoney_android.ui.sharedLedger.components.Body
import com.zentetec.smoney_android.ui.sharedLedger.components.Footer

/**
 * Content of one date detail row; the last row of [data] is laid out as a footer.
 */
@Composable
fun LazyItemScope.ItemsIndexedContent(
    index: Int,
    items: List<Pair<Any?, Any?>>,
    data: List<Any?>,
    onItemClick: (Int, Pair<Any?, Any?>) -> Unit,
) {
    val pair = items[index]
    // Body or Footer depends on data's size, not items'. With 5 data rows, indices 0–3 get Body
    // and index 4 or above gets Footer.
    if (index < data.lastIndex) {
        Body {
            DateDetailRow(pair, onItemClick, index)
        }
    } else {
        Footer {
            DateDetailRow(pair, onItemClick, index)
        }
    }
}
