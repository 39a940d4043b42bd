@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.zentetec.smoney_android.invoice

import android.Manifest
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.View.MeasureSpec
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.google.firebase.messaging.RemoteMessage
import com.zentetec.smoney.core.data.repository.ApiRepository
import com.zentetec.smoney.core.data.repository.BookkeepRepository
import com.zentetec.smoney.core.data.repository.CategorySecondaryRepository
import com.zentetec.smoney.core.data.repository.InvoiceRepository
import com.zentetec.smoney.core.data.repository.SettingRepository
import com.zentetec.smoney.core.data.repository.backendpopup.BackendPopupRepository
import com.zentetec.smoney.core.data.repository.notification.NotificationRepository
import com.zentetec.smoney.core.data.repository.prefs.PrefsRepository
import com.zentetec.smoney.core.data.repository.prize.InvoicePrizeRepository
import com.zentetec.smoney.core.data.repository.user.UserDataRepository
import com.zentetec.smoney.core.domain.InitializeDatabaseUseCase
import com.zentetec.smoney.core.model.LoginType
import com.zentetec.smoney.core.model.User
import com.zentetec.smoney.core.model.database.CategorySecondary
import com.zentetec.smoney.core.model.database.Invoice
import com.zentetec.smoney.core.model.database.InvoiceItem
import com.zentetec.smoney.core.model.database.InvoiceWithInvoiceItems
import com.zentetec.smoney.core.navigation.DeepLinkHandler
import com.zentetec.smoney.feature.invoice.bookkeepsetting.InvoiceBookkeepSettingViewModel
import com.zentetec.smoney.feature.invoice.bookkeepsetting.model.BookkeepOption
import com.zentetec.smoney.feature.invoice.bookkeepsetting.model.SettingUiAction
import com.zentetec.smoney.feature.invoice.bookkeepsetting.model.SettingUiState
import com.zentetec.smoney.feature.loginbarcode.LoginBarcodeViewModel
import com.zentetec.smoney.feature.loginbarcode.model.LoginBarcodeEvent
import com.zentetec.smoney.feature.loginbarcode.model.LoginBarcodeUiAction
import com.zentetec.smoney.feature.notificationdetail.NotificationDetailUiAction
import com.zentetec.smoney.feature.notificationdetail.NotificationDetailUiState
import com.zentetec.smoney.feature.notificationdetail.NotificationDetailViewModel
import com.zentetec.invoice.InvoicePrizeRepository as PrizeSource
import com.zentetec.invoice.delegate.InvoicePrizeDelegate
import com.zentetec.invoice.model.InvoicePrizeType.Normal
import com.zentetec.invoice.model.NormalPrize
import com.zentetec.invoice.model.SyncNormalPrizeResult
import com.zentetec.invoice.util.InvoicePrizeMatcher
import com.zentetec.invoice.util.InvoicePrizeMatcherImpl
import com.zentetec.smoney_android.AppStart
import com.zentetec.smoney_android.endTestApplication
import com.zentetec.smoney_android.ext.invoiceCloudPrizeType
import com.zentetec.smoney_android.ext.invoiceCommonPrizeType
import com.zentetec.smoney_android.koin
import com.zentetec.smoney_android.qrCode
import com.zentetec.smoney_android.notify.MyFirebaseMessagingService
import com.zentetec.smoney_android.ui.invoice.InvoiceManager
import com.zentetec.smoney_android.ui.invoice.InvoicePeriod
import com.zentetec.smoney_android.ui.invoice.InvoicePrizeState
import com.zentetec.smoney_android.ui.invoice.MatchResult
import com.zentetec.smoney_android.ui.dialog.SMoneyOneOptionDialog
import com.zentetec.smoney_android.ui.dialog.SMoneyTwoOptionsDialog
import com.zentetec.smoney_android.ui.invoice.bookkeep.ChooseExpenseCategoryBottomSheet
import com.zentetec.smoney_android.ui.invoice.bookkeep.InvoiceInfoChildAdapter
import com.zentetec.smoney_android.ui.invoice.bookkeep.InvoiceToBookkeepViewModel
import com.zentetec.smoney_android.ui.invoice.bookkeep.UiAction
import com.zentetec.smoney_android.ui.invoice.bookkeep.dialog.ImportSuccessDialog
import com.zentetec.smoney_android.ui.invoice.login.LoginBarcodeActivity
import com.zentetec.smoney_android.ui.invoice.main.InvoiceCloudPrizeType
import com.zentetec.smoney_android.ui.invoice.main.InvoiceCommonPrizeType
import com.zentetec.smoney_android.ui.invoice.main.InvoiceDetailBottomSheet
import com.zentetec.smoney_android.ui.invoice.main.InvoiceMainActivity
import com.zentetec.smoney_android.ui.invoice.register.RegisterBarcodeBottomSheet
import com.zentetec.smoney_android.ui.invoice.register.RegisterBarcodeState
import com.zentetec.smoney_android.ui.invoice.register.RegisterBarcodeViewModel
import com.zentetec.smoney_android.ui.invoice.scan.InvoiceScanResult
import com.zentetec.smoney_android.ui.invoice.scan.InvoiceScanViewModel
import com.zentetec.smoney_android.ui.invoice.setting.InvoiceSettingActivity
import com.zentetec.smoney_android.ui.invoice.setting.UiAction as SettingAction
import com.zentetec.smoney_android.ui.invoice.setting.transfer_login.MoneyTransferLoginState
import com.zentetec.smoney_android.ui.invoice.setting.transfer_login.MoneyTransferLoginViewModel
import com.zentetec.smoney_android.ui.notificationcenter.NotificationCenterActivity
import com.zentetec.smoney_android.ui.notificationdetail.NotificationDetailActivity
import com.zentetec.smoney_android.waitFor
import com.zentetec.smoney_android.webView
import java.time.Duration
import java.time.chrono.MinguoDate
import java.time.temporal.ChronoField
import java.util.TimeZone
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubs.server.StubServer

