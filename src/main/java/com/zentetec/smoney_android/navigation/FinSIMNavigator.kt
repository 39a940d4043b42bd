/*
 * Opens the "lfs" web page for a FinSIM link when the user has a money token. Without a token it
 * opens login instead. Both branches end with the same new-task flag and startActivity, and other
 * link types are ignored.
 */
package com.zentetec.smoney_android.navigation

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.zentetec.smoney.core.data.repository.user.UserDataRepository
import com.zentetec.smoney.core.data.util.IntentRouter
import com.zentetec.smoney.core.navigation.LinkType
import com.zentetec.smoney_android.ui.web.RedirectWebActivity
import org.koin.core.annotation.Single

@Single
class FinSIMNavigator(
    appContext: Context,
    router: IntentRouter,
    private val userDataRepository: UserDataRepository,
) : AppNavigator(appContext, router) {

    override suspend fun navigate(linkType: LinkType) {
        if (linkType is AppLinkType.FinSIM) {
            val intent = when {
                userDataRepository.currentUserData.moneyToken.isNotBlank() -> RedirectWebActivity
                    .createIntent(
                        context = appContext,
                        url = Uri
                            .Builder().scheme(URL_SCHEME).authority(URL_HOST)
                            .appendPath("lfs")
                            .appendQueryParameter("os", "android")
                            .appendQueryParameter("agent", "smoney")
                            .build()
                            .toString(),
                    )

                else -> router.createLoginIntent(source = "finSIM")
            }
            // This flag applies to both branches, because startActivity here runs on a Context
            // that is not an Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            appContext.startActivity(intent)
        }
    }

    /**
     * Scheme and host are kept separate because Uri.Builder takes them in two calls, scheme() and
     * authority().
     */
    companion object {
        private const val URL_HOST = "www.ledger-app.example"
        private const val URL_SCHEME = "https"
    }

}
