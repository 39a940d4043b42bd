/*
 * Opens the redeem code web page for a VIP redeem link. The router builds the intent from the
 * link's code, which is passed on unchanged, and other link types return without doing anything.
 */
package com.zentetec.smoney_android.navigation

import android.content.Context
import android.content.Intent
import com.zentetec.smoney.core.data.util.IntentRouter
import com.zentetec.smoney.core.navigation.LinkType
import org.koin.core.annotation.Single

@Single
class VipRedeemCodeNavigator(
    appContext: Context,
    router: IntentRouter
) : AppNavigator(appContext, router) {

    override suspend fun navigate(linkType: LinkType) {
        if (linkType !is AppLinkType.VipRedeemCode) return
        
        // Open the redeem code web page for the given code
        val intent = this.router.createRedeemCodeWebIntent(linkType.code)
        // Starting from a context that may not be an Activity requires FLAG_ACTIVITY_NEW_TASK.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        this.appContext.startActivity(intent)
    }
}