/** One short run of each e-invoice, notification and push job in the started app. */
@RunWith(RobolectricTestRunner::class)
class InvoiceJobsTest {
    private val app get() = RuntimeEnvironment.getApplication()
    private val main = CoroutineScope(Dispatchers.Main)
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
    private val lastPeriod get() = InvoicePeriod.from(MinguoDate.now()).previousPeriod()

    /** A member logged in through the server replacement. */
    private fun member() = runBlocking {
        val auth = koin<ApiRepository>().moneyAuthorization("166", "token-invoice", null).getOrThrow()!!
        koin<UserDataRepository>().update(User(email = "invoice@mail.example", loginType = LoginType.GOOGLE,
            moneyToken = auth.id, moneyUserId = auth.userId.toString()))
    }

    /** The stub data's carrier /ABC+123 bound through the login screen's view model. */
    private fun bindCarrier() = loginCarrier("1234") { it == LoginBarcodeEvent.LoginSuccess }

    /** A member logs in the stub data's carrier with [code] through the login screen's view model, until an event [until] arrives. */
    private fun loginCarrier(code: String, until: (LoginBarcodeEvent) -> Boolean) {
        member()
        val vm = koin<LoginBarcodeViewModel>()
        val events = mutableListOf<LoginBarcodeEvent>()
        main.launch { vm.loginBarcodeEvent.collect { events += it } }
        main.launch { vm.loginBarcodeUiState.collect {} }
        idle()
        vm.accept.let { it(LoginBarcodeUiAction.ClickToLogin("0912345678", code)) }
        waitFor { events.any(until) }
    }

    /** Runs a suspending call on the main thread, as the screens do, while the looper keeps running. */
    private fun <T> onMain(block: suspend () -> T): T {
        val result = main.async { block() }
        waitFor { result.isCompleted }
        return runBlocking { result.await() }
    }

    private fun syncInvoices() = onMain { koin<InvoiceManager>().syncCloud(true) }

    /** Each test's application starts Koin and WorkManager anew, whose instances are static. */
    @After
    fun tearDown() {
        endTestApplication()
    }

