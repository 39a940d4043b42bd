/*
 * Renders DrawerContent once with fixed sample state: a logged-in, non-anonymous user with no
 * logo, Traditional Chinese, backup state DIFFERENT, and a 1000 spending notification that is
 * switched off.
 */
package com.zentetec.smoney_android.ui.main.component

import androidx.compose.runtime.Composable
import com.zentetec.smoney.core.common.variables.LanguageValue
import com.zentetec.smoney_android.ui.main.DBStateType

/**
 * 以固定範例值呈現 DrawerContent，所有回呼皆不做任何事。
 */
object DrawerContentLambda2 {
    /**
     * These return Unit and stand in for every callback, so no interaction changes the sample.
     */
    private fun onEmptyAction1() = Unit
    private fun onEmptyAction2() = Unit
    private fun onEmptyAction3() = Unit

    /** DrawerContent 範例 */
    @Composable fun renderContent() = DrawerContent(
        logoBitmap = null,
        name = "name",
        isLogin = true,
        isFirebaseAnonymousUser = false,
        isGooglePlayService = false,
        isProVersion = false,
        backUpState = DBStateType.DIFFERENT,
        languageType = LanguageValue.TraditionalChinese,
        spendingNotificationAmount = 1000,
        isSpendingNotificationOpened = false,
        onChangeLogin = ::onEmptyAction1,
        onUpdateLanguage = ::onEmptyAction2,
        onNotificationValueChange = { onEmptyAction3() }
    ) { }
}
