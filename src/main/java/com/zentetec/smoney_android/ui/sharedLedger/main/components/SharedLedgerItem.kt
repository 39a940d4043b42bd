/*
 * Draws a shared ledger as stacked cards: a header with a date and an amount, a body row for each
 * entry, and a footer row that closes the card with rounded bottom corners. Each piece paints a
 * border-coloured background and insets a surface-coloured child by 2dp, so the border shows
 * through as a frame. Emitted in header, bodies, footer order, the pieces line up as one framed
 * card. BookkeepItem is the row shared by body and footer, and SharedLedgerItem picks one of the
 * two from isLast and finds the avatar by userId. ErrorView and LoadingView are centred
 * placeholders, and the previews render each piece in the Classic light theme.
 */
package com.zentetec.smoney_android.ui.sharedLedger.main.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import com.zentetec.smoney.core.common.ext.getIconResId
import com.zentetec.smoney.core.common.variables.ThemeValue
import com.zentetec.smoney.core.designsystem.theme.SMoneyTheme
import com.zentetec.smoney.core.model.database.BookkeepAsSharedLedger
import com.zentetec.smoney.core.common.variables.BookkeepTypeValue
import com.zentetec.smoney.core.ui.AmountText
import com.zentetec.smoney.core.ui.CategoryIcon
import com.zentetec.smoney.core.ui.ThemeAmountText
import com.zentetec.smoney_android.R
import com.zentetec.smoney_android.ui.sharedLedger.getDateText
import com.zentetec.smoney_android.ui.sharedLedger.main.Member
import java.time.ZonedDateTime
import kotlinx.datetime.LocalDate

/**
 * Diameter of the payer avatar at the end of every entry row.
 */
private val avatarSize = 32.dp

@Composable
fun BookkeepItem(
    modifier: Modifier = Modifier,
    data: BookkeepAsSharedLedger,
    profileImageUrl: String?
) {
    val context = LocalContext.current
    // Newlines become spaces so a multi-line memo still fits the single-line, ellipsized Text
    // below; for example "a\nb" shows as "a b".
    val memo = data.memo.replace('\n', ' ')

    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // No end padding is given here because the Row's spacedBy(8.dp) already puts the gap
        // between the icon and the memo.
        CategoryIcon(
            modifier = Modifier.padding(start = 8.dp, top = 8.dp, bottom = 8.dp),
            icon = context.getIconResId(data.iconResName),
            color = SMoneyTheme.primaryColor(data.primaryCateId)
        )

        // weight(1f) gives the memo only the width left after the icon, amount and avatar are
        // measured, so a long memo is cut with an ellipsis instead of pushing the amount or avatar
        // out of the row.
        Text(
            modifier = Modifier.weight(1f),
            text = memo,
            color = SMoneyTheme.colors.onSurface,
            fontSize = 14.sp,
            fontWeight = FontWeight.Bold,
            overflow = TextOverflow.Ellipsis,
            softWrap = false,
            maxLines = 1
        )

        AmountText(
            type = data.type,
            amount = data.amount,
            modifier = Modifier,
            color = SMoneyTheme.colors.onSurface,
            fontSize = 14.sp,
            fontWeight = FontWeight.Bold
        )

        // A null or blank URL becomes a null model, so Coil shows the fallback default profile
        // image; the preview's "" ends up there too. While a real URL loads, the placeholder shows
        // the same image. The clip keeps the cropped picture inside the circle that the border
        // outlines.
        AsyncImage(
            model = profileImageUrl?.takeIf { it.isNotBlank() },
            contentDescription = null,
            modifier = Modifier
                .padding(end = 8.dp)
                .size(avatarSize)
                .border(2.dp, SMoneyTheme.colors.border, CircleShape)
                .clip(CircleShape),
            placeholder = painterResource(R.drawable.img_profile_default),
            fallback = painterResource(R.drawable.img_profile_default),
            contentScale = ContentScale.Crop
        )
    }
}
@Preview
@Composable
fun BookkeepItemPreview() {
    SMoneyTheme(false, ThemeValue.Classic.id) {
        Column(
            modifier = Modifier.background(SMoneyTheme.colors.border),
        ) {
            BookkeepItem(
                modifier = Modifier.background(SMoneyTheme.colors.surface),
                data = BookkeepAsSharedLedger(0, BookkeepTypeValue.EXPENSE.type, 1, 300.0, "양꼬치 집..", "category_food"),
                profileImageUrl = ""
            )
        }
    }
}