    // A wrong verify code is refused and stores nothing; the carrier login stores the carrier's barcode.
    @Test
    fun carrierLogin() {
        loginCarrier("9999") { it is LoginBarcodeEvent.VerificationCodeError }
        assertTrue(koin<PrefsRepository>().prefsFlow.value.invoiceBarcode.isNullOrBlank())
        bindCarrier()
        assertEquals("/ABC+123", koin<PrefsRepository>().prefsFlow.value.invoiceBarcode)
    }

    // Applying for a barcode: a new mobile, its e-mail, then the texted code logs the new carrier in;
    // a mobile that has a barcode and a malformed e-mail are turned back; a server fault ends step 1
    // as a timeout, which gives its button back.
    @Test
    fun registerBarcode() {
        val vm = koin<RegisterBarcodeViewModel>()
        val states = mutableListOf<RegisterBarcodeState>()
        main.launch { vm.registerBarcodeState.collect { states += it } }
        idle()
        StubServer.failNext("/einv/mobile-check", 500)
        vm.doOnStep1InputFinish("0911222333")
        waitFor { RegisterBarcodeState.SocketTimeout in states }
        vm.doOnStep1InputFinish("0912345678")
        waitFor { RegisterBarcodeState.PhoneNumberIsExisted in states }
        vm.doOnStep1InputFinish("0911222333")
        waitFor { RegisterBarcodeState.Step1Finish in states }
        vm.doOnStep2InputFinish("new.mail.example", "ab12")
        waitFor { RegisterBarcodeState.IllegalEmailFormat in states }
        vm.doOnStep2InputFinish("new@mail.example", "ab12")
        waitFor { RegisterBarcodeState.Step2Finish in states }
        vm.doOnStep3InputFinish(StubServer.lastCode("0911222333")!!, "ab12")
        waitFor { RegisterBarcodeState.Step3Finish in states }
        assertTrue(koin<PrefsRepository>().prefsFlow.value.invoiceBarcode!!.startsWith("/"))
    }

    // The cloud sync fills the list screen; the prize check of last period finds a win.
    @Test
    fun syncListAndPrize() {
        bindCarrier()
        syncInvoices()
        val activity = Robolectric.buildActivity(InvoiceMainActivity::class.java, InvoiceMainActivity.createIntent(app)).setup().get()
        waitFor { activity.adapter.itemCount > 0 }
        activity.invoicePeriod = lastPeriod
        val manager = koin<InvoiceManager>()
        onMain { manager.updateFlow(lastPeriod) }
        waitFor { activity.adapter.currentList.any { it.invoice == "AB12345678" } }
        // The prize numbers, which the start's invoice sync fetches beside the invoices.
        onMain { koin<InvoicePrizeRepository>().sync2() }
        onMain { manager.matchPrize() }
        waitFor { manager.matchResult.value is MatchResult.Winning }
        // The list shows the stored prizes: a fifth prize (the last four digits of a first prize) and a cloud prize.
        waitFor {
            activity.adapter.currentList.any {
                it.invoice == "AB12345678" && it.invoiceCommonPrizeType() == InvoiceCommonPrizeType.Fifth &&
                    it.invoiceCloudPrizeType() == InvoiceCloudPrizeType.P_2K
            }
        }
        manager.invoicePrizeState.observeForever {}
        waitFor { manager.invoicePrizeState.value == InvoicePrizeState.AlreadyMatched(true) }
        // The sync asked for the bound carrier's four latest periods only.
        val repository = koin<InvoiceRepository>()
        val fifthPeriod = lastPeriod.previousPeriod().previousPeriod().previousPeriod().apiDbFormatPeriod
        assertTrue(runBlocking { repository.getCloudInvoiceNumbers("/ABC+123", fifthPeriod).getOrThrow() }.isEmpty())
        assertTrue(runBlocking { repository.getCloudInvoiceNumbers("/XYZ.789", lastPeriod.apiDbFormatPeriod).getOrThrow() }.isEmpty())
    }

