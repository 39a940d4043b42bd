/*
 * Holds fixed composable lambdas that draw the empty and error states of the notification lists,
 * one content type per identical pair. Each one fills the available width over the theme's surface
 * color. Because each is a top-level val, it is created once and the same lambda object is handed
 * out every time it is read.
 */
package com.zentetec.smoney.feature.notificationcenter.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.zentetec.smoney.core.designsystem.theme.SMoneyTheme

/**
 * The background color is looked up each time the lambda body runs, not once when the value is
 * initialized.
 */
internal val personalEmptyLambda1: @Composable (() -> Unit) = {
      PersonalEmptyContent(
          modifier = Modifier.fillMaxWidth().background(
              SMoneyTheme.colors.surface
          )
      )
  }

internal val personalEmptyLambda2: @Composable (() -> Unit) = {
      PersonalEmptyContent(
          modifier = Modifier.fillMaxWidth().background(
              SMoneyTheme.colors.surface
          )
      )
  }

internal val featuredEmptyLambda3: @Composable (() -> Unit) = {
      FeaturedEmptyContent(
          modifier = Modifier.fillMaxWidth().background(
              SMoneyTheme.colors.surface
          )
      )
  }

internal val featuredEmptyLambda4: @Composable (() -> Unit) = {
      FeaturedEmptyContent(
          modifier = Modifier.fillMaxWidth().background(
              SMoneyTheme.colors.surface
          )
      )
  }

/**
 * Uses the same full-width modifier and surface background as the empty-state lambdas above.
 */
internal val errorLambda5: @Composable (() -> Unit) = {
      ErrorContent(
          modifier = Modifier.fillMaxWidth().background(
              SMoneyTheme.colors.surface
          )
      )
  }

internal val errorLambda6: @Composable (() -> Unit) = {
      ErrorContent(
          modifier = Modifier.fillMaxWidth().background(
              SMoneyTheme.colors.surface
          )
      )
  }
