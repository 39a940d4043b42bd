/*
 * Holds fixed composable lambdas that draw placeholder rows, two identical ones for personal items
 * and two for featured items, each calling its placeholder with default arguments.
 */
package com.zentetec.smoney.feature.notificationcenter.component

import androidx.compose.runtime.Composable

internal val personalPlaceholderLambda1: @Composable (() -> Unit) = {
      PersonalPlaceholderItem()
  }

internal val personalPlaceholderLambda2: @Composable (() -> Unit) = {
      PersonalPlaceholderItem()
  }

internal val featuredPlaceholderLambda3: @Composable (() -> Unit) = {
      FeaturedPlaceholderItem()
  }

internal val featuredPlaceholderLambda4: @Composable (() -> Unit) = {
      FeaturedPlaceholderItem()
  }
