package com.zentetec.smoney.feature.notificationcenter.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp

// Loading rows shaped like PersonalNotificationItem and FeaturedNotificationItem, drawn with shimmerEffect.
@Composable
fun PersonalPlaceholderItem(modifier: Modifier = Modifier) {
    Row(modifier.padding(horizontal = 16.dp, vertical = 12.dp).fillMaxWidth(), Arrangement.spacedBy(8.dp)) {
        Box(Modifier.size(28.dp).clip(CircleShape).shimmerEffect())
        Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
            Box(Modifier.fillMaxWidth(0.6f).height(16.dp).clip(RoundedCornerShape(4.dp)).shimmerEffect())
            Box(Modifier.fillMaxWidth().height(42.dp).clip(RoundedCornerShape(4.dp)).shimmerEffect())
        }
    }
}

@Composable
fun FeaturedPlaceholderItem(modifier: Modifier = Modifier) {
    Row(modifier.height(featuredNotificationItemHeight).padding(horizontal = 16.dp, vertical = 12.dp).fillMaxWidth(), Arrangement.spacedBy(16.dp)) {
        Column(Modifier.weight(1f).fillMaxHeight().padding(vertical = 8.dp), Arrangement.SpaceBetween) {
            Box(Modifier.fillMaxWidth().height(40.dp).clip(RoundedCornerShape(4.dp)).shimmerEffect())
            Box(Modifier.fillMaxWidth(0.4f).height(14.dp).clip(RoundedCornerShape(4.dp)).shimmerEffect())
        }
        Box(Modifier.aspectRatio(1f).clip(RoundedCornerShape(8.dp)).shimmerEffect())
    }
}
