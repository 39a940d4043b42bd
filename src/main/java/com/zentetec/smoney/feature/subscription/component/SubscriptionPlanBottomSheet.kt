/*
 * Shows a modal bottom sheet where the user picks a VIP plan (monthly, yearly or lifetime) and
 * then confirms a purchase, restores one, or opens the terms page. SubscriptionPlanBottomSheet
 * drives the sheet's show and hide animation from the expanded flag and hosts
 * SubscriptionPlanSheetContent. That content keeps the selected plan as local state, lays out one
 * card per PlanDetail, and turns the confirm tap into an analytics event followed by
 * onSubscribeRequest. Card positions measured during layout are written back into state so
 * promotional badges can be drawn over the lifetime and yearly cards. Remote colorInfo and
 * languageInfo override button colors and texts when present, and getDateText with toOrdinal
 * formats the free-trial end date for the app language.
 */
package com.zentetec.smoney.feature.subscription.component

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.material3.SheetValue
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.layout
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInParent
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.zIndex

import com.zentetec.smoney.core.common.SMoneyMarket
import com.zentetec.smoney.core.common.SMoneyProduct
import com.zentetec.smoney.core.common.ext.asMonthValue
import com.zentetec.smoney.core.common.variables.LanguageValue
import com.zentetec.smoney.core.common.variables.ThemeValue
import com.zentetec.smoney.core.designsystem.LocalAnalyticsHelper
import com.zentetec.smoney.core.designsystem.LocalIntentRouter
import com.zentetec.smoney.core.designsystem.icon.SMoneyIcons
import com.zentetec.smoney.core.designsystem.string.SMoneyStrings
import com.zentetec.smoney.core.designsystem.theme.Black100
import com.zentetec.smoney.core.designsystem.theme.Black1000
import com.zentetec.smoney.core.designsystem.theme.Black500
import com.zentetec.smoney.core.designsystem.theme.Black700
import com.zentetec.smoney.core.designsystem.theme.Black900
import com.zentetec.smoney.core.designsystem.theme.LocalSMoneyColors
import com.zentetec.smoney.core.designsystem.theme.LocalSMoneyTypography
import com.zentetec.smoney.core.designsystem.theme.SMoneyTheme
import com.zentetec.smoney.feature.subscription.PlanDetail
import com.zentetec.smoney.feature.subscription.R
import com.zentetec.smoney.feature.subscription.logStartFreeTrialActionConfirmed
import com.zentetec.smoney.feature.subscription.logUpgradeToLifetimeVipActionConfirmed
import com.zentetec.smoney.feature.subscription.logUpgradeToVIPActionConfirmed
import com.zentetec.smoney.feature.subscription.model.SubscriptionRemoteUiResource

import java.time.LocalDate

import kotlin.math.abs
import kotlin.math.roundToInt

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.coroutines.launch

