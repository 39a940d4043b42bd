/*
 * Draws the same personal placeholder item inside a lazy list item, whatever index it is given.
 */
package com.zentetec.smoney.feature.notificationcenter

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import com.zentetec.smoney.feature.notificationcenter.component.PersonalPlaceholderItem

@Composable
private fun LazyItemScope.PersonalPlaceholderLambda(index: Int) {
    PersonalPlaceholderItem()
}
