/*
 * Draws the bookkeeping calculator keypad and a swipe-revealed quick-action strip, turning every
 * tap into a callback rather than holding any arithmetic state itself. Calculator reserves room
 * above for a date button and then overlaps CalculatorPanel and QuickBookkeepPanel in one box,
 * cross-fading them from the shared SwipeableState offset. CalculatorPanel lays out three digit
 * columns, an operator column and a column holding clear, delete and a tall equals/OK key, all
 * built on CalculatorTextButton. The equals key switches between sending Calculate and saving,
 * depending on whether the state's number2 has text. The Boolean given to requestSave and
 * requestBookkeepAgain is true from the keypad and false from the quick panel.
 */
package com.zentetec.smoney.feature.bookkeep.components

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.SwipeableState
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Add
import androidx.compose.material.icons.outlined.Backspace
import androidx.compose.material.icons.outlined.Clear
import androidx.compose.material.rememberSwipeableState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zentetec.smoney.core.designsystem.theme.SMoneyTheme
import com.zentetec.smoney.core.ui.borderStrokeOf
import com.zentetec.smoney.core.ui.showcase.IntroShowCaseState
import com.zentetec.smoney.core.ui.showcase.ShowcaseStyle
import com.zentetec.smoney.core.ui.showcase.introShowCaseTarget
import com.zentetec.smoney.core.ui.showcase.rememberIntroShowCaseState
import com.zentetec.smoney.feature.bookkeep.calculator.CalculatorAction
import com.zentetec.smoney.feature.bookkeep.calculator.CalculatorOperation
import com.zentetec.smoney.feature.bookkeep.calculator.CalculatorState

/**
 * Each inner list becomes one vertical column read top to bottom, so across the screen the digits
 * show as 7 8 9 / 4 5 6 / 1 2 3 / 00 0 . rather than in list order.
 */
private val keypadRows = listOf(
    listOf("7", "4", "1", "00"),
    listOf("8", "5", "2", "0"),
    listOf("9", "6", "3", ".")
)

/**
 * Listed top to bottom in the operator column; a button is highlighted when its entry equals the
 * current operation.
 */
private val operators = listOf(
    CalculatorOperation.Divide,
    CalculatorOperation.Multiply,
    CalculatorOperation.Add,
    CalculatorOperation.Subtract
)

/**
 * Height of the empty Spacer that Calculator leaves above the keypad.
 */
val DateButtonHeight = 60.dp
/**
 * Fixed height of the quick bookkeep Row.
 */
val QuickBookkeepPanelHeight = 64.dp

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun Calculator(
    modifier: Modifier = Modifier,
    calculatorState: CalculatorState? = null,
    topPadding: Dp,
    swipeDistance: Int,
    swipeableState: SwipeableState<Int> = rememberSwipeableState(0),
    introState: IntroShowCaseState = rememberIntroShowCaseState(),
    onCalculatorActionChanged: (CalculatorAction) -> Unit,
    requestSave: (Boolean) -> Unit,
    requestBookkeepAgain: (Boolean) -> Unit
) {
    val operation = calculatorState?.operation
    // A null state or a blank number2 both give false, so the big key shows OK and saves instead
    // of calculating.
    val isCalculable = calculatorState?.number2?.isNotBlank() ?: false

    // The caller's modifier is chained after the top padding, so it adds to that padding instead
    // of replacing it.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = topPadding)
            .then(modifier),
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .height(IntrinsicSize.Max)
                .align(Alignment.BottomCenter),
            verticalArrangement = Arrangement.Top,
        ) {
            Spacer(
                modifier = Modifier
                    .height(DateButtonHeight)
            )
            // weight(1f) hands this Box the height left after the Spacer; both panels are aligned
            // TopCenter here, so the quick panel draws over the top of the keypad.
            Box(
                modifier = Modifier.weight(1f),
                contentAlignment = Alignment.TopCenter
            ) {
                CalculatorPanel(
                    // The keypad fades out while the quick bookkeep panel is swiped in
                    modifier = Modifier
                        .graphicsLayer {
                            // Float division of the remaining swipe: with swipeDistance 200 and
                            // offset 50 this gives 150 / 200 = 0.75, and offset 200 gives 0.
                            alpha = (swipeDistance - swipeableState.offset.value) / swipeDistance
                        }
                        .padding(start = 12.dp, end = 12.dp, bottom = 12.dp)
                        .fillMaxWidth(),
                    operation = operation,
                    isCalculable = isCalculable,
                    onAction = onCalculatorActionChanged,
                    onSave = {
                        requestSave(true)
                    },
                    onBookkeepAgain = {
                        requestBookkeepAgain(true)
                    },
                    state = introState
                )

                // While settled on anchor 0 with no animation, the quick panel is not composed at
                // all, so only the keypad can receive clicks.
                if (swipeableState.isAnimationRunning || swipeableState.currentValue == 1) {
                    QuickBookkeepPanel(
                        modifier = Modifier.graphicsLayer {
                            // The reverse of the keypad alpha, so the two always add up to 1;
                            // offset 50 of 200 gives 0.25.
                            alpha = swipeableState.offset.value / swipeDistance
                        },
                        onBookkeepAgain = {
                            requestBookkeepAgain(false)
                        },
                        onSave = {
                            requestSave(false)
                        }
                    )
                }
            }
        }
    }
}

