/*
 * Draws a two-segment tab bar, with personal at index 0 and featured at index 1, tied to a pager.
 * The selected segment follows pagerState.currentPage. Tapping a segment starts an animated scroll
 * to the page with the same index. Each segment's tip dot shows whether its snapshot list is
 * non-empty, so adding or clearing notifications updates the dots on recomposition. Before every
 * tap-driven scroll, isTabClickedByUser is set to true, and nothing here sets it back to false.
 */
package com.zentetec.smoney.feature.notificationcenter

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zentetec.smoney.core.designsystem.string.SMoneyStrings
import com.zentetec.smoney.core.designsystem.theme.SMoneyColors
import com.zentetec.smoney.core.ui.SegmentWithText
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * 通知中心的分段选项卡
 *
 * 点击选项卡时滚动到对应页面，有通知的选项卡显示提示圆点
 */
class SegmentedTabContentLambda(
    private val colors: SMoneyColors,
    private val padding: Dp,
    private val pagerState: PagerState,
    private val screenWidth: Dp,
    private val scope: CoroutineScope,
    private val personalNotifications: SnapshotStateList<String>,
    private val featuredNotifications: SnapshotStateList<String>,
    private val isTabClickedByUser: MutableState<Boolean>,
) {
    @Composable
    fun SegmentedTabComponent() {
        Box(
            modifier = Modifier.background(colors.background)
        ) {
            SegmentWithText(
                modifier = Modifier.padding(padding),
                selectedIndex = pagerState.currentPage,
                textArray = arrayOf(
                    SMoneyStrings.notificationPersonal,
                    SMoneyStrings.notificationFeatured,
                ),
                selectedColors = arrayOf(colors.expense, colors.expense),
                textColors = arrayOf(colors.onExpense, colors.onExpense),
                width = (screenWidth - 2.dp - padding * 2f) / 2f,
                fontSize = 14.sp,
                textPadding = PaddingValues(horizontal = 4.dp, vertical = 11.dp),
                onItemClicked = remember(scope, pagerState) {
                    { scrollToPage(scope, pagerState, isTabClickedByUser, page = it) }
                },
                showTipCircle = arrayOf(
                    personalNotifications.isNotEmpty(),
                    featuredNotifications.isNotEmpty()
                )
            )
        }
    }

    companion object {
        private fun scrollToPage(
            scope: CoroutineScope,
            pagerState: PagerState,
            isTabClickedByUser: MutableState<Boolean>,
            page: Int
        ) {
            // animateScrollToPage suspends, so it needs a coroutine. The flag is set inside that
            // coroutine before the animation starts.
            scope.launch {
                isTabClickedByUser.value = true
                pagerState.animateScrollToPage(page)
            }
        }
    }
}