/**
 * The outer Box is the border colour with 8dp top corners. The inner Column is inset 2dp and uses
 * 6dp corners, because 8 − 2 = 6 keeps the inner curve parallel to the outer one and leaves an
 * even 2dp ring on the top and sides.
 */
@Composable
fun SharedLedgerItemHeader(
    date: String,
    amount: Double,
    modifier: Modifier = Modifier,
) {
    // The top padding comes before background, so the 8dp gap above the card stays untinted and
    // separates it from the card above.
    Box(
        modifier = modifier
            .padding(top = 8.dp)
            .background(
                color = SMoneyTheme.colors.border,
                shape = RoundedCornerShape(
                    topStart = 8.dp, topEnd = 8.dp, bottomStart = 0.dp, bottomEnd = 0.dp
                )
            ),
        contentAlignment = Alignment.TopStart
    ) {
        // This 2dp inset is what exposes the border colour as the frame; the bottom has no
        // rounding so the first body row joins it flush.
        Column(
            modifier = Modifier
                .padding(2.dp)
                .background(
                    color = SMoneyTheme.colors.surface,
                    shape = RoundedCornerShape(
                        topStart = 6.dp, topEnd = 6.dp, bottomStart = 0.dp, bottomEnd = 0.dp
                    )
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // SpaceBetween pins the date to the left edge and the amount to the right, whatever
            // their widths.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(10.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top,
            ) {
                Text(
                    text = date,
                    style = TextStyle(
                        color = SMoneyTheme.colors.onSurface,
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Bold
                    )
                )

                ThemeAmountText(
                    amount = amount,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold
                )
            }
        }
    }
}

/**
 * The preview's date text is the month enum's name, so LocalDate(2023, 5, 21) gives "MAY"; the
 * amount is 10000.0.
 */
@Preview
@Composable
fun SharedLedgerItemHeaderPreview() {
    SMoneyTheme(false, ThemeValue.Classic.id) {
        SharedLedgerItemHeader(
            date = LocalDate(2023, 5, 21).month.toString(),
            amount = 10000.toDouble()
        )
    }
}

/**
 * Only horizontal padding is applied, so a body row draws the 2dp side edges of the frame but no
 * top or bottom edge. Consecutive bodies therefore stack into one continuous frame between a
 * header and a footer.
 */
@Composable
fun SharedLedgerItemBody(
    modifier: Modifier = Modifier,
    data: BookkeepAsSharedLedger,
    profileImageUrl: String?
) {
    Box(
        modifier = modifier
            .background(
                color = SMoneyTheme.colors.border,
            )
            .padding(horizontal = 2.dp),
        contentAlignment = Alignment.TopStart,
    ) {
        BookkeepItem(
            modifier = Modifier.background(SMoneyTheme.colors.surface),
            data = data,
            profileImageUrl = profileImageUrl,
        )

        // The divider is aligned to the bottom of the Box and drawn over the row, inset 8dp on
        // each side, and it separates this row from the next. The footer adds none, since it ends
        // the card.
        Divider(
            modifier = Modifier
                .padding(horizontal = 8.dp)
                .background(color = SMoneyTheme.colors.divider)
                .align(Alignment.BottomCenter)
        )
    }
}

@Preview
@Composable
fun SharedLedgerItemBodyPreview() {
    SMoneyTheme(false, ThemeValue.Classic.id) {
        SharedLedgerItemBody(
            data = BookkeepAsSharedLedger(0, BookkeepTypeValue.EXPENSE.type, 1, 300.0, "양꼬치집..", "category_food"),
            profileImageUrl = null,
        )
    }
}

/**
 * The footer mirrors the header: 8dp bottom corners outside and a 2dp inset on the start, end and
 * bottom only. The row inside therefore gets 6dp bottom corners and closes the frame, while its
 * top stays flush with the row above.
 */