@Composable
private fun CalculatorPanel(
    modifier: Modifier = Modifier,
    operation: CalculatorOperation?,
    isCalculable: Boolean,
    state: IntroShowCaseState = rememberIntroShowCaseState(),
    onAction: (CalculatorAction) -> Unit,
    onSave: () -> Unit,
    onBookkeepAgain: () -> Unit
) {
    // Used only to turn the 50.dp showcase corner radius into pixels.
    val density = LocalDensity.current
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalAlignment = Alignment.Top,
    ) {
        // Each of the three lists becomes one equal-width column of four equal-weight buttons.
        keypadRows.forEach { numbers ->
            Column(
                modifier = Modifier
                    .fillMaxHeight()
                    .weight(1f),
                verticalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                numbers.forEach { number ->
                    NumberButton(
                        modifier = Modifier
                            .weight(1f),
                        text = number,
                        onClick = {
                            if (number == ".") {
                                // Only "." maps to Decimal; every other label, "00" included, is
                                // sent as Number with its text, so the action handler receives
                                // "00" as one string.
                                onAction(CalculatorAction.Decimal)
                            } else {
                                onAction(CalculatorAction.Number(number))
                            }
                        }
                    )
                }
            }
        }

        Column(
            modifier = Modifier
                .fillMaxHeight()
                .weight(1f),
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // Four buttons of weight 1, the same count as in each digit column, so operator rows
            // line up with digit rows.
            operators.forEach { operationSymbol ->
                OperatorButton(
                    modifier = Modifier.weight(1f),
                    symbol = operationSymbol.symbol,
                    isSelected = operationSymbol == operation,
                    onClick = {
                        onAction(CalculatorAction.Operation(operationSymbol))
                    })
            }
        }

        // Weights 1 + 1 + 2 split this column into four slots, so the last key spans the height of
        // two digit buttons.
        Column(
            modifier = Modifier
                .fillMaxHeight()
                .weight(1f),
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            CalculatorTextButton(
                modifier = Modifier.weight(1f),
                color = SMoneyTheme.colors.income,
                aspectRatio = 1f,
                onClick = {
                    onAction(CalculatorAction.Clear)
                }
            ) {
                Icon(imageVector = Icons.Outlined.Clear, contentDescription = "clear")
            }
            CalculatorTextButton(
                modifier = Modifier.weight(1f),
                color = SMoneyTheme.colors.income,
                aspectRatio = 1f,
                onClick = { onAction(CalculatorAction.Delete) }
            ) {
                Icon(imageVector = Icons.Outlined.Backspace, contentDescription = "Delete")
            }
            // Weight 2 and aspect ratio 0.5 (width over height) make this key twice as tall as it
            // is wide; it is also showcase target 0, highlighted over a 70% black backdrop with
            // the prompt text.
            CalculatorTextButton(
                modifier = Modifier
                    .weight(2f)
                    .introShowCaseTarget(
                        state = state,
                        index = 0,
                        style = ShowcaseStyle.Default.copy(
                            backgroundColor = Color.Black,
                            backgroundAlpha = 0.7f,
                            targetCircleColor = Color.White,
                            cornerRadius = with(density) {
                                // Rounds the showcase highlight with a 50.dp radius, converted to
                                // pixels through density.
                                CornerRadius(50.dp.toPx(), 50.dp.toPx())
                            }
                        ),
                        content = {
                            Text(text = "点击这里输入总额")
                        }
                    ),
                color = SMoneyTheme.colors.balance,
                aspectRatio = 0.5f,
                onClick =
                if (isCalculable) {
                    { onAction(CalculatorAction.Calculate) }
                } else {
                    // In OK mode the callback is passed through unchanged; Calculator has wrapped
                    // it as requestSave(true).
                    onSave
                },
                onLongClick = {
                    if (!isCalculable) {
                        // The long press only acts in OK mode; while the key shows "=", it does
                        // nothing.
                        onBookkeepAgain()
                    }
                }
            ) {
                Text(
                    text = if (isCalculable) "=" else "OK",
                    color = SMoneyTheme.colors.onBalance,
                    fontSize = 20.sp,
                    fontWeight = FontWeight.Bold,
                )
            }
        }
    }
}

