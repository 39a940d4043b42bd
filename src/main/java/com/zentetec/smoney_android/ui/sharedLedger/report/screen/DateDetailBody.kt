package com.zentetec.smoney_android.ui.sharedLedger.report.screen

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

// Body를 구성
class DateDetailBody(
    private val item: Pair<String, Double>, // date to price
    private val onItemClick: (String, Int) -> Unit,
    private val index: Int
) {
    /**
     * Body 영역의 내용을 그린다
     * @param scope 레이아웃 구성을 위한 BoxScope
     */
    @Composable
    fun RenderBodyContent(scope: BoxScope) {
        val (date, totalAmount) = item
        // remember keyed on onItemClick and index keeps one callback instance across
        // recompositions, replaced only when either key changes.
        DateDetailItem(
            date = date,
            totalAmount = totalAmount,
            onItemClick = remember(onItemClick, index) { BodyItemClickCallback(onItemClick, index) },
        )
    }

    // Body 아이템 전용 클릭 처리자
    class BodyItemClickCallback(
        private val callback: (String, Int) -> Unit,
        private val index: Int
    ) : (String) -> Unit {
        override fun invoke(it: String) {
            // Adds this row's index to the clicked string before forwarding.
            callback.invoke(it, index)
        }
    }
}
