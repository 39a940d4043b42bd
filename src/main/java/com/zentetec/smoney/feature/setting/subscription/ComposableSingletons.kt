/*
 * Holds the top bar title and back icon as reusable composable lambdas, each delegating to its
 * object.
 */
package com.zentetec.smoney.feature.setting.subscription

import androidx.compose.runtime.Composable

internal val topBarTitle: @Composable () -> Unit = {
      TopBarTitleLambda.content()
    }

internal val backNavigationIcon: @Composable () -> Unit = {
      BackIconLambda.content()
    }
