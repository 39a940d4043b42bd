/*
 * Handles the theme color link. The VIP flag on the current user's data picks the destination: the
 * theme color setting for VIP users, or the subscription page for everyone else. Other link types
 * are ignored.
 */
package com.zentetec.smoney_android.navigation

import android.content.Context
import android.content.Intent
import com.zentetec.smoney.core.data.repository.user.UserDataRepository
import com.zentetec.smoney.core.data.util.IntentRouter
import com.zentetec.smoney.core.navigation.LinkType
import kotlinx.coroutines.flow.first
import org.koin.core.annotation.Single

@Single
class ThemeColorNavigator(
    appContext: Context,
    router: IntentRouter,
    private val userDataRepository: UserDataRepository
) : AppNavigator(appContext, router) {

    override suspend fun navigate(linkType: LinkType) {
        if (linkType !is AppLinkType.ThemeColor) return
        
        // first() suspends until the flow emits, then uses that single snapshot, so later VIP
        // changes do not affect this navigation.
        val user = userDataRepository.userDataFlow.first()
        val intent = if (user.isVip) {
            // VIP user: go to settings with theme color
            router.createSettingIntent("themeColor")
        } else {
            // Non-VIP user: go to subscription page
            router.createSubscriptionIntent(source = "")
        }
        
        // appContext need not be an Activity, so the new-task flag is needed to start the chosen
        // screen.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        appContext.startActivity(intent)
    }
}
