/*
 * Routes a Csv link according to the user's VIP status. VIP users go to the settings screen with
 * "csv", and everyone else goes to the subscription screen.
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
class CsvNavigator(
    appContext: Context,
    router: IntentRouter,
    private val userDataRepository: UserDataRepository,
) : AppNavigator(appContext, router) {

    override suspend fun navigate(linkType: LinkType) {
        // The early return skips the repository read for non-Csv links.
        if (linkType !is AppLinkType.Csv) return
        val intent = when {
            // first() suspends until userDataFlow emits once, then uses only that snapshot. A
            // later change in VIP status does not reroute this call.
            userDataRepository.userDataFlow.first().isVip -> router.createSettingIntent("csv")
            else -> router.createSubscriptionIntent(source = "")
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        appContext.startActivity(intent)
    }

}
