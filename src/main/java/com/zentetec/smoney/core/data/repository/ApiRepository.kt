/*
 * Exposes the app's server calls as suspend functions. Each one runs a single data-source call
 * inside runCatching and converts the raw network model into a domain model, so callers get
 * failures as Result values rather than exceptions. Invoice, barcode, crumbs, authorization,
 * push-token and avatar calls go to one data source. Shared-ledger, database sync, notification
 * logging, bookkeeping setting and submit-type calls go to the other. Values the caller does not
 * pass, such as the device uuid, guest token, advertising id and user tokens, are read at call
 * time from the current preferences snapshot and user data. Calls that need a user id token go
 * through doOnAuthorize, each with its own token updater.
 */
package com.zentetec.smoney.core.data.repository

import android.content.Context
import com.zentetec.backend.MoneyNetworkDataSource
import com.zentetec.backend.model.NetworkInvoicesResult
import com.zentetec.smoney.core.common.ext.getVersionName
import com.zentetec.smoney.core.data.model.network.asExternalModel
import com.zentetec.smoney.core.data.repository.prefs.PrefsRepository
import com.zentetec.smoney.core.data.repository.user.UserDataRepository
import com.zentetec.smoney.core.model.BarcodeStatus
import com.zentetec.smoney.core.model.PrefsData
import com.zentetec.smoney.core.model.network.Auth
import com.zentetec.smoney.core.model.network.CarrierBarcodeLoginResult
import com.zentetec.smoney.core.model.network.CrumbsDisable
import com.zentetec.smoney.core.model.network.CrumbsPicking
import com.zentetec.smoney.core.model.network.InvoiceDetailResult
import com.zentetec.smoney.core.model.network.Invoices
import com.zentetec.smoney.core.model.network.SharedLedgerAccept
import com.zentetec.smoney.core.model.network.SharedLedgerInvite
import com.zentetec.smoney.core.model.network.SharedLedgerMemberState
import com.zentetec.smoney.core.model.network.SharedLedgerMembers
import com.zentetec.smoney.core.model.network.UploadHistory
import com.zentetec.smoney.core.network.SMoneyNetworkDataSource
import com.zentetec.smoney.core.network.doOnAuthorize
import com.zentetec.smoney.core.network.model.asExternalModel
import java.io.File
import java.text.NumberFormat
import java.util.regex.Pattern
import kotlin.math.pow
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.koin.core.annotation.Single

/**
 * Wraps the network data sources; every call runs on [dispatcher] and returns a [Result].
 * */