    // The prize tiers: the special and grand numbers whole, the longest tail of a first prize number,
    // the extra sixth prizes; a tail of the special or grand number wins nothing.
    @Test
    fun prizeMatchingRules() {
        bindCarrier()
        onMain { koin<InvoicePrizeRepository>().sync2() }
        val matcher = koin<InvoicePrizeMatcher>()
        val last = lastPeriod.apiDbFormatPeriod
        assertEquals(Normal.Special, matcher.matchNormal(last, "XX99990000"))
        assertEquals(Normal.Grand, matcher.matchNormal(last, "XX87654321"))
        assertEquals(Normal.First, matcher.matchNormal(last, "XX11112222"))
        assertEquals(Normal.Second, matcher.matchNormal(last, "XX01112222"))
        assertEquals(Normal.Fifth, matcher.matchNormal(last, "XX00005678"))
        assertEquals(Normal.Sixth, matcher.matchNormal(last, "XX00000678"))
        assertEquals(Normal.Sixth, matcher.matchNormal(last, "XX00000321"))
        assertNull(matcher.matchNormal(last, "XX12345679"))
        assertNull(matcher.matchNormal(lastPeriod.previousPeriod().apiDbFormatPeriod, "XX00006666"))
    }

    // A cached prize file that holds a JSON null gives way to the fetched numbers; a first prize number
    // matched whole wins First, though an earlier first prize number shares a shorter tail with it.
    @Test
    fun prizeCacheAndFirstPrizeTier() {
        bindCarrier()
        val last = lastPeriod.apiDbFormatPeriod
        val files = koin<InvoicePrizeDelegate>()
        runBlocking { files.saveNormalPrize("null", files.getNormalPrizeFileName(last)) }
        onMain { koin<InvoicePrizeRepository>().sync2() }
        assertEquals(Normal.Grand, koin<InvoicePrizeMatcher>().matchNormal(last, "XX87654321"))
        val twoFirsts = NormalPrize("99990000", "87654321", listOf("11112222", "55552222"), listOf())
        val prizes = object : PrizeSource by koin<PrizeSource>() {
            override val normalPrizeFlow = MutableStateFlow(mapOf(last to SyncNormalPrizeResult.Success(last, false, false, twoFirsts)))
        }
        assertEquals(Normal.First, InvoicePrizeMatcherImpl(prizes).matchNormal(last, "XX55552222"))
    }

    // A synced invoice becomes a bookkeeping entry, once: a screen that collects the results anew (recreated)
    // runs no import.
    @Test
    fun invoiceToBookkeep() {
        runBlocking { koin<InitializeDatabaseUseCase>().execute().getOrThrow() }
        bindCarrier()
        syncInvoices()
        val vm = koin<InvoiceToBookkeepViewModel>()
        val results = mutableListOf<Result<*>>()
        main.launch { vm.categorySelectChangedFlow.collect {} }
        main.launch { vm.invoiceSelectChangedFlow.collect {} }
        main.launch { vm.importFlow.collect { results += it } }
        vm.invoiceBookkeepMap.observeForever {}
        idle()
        vm.accept(UiAction.LoadDataFromPeriod(lastPeriod.apiDbFormatPeriod))
        waitFor { vm.invoiceBookkeepMap.value?.containsKey("AB12345678") == true }
        val invoice = vm.invoiceBookkeepMap.value!!.getValue("AB12345678")
        val before = runBlocking { koin<BookkeepRepository>().getCount().getOrThrow() }
        val category = runBlocking { koin<CategorySecondaryRepository>().getAllExpenseCategories().getOrThrow().first() }
        vm.accept(UiAction.CategorySelectChanged(category))
        vm.accept(UiAction.InvoiceSelectChanged(invoice.invoiceNum, true, true, invoice.invoiceItems))
        waitFor { vm.invoiceSelectChangedFlow.value }
        vm.accept(UiAction.Import)
        waitFor { results.isNotEmpty() }
        assertTrue(results.first().isSuccess)
        main.launch { vm.importFlow.collect { results += it } }
        repeat(5) { idle(); Thread.sleep(100) }
        assertEquals(1, results.size)
        assertEquals(before + 1, runBlocking { koin<BookkeepRepository>().getCount().getOrThrow() })
    }