@Composable
@Preview(widthDp = 360)
private fun CalculatorPreview() {
    SMoneyTheme(true, 0) {
        // swipeDistance = 1 keeps both alpha divisions defined while the default swipe state sits
        // at anchor 0.
        Calculator(
            topPadding = 0.dp,
            swipeDistance = 1,
            onCalculatorActionChanged = {},
            requestSave = {},
            requestBookkeepAgain = {}
        )
    }
}

@OptIn(ExperimentalFoundationApi::class)
@Composable
private fun CalculatorTextButton(
    modifier: Modifier = Modifier,
    color: Color,
    aspectRatio: Float,
    onClick: () -> Unit,
    onLongClick: (() -> Unit)? = null,
    content: @Composable BoxScope.() -> Unit
) {
    // CircleShape is a 50% corner shape, so square keys render as circles and the 0.5 aspect key
    // as a pill. The caller's modifier comes after aspectRatio so its weight sizes the key, and
    // clipping comes before combinedClickable so the press ripple stays inside the shape.
    Box(
        modifier = Modifier
            .background(color = color, shape = CircleShape)
            .border(border = SMoneyTheme.borderStrokeOf(2.dp), shape = CircleShape)
            .aspectRatio(ratio = aspectRatio)
            .then(modifier)
            .clip(shape = CircleShape)
            .combinedClickable(onLongClick = onLongClick, onClick = onClick),
        contentAlignment = Alignment.Center,
        content = content
    )
}

@Composable
private fun NumberButton(
    modifier: Modifier = Modifier,
    text: String,
    onClick: () -> Unit
) {
    // Digit keys are square and use surface colours, with nothing for a long press.
    CalculatorTextButton(
        modifier = modifier,
        color = SMoneyTheme.colors.surface,
        aspectRatio = 1f,
        onClick = onClick
    ) {
        Text(
            text = text,
            color = SMoneyTheme.colors.onSurface,
            fontSize = 20.sp,
            fontWeight = FontWeight.Bold
        )
    }
}

@Composable
private fun OperatorButton(
    modifier: Modifier = Modifier,
    symbol: String,
    isSelected: Boolean,
    onClick: () -> Unit
) {
    // A selected operator swaps to balance colours, with the matching text colour, so the pending
    // operation stays visible.
    CalculatorTextButton(
        modifier = modifier,
        color = if (isSelected) SMoneyTheme.colors.balance else SMoneyTheme.colors.income,
        aspectRatio = 1f,
        onClick = onClick
    ) {
        Text(
            text = symbol,
            color = if (isSelected) SMoneyTheme.colors.onBalance else SMoneyTheme.colors.onIncome,
            fontSize = 20.sp,
            fontWeight = FontWeight.Bold
        )
    }
}

@Composable
private fun QuickBookkeepPanel(
    modifier: Modifier = Modifier,
    onBookkeepAgain: () -> Unit,
    onSave: () -> Unit
) {
    // Two equal-weight buttons fill the strip's fixed height, and the Row itself carries a 2.dp
    // border.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(QuickBookkeepPanelHeight)
            .border(
                border = SMoneyTheme.borderStrokeOf(2.dp)
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // The left button calls onBookkeepAgain, which Calculator turns into
        // requestBookkeepAgain(false).
        Button(
            onClick = onBookkeepAgain,
            modifier = Modifier.fillMaxHeight().weight(1f),
            shape = RectangleShape,
            colors = ButtonDefaults.buttonColors(
                backgroundColor = SMoneyTheme.colors.income,
                contentColor = SMoneyTheme.colors.onIncome,
            )
        ) {
            Icon(imageVector = Icons.Outlined.Add, contentDescription = "add")
            Text(text = " 再记1笔")
        }
        // The right button calls onSave, which Calculator turns into requestSave(false), and it
        // also draws its own 2.dp border.
        Button(
            onClick = onSave,
            modifier = Modifier.fillMaxHeight().weight(1f),
            shape = RectangleShape,
            border = SMoneyTheme.borderStrokeOf(2.dp),
            colors = ButtonDefaults.buttonColors(
                backgroundColor = SMoneyTheme.colors.balance,
                contentColor = SMoneyTheme.colors.onBalance,
            )
        ) {
            Text(text = "完成")
        }
    }
}

@Composable
@Preview
private fun QuickBookkeepPanelPreview() {
    SMoneyTheme(false, 0) {
        QuickBookkeepPanel(
            modifier = Modifier,
            onBookkeepAgain = {},
            onSave = {}
        )
    }
}