@Single
class ApiRepository(
    private val appContext: Context,
    private val moneyNetworkDataSource: MoneyNetworkDataSource,
    internal val sMoneyNetworkDataSource: SMoneyNetworkDataSource,
    private val prefsRepository: PrefsRepository,
    internal val userDataRepository: UserDataRepository,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO,
) {
    /**
     * Maps the three-way network result. A success becomes the domain Invoices. A verify-code
     * rejection becomes a successful Result holding Invoices with code 403 and no items, so
     * callers can tell a bad code apart from a transport failure by the code rather than by
     * failure. Any other error is rethrown inside runCatching, so it surfaces as a failed Result.
     */
    suspend fun getInvoices(
        moneyToken: String?,
        startDate: String,
        endDate: String,
        barcode: String,
        verifyCode: String,
        isOnlyWinningInv: Boolean
    ): Result<Invoices> = withContext(dispatcher) {
        runCatching {
            when (val result = moneyNetworkDataSource.getInvoices(
                moneyToken,
                startDate,
                endDate,
                barcode,
                verifyCode,
                isOnlyWinningInv
            )) {
                is NetworkInvoicesResult.Success -> result.response.asExternalModel()
                is NetworkInvoicesResult.VerifyCodeError -> Invoices(403, emptyList())
                is NetworkInvoicesResult.Error -> throw result.throwable
            }
        }
    }

    suspend fun getInvoiceDetail(
        moneyToken: String?,
        uuid: String,
        invNum: String,
        invDate: String,
        randomNumber: String,
        invTerm: String
    ): Result<InvoiceDetailResult> = withContext(dispatcher) {
        runCatching {
            // getOrThrow unwraps the data source's own Result, so its failure becomes the failure
            // of the returned Result and only a success is converted.
            moneyNetworkDataSource.getInvoiceDetail(
                moneyToken,
                uuid,
                invNum,
                invDate,
                randomNumber,
                invTerm
            ).getOrThrow().asExternalModel()
        }
    }

    suspend fun loginCarrierBarcode(
        moneyToken: String?,
        aaid: String,
        uuid: String,
        mobile: String,
        verifyCode: String,
    ): Result<CarrierBarcodeLoginResult> = withContext(dispatcher) {
        runCatching {
            // The sixth argument is always false here. Conversion runs after getOrThrow inside
            // runCatching, so an exception while converting is also captured as a failure.
            val result = moneyNetworkDataSource.loginCarrierBarcode(
                moneyToken,
                aaid,
                uuid,
                mobile,
                verifyCode,
                false,
            ).getOrThrow()
            result.asExternalModel()
        }
    }

    /**
     * Takes the uuid and stored invoice barcode from the preferences snapshot at call time, so it
     * needs no arguments, and a null barcode is replaced before sending. Conversion runs in
     * mapCatching, so an exception thrown while converting still yields a failed Result.
     */
    suspend fun getBarcodeStatus(): Result<BarcodeStatus> = withContext(dispatcher) {
        runCatching {
            moneyNetworkDataSource.getBarcodeStatus(
                prefsData.uuid,
                prefsData.invoiceBarcode ?: ""
            ).getOrThrow()
        }
            .mapCatching { it.asExternalModel() }
    }

    suspend fun crumbsDisable(moneyToken: String?, uuid: String): Result<CrumbsDisable> =
        withContext(dispatcher) {
            runCatching {
                moneyNetworkDataSource.crumbsDisable(
                    moneyToken,
                    uuid
                ).getOrThrow().asExternalModel()
            }
        }

    suspend fun crumbsPicking(uuid: String): Result<CrumbsPicking> =
        withContext(dispatcher) {
            runCatching {
                moneyNetworkDataSource.crumbsPicking(uuid).getOrThrow().asExternalModel()
            }
        }

    /**
     * A null file from the data source is a successful Result holding null, so callers must check
     * the value as well as success.
     */
    suspend fun getSharedLedgerDB(moneyToken: String?): Result<File?> =
        withContext(dispatcher) {
            runCatching {
                sMoneyNetworkDataSource.getSharedLedgerDB(moneyToken)
            }
        }

    suspend fun getSharedLedgerMemberState(
        moneyToken: String?,
        type: String,
        debug: Boolean = false
    ): Result<SharedLedgerMemberState> =
        withContext(dispatcher) {
            runCatching {
                sMoneyNetworkDataSource.getSharedLedgerMemberState(
                    moneyToken,
                    type,
                    debug
                ).asExternalModel()
            }
        }

    suspend fun removeSharedLedgerMember(
        moneyToken: String?,
        userId: String
    ): Result<Boolean> = withContext(dispatcher) {
        runCatching {
            // Success only means the request completed. The value is true just for status 200, so
            // for example a 204 reply gives a successful false.
            sMoneyNetworkDataSource.removeSharedLedgerMember(moneyToken, userId).statusCode == 200
        }
    }

    suspend fun acceptSharedLedgerInviteRequest(
        moneyToken: String?,
        code: String
    ): Result<SharedLedgerAccept?> = withContext(dispatcher) {
        runCatching {
            // The safe call keeps a null reply as a successful null rather than a failure.
            sMoneyNetworkDataSource.acceptSharedLedgerInviteRequest(moneyToken, code)
                ?.asExternalModel()
        }
    }

    suspend fun inviteSharedLedgerMember(
        moneyToken: String?
    ): Result<SharedLedgerInvite> = withContext(dispatcher) {
        runCatching {
            sMoneyNetworkDataSource.inviteSharedLedgerMember(moneyToken).asExternalModel()
        }
    }

    suspend fun getSharedLedgerMembers(
        moneyToken: String?
    ): Result<SharedLedgerMembers> = withContext(dispatcher) {
        runCatching {
            sMoneyNetworkDataSource.getSharedLedgerMembers(moneyToken).asExternalModel()
        }
    }

    suspend fun getUploadHistory(
        moneyToken: String?,
    ): Result<UploadHistory> = withContext(dispatcher) {
        runCatching {
            sMoneyNetworkDataSource.getUploadHistory(moneyToken).asExternalModel()
        }
    }

    suspend fun compareDBWithRemote(
        moneyToken: String?,
        dbName: String
    ): Result<Boolean> = withContext(dispatcher) {
        runCatching {
            sMoneyNetworkDataSource.compareDBWithRemote(moneyToken, dbName)
        }
    }

    suspend fun downloadDb(
        moneyToken: String?
    ): Result<File> = withContext(dispatcher) {
        runCatching {
            sMoneyNetworkDataSource.downloadDb(moneyToken)
        }
    }

    /**
     * Sends under the signed-in user's money token from current user data. uploadGuestDb sends the
     * same database file name under the guest access token from preferences instead.
     */
    suspend fun uploadDb(): Result<Unit> = withContext(dispatcher) {
        runCatching {
            sMoneyNetworkDataSource.uploadDb(
                userData.moneyToken,
                "item-list.db"
            )
        }
    }

    suspend fun uploadGuestDb(): Result<Unit> = withContext(dispatcher) {
        runCatching {
            sMoneyNetworkDataSource.uploadDb(
                prefsData.guessAccessToken,
                "item-list.db"
            )
        }
    }

    suspend fun checkIsLastUser(moneyToken: String?): Result<Boolean> = withContext(dispatcher) {
        runCatching {
            moneyNetworkDataSource.checkIsLastUser(moneyToken).getOrThrow()
        }
    }

    /**
     * The device uuid comes from preferences, so the caller supplies only the app id and tokens.
     */
    suspend fun moneyAuthorization(
        appId: String,
        authToken: String,
        cmoneyToken: String?
    ): Result<Auth?> = withContext(dispatcher) {
        runCatching {
            moneyNetworkDataSource.moneyAuthorization(
                prefsData.uuid,
                appId,
                authToken,
                cmoneyToken
            ).getOrThrow().asExternalModel()
        }
    }

    /**
     * Returns the HTTP status code as the value, so any code counts as success here. Only an error
     * from the data source gives a failure.
     */
    suspend fun uploadFCMToken(moneyToken: String?, fcmToken: String): Result<Int> =
        withContext(dispatcher) {
            runCatching {
                moneyNetworkDataSource.uploadFCMToken(
                    moneyToken,
                    fcmToken,
                    prefsData.androidAdvertisingId,
                    prefsData.uuid
                ).getOrThrow().statusCode
            }
        }

    /**
     * The fourth lambda rethrows the error it is given, so runCatching records it as a failure.
     * The third lambda does nothing.
     */
    suspend fun logFCMNotificationReceived(eventKey: String, eventValue: String): Result<Unit> =
        withContext(dispatcher) {
            runCatching {
                // On a 401 doOnAuthorize fetches a new user id token, stores it and sends again.
                sMoneyNetworkDataSource.doOnAuthorize(
                    userId,
                    userData.userIdToken,
                    { updateUserIdTokenSuspendA(it) },
                    { logFcmReceivedSuspend(eventKey, eventValue, this, it) },
                    { },
                    { throw it }
                )
            }
        }

    /**
     * Same flow as the received-notification log, with its own token updater and the clicked-event
     * call.
     */
    suspend fun logFCMNotificationClicked(eventKey: String, eventValue: String): Result<Unit> =
        withContext(dispatcher) {
            runCatching {
                sMoneyNetworkDataSource.doOnAuthorize(
                    userId,
                    userData.userIdToken,
                    { updateUserIdTokenSuspendB(it) },
                    { logFcmClickedSuspend(eventKey, eventValue, this, it) },
                    { },
                    { throw it }
                )
            }
        }

    /**
     * Saves the auto-bookkeeping flag through the same doOnAuthorize wrapper, using the current
     * userId and the user's id token.
     */
    suspend fun saveInvoiceBookkeepSetting(
        isAutoEinvoiceToAccount: Boolean
    ): Result<Unit> = withContext(dispatcher) {
        runCatching {
            sMoneyNetworkDataSource.doOnAuthorize(
                userId,
                userData.userIdToken,
                { updateUserIdTokenSuspendC(it) },
                { saveInvoiceBookkeepSettingSuspend(isAutoEinvoiceToAccount, it) },
                { },
                { throw it }
            )
        }
    }

    /**
     * Only the avatar URL of the response is kept as the value.
     */
    suspend fun changeAvatar(moneyToken: String?, file: File): Result<String> = withContext(dispatcher) {
        runCatching {
            moneyNetworkDataSource.changeAvatar(moneyToken, file).getOrThrow()
        }.map { it.avatarUrl }
    }

    /**
     * Yields true or false only when the running app version is above the server's excluded
     * version, and then reports whether the server's submit type equals 1. Otherwise the value is
     * null.
     */
    suspend fun getENIsUnderReview(): Result<Boolean?> = withContext(dispatcher) {
        runCatching {
            val versionName = appContext.getVersionName()

            // Anchored at the start, it captures an optional major with its dot, an optional minor
            // and an optional patch. For "2.5.3" the groups are "2.", "5" and "3". For a bare "10"
            // the first group is absent, so 10 lands in the minor slot.
            val reg = Pattern.compile("^(\\d+\\.)?(\\d+)?(?:\\.(\\d+))?")
            val enSubmitType = sMoneyNetworkDataSource.getENSubmitType()

            val v1Matcher = reg.matcher(enSubmitType.versionExclude)
            val v2Matcher = reg.matcher(versionName)
            // The default-locale NumberFormat turns each captured group into an Int. An absent
            // group counts as 0 through the elvis fallbacks, and a ParseException would be caught
            // by runCatching.
            val nf = NumberFormat.getInstance()

            if (v1Matcher.find() && v2Matcher.find()) {
                // Weigh major, minor and patch so that versions compare as single numbers
                val v1 = (v1Matcher.group(1)?.let { nf.parse(it)?.toInt() } ?: 0) * 10.0.pow(6.0) + (v1Matcher.group(2)?.let { nf.parse(it)?.toInt() } ?: 0) * 10.0.pow(4.0) + (v1Matcher.group(3)?.let { nf.parse(it)?.toInt() } ?: 0) * 10.0.pow(2.0)
                // For example, app "2.5.3" gives 2*10^6 + 5*10^4 + 3*10^2 = 2050300. Against an
                // excluded "2.5.1" at 2050100 it is greater, so the submit type decides the
                // result. The weights keep this order only while minor and patch stay below 100.
                val v2 = (v2Matcher.group(1)?.let { nf.parse(it)?.toInt() } ?: 0) * 10.0.pow(6.0) + (v2Matcher.group(2)?.let { nf.parse(it)?.toInt() } ?: 0) * 10.0.pow(4.0) + (v2Matcher.group(3)?.let { nf.parse(it)?.toInt() } ?: 0) * 10.0.pow(2.0)

                // The comparison is strict, so an app version equal to the excluded one also
                // yields null.
                if (v2 > v1) {
                    enSubmitType.type == 1
                } else {
                    null // app version not above the excluded version
                }
            } else {
                null // parse fail
            }
        }
    }

    /**
     * Read from the flow's current value on every access, so each call uses the latest saved
     * preferences without subscribing.
     */
    private val prefsData: PrefsData
        get() = prefsRepository.prefsFlow.value

    private val userData
        get() = userDataRepository.currentUserData

    /**
     * Uses the money user id, falling back to the preferences uuid when it is empty or only
     * whitespace.
     */
    internal val userId: String
        get() {
            return userData.moneyUserId.ifBlank { prefsData.uuid }
        }
}