    // A preselected item bound again (scrolled off and back) stays in the selection once.
    @Test
    fun invoiceItemSelection() {
        val items = (1..3).map { InvoiceItem(id = it, parentInvoice = "AB12345678", name = "item$it", amount = 10.0) }
        val adapter = InvoiceInfoChildAdapter(items, listOf(1))
        var selected = emptyList<InvoiceItem>()
        var allSelected = true
        adapter.doOnInvoiceInfoChildItemClick { _, list, all -> selected = list.toList(); allSelected = all }
        val parent = FrameLayout(Robolectric.buildActivity(InvoiceSettingActivity::class.java).setup().get())
        val first = adapter.onCreateViewHolder(parent, 0)
        adapter.onBindViewHolder(first, 0)
        adapter.onBindViewHolder(first, 0)
        val second = adapter.onCreateViewHolder(parent, 0)
        adapter.onBindViewHolder(second, 1)
        second.itemView.performClick()
        assertEquals(listOf(1, 2), selected.map { it.id })
        assertFalse(allSelected)
    }

    // Choosing automatic bookkeeping is stored; a sync after it brings an invoice bought since, for Main to book.
    @Test
    fun autoBookkeepSetting() {
        // The phone is in Taiwan, as the e-invoice platform whose days date the invoices.
        val zone = TimeZone.getDefault()
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Taipei"))
        try { autoBookkeep() } finally { TimeZone.setDefault(zone) }
    }

    private fun autoBookkeep() {
        bindCarrier()
        val vm = koin<InvoiceBookkeepSettingViewModel>()
        main.launch { vm.uiStateFlow.collect {} }
        // As on the screen, an option is picked once the stored setting has loaded, then confirmed.
        waitFor {
            vm.accept.let { it(SettingUiAction.SelectOption(BookkeepOption.Auto)) }
            (vm.uiStateFlow.value as? SettingUiState.Data)?.selectedOption == BookkeepOption.Auto
        }
        vm.accept.let { it(SettingUiAction.ConfirmOption(BookkeepOption.Auto)) }
        waitFor {
            runBlocking { koin<SettingRepository>().getSetting("invoice_is_auto_bookkeep_enabled").getOrNull()?.value } == "true"
        }
        fun since() = runBlocking { koin<SettingRepository>().invoiceAutoBookkeepTime.first() }
        waitFor { since() != null }
        syncInvoices()
        assertTrue(runBlocking { koin<InvoiceRepository>().getInvoiceWithInvoiceItemsList("/ABC+123", since()!!).getOrThrow() }.isNotEmpty())
    }

    // The scanner hands on a paper invoice's two QR codes (the right one, of "**" items, first): the left one is read and saved.
    @Test
    fun scanInvoice() {
        bindCarrier()
        val vm = koin<InvoiceScanViewModel>()
        val results = mutableListOf<InvoiceScanResult>()
        main.launch { vm.produceInvoiceInfo("1.0", "", {}).collect { results += it } }
        idle()
        val date = MinguoDate.now().let { "%03d%02d%02d".format(it[ChronoField.YEAR], it[ChronoField.MONTH_OF_YEAR], it[ChronoField.DAY_OF_MONTH]) }
        vm.analyzeResult(listOf(qrCode("**:1:1:1:咖啡:1:100"), qrCode("QR12345678${date}5566000000640000006400000000123456780123456789ABCDEFGHIJKLMN:**********:1:1:1:咖啡:1:100")))
        waitFor { results.isNotEmpty() }
        assertTrue(results.first() is InvoiceScanResult.Success || results.first() is InvoiceScanResult.UpdateSuccess)
        assertEquals(100.0, runBlocking { koin<InvoiceRepository>().getInvoiceWithInvoiceItemsFlow("QR12345678").first() }.invoice.totalAmount, 0.0)
    }

