/*
 * Builds a coroutine-scope block that passes the captured item to onItemDelete and ignores the
 * Boolean it returns.
 */
package com.zentetec.smoney.feature.home

import com.zentetec.smoney.core.model.home.HomeItemResource

import kotlinx.coroutines.CoroutineScope

private fun HomeItemDeleteLambda(
    onItemDelete: suspend (HomeItemResource) -> Boolean,
    item: HomeItemResource,
): suspend CoroutineScope.() -> Unit =
    {
        onItemDelete(item)
    }
