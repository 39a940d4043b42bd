package com.zentetec.smoney_android.navigation

import android.content.Context
import android.content.Intent
import com.zentetec.smoney.core.data.util.IntentRouter
import com.zentetec.smoney.core.navigation.LinkType
import org.koin.core.annotation.Single

@Single
class VipSubscribeNavigator(
    appContext: Context,
    router: IntentRouter
) : AppNavigator(appContext, router) {

    override suspend fun navigate(linkType: LinkType) {
        if (linkType !is AppLinkType.VipSubscribe) return

        // The "deeplink" source tags this entry point. The lifetime offer setting is taken
        // straight from the link.
        val intent = this.router.createSubscriptionIntent(
            source = "deeplink",
            enableLifetimeVipUnlimitedOffer = linkType.enableLifetimeVipUnlimitedOffer
        )
        // Android requires FLAG_ACTIVITY_NEW_TASK when starting from a non-Activity context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        this.appContext.startActivity(intent)
    }
}
