/*
 * Draws one lazy-list row: rows before data's last index go in Body, the rest in Footer, both with
 * the same click handler.
 */
package com.zentetec.smoney.feature.report

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.zentetec.smoney.feature.report.component.Body
import com.zentetec.smoney.feature.report.component.Footer

internal class ItemContentLambda(
    private val items: List<Pair<Any?, Any?>>,
    private val data: List<Any?>,
    private val onItemClick: (Any?, Any?) -> Unit,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        val item = items[index]
        // Uses data, not items, for the bound: with 3 data entries, indices 0 and 1 get Body and
        // index 2 gets Footer.
        if (index < data.lastIndex) {
            Body {
                DateDetailItemContent(item, onItemClick, index)
            }
        } else {
            Footer {
                DateDetailFooterContent(item, onItemClick, index)
            }
        }
    }
}
