/*
 * Shows a dimming scrim and a year-and-month picker that slides down from the top over the home
 * content. The ZonedDateTime overload turns the date into a (year, month) pair, maps picked values
 * back onto the original date, and delegates to the pair overload. The pair overload animates the
 * scrim alpha, drops the scrim once it has faded fully, and hosts the picker inside
 * AnimatedVisibility. A tap on the scrim and the picker's back action both call onDismissRequest.
 */
package com.zentetec.smoney.feature.home.component

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.spring
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.IntOffset
import com.zentetec.smoney.core.common.variables.LanguageValue
import com.zentetec.smoney.core.common.variables.ThemeValue
import com.zentetec.smoney.core.designsystem.theme.SMoneyTheme
import com.zentetec.smoney.core.ui.YearAndMonthSelector
import java.time.ZonedDateTime

@Composable
fun SelectorView(
  visible: Boolean,
  date: ZonedDateTime,
  language : LanguageValue,
  onDismissRequest : () -> Unit,
  onSelectorDateChanged : (ZonedDateTime) -> Unit,
  enterAnimationSpec : FiniteAnimationSpec<IntOffset>,
  exitAnimationSpec : FiniteAnimationSpec<IntOffset>,
  modifier: Modifier = Modifier
) {
  // Only year and month are replaced, so the day, time and zone carry over; withMonth clamps an
  // invalid day, so 31 March picked as February becomes 28 or 29 February.
  SelectorView(
    visible = visible,
    date = date.year to date.monthValue,
    language,
    onDismissRequest,
    { year, month -> onSelectorDateChanged(date.withYear(year).withMonth(month)) },
    enterAnimationSpec,
    exitAnimationSpec,
    modifier
  )
}

@Composable
fun SelectorView(
  visible: Boolean,
  date: Pair<Int, Int>,
  language : LanguageValue,
  onDismissRequest : () -> Unit,
  onSelectorDateChanged : (Int, Int) -> Unit,
  enterAnimationSpec : FiniteAnimationSpec<IntOffset>,
  exitAnimationSpec : FiniteAnimationSpec<IntOffset>,
  modifier: Modifier = Modifier
) {
  // The alpha animates between 0 and 0.5 as visible flips, so the scrim fades in and out rather
  // than popping.
  val scrimAlpha by
  animateFloatAsState(
    if (visible) {
      0.5f
    } else {
      0f
    },
    visibilityThreshold = 0f,
    label = "selectorScrimAlpha"
  )
  // derivedStateOf recomposes readers only when this flag flips, not on every alpha frame; the
  // scrim stays in the tree until the fade-out reaches exactly 0.
  val isScrimHidden by remember { derivedStateOf { scrimAlpha == 0f } }

  Box(
    modifier = modifier,
    contentAlignment = Alignment.TopStart,
  ) {
    val (year, month) = date

    if (!isScrimHidden) {
      // With indication set to null, taps on the scrim show no ripple.
      val source = remember { MutableInteractionSource() }
      // Fills the parent Box behind the picker and applies the animated alpha through
      // graphicsLayer.
      Box(
        modifier = Modifier
          .fillMaxSize()
          .graphicsLayer(alpha = scrimAlpha)
          .background(Color.Black)
          .clickable(
            interactionSource = source,
            indication = null,
            onClick = onDismissRequest
          )
      )
    }

    // Slides in from and out to just above the top edge
    AnimatedVisibility(
      visible = visible,
      enter = slideInVertically(enterAnimationSpec) { -it },
      exit = slideOutVertically(exitAnimationSpec) { -it },
    ) {
      // Picked values go straight to the caller, and back dismisses just as a scrim tap does.
      YearAndMonthSelector(
        year = year,
        month = month,
        locale = language.id,
        modifier = Modifier
          .fillMaxWidth()
          .clickable(enabled = false, onClick = {}),
        onSelectorDateChanged = onSelectorDateChanged,
        onBack = onDismissRequest,
      )
    }
  }
}

@Preview
@Composable
private fun SelectorPreview() {
  // The preview renders the light Classic theme with the picker already visible.
  SMoneyTheme(
    darkTheme = false,
    theme = ThemeValue.Classic.id
  ) {
    // The ZonedDateTime argument selects the date-based overload; the springs are remembered so
    // the same spec instances are kept across recompositions.
    com.zentetec.smoney.feature.home.component.SelectorView(
      visible = true,
      date = ZonedDateTime.now(),
      onDismissRequest = {},
      onSelectorDateChanged = {},
      enterAnimationSpec = remember {
        spring()
      },
      exitAnimationSpec = remember {
        spring()
      },
      language = LanguageValue.English
    )
  }
}
