/*
 * Holds composable lambdas as values inside nested objects, so each lambda is created once and the
 * same instance is reused wherever it is passed. The first two take a RowScope receiver and render
 * bold 18sp text from string resources, which suits a row-based slot such as button content. The
 * third draws OnboardingContent with an empty callback over a background modifier.
 */
package com.zentetec.smoney.feature.onboarding

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/**
 * ComposableSingletons 單例類用於管理預編譯的 Composable lambda 函數。
 */
object ComposableSingletons {

    /**
     * Holds only read-only vals, so these lambdas carry no mutable state between uses.
     */
    object OnboardingScreenKt {
        // 預編譯 Composable lambda (1)：登入按鈕內容
        internal val lambda1: @Composable RowScope.() -> Unit = {
            Text(
                text = stringResource(R.string.onboarding_action_login),
                fontSize = 18.sp,
                fontWeight = FontWeight.Bold,
            )
        }

        // 預編譯 Composable lambda (2)：略過按鈕內容
        internal val lambda2: @Composable RowScope.() -> Unit = {
            Text(
                text = stringResource(R.string.onboarding_action_neglect),
                fontSize = 18.sp,
                fontWeight = FontWeight.Bold,
            )
        }

        // 預編譯 Composable lambda (3)：帶背景色的引導內容
        internal val lambda3: @Composable () -> Unit = {
            OnboardingContent(
                {},
                Modifier.background(backgroundColor),
            )
        }
    }
}
