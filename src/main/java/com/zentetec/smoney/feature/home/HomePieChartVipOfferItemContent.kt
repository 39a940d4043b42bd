/*
 * Renders the limited-time lifetime VIP offer entry as one lazy list item, passes the offer time
 * and language value through unchanged, and adds a small gap below it.
 */
package com.zentetec.smoney.feature.home

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.zentetec.smoney.core.common.variables.LanguageValue

class HomePieChartVipOfferItemContent(
    private val limitedOfferTime: Long,
    private val languageValue: LanguageValue
) {
    @Composable
    fun LazyItemScope.renderItem() {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            LifetimeVipLimitedOfferEntranceItem(
                limitedOfferTime,
                languageValue
            )

            // A fixed 4 dp gap beneath the entry, kept inside the Column so it counts toward this
            // item's own height.
            Spacer(modifier = Modifier.height(4.dp))
        }
    }
}