/**
 * The caller owns visibility through expanded and learns of dismissal through onDismissRequest,
 * while the sheet animates itself to match. source is forwarded only to analytics calls and never
 * affects layout.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SubscriptionPlanBottomSheet(
    expanded: Boolean,
    planDetails: ImmutableList<PlanDetail>,
    isFreeTrial: Boolean,
    hideLimitedOffer: Boolean,
    languageValue: LanguageValue,
    colorInfo: SubscriptionRemoteUiResource.VipPlanSheet.ColorInfo?,
    languageInfo: SubscriptionRemoteUiResource.VipPlanSheet.LanguageInfo?,
    onDismissRequest: () -> Unit,
    onSubscribeRequest: (SMoneyProduct) -> Unit,
    onRestoreSubscriptionRequest: () -> Unit,
    modifier: Modifier = Modifier,
    // Analytics
    source: String? = null,
) {
    // Theme colors come from the app's own design system rather than MaterialTheme and are used
    // for the sheet container and its content.
    val colors = LocalSMoneyColors.current
    // The scope is tied to this composable, so animations launched from it are cancelled when the
    // sheet host leaves composition.
    val scope = rememberCoroutineScope()
    // skipPartiallyExpanded makes show() go straight to the fully expanded state, so the sheet
    // only moves between Hidden and Expanded.
    val sheetState = rememberModalBottomSheetState(
        skipPartiallyExpanded = true,
    )

    // Restarts whenever expanded flips and animates the sheet toward the requested state; show and
    // hide suspend until their animation ends.
    LaunchedEffect(expanded) {
        // The animation runs in the remembered scope rather than the effect's own coroutine, so a
        // restart of the effect on a new expanded value does not cancel an animation already in
        // flight.
        scope.launch {
            if (expanded) {
                sheetState.show()
            } else {
                sheetState.hide()
            }
        }
    }

    // Keeps the sheet in composition while it is still visible, even after expanded turns false.
    // Example: expanded goes false and hide() starts; currentValue stays non-Hidden during the
    // animation, so the sheet is still drawn; once it reaches Hidden the condition fails and the
    // sheet leaves composition.
    if (expanded || sheetState.currentValue != SheetValue.Hidden) {
        // dragHandle is null, so the header row in the content forms the top of the sheet; swiping
        // down or tapping outside still reports through onDismissRequest.
        ModalBottomSheet(
            onDismissRequest = onDismissRequest,
            modifier = modifier,
            sheetState = sheetState,
            shape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp),
            containerColor = colors.background,
            contentColor = colors.onBackground,
            dragHandle = null,
        ) {
            // LocalContentColor is read inside the sheet here, so it reflects the contentColor
            // passed to ModalBottomSheet above.
            SubscriptionPlanSheetContent(
                planDetails = planDetails,
                isFreeTrial = isFreeTrial,
                hideLimitedOffer = hideLimitedOffer,
                languageValue = languageValue,
                colorInfo = colorInfo,
                languageInfo = languageInfo,
                onDismissRequest = onDismissRequest,
                onSubscribeRequest = onSubscribeRequest,
                onRestoreSubscriptionRequest = onRestoreSubscriptionRequest,
                backgroundColor = colors.background,
                contentColor = LocalContentColor.current,
                source = source,
            )
        }
    }
}

/**
 * Draws the sheet body: the header, the plan cards with their badges, the confirm button with an
 * optional trial note, and the restore and terms links. The selection lives only in this
 * composable's remembered state, so it resets if the content leaves composition.
 */
