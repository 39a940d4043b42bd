/*
 * Renders DrawerHeader with fixed sample inputs. "name" repeated four times gives the 16-character
 * "namenamenamename", a longer name than the other samples. isShowPlayGame is true, while backup
 * and anonymous-user are false, over the theme's expense background colour.
 */
package com.zentetec.smoney_android.ui.main.component

import androidx.compose.foundation.background
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.zentetec.smoney.core.common.variables.LanguageValue
import com.zentetec.smoney.core.designsystem.theme.SMoneyTheme
import com.zentetec.smoney_android.ui.main.DBStateType

/**
 * 以固定範例值呈現 DrawerHeader，所有回呼皆不做任何事。
 */
object DrawerContentLambda4 {
    /**
     * Each returns Unit and is passed by reference as one header callback, so the onBackUp,
     * onRevicePlayGame and onFirebaseAnonymousUser taps do nothing.
     */
    private fun onEmptyAction1() = Unit
    private fun onEmptyAction2() = Unit
    private fun onEmptyAction3() = Unit

    /** DrawerHeader 範例 */
    @Composable
    fun renderContent() = DrawerHeader(
        bitmap = null,
        name = "name".repeat(4),
        isShowPlayGame = true,
        isShowBackUp = false,
        isShowAnonymousUserState = false,
        backUpState = DBStateType.DIFFERENT,
        languageType = LanguageValue.TraditionalChinese,
        spendingNotificationAmount = 1000,
        isSpendingNotificationOpened = false,
        modifier = Modifier.background(SMoneyTheme.colors.expense),
        onBackUp = ::onEmptyAction1,
        onRevicePlayGame = ::onEmptyAction2,
        onFirebaseAnonymousUser = ::onEmptyAction3
    )
}
