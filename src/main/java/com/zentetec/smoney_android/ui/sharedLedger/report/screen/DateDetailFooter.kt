package com.zentetec.smoney_android.ui.sharedLedger.report.screen

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

// Footer를 구성하는 클래스
class DateDetailFooter(
    private val item: Pair<String, Double>, // date to price 기반
    private val onItemClick: (String, Int) -> Unit,
    private val index: Int
) {
    // Footer 영역의 내용을 그린다
    // @param scope 레이아웃 구성을 위한 BoxScope
    @Composable
    fun RenderFooterContent(scope: BoxScope) {
        val (date, totalAmount) = item

        // The callback is remembered with onItemClick and index as keys, so recomposition reuses
        // it until one of them changes.
        DateDetailItem(
            date = date,
            totalAmount = totalAmount,
            onItemClick = remember(onItemClick, index) { FooterItemClickCallback(onItemClick, index) },
        )
    }

    // Footer 아이템 전용 클릭 처리자
    class FooterItemClickCallback(
        private val callback: (String, Int) -> Unit,
        private val index: Int
    ) : (String) -> Unit {
        override fun invoke(it: String) {
            // Forwards the clicked string together with the fixed index.
            callback.invoke(it, index)
        }
    }
}