@Composable
private fun SubscriptionPlanSheetContent(
    planDetails: ImmutableList<PlanDetail>,
    isFreeTrial: Boolean,
    hideLimitedOffer: Boolean,
    languageValue: LanguageValue,
    colorInfo: SubscriptionRemoteUiResource.VipPlanSheet.ColorInfo?,
    languageInfo: SubscriptionRemoteUiResource.VipPlanSheet.LanguageInfo?,
    onDismissRequest: () -> Unit,
    onSubscribeRequest: (SMoneyProduct) -> Unit,
    onRestoreSubscriptionRequest: () -> Unit,
    backgroundColor: Color,
    contentColor: Color,
    modifier: Modifier = Modifier,
    // Analytics
    source: String? = null,
) {
    // The analytics helper and the intent router come from composition locals, so the surrounding
    // tree must provide both.
    val analyticsHelper = LocalAnalyticsHelper.current
    val context = LocalContext.current
    val density = LocalDensity.current
    val intentRouter = LocalIntentRouter.current
    val colors = LocalSMoneyColors.current
    val typography = LocalSMoneyTypography.current

    // Holds the whole PlanDetail, but the comparisons below use only its product. A refreshed list
    // with new PlanDetail objects therefore keeps the same plan highlighted.
    var selectedProduct by remember {
        mutableStateOf<PlanDetail?>(null)
    }

    // Both anchors start Unspecified, which keeps their badges hidden until the matching card has
    // been placed at least once. They are written from onGloballyPositioned, so the badges appear
    // after the cards' first layout.
    var lifetimeOffset by remember { mutableStateOf(Offset.Unspecified) }
    var yearOffset by remember { mutableStateOf(Offset.Unspecified) }

    // Picks a default plan whenever the plan list changes. Without a one-time purchase, a lifetime
    // or empty selection falls back to the yearly plan; with one, an empty selection becomes the
    // lifetime plan; any other selection is kept. Example: [Month, Year] selects Year; if Lifetime
    // is added later while Year is chosen, Year stays.
    LaunchedEffect(planDetails) {
        val hasOneTimePurchase = planDetails.any {
            it is PlanDetail.OneTimePurchase
        }

        if (!hasOneTimePurchase && (selectedProduct is PlanDetail.OneTimePurchase || selectedProduct == null)) {
            // firstOrNull leaves the selection null when no yearly plan is offered, for example
            // when the list holds only the monthly plan.
            selectedProduct = planDetails.firstOrNull {
                it.product == SMoneyProduct.VipYear
            }
        } else if (hasOneTimePurchase && selectedProduct == null) {
            selectedProduct = planDetails.firstOrNull {
                it.product == SMoneyProduct.VipLifetime
            }
        }
    }

    Column(
        modifier = modifier
            .background(backgroundColor),
    ) {
        // The header uses uneven padding because the close IconButton on the right brings its own
        // touch area.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, top = 4.dp, end = 4.dp, bottom = 12.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = stringResource(R.string.subscription_sheet_title),
                color = contentColor,
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold,
            )

            // The close button only calls onDismissRequest; the sheet hides once the caller
            // changes expanded.
            IconButton(
                onClick = onDismissRequest,
                colors = IconButtonDefaults.iconButtonColors(
                    containerColor = backgroundColor,
                    contentColor = contentColor,
                ),
            ) {
                Icon(
                    painter = painterResource(id = SMoneyIcons.fork),
                    contentDescription = null,
                )
            }
        }

        // The Box stacks the badges above the plan column. Both badges use zIndex 1 and offsets
        // measured relative to this Box so they overlap card edges.
        Box {
            // The lifetime badge needs three conditions: the offer is not hidden, the lifetime
            // anchor has been measured, and a one-time purchase is selected. lifetimeOffset stays
            // set after switching away, so the selection check alone is what hides it.
            if (!hideLimitedOffer &&
                lifetimeOffset != Offset.Unspecified &&
                selectedProduct is PlanDetail.OneTimePurchase
            ) {
                Row(
                    modifier = Modifier
                        .zIndex(1f)
                        .offset {
                            // Measured coordinates are in pixels and are rounded to whole pixels
                            // as IntOffset requires.
                            IntOffset(
                                x = lifetimeOffset.x.roundToInt(),
                                y = lifetimeOffset.y.roundToInt(),
                            )
                        }
                        .background(
                            color = colors.expense,
                            shape = CircleShape,
                        )
                        .padding(horizontal = 8.dp),
                    horizontalArrangement = Arrangement.spacedBy(4.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Icon(
                        painter = painterResource(SMoneyIcons.clock),
                        contentDescription = null,
                        tint = colors.onExpense,
                    )
                    Text(
                        text = stringResource(R.string.subscription_sheet_plan_limited_offer),
                        color = colors.onExpense,
                        style = typography.b16,
                    )
                }
            }

            // 年費限時優惠
            val yearPromotionText = languageInfo?.yearPromotionText ?: ""
            // Shown only when the remote text exists and is not blank and the yearly card has been
            // measured. Unlike the lifetime badge, it shows whichever plan is selected and only
            // changes its colors.
            if (yearPromotionText.isNotBlank() && yearOffset != Offset.Unspecified) {
                // Selected colors flip with the theme so the pill contrasts with the background: a
                // dark pill with light text in a light theme, and the reverse in a dark theme.
                // When the yearly plan is not selected, the pill is a mid grey with a fixed text
                // color.
                val limitedOfferBgColor = if (colors.isLight) Black1000 else Black100
                val limitedOfferBgColorUnselected = if (colors.isLight) Black500 else Black900
                val limitedOfferTextColor = if (colors.isLight) Black100 else Black1000

                val unselectedTextColor = Black700

                // Full width with CenterEnd puts the pill at the right end of a row that starts at
                // the yearly card's top-left corner.
                Box(
                    modifier = Modifier
                        .zIndex(1f)
                        .offset {
                            IntOffset(
                                x = yearOffset.x.roundToInt(),
                                y = yearOffset.y.roundToInt(),
                            )
                        }
                        .fillMaxWidth(),
                    contentAlignment = Alignment.CenterEnd,
                ) {
                    Box(
                        modifier = Modifier
                            .layout { measurable, constraints ->
                                val placeable = measurable.measure(constraints)
                                // Reports the unshifted size but places the content shifted, so
                                // the pill straddles the card's top border without moving the
                                // layout around it. Example: a pill 24px tall is drawn 12px above
                                // the card edge.
                                layout(placeable.width, placeable.height) {
                                    // 向左偏移 8.dp，向上偏移 placeable.height / 2
                                    placeable.placeRelative(
                                        x = -8.dp.roundToPx(),
                                        y = -(placeable.height / 2f).roundToInt(),
                                    )
                                }
                            }
                            .background(
                                color = if (selectedProduct?.product == SMoneyProduct.VipYear) {
                                    limitedOfferBgColor
                                } else {
                                    limitedOfferBgColorUnselected
                                },
                                shape = CircleShape,
                            )
                            .padding(horizontal = 12.dp, vertical = 4.dp),
                    ) {
                        Text(
                            text = yearPromotionText,
                            color = if (selectedProduct?.product == SMoneyProduct.VipYear) {
                                limitedOfferTextColor
                            } else {
                                unselectedTextColor
                            },
                            style = typography.b14,
                        )
                    }
                }
            }

            // VIP 選項
            Column(
                modifier = Modifier.padding(horizontal = 16.dp),
                // spacedBy: 每個項目間的間距為 12dp
                verticalArrangement = Arrangement.spacedBy(12.dp),
            ) {
                // Cards appear in the order of each product's viewIndex, not in the order of
                // planDetails.
                planDetails.sortedBy {
                    it.product.viewIndex
                }.forEach { planDetail ->
                    val isSelected = planDetail.product == selectedProduct?.product
                    // There are three border styles. A selected one-time purchase gets a thicker
                    // 4dp border in the expense color, matching its badge. A selected subscription
                    // gets 2dp in onBackground, and unselected cards get 2dp in borderVariant.
                    val border = if (isSelected) {
                        if (selectedProduct is PlanDetail.OneTimePurchase) {
                            BorderStroke(width = 4.dp, color = colors.expense)
                        } else {
                            BorderStroke(width = 2.dp, color = colors.onBackground)
                        }
                    } else {
                        BorderStroke(width = 2.dp, color = colors.borderVariant)
                    }

                    // Tapping anywhere on the card selects it; the RadioButton has no click
                    // handler of its own, so the card is the single touch target.
                    Surface(
                        onClick = {
                            selectedProduct = planDetail
                        },
                        modifier = Modifier
                            .onGloballyPositioned { layoutCoordinates ->
                                if (selectedProduct?.product == SMoneyProduct.VipLifetime) {
                                    val localPosition = layoutCoordinates.parentCoordinates?.positionInParent()

                                    localPosition?.let {
                                        // 偏移 9.dp
                                        val nineDpInPx = with(density) { 9.dp.toPx() }
                                        lifetimeOffset = Offset(
                                            x = it.x - nineDpInPx,
                                            y = it.y - nineDpInPx,
                                        )
                                    }
                                }

                                // Only the yearly card writes yearOffset, using its own position
                                // within its parent layout.
                                if (planDetail.product == SMoneyProduct.VipYear) {
                                    yearOffset = layoutCoordinates.positionInParent()
                                }
                            },
                        shape = RoundedCornerShape(10.dp),
                        color = backgroundColor,
                        contentColor = contentColor,
                        border = border,
                    ) {
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(horizontal = 16.dp),
                            horizontalArrangement = Arrangement.spacedBy(8.dp),
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            // onClick is null, so taps fall through to the Surface. The 25dp
                            // vertical padding sets the card's height, since the Row has no
                            // explicit height.
                            RadioButton(
                                selected = planDetail.product == selectedProduct?.product,
                                onClick = null,
                                // Radio: padding 25.dp
                                modifier = Modifier
                                    .padding(vertical = 25.dp)
                                    .size(20.dp),
                                colors = RadioButtonDefaults.colors(
                                    selectedColor = colors.onBackground,
                                    unselectedColor = colors.borderVariant,
                                ),
                            )

                            Column(
                                modifier = Modifier.weight(1f),
                            ) {
                                // The when has no else branch, so the compiler requires these
                                // three cases to cover every SMoneyProduct value.
                                val title = when (planDetail.product) {
                                    SMoneyProduct.VipMonth -> stringResource(R.string.subscription_sheet_plan_monthly)
                                    SMoneyProduct.VipYear -> stringResource(R.string.subscription_sheet_plan_yearly)
                                    SMoneyProduct.VipLifetime -> stringResource(SMoneyStrings.lifetimeVip)
                                }

                                Text(
                                    text = title,
                                    color = contentColor,
                                    fontSize = 16.sp,
                                    fontWeight = FontWeight.Bold,
                                )

                                // Show free trial or one time purchase hint
                                when (planDetail) {
                                    is PlanDetail.Subscription -> {
                                        // The trial hint needs both the caller's flag and a day
                                        // count on the plan; a subscription without freeTrialDays
                                        // shows no hint even in trial mode.
                                        if (isFreeTrial && planDetail.freeTrialDays != null) {
                                            Text(
                                                text = stringResource(
                                                    R.string.subscription_sheet_hint_freeTrial,
                                                    planDetail.freeTrialDays,
                                                ),
                                                color = colors.onSurfaceTertiary,
                                                style = typography.n12,
                                            )
                                        }
                                    }

                                    is PlanDetail.OneTimePurchase -> {
                                        Text(
                                            text = stringResource(R.string.subscription_sheet_hint_lifetime_vip),
                                            color = colors.onSurfaceTertiary,
                                            style = typography.n12,
                                        )
                                    }
                                }
                            }

                            Column(
                                horizontalAlignment = Alignment.End,
                            ) {
                                // Recurring plans add a slash and the lowercased month or year
                                // label after the formatted price. The lifetime price stands
                                // alone.
                                val priceText = when (planDetail.product) {
                                    SMoneyProduct.VipMonth -> "${planDetail.formattedPrice}/${
                                        stringResource(SMoneyStrings.month).lowercase()
                                    }"

                                    SMoneyProduct.VipYear -> "${planDetail.formattedPrice}/${
                                        stringResource(SMoneyStrings.year).lowercase()
                                    }"

                                    SMoneyProduct.VipLifetime -> "${planDetail.formattedPrice}"
                                }

                                Text(
                                    text = priceText,
                                    color = contentColor,
                                    fontSize = 16.sp,
                                    fontWeight = FontWeight.Bold,
                                )

                                // Discount text comes only from remote languageInfo; a missing
                                // object or a blank string for that product hides the line.
                                val discount = when (planDetail.product) {
                                    SMoneyProduct.VipMonth -> languageInfo?.monthDiscountText ?: ""
                                    SMoneyProduct.VipYear -> languageInfo?.yearDiscountText ?: ""
                                    SMoneyProduct.VipLifetime -> languageInfo?.lifetimeDiscountText ?: ""
                                }

                                // isNotBlank also hides remote text made only of whitespace.
                                if (discount.isNotBlank()) {
                                    Text(
                                        text = discount,
                                        color = colors.balance,
                                        style = typography.n12,
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }

        Column(
            horizontalAlignment = Alignment.CenterHorizontally,
            modifier = Modifier
                .padding(horizontal = 16.dp, vertical = 0.dp)
                .padding(
                    top = 24.dp,
                    bottom = 8.dp,
                ),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // The confirm tap logs an analytics event first and then hands the product to
            // onSubscribeRequest.
            Button(
                onClick = {
                    selectedProduct?.product?.let {
                        // Lifetime logs its own event, which takes no product argument. Other
                        // plans log either a free-trial start or a VIP upgrade, depending on
                        // isFreeTrial, and each event carries the product and source.
                        if (it == SMoneyProduct.VipLifetime) {
                            analyticsHelper.logUpgradeToLifetimeVipActionConfirmed(imageUrl = source)
                        } else {
                            if (isFreeTrial) {
                                analyticsHelper.logStartFreeTrialActionConfirmed(
                                    product = it,
                                    imageUrl = source,
                                )
                            } else {
                                analyticsHelper.logUpgradeToVIPActionConfirmed(
                                    product = it,
                                    imageUrl = source,
                                )
                            }
                        }

                        // Runs after the analytics call, with the same product that was just
                        // logged.
                        onSubscribeRequest.invoke(it)
                    }
                },
                modifier = Modifier.fillMaxWidth(),
                enabled = planDetails.isNotEmpty(),
                shape = RoundedCornerShape(8.dp),
                colors = ButtonDefaults.buttonColors(
                    containerColor = colorInfo?.buttonColor ?: colors.expense,
                    contentColor = colorInfo?.buttonTextColor ?: colors.onExpense,
                ),
                border = BorderStroke(width = 2.dp, colors.border),
                contentPadding = PaddingValues(14.dp),
            ) {
                // Order matters: a selected one-time purchase wins over trial mode, so the
                // lifetime label shows even when isFreeTrial is true. Remote text replaces the
                // resource only when it is non-null, because the elvis checks for null and not for
                // blankness.
                val buttonText = when {
                    selectedProduct is PlanDetail.OneTimePurchase -> {
                        languageInfo?.lifeTimeButtonText ?: stringResource(SMoneyStrings.upgradeToLifetimeVip)
                    }
                    isFreeTrial -> {
                        languageInfo?.trialVipButtonText ?: stringResource(R.string.subscription_action_freeTrial)
                    }
                    else -> {
                        languageInfo?.buttonText ?: stringResource(R.string.subscription_action_upgradeToVIP)
                    }
                }
                Text(
                    text = buttonText,
                    fontSize = 18.sp,
                    fontWeight = FontWeight.Bold,
                )
            }

            // The trial end note shows only in trial mode and only when a subscription plan with a
            // day count is selected. Choosing the lifetime plan makes the safe cast yield null,
            // which hides the note.
            if (isFreeTrial) {
                val freeTrialDays = (selectedProduct as? PlanDetail.Subscription)?.freeTrialDays
                if (freeTrialDays != null) {
                    // The due date counts from the device's current date at composition time.
                    // Example: 7 trial days names the date one week from today.
                    val trialDueDate = LocalDate.now().plusDays(freeTrialDays.toLong())
                    Text(
                        text = stringResource(
                            R.string.subscription_sheet_hint_freeTrial_detail,
                            getDateText(
                                languageValue = languageValue,
                                date = trialDueDate,
                            ),
                        ),
                        color = colors.onSurfaceSecondary,
                        textAlign = TextAlign.Center,
                        style = typography.n12,
                    )
                }
            }
        }

        // The footer row pushes the restore link to the left and the terms link to the right.
        Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.Top, horizontalArrangement = Arrangement.SpaceBetween) {
            // Sets the content color for anything inside that does not set its own; the Texts
            // below also set the same color explicitly.
            CompositionLocalProvider(LocalContentColor provides colors.onSurfaceTertiary) {
                Box(
                    modifier = Modifier
                        .clickable {
                            onRestoreSubscriptionRequest()
                        }
                        .padding(16.dp),
                ) {
                    Text(
                        text = stringResource(R.string.subscription_sheet_restore),
                        color = colors.onSurfaceTertiary,
                        style = typography.n12,
                        textDecoration = TextDecoration.Underline,
                    )
                }

                Box(
                    modifier = Modifier
                        .clickable {
                            // Opens the privacy policy through an Intent built by the app's
                            // router. It is tagged with the fixed source "subscribe", not the
                            // sheet's source parameter.
                            context.startActivity(
                                intentRouter.createPrivacyPolicyIntent(source = "subscribe"),
                            )
                        }
                        .padding(16.dp),
                ) {
                    Text(
                        text = stringResource(R.string.subscription_sheet_termsAndPrivacy),
                        color = colors.onSurfaceTertiary,
                        style = typography.n12,
                        textDecoration = TextDecoration.Underline,
                    )
                }
            }
        }
    }
}

/**
 * Formats the trial end date for the app language rather than the device locale. The when has no
 * else branch, so these cases must cover every LanguageValue.
 */
@Composable
private fun getDateText(
    languageValue: LanguageValue,
    date: LocalDate,
): String {
    return when (languageValue) {
        LanguageValue.English -> {
            // English output is the month abbreviation from a string resource, a period and a
            // space, then the ordinal day. Example: day 3 gives the abbreviation followed by ".
            // 3rd".
            buildString {
                append(
                    stringResource(date.monthValue.asMonthValue().abbreviationResId),
                )
                append(". ")
                append(
                    date.dayOfMonth.toOrdinal(),
                )
            }
        }

        LanguageValue.TraditionalChinese, LanguageValue.SimplifiedChinese -> {
            // Chinese output is the month number plus the month character, then the day number
            // plus the day character, with no separators or leading zeros.
            buildString {
                append(date.monthValue)
                append("月")
                append(date.dayOfMonth)
                append("日")
            }
        }
    }
}

// Helper function to convert integer to ordinal string
private fun Int.toOrdinal(): String {
    // The suffix is chosen from the absolute value, so negative numbers get the same ending as
    // positive ones; -2 gives "-2nd".
    val absThis = abs(this)
    val lastDigit = absThis % 10
    val tensDigit = (absThis % 100) / 10
    // A tens digit of 1 forces "th", which covers 11, 12 and 13. Example: 12 has tensDigit 1 and
    // gives "12th"; 22 has tensDigit 2 and lastDigit 2 and gives "22nd"; 111 gives "111th".
    val ordinal = if (tensDigit == 1) {
        "th"
    } else {
        when (lastDigit) {
            1 -> "st"
            2 -> "nd"
            3 -> "rd"
            else -> "th"
        }
    }
    // Builds from this rather than absThis, so the original sign stays in the result.
    return "$this$ordinal"
}

/**
 * Preview with all three plans, trial mode on and no remote texts, so every label falls back to
 * string resources.
 */
@Composable
@Preview
private fun SubscriptionPlanSheetContentPreview() {
    // The theme arguments are positional; the second selects the Classic theme id.
    SMoneyTheme(
        false,
        ThemeValue.Classic.id,
    ) {
        // MaterialTheme colors are passed directly here, while the real sheet passes the design
        // system background and the sheet's content color.
        SubscriptionPlanSheetContent(
            planDetails = persistentListOf(
                PlanDetail.Subscription(
                    product = SMoneyProduct.VipMonth,
                ),
                PlanDetail.Subscription(
                    product = SMoneyProduct.VipYear,
                ),
                PlanDetail.OneTimePurchase(
                    product = SMoneyProduct.VipLifetime,
                ),
            ),
            isFreeTrial = true,
            hideLimitedOffer = false,
            languageValue = LanguageValue.English,
            languageInfo = null,
            colorInfo = null,
            onDismissRequest = {},
            onSubscribeRequest = {},
            onRestoreSubscriptionRequest = {},
            backgroundColor = MaterialTheme.colorScheme.background,
            contentColor = MaterialTheme.colorScheme.onBackground,
        )
    }
}

@Composable
@Preview(
    locale = "en",
)
/**
 * Same three plans under an English locale, with a LanguageInfo whose fields are all blank. This
 * exercises the blank checks that hide the discount lines and the yearly promotion pill.
 */
private fun SubscriptionPlanSheetContentPreview_EN() {
    SMoneyTheme(
        false,
        ThemeValue.Classic.id,
    ) {
        SubscriptionPlanSheetContent(
            planDetails = persistentListOf(
                PlanDetail.Subscription(
                    product = SMoneyProduct.VipMonth,
                ),
                PlanDetail.Subscription(
                    product = SMoneyProduct.VipYear,
                ),
                PlanDetail.OneTimePurchase(
                    product = SMoneyProduct.VipLifetime,
                ),
            ),
            isFreeTrial = true,
            hideLimitedOffer = false,
            languageValue = LanguageValue.English,
            languageInfo = SubscriptionRemoteUiResource.VipPlanSheet.LanguageInfo(
                buttonText = "",
                trialVipButtonText = "",
                lifeTimeButtonText = "",
                monthDiscountText = "",
                yearDiscountText = "",
                lifetimeDiscountText = "",
                yearPromotionText = "",
            ),
            colorInfo = null,
            onDismissRequest = {},
            onSubscribeRequest = {},
            onRestoreSubscriptionRequest = {},
            backgroundColor = MaterialTheme.colorScheme.background,
            contentColor = MaterialTheme.colorScheme.onBackground,
        )
    }
}
