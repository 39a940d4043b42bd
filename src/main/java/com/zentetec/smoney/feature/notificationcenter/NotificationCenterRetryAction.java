/*
 * Keeps the LazyPagingItems it was built with; each invoke calls retry on that same object and
 * returns Unit, so repeated calls all target one paging instance.
 */
package com.zentetec.smoney.feature.notificationcenter;

import androidx.paging.compose.LazyPagingItems;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Auto-generated lambda wrapper for retrying notification center paging items. */
public final class NotificationCenterRetryAction implements Function0 {
    public final LazyPagingItems items;

    public NotificationCenterRetryAction(LazyPagingItems pagingItems) {
        items = pagingItems;
    }

    @Override
    public final Object invoke() {
        items.retry();
        return Unit.INSTANCE;
    }
}