@Composable
fun SharedLedgerItemFooter(
    modifier: Modifier = Modifier,
    data: BookkeepAsSharedLedger,
    profileImageUrl: String?,
) {
    Box(
        modifier = modifier
            .background(
                color = SMoneyTheme.colors.border,
                shape = RoundedCornerShape(
                    topStart = 0.dp, topEnd = 0.dp, bottomStart = 8.dp, bottomEnd = 8.dp
                )
            )
            .padding(start = 2.dp, top = 0.dp, end = 2.dp, bottom = 2.dp),
        contentAlignment = Alignment.TopStart,
    ) {
        // The surface background and the clip use the same 6dp bottom shape. The background paints
        // the rounded fill, and the clip trims the row's own content so nothing drawn inside pokes
        // past those corners.
        BookkeepItem(
            modifier = Modifier
                .background(
                    color = SMoneyTheme.colors.surface,
                    shape = RoundedCornerShape(
                        topStart = 0.dp, topEnd = 0.dp, bottomStart = 6.dp, bottomEnd = 6.dp
                    )
                )
                .clip(
                    RoundedCornerShape(
                        topStart = 0.dp, topEnd = 0.dp, bottomStart = 6.dp, bottomEnd = 6.dp
                    )
                ),
            data = data,
            profileImageUrl = profileImageUrl,
        )
    }
}

@Preview
@Composable
fun SharedLedgerItemFooterPreview() {
    SMoneyTheme(false, ThemeValue.Classic.id) {
        SharedLedgerItemFooter(
            data = BookkeepAsSharedLedger(0, BookkeepTypeValue.INCOME.type, 31, 5424860.0, "천왕봉 100 산", "category_income"),
            profileImageUrl = "",
        )
    }
}

/**
 * Shows a centred error icon and a load-error message, both in the disabled colour; the icon is
 * decorative, so it has no content description.
 */
@Composable
fun ErrorView(modifier: Modifier = Modifier) {
    Box(modifier = modifier, contentAlignment = Alignment.Center) {
        Column(
            verticalArrangement = Arrangement.spacedBy(4.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Icon(
                painter = painterResource(R.drawable.ic_bookkeep_error_80dp),
                contentDescription = null,
                modifier = Modifier,
                tint = SMoneyTheme.colors.onSurfaceDisable
            )

            Text(
                modifier = Modifier,
                text = stringResource(R.string.sharedLedger_main_loadError),
                color = SMoneyTheme.colors.onSurfaceDisable,
                fontSize = 14.sp,
                fontWeight = FontWeight.W400,
                textAlign = TextAlign.Center,
            )
        }
    }
}

@Preview
@Composable
fun ErrorViewPreview() {
    SMoneyTheme(false, ThemeValue.Classic.id) {
        ErrorView()
    }
}

/**
 * Shows a static icon with a loading message, laid out the same way as ErrorView; it has no
 * progress animation.
 */
@Composable
fun LoadingView(modifier: Modifier = Modifier) {
    Box(modifier = modifier, contentAlignment = Alignment.Center) {
        Column(
            verticalArrangement = Arrangement.spacedBy(4.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Icon(
                painter = painterResource(R.drawable.ic_bookkeep_80dp),
                contentDescription = null,
                modifier = Modifier,
                tint = SMoneyTheme.colors.onSurfaceDisable
            )

            Text(
                modifier = Modifier,
                text = stringResource(R.string.sharedLedger_main_loading),
                color = SMoneyTheme.colors.onSurfaceDisable,
                fontSize = 14.sp,
                fontWeight = FontWeight.W400,
            )
        }
    }
}

/**
 * The cap of a day's card: the date and the day's net amount.
 */
@Composable
fun ItemTitle(value: Pair<ZonedDateTime, Double>, modifier: Modifier = Modifier) =
    SharedLedgerItemHeader(value.first.getDateText(), value.second, modifier)

/**
 * One entry of a day's card with its payer's avatar; the day's last entry closes the card.
 */
@Composable
fun SharedLedgerItem(
    modifier: Modifier = Modifier,
    data: BookkeepAsSharedLedger,
    membersData: Map<String, Member>,
    isLast: Boolean = false,
) {
    // A userId missing from membersData gives a null avatar, and BookkeepItem then falls back to
    // the default profile image instead of failing.
    val avatar = membersData[data.userId]?.avatar
    // Only the entry flagged isLast gets the footer's rounded bottom, so the caller must set it on
    // exactly the final entry of each card for the frame to close once.
    if (isLast) SharedLedgerItemFooter(modifier, data, avatar) else SharedLedgerItemBody(modifier, data, avatar)
}
