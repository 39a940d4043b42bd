/*
 * Decides where an Invoice link lands from two stored values: whether a money token exists and
 * whether an invoice barcode is saved. It also uses the calling coroutine's deeplink context to
 * mark launches that came from a notification.
 */
package com.zentetec.smoney_android.navigation

import android.content.Context
import android.content.Intent
import com.zentetec.smoney.core.data.repository.prefs.PrefsRepository
import com.zentetec.smoney.core.data.repository.user.UserDataRepository
import com.zentetec.smoney.core.data.util.IntentRouter
import com.zentetec.smoney.core.model.BarcodeLoginType
import com.zentetec.smoney.core.navigation.DeepLinkCoroutineContext
import com.zentetec.smoney.core.navigation.LinkType
import com.zentetec.smoney_android.ui.invoice.main.InvoiceMainActivity
import kotlin.coroutines.coroutineContext
import org.koin.core.annotation.Single

@Single
class InvoiceNavigator(
    appContext: Context,
    router: IntentRouter,
    private val prefsRepository: PrefsRepository,
    private val userDataRepository: UserDataRepository,
) : AppNavigator(appContext, router) {

    override suspend fun navigate(linkType: LinkType) {
        if (linkType is AppLinkType.Invoice) {
            // This reads the DeepLinkCoroutineContext element from the current coroutine. It is
            // null when the caller did not install one, and startFrom then stays null.
            val context = coroutineContext[DeepLinkCoroutineContext.Key]
            val loginSuccess = userDataRepository.currentUserData.moneyToken.isNotBlank()
            // This is true when no barcode is stored, whether the value is null, empty or
            // whitespace. The prefs are read from .value, so this is a snapshot taken without
            // suspending.
            val mobileSync = prefsRepository.prefsFlow.value.invoiceBarcode.isNullOrBlank()
            // Outcomes: with no token, login opens with source "invoice". With a token but no
            // barcode, barcode login opens with Default. With both, InvoiceMainActivity opens, and
            // startFrom is "notification" only when the deeplink context reports a notification
            // intent.
            val intent = when {
                loginSuccess -> when {
                    mobileSync -> router.createLoginBarcodeIntent(BarcodeLoginType.Default)
                    else -> InvoiceMainActivity.createIntent(
                        context = appContext,
                        isNotification = false,
                        startFrom = context?.takeIf { it.isFromNotificationIntent() }?.let { "notification" },
                    )
                }

                else -> router.createLoginIntent(source = "invoice")
            }
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            appContext.startActivity(intent)
        }
    }

}