    // Unbinding the carrier in the invoice settings clears it and closes the screen with code 99.
    @Test
    fun unbindCarrier() {
        bindCarrier()
        val activity = Robolectric.buildActivity(InvoiceSettingActivity::class.java).setup().get()
        activity.getViewModel<com.zentetec.smoney_android.ui.invoice.setting.InvoiceSettingViewModel>().accept.let { it(SettingAction.Clear(true)) }
        waitFor { activity.isFinishing }
        assertEquals(99, shadowOf(activity).resultCode)
        assertTrue(koin<PrefsRepository>().prefsFlow.value.invoiceBarcode.isNullOrBlank())
    }

    // Dialogs and sheets shown over a screen that is recreated (a rotation) have lost their callbacks
    // or their invoice and close, instead of showing buttons that do nothing or failing to be built.
    @Test
    fun dialogsCloseWhenRecreated() {
        val controller = Robolectric.buildActivity(InvoiceSettingActivity::class.java).setup()
        val manager = controller.get().supportFragmentManager
        SMoneyTwoOptionsDialog.createInstance("Unbind", "Sure?", "Cancel", "OK", {}, {}).show(manager, "two")
        SMoneyOneOptionDialog.getInstance("Notice", "Done", "OK", {}, {}).show(manager, "one")
        ImportSuccessDialog.getInstance({}, {}).show(manager, "import")
        InvoiceDetailBottomSheet(InvoiceWithInvoiceItems(Invoice(invoice = "QR12345678", createTime = null), listOf())).show(manager, "detail")
        ChooseExpenseCategoryBottomSheet(listOf(CategorySecondary(name = "Food")), null).show(manager, "category")
        idle()
        controller.recreate()
        idle()
        val restored = controller.get().supportFragmentManager
        listOf("two", "one", "import", "detail", "category").forEach { assertNull(it, restored.findFragmentByTag(it)) }
        val login = Robolectric.buildActivity(LoginBarcodeActivity::class.java).setup()
        RegisterBarcodeBottomSheet {}.show(login.get().supportFragmentManager, "register")
        idle()
        login.recreate()
        idle()
        assertNull(login.get().supportFragmentManager.findFragmentByTag("register"))
    }

    // The prize account check refuses a wrong verify code and passes the bound carrier's.
    @Test
    fun prizeTransferLogin() {
        bindCarrier()
        val vm = koin<MoneyTransferLoginViewModel>()
        vm.responseState.observeForever {}
        val uuid = koin<PrefsRepository>().prefsFlow.value.uuid
        vm.checkVerifyCodeByApi(uuid, "/ABC+123", "0000")
        waitFor { vm.responseState.value != null }
        assertEquals(919, (vm.responseState.value as MoneyTransferLoginState.OnFailed).responseCode)
        vm.checkVerifyCodeByApi(uuid, "/ABC+123", "1234")
        waitFor { vm.responseState.value == MoneyTransferLoginState.OnSuccess }
    }

