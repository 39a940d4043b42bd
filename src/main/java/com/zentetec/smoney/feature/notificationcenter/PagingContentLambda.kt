/*
 * Shows placeholder notification rows in a full-size lazy list whose top padding comes from the
 * constructor. NoDataContent is a BoxScope extension, so it can only be called inside a Box. It
 * hands the list scope to a companion helper that adds the rows.
 */
package com.zentetec.smoney.feature.notificationcenter

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

/**
 * 个人通知分页内容的占位列表
 */
class PagingContentLambda(
    private val topPadding: Dp,
) {
    @Composable
    fun BoxScope.NoDataContent() {
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            contentPadding = PaddingValues(
                top = topPadding,
            ),
        ) {
            // this is the LazyColumn's LazyListScope, so the helper adds items directly to this
            // list.
            addPlaceholderItems(this)
        }
    }
    companion object {
        /**
         * 向列表添加 10 个占位符项目
         *
         * @param lazyListScope 要添加占位符的列表作用域
         */
        private fun addPlaceholderItems(lazyListScope: LazyListScope) {
            with(lazyListScope) {
                // items(10) calls PlaceholderNotificationItem with each index from 0 to 9.
                items(10, itemContent = { PlaceholderNotificationItem(it) })
            }
        }
    }
}
