/*
 * Draws the same featured placeholder item inside a lazy list item, whatever index it is given.
 */
package com.zentetec.smoney.feature.notificationcenter

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import com.zentetec.smoney.feature.notificationcenter.component.FeaturedPlaceholderItem

@Composable
private fun LazyItemScope.FeaturedPlaceholderLambda(index: Int) {
    FeaturedPlaceholderItem()
}