    // The notification centre shows the articles; tapping one opens its page, which is found.
    @Test
    fun notificationCenterAndArticle() {
        val centre = Robolectric.buildActivity(NotificationCenterActivity::class.java).setup().get()
        // Robolectric runs no layout and draw pass by itself, which Compose needs to show the loaded list.
        fun nodes(view: View = centre.window.decorView): List<SemanticsNode> = view.let { v ->
            v.measure(MeasureSpec.makeMeasureSpec(v.width, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(v.height, MeasureSpec.EXACTLY))
            v.layout(0, 0, v.width, v.height)
            v.draw(Canvas(Bitmap.createBitmap(v.width, v.height, Bitmap.Config.ARGB_8888)))
            fun all(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { all(it) }
            fun root(v: View): ViewRootForTest? = v as? ViewRootForTest ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { root(g.getChildAt(it)) } }
            all(root(v)!!.semanticsOwner.unmergedRootSemanticsNode)
        }
        fun texts(n: SemanticsNode) = n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }
        fun shown(): List<String> = nodes().flatMap(::texts)
        // It opens on the featured articles for this app, in its language.
        waitFor { shown().containsAll(listOf("記帳小技巧", "Budget basics")) }
        // Tapping an article opens its page.
        val article = nodes().first { "記帳小技巧" in texts(it) }
        generateSequence(article) { it.parent }.first { SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action!!.invoke()
        var started: Intent? = null
        waitFor { shadowOf(app).nextStartedActivity?.also { started = it }?.component?.className == NotificationDetailActivity::class.java.name }
        assertTrue(runBlocking { koin<NotificationRepository>().getNotification("a-101") }.isSuccess)
        val vm = koin<NotificationDetailViewModel>()
        var state: NotificationDetailUiState = NotificationDetailUiState.Loading
        main.launch { vm.notificationDetailUiState.collect { state = it } }
        vm.accept.let { it(NotificationDetailUiAction.Initialize("a-101")) }
        waitFor { state is NotificationDetailUiState.Shown }
        // An intent link of the page, once the user goes on, opens no part of the app by name; one that no app takes is let go.
        val page = Robolectric.buildActivity(NotificationDetailActivity::class.java, started).setup().get()
        waitFor { nodes(page.window.decorView).isNotEmpty() && webView(page.window.decorView) != null }
        val web = webView(page.window.decorView)!!
        shadowOf(app).checkActivities(true)
        for (link in listOf("intent://x#Intent;component=${app.packageName}/.ui.main.MainActivity;end", "intent://x#Intent;package=absent.app;end")) {
            shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, AppStart.navigation(link))
            waitFor { nodes(page.window.decorView).isNotEmpty() && ShadowDialog.getLatestDialog()?.isShowing == true }
            val dialog = ShadowDialog.getLatestDialog().window!!.decorView
            val goOn = nodes(dialog).first { app.getString(com.zentetec.smoney.core.ui.R.string.webView_alert_dialog_action_continue) in texts(it) }
            generateSequence(goOn) { it.parent }.first { SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action!!.invoke()
            idle()
            assertNull(shadowOf(app).nextStartedActivity?.component)
        }
    }

    // A new token is uploaded; a push message becomes a notification and its custom event is logged.
    @Test
    fun pushMessage() {
        member()
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val service = Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get()
        service.onNewToken("fcm-token-1")
        service.onMessageReceived(RemoteMessage(Bundle().apply {
            putString("gcm.n.e", "1")
            putString("gcm.notification.title", "發票中獎")
            putString("gcm.notification.body", "快來看看")
            putString("parameter", "{\"custom_event_key\":\"invoice_win\",\"custom_event_value\":\"AB12345678\"}")
        }))
        val manager = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        waitFor { shadowOf(manager).allNotifications.any { it.extras.getString(android.app.Notification.EXTRA_TITLE) == "發票中獎" } }
        waitFor { StubServer.requests().any { it.endsWith("/a/messagingtoken -> 200") } }
        waitFor { StubServer.requests().any { it.endsWith("/api/fcm/Event -> 200") } }
    }

    // The backend popups for Android are handed to Main.
    @Test
    fun backendPopups() {
        member()
        idle()
        val popups = onMain { koin<BackendPopupRepository>().getBackendPopupWindows().getOrThrow() }
        assertTrue(popups.any { it.windowId == "pw-vip-1" })
        assertFalse(popups.any { it.windowId == "pw-ios-only" })
        // Its tap opens an in-app link, and it shows again a day after it was shown.
        val vip = popups.first { it.windowId == "pw-vip-1" }
        assertTrue(koin<DeepLinkHandler>().canHandleDeepLink(vip.deepLink))
        assertTrue(vip.isEligibleToShow(java.time.ZonedDateTime.now().minusDays(1)))
        // Main shows a popup only once its image has loaded, from the backend that named it.
        val image = java.net.URL(vip.fullImgUrl).openConnection() as java.net.HttpURLConnection
        assertEquals(200, image.responseCode)
    }

    companion object {
        @BeforeClass @JvmStatic
        fun server() { System.setProperty("smoney.server", "http://127.0.0.1:" + StubServer.start(0)) }

        @AfterClass @JvmStatic
        fun stopServer() = StubServer.stop()
    }
}
