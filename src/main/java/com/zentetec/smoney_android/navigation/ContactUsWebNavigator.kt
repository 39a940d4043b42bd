/*
 * Builds the contact-us web address, tags it with device, app-version and OS details, and opens it
 * through the router's redirect web intent. Any other link type is ignored.
 */
package com.zentetec.smoney_android.navigation

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import com.zentetec.smoney.core.common.ext.getVersionName
import com.zentetec.smoney.core.data.util.IntentRouter
import com.zentetec.smoney.core.navigation.LinkType
import org.koin.core.annotation.Single

@Single
class ContactUsWebNavigator(
    appContext: Context,
    router: IntentRouter,
) : AppNavigator(appContext, router) {

    override suspend fun navigate(linkType: LinkType) {
        if (linkType is AppLinkType.ContactUs) {
            // The path becomes /customer-service/contact-us. The query is device = manufacturer
            // and model joined by a space, agent = "smoney/" plus the version name, and os =
            // "android/" plus the SDK level, such as "android/34". Uri.Builder percent-encodes the
            // spaces and slashes in these values.
            val url = Uri.parse("https://www.ledger-app.example")
                .buildUpon()
                .appendPath("customer-service")
                .appendPath("contact-us")
                .appendQueryParameter("device", "${Build.MANUFACTURER} ${Build.MODEL}")
                .appendQueryParameter("agent", "smoney/${appContext.getVersionName()}")
                .appendQueryParameter("os", "android/${Build.VERSION.SDK_INT}")
                .build()
                .toString()
            // The finished URL is passed as a plain string, so all encoding must already be done
            // above.
            val intent = router.createRedirectWebIntent(url = url)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            appContext.startActivity(intent)
        }
    }

}
