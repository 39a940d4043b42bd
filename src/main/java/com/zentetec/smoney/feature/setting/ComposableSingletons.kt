/*
 * Holds composable lambdas as fields created once with the object. Each one only calls the
 * matching Content function, so callers reuse the same lambda instance rather than building a new
 * one.
 */
package com.zentetec.smoney.feature.setting

import androidx.compose.runtime.Composable

object ComposableSingletons {

    internal val topBarTitle: @Composable () -> Unit = {
        TopBarTitleLambda.Content()
    }

    internal val backIcon: @Composable () -> Unit = {
        BackIconLambda.Content()
    }

    internal val forwardIcon: @Composable () -> Unit = {
        ForwardIconLambda.Content()
    }

    internal val settingContentSample: @Composable () -> Unit = {
        SettingScreenComposables.Content()
    }
}
