/*
 * Draws the two kinds of row in the notification center as flat, clickable cards: a featured row
 * with a title, post time and square image, and a personal row with a type icon, a one-line title,
 * the time and up to three message lines. Both composables read the theme colours from
 * LocalSMoneyColors. Each shows bold primary text while isRead is false and normal-weight
 * secondary text once it is true. Each lays a small red Badge over its top-start corner while
 * isNew is true. A null postTimestamp shows as an empty time label, and the private previews
 * render each item in light and dark themes, read and unread.
 */
package com.zentetec.smoney.feature.notificationcenter.component

import androidx.compose.foundation.background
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
import androidx.compose.material3.Badge
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import coil.compose.AsyncImage

import com.zentetec.smoney.core.common.variables.ThemeValue
import com.zentetec.smoney.core.designsystem.theme.LocalSMoneyColors
import com.zentetec.smoney.core.designsystem.theme.SMoneyTheme
import com.zentetec.smoney.core.designsystem.theme.red
import com.zentetec.smoney.feature.notificationcenter.FeaturedNotificationModel
import com.zentetec.smoney.feature.notificationcenter.PersonalNotificationModel
import com.zentetec.smoney.feature.notificationcenter.PersonalNotificationType
import com.zentetec.smoney.feature.notificationcenter.R
import com.zentetec.smoney.feature.notificationcenter.asFormattedTime

import java.time.ZonedDateTime

/**
 * Renders one featured notification at a fixed height, with the title shrunk step by step when it
 * does not fit before it is shown, and the image loaded asynchronously with a theme-matched
 * placeholder.
 */
