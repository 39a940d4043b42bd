/*
 * Draws a horizontal row of circular member avatars that overlap one another, dims members whose
 * isVisible is false, and makes the whole row a single click target. MemberAvatarView emits one
 * AsyncImage per member as layout content. A remembered MeasurePolicy measures each avatar and
 * sizes the row, then placeChildren places them left to right, each shifted back by the overlap.
 * Z-index decides which avatar draws on top where they overlap.
 */
package com.zentetec.smoney_android.ui.sharedLedger.main.components

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex

import coil.compose.AsyncImage

import com.zentetec.smoney.core.common.variables.ThemeValue
import com.zentetec.smoney.core.designsystem.theme.SMoneyTheme
import com.zentetec.smoney_android.R
import com.zentetec.smoney_android.ui.sharedLedger.main.Member

import kotlin.math.roundToInt

private val avatarSize = 40.dp
/**
 * Amount each avatar slides under its left neighbour, so six 40dp avatars span 6*40 - 5*10 =
 * 190dp.
 */
private val avatarOverlap = 10.dp
/**
 * Applied to both the image and its border for members whose isVisible is false.
 */
private const val inactiveAlpha = 0.2f

@Preview
@Composable
private fun MemberAvatarPreview() {
    SMoneyTheme(false, theme = ThemeValue.Classic.id) {
        MemberAvatarView(
            members = listOf(
                Member("1", "", "", true, false),
                Member("2", "", "", true, false),
                Member("3", "", "", false, false),
                Member("4", "", "", true, false),
                Member("5", "", "", true, false),
                Member("6", "", "", true, false),
            ),
            onClick = {},
        )
    }
}

@Composable
fun MemberAvatarView(
    modifier: Modifier = Modifier,
    members: List<Member>,
    onClick: () -> Unit,
) {
    val density = LocalDensity.current
    // Returning on an empty list matters because the measure policy calls first() on the
    // placeables, which would throw on an empty list.
    if (members.isEmpty()) return

    // Paired with indication = null below, so tapping the row runs onClick without a ripple.
    val interactionSource = remember { MutableInteractionSource() }

    Layout(
        content = {
            members.forEachIndexed { index, member ->
                val zIndex: Float =
                    if (member.isVisible) (members.size - index).toFloat()
                    else -(members.size - index).toFloat()

                AsyncImage(
                    model = member.avatar.ifBlank { null },
                    contentDescription = null,
                    modifier = Modifier
                        .size(avatarSize)
                        .border(
                            width = 2.dp,
                            color = SMoneyTheme.colors.border
                                .copy(alpha = if (member.isVisible) 1f else inactiveAlpha),
                            shape = CircleShape
                        )
                        .zIndex(zIndex)
                        .clip(CircleShape),
                    placeholder = painterResource(R.drawable.img_profile_default),
                    fallback = painterResource(R.drawable.img_profile_default),
                    contentScale = ContentScale.Crop,
                    alpha = if (member.isVisible) 1f else inactiveAlpha,
                )
            }
        },
        modifier = modifier
            .clickable(interactionSource = interactionSource, indication = null, onClick = onClick),
        measurePolicy = remember(density) {
            // Avatars are laid out in a row, each overlapping the previous one by avatarOverlap
            MeasurePolicy { measurables, constraints ->
                val placeables = measurables.map { it.measure(constraints) }
                // The policy is keyed on density, so the pixel overlap is recomputed when density
                // changes.
                val overlapPx = with(density) { avatarOverlap.toPx() }.roundToInt()
                // At density 2, six 80px avatars with a 20px overlap give 480 - 100 = 380px.
                val totalWidth = placeables.sumOf { it.width } - overlapPx * (placeables.size - 1)
                // Uses the first child's height, since every avatar shares avatarSize.
                val height = placeables.first().height

                layout(totalWidth, height) {
                    placeables.placeChildren(overlapPx, this)
                }
            }
        },
    )
}

private fun List<Placeable>.placeChildren(overlap: Int, placementScope: Placeable.PlacementScope) {
    var currentX = 0
    // With 80px avatars and a 20px overlap, x runs 0, 60, 120…. placeRelative mirrors these
    // positions in right-to-left layouts.
    forEach { placeable ->
        with(placementScope) { placeable.placeRelative(currentX, 0) }
        currentX += placeable.width - overlap
    }
}
