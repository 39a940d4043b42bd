@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.zentetec.smoney_android.widget

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.zentetec.invoice.model.InvoicePrizeType
import com.zentetec.invoice.util.InvoicePrizeMatcher
import com.zentetec.smoney.core.data.repository.ApiRepository
import com.zentetec.smoney.core.data.repository.user.UserDataRepository
import com.zentetec.smoney.core.model.LoginType
import com.zentetec.smoney.core.model.User
import com.zentetec.smoney.feature.loginbarcode.LoginBarcodeViewModel
import com.zentetec.smoney.feature.loginbarcode.model.LoginBarcodeEvent
import com.zentetec.smoney.feature.loginbarcode.model.LoginBarcodeUiAction
import com.zentetec.smoney.sync.work.initializers.syncInvoiceWorkerName
import com.zentetec.smoney_android.endTestApplication
import com.zentetec.smoney_android.koin
import com.zentetec.smoney_android.ui.invoice.InvoicePeriod
import com.zentetec.smoney_android.waitFor
import java.time.Duration
import java.time.chrono.MinguoDate
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import stubs.server.StubServer

/** The invoice sync worker, which calls the e-invoice backend (the server replacement here). */
@RunWith(RobolectricTestRunner::class)
class SyncWorkerJobsTest {
    private val app get() = RuntimeEnvironment.getApplication()
    /** A member whose carrier /ABC+123 is bound through the login screen's view model. */
    private fun bindCarrier() {
        runBlocking {
            val auth = koin<ApiRepository>().moneyAuthorization("166", "token-invoice", null).getOrThrow()!!
            koin<UserDataRepository>().update(User(email = "invoice@mail.example", loginType = LoginType.GOOGLE,
                moneyToken = auth.id, moneyUserId = auth.userId.toString()))
        }
        val vm = koin<LoginBarcodeViewModel>()
        val events = mutableListOf<LoginBarcodeEvent>()
        CoroutineScope(Dispatchers.Main).launch { vm.loginBarcodeEvent.collect { events += it } }
        CoroutineScope(Dispatchers.Main).launch { vm.loginBarcodeUiState.collect {} }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        vm.accept.let { it(LoginBarcodeUiAction.ClickToLogin("0912345678", "1234")) }
        waitFor { LoginBarcodeEvent.LoginSuccess in events }
    }

    @After
    fun tearDown() {
        endTestApplication()
    }

    // The invoice sync that the app's start enqueues runs once the network is validated, and stores the
    // prize numbers of the last period.
    @Test
    fun invoiceSyncWorker() {
        bindCarrier()
        val network = app.getSystemService(ConnectivityManager::class.java)
        val validated = ShadowNetworkCapabilities.newInstance().also {
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        }
        shadowOf(network).setNetworkCapabilities(network.activeNetwork, validated)
        val work = { WorkManager.getInstance(app).getWorkInfosForUniqueWork(syncInvoiceWorkerName).get().singleOrNull() }
        waitFor { work()?.state == WorkInfo.State.SUCCEEDED }
        val last = InvoicePeriod.from(MinguoDate.now()).previousPeriod().apiDbFormatPeriod
        assertEquals(InvoicePrizeType.Normal.Special, koin<InvoicePrizeMatcher>().matchNormal(last, "XX99990000"))
    }

    companion object {
        @BeforeClass @JvmStatic
        fun server() { System.setProperty("smoney.server", "http://127.0.0.1:" + StubServer.start(0)) }

        @AfterClass @JvmStatic
        fun stopServer() = StubServer.stop()
    }
}