@Composable
fun FeaturedNotificationItem(
    model: FeaturedNotificationModel,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val colors = LocalSMoneyColors.current
    // A rectangle with no rounding, so consecutive items meet edge to edge without gaps at the
    // corners.
    val shapes = RectangleShape
    // The container uses the screen background, so the card is set apart only by its content, not
    // by a tinted surface.
    val cardColors = CardDefaults.cardColors(
        containerColor = colors.background,
        contentColor = colors.onSurface,
    )
    // Zero elevation removes the card shadow, keeping the item flat in a list.
    val elevation = CardDefaults.elevatedCardElevation(defaultElevation = 0.dp)
    
    // The whole card is the click target, and the caller's modifier, such as fillMaxWidth in the
    // previews, is applied to the card itself.
    Card(
        onClick = onClick,
        modifier = modifier,
        shape = shapes,
        colors = cardColors,
        elevation = elevation,
    ) {
        // Fixing the height means the title area has a known size: 124.dp minus 12.dp row padding
        // top and bottom leaves 100.dp, and the column's 8.dp vertical padding leaves 84.dp for
        // title, 16.dp gap and time.
        Box(
            modifier = Modifier.height(featuredNotificationItemHeight)
        ) {
            // CenterVertically keeps the image and the text column centred against each other
            // inside the fixed height.
            Row(
                modifier = Modifier
                    .padding(horizontal = 16.dp, vertical = 12.dp)
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(16.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Text column
                Column(
                    modifier = Modifier
                        .weight(1f)
                        .fillMaxHeight()
                        .padding(vertical = 8.dp),
                    verticalArrangement = Arrangement.spacedBy(16.dp),
                    horizontalAlignment = Alignment.Start,
                ) {
                    // The weighted Box takes whatever height the time label and spacing leave, and
                    // CenterStart keeps a short title vertically centred in that space.
                    Box(
                        modifier = Modifier
                            .weight(1f)
                            .fillMaxHeight(),
                        contentAlignment = Alignment.CenterStart,
                    ) {
                        val title = model.title
                        
                        // While a single line is ellipsized, the font shrinks by 10% down to 14.sp;
                        // the title is drawn only once its size has settled
                        var fontSize by remember(title) { mutableStateOf(16.sp) }
                        // Starts false so the title stays invisible through the first layout
                        // passes; it becomes true once onTextLayout accepts a layout, and unlike
                        // fontSize it is not keyed on the title.
                        var isOverflowing by remember { mutableStateOf(false) }
                        
                        // Lays out with up to 2 lines and an ellipsis; onTextLayout below decides
                        // whether to shrink the font again or to reveal the text.
                        Text(
                            text = model.title,
                            modifier = Modifier.drawWithContent {
                                // Skipping drawContent hides the text while it still takes part in
                                // layout, so the trial sizes never flash on screen.
                                if (isOverflowing) drawContent()
                            },
                            color = if (model.isRead) colors.onSurfaceSecondary else colors.onSurfacePrimary,
                            fontSize = fontSize,
                            fontWeight = if (model.isRead) FontWeight.Normal else FontWeight.Bold,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 2,
                            onTextLayout = { result ->
                                val minFontSize = 14.sp
                                if (result.lineCount == 1 && result.isLineEllipsized(0)) {
                                    // Each step keeps 90% of the current size: 16.sp becomes
                                    // 14.4.sp, which is kept and re-laid out; if still ellipsized,
                                    // 14.4.sp would give 12.96.sp, which falls under the floor.
                                    val newSize = fontSize * 0.9f
                                    // Both sizes are in sp, so comparing their raw float values is
                                    // enough to detect passing the floor.
                                    if (newSize.value < minFontSize.value) {
                                        // Clamps to the floor instead of going below it, and
                                        // accepts the layout even though the line may still be
                                        // ellipsized.
                                        fontSize = minFontSize
                                        isOverflowing = true
                                    } else {
                                        // Writing the state recomposes the Text at the smaller
                                        // size, which triggers another layout and another call to
                                        // this callback, so the loop ends only on the two
                                        // accepting branches.
                                        fontSize = newSize
                                    }
                                } else {
                                    // Any other layout, two lines or one line that fits, is
                                    // accepted at the current size and the title is drawn.
                                    isOverflowing = true
                                }
                            },
                        )
                    }
                    // Fixed 14.sp in a quieter colour; its height is taken out of the column
                    // first, leaving the rest to the weighted title Box.
                    Text(
                        text = model.postTimestamp?.asFormattedTime() ?: "",
                        color = colors.onSurfaceQuaternary,
                        fontSize = 14.sp,
                    )
                }
                // Image
                AsyncImage(
                    model = model.imageUrl,
                    contentDescription = null,
                    modifier = Modifier
                        .aspectRatio(1f)
                        .clip(RoundedCornerShape(8.dp)),
                    placeholder = painterResource(
                        if (colors.isLight) R.drawable.img_placeholder_light else R.drawable.img_placeholder_dark
                    ),
                    error = painterResource(
                        if (colors.isLight) R.drawable.img_placeholder_light else R.drawable.img_placeholder_dark
                    ),
                    fallback = painterResource(
                        if (colors.isLight) R.drawable.img_placeholder_light else R.drawable.img_placeholder_dark
                    ),
                    contentScale = ContentScale.Crop,
                )
            }
            // The Box stacks its children, so the badge is drawn over the row rather than beside
            // it, at 4.dp in from the start and 22.dp down from the top.
            if (model.isNew) {
                Badge(
                    modifier = Modifier.padding(start = 4.dp, top = 22.dp),
                    containerColor = red,
                )
            }
        }
    }
}

/**
 * Height of the featured item's content box, shared by the title column and image; public, so it
 * can be read outside this file.
 */
val featuredNotificationItemHeight = 124.dp

/**
 * The title holds a line break to show the two-line case; isRead true gives normal-weight
 * secondary text while isNew true still shows the badge.
 */
@Preview
@Composable
private fun FeaturedNotificationItemPreview_Light_Read() {
    SMoneyTheme(false, ThemeValue.Classic.id) {
        FeaturedNotificationItem(
            model = FeaturedNotificationModel(
                title = "S머니,\n업데이트 소식!",
                imageUrl = "",
                postTimestamp = ZonedDateTime.parse("2024-03-29T02:09:00+09:00"),
                redirectUrl = "",
                isRead = true,
                isNew = true,
            ),
            onClick = {},
            modifier = Modifier.fillMaxWidth(),
        )
    }
}

/**
 * Unread and not new: bold primary title and no badge.
 */
@Preview
@Composable
private fun FeaturedNotificationItemPreview_Light_Unread() {
    SMoneyTheme(false, ThemeValue.Classic.id) {
        FeaturedNotificationItem(
            model = FeaturedNotificationModel(
                title = "S머니, 업데이트 소식!",
                imageUrl = "",
                postTimestamp = ZonedDateTime.parse("2024-03-25T07:12:00+09:00"),
                redirectUrl = "",
                isRead = false,
                isNew = false,
            ),
            onClick = {},
            modifier = Modifier.fillMaxWidth(),
        )
    }
}

/**
 * Same layout as the light read preview but with true as the theme's first argument, and without
 * the badge.
 */
@Preview
@Composable
private fun FeaturedNotificationItemPreview_Dark_Read() {
    SMoneyTheme(true, ThemeValue.Classic.id) {
        FeaturedNotificationItem(
            model = FeaturedNotificationModel(
                title = "S머니, 업데이트 소식!",
                imageUrl = "",
                postTimestamp = ZonedDateTime.parse("2024-03-29T16:41:00+09:00"),
                redirectUrl = "",
                isRead = true,
                isNew = false,
            ),
            onClick = {},
            modifier = Modifier.fillMaxWidth(),
        )
    }
}

/**
 * Bold unread title with the badge, in the dark theme.
 */
@Preview
@Composable
private fun FeaturedNotificationItemPreview_Dark_Unread() {
    SMoneyTheme(true, ThemeValue.Classic.id) {
        FeaturedNotificationItem(
            model = FeaturedNotificationModel(
                title = "S머니, 업데이트 소식 합니다",
                imageUrl = "",
                postTimestamp = ZonedDateTime.parse("2024-03-30T15:27:00+09:00"),
                redirectUrl = "",
                isRead = false,
                isNew = true,
            ),
            onClick = {},
            modifier = Modifier.fillMaxWidth(),
        )
    }
}

/**
 * Renders one personal notification whose height follows its content, with the icon and circle
 * colour chosen by type and the message clipped to three lines.
 */
@Composable
fun PersonalNotificationItem(
    model: PersonalNotificationModel,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Card setup matches the featured item: flat, square-cornered and on the screen background.
    val colors = LocalSMoneyColors.current
    val shapes = RectangleShape
    val cardColors = CardDefaults.cardColors(
        containerColor = colors.background,
        contentColor = colors.onSurface,
    )
    val elevation = CardDefaults.elevatedCardElevation(defaultElevation = 0.dp)
    
    Card(
        onClick = onClick,
        modifier = modifier,
        shape = shapes,
        colors = cardColors,
        elevation = elevation,
    ) {
        // No fixed height here, so the card grows with the message, from one up to three lines.
        Box {
            // Top alignment keeps the icon level with the title line rather than centred against a
            // tall message.
            Row(
                modifier = Modifier
                    .padding(horizontal = 16.dp, vertical = 12.dp)
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.Top,
            ) {
                // Icon
                Box(
                    contentAlignment = Alignment.Center,
                ) {
                    // Both when expressions have no else branch, so a new PersonalNotificationType
                    // must be added to each of them for this to compile.
                    val backgroundColor = when (model.type) {
                        // The alpha follows the theme: 0.5 in light colours and 0.8 in dark,
                        // applied to the type's balance or income colour.
                        PersonalNotificationType.System -> colors.balance.copy(alpha = if (colors.isLight) 0.5f else 0.8f)
                        PersonalNotificationType.User -> colors.income.copy(alpha = if (colors.isLight) 0.5f else 0.8f)
                    }
                    // matchParentSize lets the circle take the Box size without adding to it, so
                    // the 28.dp Icon sets the size and the 1.dp padding leaves a 26.dp circle
                    // behind it.
                    Box(
                        modifier = Modifier
                            .matchParentSize()
                            .padding(1.dp)
                            .background(
                                color = backgroundColor,
                                shape = CircleShape,
                            )
                    )
                    val icon = when (model.type) {
                        PersonalNotificationType.System -> R.drawable.ic_loudspeaker_32dp
                        PersonalNotificationType.User -> R.drawable.ic_user_32dp
                    }
                    // Color.Unspecified turns off tinting, so the drawable keeps its own colours
                    // over the circle.
                    Icon(
                        painter = painterResource(id = icon),
                        contentDescription = null,
                        modifier = Modifier.size(28.dp),
                        tint = Color.Unspecified,
                    )
                }
                // Text column
                Column(
                    verticalArrangement = Arrangement.spacedBy(4.dp),
                    horizontalAlignment = Alignment.Start,
                ) {
                    // The title takes the leftover width and the time stays at the end at its
                    // natural width.
                    Row(
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // Weighted and limited to one ellipsized line, so a long title is cut off
                        // rather than pushing the time out of the row.
                        Text(
                            text = model.title,
                            modifier = Modifier.weight(1f),
                            color = if (model.isRead) colors.onSurfaceSecondary else colors.onSurfacePrimary,
                            fontSize = 16.sp,
                            fontWeight = if (model.isRead) FontWeight.Normal else FontWeight.Bold,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                        )
                        // Not weighted, so it is measured at full width first and the title gets
                        // what remains.
                        Text(
                            text = model.postTimestamp?.asFormattedTime() ?: "",
                            color = colors.onSurfaceQuaternary,
                            fontSize = 14.sp,
                        )
                    }
                    // Read messages fade to the tertiary colour; anything past three lines ends in
                    // an ellipsis.
                    Text(
                        text = model.message,
                        color = if (model.isRead) colors.onSurfaceTertiary else colors.onSurfacePrimary,
                        fontSize = 14.sp,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 3,
                    )
                }
            }
            // Same badge position as the featured item, drawn over the top-start corner while
            // isNew is true.
            if (model.isNew) {
                Badge(
                    modifier = Modifier.padding(start = 4.dp, top = 22.dp),
                    containerColor = red,
                )
            }
        }
    }
}

/**
 * System type with a short message: loudspeaker icon on the balance-coloured circle, read styling
 * and no badge.
 */
@Preview
@Composable
private fun PersonalNotificationItemPreview_Light_Read() {
    SMoneyTheme(false, ThemeValue.Classic.id) {
        PersonalNotificationItem(
            model = PersonalNotificationModel(
                isRead = true,
                isNew = false,
                type = PersonalNotificationType.System,
                title = "뱃지 등급 업그레이드 안내",
                message = "지금까지 요요머니 입금을 12회 완료하셨습니다. 축하드립니다!",
                postTimestamp = ZonedDateTime.parse("2024-02-14T02:09:00+09:00"),
                redirectUrl = "",
            ),
            onClick = {},
            modifier = Modifier.fillMaxWidth(),
        )
    }
}

/**
 * User type with a longer message to show wrapping, unread styling and the badge.
 */
@Preview
@Composable
private fun PersonalNotificationItemPreview_Light_Unread() {
    SMoneyTheme(false, ThemeValue.Classic.id) {
        PersonalNotificationItem(
            model = PersonalNotificationModel(
                isRead = false,
                isNew = true,
                type = PersonalNotificationType.User,
                title = "뱃지 등급 업그레이드 안내",
                message = "지금까지 요요머니 입금을 12회 완료하셨습니다. 축하드립니다! 무한대의 보팅권을 마음껏 사용하세요",
                postTimestamp = ZonedDateTime.parse("2024-02-16T14:21:00+09:00"),
                redirectUrl = "",
            ),
            onClick = {},
            modifier = Modifier.fillMaxWidth(),
        )
    }
}

/**
 * Read System case again, with true as the theme's first argument.
 */
@Preview
@Composable
private fun PersonalNotificationItemPreview_Dark_Read() {
    SMoneyTheme(true, ThemeValue.Classic.id) {
        PersonalNotificationItem(
            model = PersonalNotificationModel(
                isRead = true,
                isNew = false,
                type = PersonalNotificationType.System,
                title = "뱃지 등급 업그레이드 안내",
                message = "지금까지 요요머니 입금을 12회 완료하셨습니다. 축하드립니다!",
                postTimestamp = ZonedDateTime.parse("2024-02-14T10:13:00+09:00"),
                redirectUrl = "",
            ),
            onClick = {},
            modifier = Modifier.fillMaxWidth(),
        )
    }
}

/**
 * Unread User case with the badge, with true as the theme's first argument.
 */
@Preview
@Composable
private fun PersonalNotificationItemPreview_Dark_Unread() {
    SMoneyTheme(true, ThemeValue.Classic.id) {
        PersonalNotificationItem(
            model = PersonalNotificationModel(
                isRead = false,
                isNew = true,
                type = PersonalNotificationType.User,
                title = "뱃지 등급 업그레이드 안내",
                message = "지금까지 요요머니 입금을 12회 완료하셨습니다. 축하드립니다! 무한대의 보팅권을 마음껏 사용하세요",
                postTimestamp = ZonedDateTime.parse("2020-02-29T15:27:00+09:00"),
                redirectUrl = "",
            ),
            onClick = {},
            modifier = Modifier.fillMaxWidth(),
        )
    }
}
