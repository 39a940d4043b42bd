/*
 * Accepts a shared-ledger invitation from a deep link. It reads the "code" query parameter, sends
 * it to the view model's acceptSharedLedgerMember, and turns the outcome into navigation or
 * toasts. A failed call shows a generic error. An HTTP 200 opens the shared ledger with the
 * inviter's email. Any other status code is handled according to its errorType. As a suspend
 * extension on MainActivity, it must be called from a coroutine, and it uses the activity's
 * router, strings and intentToSharedLedger directly.
 */
package com.zentetec.smoney_android.ui.main

import android.content.Context
import android.net.Uri
import com.zentetec.smoney.core.common.ext.showToast
import com.zentetec.smoney.core.model.network.SharedLedgerAcceptErrorType
import com.zentetec.smoney_android.R
import java.net.HttpURLConnection

// Handles the deep link of a shared ledger member invitation.
internal suspend fun MainActivity.handleSharedLedgerDeepLink(
    deepLink: Uri?,
    context: Context,
) {
    // A null link or a missing code returns silently. A blank code also returns, so a link ending
    // in "?code=" never sends a request.
    val token = deepLink?.getQueryParameter("code") ?: return
    if (token.isBlank()) return
    val viewModel = viewModel
    val result = viewModel.acceptSharedLedgerMember(token)

    result.onFailure {
        showToast(getString(R.string.error_sharedLedger_accept))
    }.onSuccess { apiResult ->
        when (apiResult.statusCode) {
            // Only status 200 counts as accepted. A 201 would be handled by errorType instead.
            // Error types not listed below fall back to the same generic message as a failed call.
            HttpURLConnection.HTTP_OK -> intentToSharedLedger(context, true, apiResult.inviterEmail)
            else -> when (apiResult.errorType) {
                SharedLedgerAcceptErrorType.NotLogin -> {
                    showToast(getString(R.string.sharedLedger_loginRequestHint))
                    startActivity(
                        router.createLoginIntent(
                            source = "shared",
                        )
                    )
                }
                // The shared ledger is still opened when the user is already a member, and the
                // toast explains why.
                SharedLedgerAcceptErrorType.AlreadyShared -> {
                    intentToSharedLedger(context)
                    showToast(getString(R.string.error_sharedLedger_alreadyJoin))
                }

                SharedLedgerAcceptErrorType.UserMemberMax -> {
                    showToast(getString(R.string.error_sharedLedger_alreadyJoinOther))
                }

                SharedLedgerAcceptErrorType.InviterMemberMax -> {
                    showToast(getString(R.string.error_sharedLedger_full))
                }

                SharedLedgerAcceptErrorType.UnavailableCode -> {
                    showToast(getString(R.string.error_sharedLedger_unavailableCode))
                }

                else -> showToast(getString(R.string.error_sharedLedger_accept))
            }
        }
    }
}
