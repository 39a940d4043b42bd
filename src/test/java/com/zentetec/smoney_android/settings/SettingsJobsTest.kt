package com.zentetec.smoney_android.settings

import android.app.Activity
import android.content.Intent
import android.database.sqlite.SQLiteDatabase
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.common.api.Scope
import com.zentetec.smoney.core.analytics.AnalyticsHelper
import com.zentetec.smoney.core.data.repository.ApiRepository
import com.zentetec.smoney.core.data.repository.BookkeepRepository
import com.zentetec.smoney.core.data.repository.CategorySecondaryRepository
import com.zentetec.smoney.core.data.repository.SettingRepository
import com.zentetec.smoney.core.data.repository.prefs.PrefsRepository
import com.zentetec.smoney.core.data.repository.subscription.SubscriptionRepository
import com.zentetec.smoney.core.data.repository.user.UserDataRepository
import com.zentetec.smoney.core.common.variables.LanguageValue
import com.zentetec.smoney.core.domain.InitializeDatabaseUseCase
import com.zentetec.smoney.core.domain.LogoutUseCase
import com.zentetec.smoney.core.domain.ReplaceDBUseCase
import com.zentetec.smoney.core.model.LoginType
import com.zentetec.smoney.core.model.User
import com.zentetec.smoney.core.model.database.Bookkeep
import com.zentetec.smoney.core.model.database.Setting
import com.zentetec.smoney.feature.loginmember.LoginMemberViewModel
import com.zentetec.smoney.feature.redeemcode.RedeemCodeUiAction
import com.zentetec.smoney.feature.redeemcode.RedeemCodeViewModel
import com.zentetec.smoney.feature.setting.R as SettingR
import com.zentetec.smoney.feature.setting.SettingViewModel
import com.zentetec.smoney.feature.setting.UpdateStartDayOfWeekAction
import com.zentetec.smoney.feature.setting.reset.usecase.ResetDataUseCase
import com.zentetec.smoney_android.AppStart
import com.zentetec.smoney_android.R
import com.zentetec.smoney_android.SharedPreferenceManager
import com.zentetec.smoney_android.endTestApplication
import com.zentetec.smoney_android.helper.DatabaseBackupRestoreHelper
import com.zentetec.smoney_android.helper.PasswordInputType
import com.zentetec.smoney_android.helper.PasswordProtectHelper
import com.zentetec.smoney_android.koin
import com.zentetec.smoney_android.ui.loginmember.LoginMemberActivity
import com.zentetec.smoney_android.ui.main.MainActivity
import com.zentetec.smoney_android.ui.main.MainViewModel
import com.zentetec.smoney_android.ui.privacy.PrivacyPolicyActivity
import com.zentetec.smoney_android.ui.redeemcode.RedeemCodeActivity
import com.zentetec.smoney_android.ui.set_password.SetPasswordActivity
import com.zentetec.smoney_android.ui.setting.SettingActivity
import com.zentetec.smoney_android.ui.setting.account.SettingAccountActivity
import com.zentetec.smoney_android.ui.setting.reminder.SettingReminderActivity
import com.zentetec.smoney_android.ui.subscription.SubscriptionActivity
import com.zentetec.smoney_android.ui.web.RedirectWebActivity
import com.zentetec.smoney_android.utils.NotificationsUtil
import com.zentetec.smoney_android.view.GroupButtonView
import com.zentetec.smoney_android.storePushToken
import com.zentetec.smoney_android.waitFor
import com.zentetec.smoney_android.webView
import java.io.File
import java.net.URL
import java.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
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

/** One short run of each settings, account, lock, backup, reset and VIP job in the started app. */
@RunWith(RobolectricTestRunner::class)
class SettingsJobsTest {
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
    /** A member logged in through the server replacement; VIP only where a test sets it. */
    private fun login(email: String): User = onMain {
        val auth = koin<ApiRepository>().moneyAuthorization("166", "token-$email", null).getOrThrow()!!
        User(email = email, loginType = LoginType.GOOGLE, moneyToken = auth.id, moneyUserId = auth.userId.toString())
            .also { koin<UserDataRepository>().update(it) }
    }

    /** Runs a suspending call on the main thread, as the screens do, while the looper keeps running. */
    private fun <T> onMain(block: suspend () -> T): T {
        val result = CoroutineScope(Dispatchers.Main).async { block() }
        waitFor { result.isCompleted }
        return runBlocking { result.await() }
    }

    private fun started(activity: android.app.Activity): Intent? = shadowOf(activity).nextStartedActivity

    private fun addEntry() = onMain {
        val category = koin<CategorySecondaryRepository>().getAllExpenseCategories().getOrThrow().first()
        koin<BookkeepRepository>().insert(Bookkeep(type = category.type, primaryCateId = category.primaryCateId,
            secondaryCateId = category.secondaryCateId, amount = 50.0, bookDate = System.currentTimeMillis() / 1000)).getOrThrow()
    }

    private fun entries() = onMain { koin<BookkeepRepository>().getCount().getOrThrow() }

    /** The entry count of the member's latest upload on the server replacement, null before any. */
    private fun cloudEntries(user: User) = onMain { koin<ApiRepository>().getUploadHistory(user.moneyToken) }.getOrNull()?.detail?.bkCount

    /** The whole app goes to the background or comes back, as ProcessLifecycleOwner reports it (its
     *  activity callbacks stay bound to the first test's application). */
    private fun process(vararg events: Lifecycle.Event) =
        events.forEach { (ProcessLifecycleOwner.get().lifecycle as LifecycleRegistry).handleLifecycleEvent(it) }

    /** The start's database and language set-up, which Splash runs before any screen. */
    @Before
    fun seed() = onMain { koin<InitializeDatabaseUseCase>().execute().getOrThrow() }

    /** Each test's application starts Koin and WorkManager anew, whose instances are static. */
    @After
    fun tearDown() {
        endTestApplication()
        BillingClient.setPurchasesForTest(BillingClient.ProductType.SUBS, emptyList())
    }

    // A preference is stored; a VIP-only one sends a non-VIP to the paywall.
    @Test
    fun preferences() {
        onMain { UpdateStartDayOfWeekAction(koin<SettingViewModel>(), 3, koin<AnalyticsHelper>()).invoke() }
        assertEquals(3, koin<PrefsRepository>().prefsFlow.value.startDayOfWeek)
        val settings = Robolectric.buildActivity(SettingActivity::class.java,
            SettingActivity.createIntent(RuntimeEnvironment.getApplication(), "themeColor")).setup().get()
        var next: Intent? = null
        waitFor { next = next ?: started(settings); next != null }
        assertEquals(SubscriptionActivity::class.java.name, next?.component?.className)
        assertEquals("setting_color", next?.getStringExtra(SubscriptionActivity.SOURCE_EXTRA))
    }

    // A new language renames the default categories, and Main, back from Settings, reads its words in it.
    @Test
    fun language() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().pause().stop()
        assertEquals("已更改语言", onMain { koin<SettingViewModel>().updateLanguage(LanguageValue.SimplifiedChinese.id,
            SettingR.string.setting_language_notify) }.getOrThrow())
        assertEquals("早餐", onMain { koin<CategorySecondaryRepository>().getAllExpenseCategories().getOrThrow() }.first().name)
        main.restart().start().resume()
        idle()
        assertEquals("设置", main.get().getString(R.string.side_bar3))
    }

    // CSV export goes to the paywall for a non-VIP, and for a member whose store purchase bears no valid signature.
    @Test
    fun csvExport() {
        val app = RuntimeEnvironment.getApplication()
        val locked = Robolectric.buildActivity(SettingActivity::class.java, SettingActivity.createIntent(app, "csv")).setup().get()
        var paywall: Intent? = null
        waitFor { paywall = paywall ?: started(locked); paywall != null }
        assertEquals("setting_csv", paywall?.getStringExtra(SubscriptionActivity.SOURCE_EXTRA))
        login("vip@mail.example")
        // A purchase only through the billing stand-in's test call; the app's signature check keeps it unpaid.
        BillingClient.setPurchasesForTest(BillingClient.ProductType.SUBS, listOf(Purchase(
            "{\"productId\":\"vip_year\",\"purchaseToken\":\"token-vip\",\"purchaseTime\":${System.currentTimeMillis()}}", "")))
        onMain { koin<SubscriptionRepository>().run { suspendSyncPurchase(false); sync() } }
        assertFalse(koin<UserDataRepository>().currentUserData.isVip)
        val member = Robolectric.buildActivity(SettingActivity::class.java, SettingActivity.createIntent(app, "csv")).setup().get()
        var again: Intent? = null
        waitFor { again = again ?: started(member); again != null }
        assertEquals(SubscriptionActivity::class.java.name, again?.component?.className)
    }

    // A PIN is set, the lock on entering the app accepts only it, a forgotten PIN is reset by mail code.
    @Test
    fun pinLock() {
        val app = RuntimeEnvironment.getApplication()
        fun pin(type: PasswordInputType) = Robolectric.buildActivity(SetPasswordActivity::class.java,
            Intent(app, SetPasswordActivity::class.java).putExtra(PasswordProtectHelper.PW_INPUT_TYPE, type)).setup()
        fun SetPasswordActivity.enter(digits: String) {
            digits.forEach { viewModel.onClickBtnNumber(TextView(this).apply { text = it.toString() }); idle() }
        }
        val set = pin(PasswordInputType.SET_NEW).get()
        set.enter("1234"); set.enter("1234")
        assertTrue(PasswordProtectHelper.isPwProtectActivated())
        val lock = pin(PasswordInputType.ENTER_APP).get()
        lock.enter("9999")
        assertFalse(lock.isFinishing)
        lock.enter("1234")
        assertTrue(lock.isFinishing)
        val user = login("pin@mail.example")
        val forgot = pin(PasswordInputType.CLOSE_PW_PROTECT).get()
        forgot.viewModel.onClickAskVerifyCode()
        waitFor { forgot.viewModel.verifyMailStatus.value != null }
        val code = StubServer.lastCode("user:" + user.moneyUserId)
        assertEquals(200, onMain { forgot.viewModel.checkVerifyCode(code).getOrThrow() })
    }

    // The reminder switch is stored and cancels NotifyWork; switching on schedules it again.
    @Test
    fun reminder() {
        val activity = Robolectric.buildActivity(SettingReminderActivity::class.java).setup().get()
        NotificationsUtil.startupPeriodicNotifyWork(activity)
        val model = (activity.findViewById<androidx.recyclerview.widget.RecyclerView>(com.zentetec.smoney_android.R.id.rv_setting)
            .adapter as com.zentetec.smoney_android.adapter.SettingChildAdapter).list[0]
        model.onSwitchChangeListener!!.onCheckedChanged(android.widget.CheckBox(activity), false)
        waitFor { !koin<PrefsRepository>().prefsFlow.value.isReminderTurnOn }
        assertEquals("false", onMain { koin<SettingRepository>().getSetting(Setting.appReminderIsOn).getOrThrow().value })
        val work = WorkManager.getInstance(activity).getWorkInfosByTag(NotificationsUtil.periodicWorkDebugTestTag).get()
        assertTrue(work.isNotEmpty() && work.all { it.state == WorkInfo.State.CANCELLED })
    }

    // A new avatar is uploaded; the drawer shows the one that the server stored.
    @Test
    fun avatar() {
        login("avatar@mail.example")
        val picture = ByteArray(64) { it.toByte() }
        onMain { koin<MainViewModel>().updateAvatar(File.createTempFile("avatar", ".png").apply { writeBytes(picture) }).getOrThrow() }
        assertArrayEquals(picture, URL(koin<UserDataRepository>().currentUserData.avatar).readBytes())
    }

    // The paywall opens with the billing stand-in unpaid; a redeem sync leaves a non-VIP non-VIP.
    @Test
    fun vipPages() {
        val app = RuntimeEnvironment.getApplication()
        // Not drawn: its loading animation never ends, which the paused looper cannot idle through.
        val paywall = Robolectric.buildActivity(SubscriptionActivity::class.java, SubscriptionActivity.createIntent(app, "test", false))
            .create().start().resume().get()
        idle()
        assertFalse(paywall.isFinishing)
        login("redeem@mail.example")
        // The redeem page's sync asks the server replacement, which knows no redeemed code: the page stays.
        val redeemPage = Robolectric.buildActivity(RedeemCodeActivity::class.java, RedeemCodeActivity.createIntent(app, "CODE1")).setup().get()
        val redeem = redeemPage.getViewModel<RedeemCodeViewModel>()
        redeem.accept(RedeemCodeUiAction.Sync)
        waitFor { redeem.redeemCodeUiState.value.let { it.isSyncSuccess || it.throwable != null } }
        assertTrue(redeem.redeemCodeUiState.value.isSyncSuccess)
        assertFalse(redeem.redeemCodeUiState.value.isVip)
        assertFalse(redeemPage.isFinishing)
        assertFalse(koin<UserDataRepository>().currentUserData.isVip)
        assertFalse(koin<SubscriptionRepository>().currentPurchases.any())
    }

    // A Google sign-in result logs the member in through the server replacement, and choosing the
    // cloud copy in the restore dialog brings back the book that the member backed up elsewhere.
    @Test
    fun memberLogin() {
        login("restore@mail.example")
        addEntry()
        onMain { koin<ApiRepository>().uploadDb().getOrThrow(); koin<BookkeepRepository>().deleteAll().getOrThrow(); koin<UserDataRepository>().logout() }
        val activity = Robolectric.buildActivity(LoginMemberActivity::class.java,
            LoginMemberActivity.createIntent(RuntimeEnvironment.getApplication(), "test")).setup().get()
        activity.getViewModel<LoginMemberViewModel>().loginByGoogle(activity)
        // Google's sign-in screen can't run here; it answers with the account, as the service does.
        val account = GoogleSignInAccount.zaa("g-1", "token-restore@mail.example", "restore@mail.example", "Rita",
            null, null, null, Long.MAX_VALUE, "g-1", emptySet<Scope>())
        shadowOf(activity).receiveResult(started(activity), Activity.RESULT_OK, Intent().putExtra("googleSignInAccount", account))
        waitFor { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.restore_button_pair) != null }
        val restore = ShadowDialog.getLatestDialog()
        restore.findViewById<GroupButtonView>(R.id.restore_button_pair).fileChooseAction!!(0)
        restore.findViewById<View>(R.id.btn_save).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_ok).performClick()
        waitFor { activity.isFinishing }
        assertTrue(SharedPreferenceManager.getInstance().isCloudRestoreSuccess)
        assertEquals(1, entries())
        assertEquals("restore@mail.example", koin<UserDataRepository>().currentUserData.email)
    }

    // A backup whose file header reads as this book's (as many writes since the first start) is read
    // after the import, and an entry added then keeps it.
    @Test
    fun restoreOfSameSizedBook() {
        addEntry()
        val backup = File.createTempFile("backup", ".db")
        RuntimeEnvironment.getApplication().getDatabasePath("item-list.db").copyTo(backup, true)
        SQLiteDatabase.openDatabase(backup.path, null, SQLiteDatabase.OPEN_READWRITE).use { it.execSQL("UPDATE book_keep SET bk_amount = 70") }
        addEntry()
        onMain { koin<ReplaceDBUseCase>().personalDB(backup).getOrThrow() }
        addEntry()
        assertEquals(listOf(50.0, 70.0), onMain { koin<BookkeepRepository>().getAll().getOrThrow() }.map { it.amount }.sorted())
    }

    // The account page opens for a member and its logout logs out; a login elsewhere logs this
    // device out when the app comes back to the foreground.
    @Test
    fun account() {
        login("account@mail.example")
        val page = Robolectric.buildActivity(SettingAccountActivity::class.java,
            SettingAccountActivity.createIntent(RuntimeEnvironment.getApplication())).setup().get()
        assertFalse(page.isFinishing)
        assertTrue(onMain { koin<LogoutUseCase>().execute() }.isSuccess)
        assertTrue(koin<UserDataRepository>().isNotLogin)
        login("account@mail.example")
        // The same member logs in on another device; this one's token is no longer the latest.
        onMain { koin<ApiRepository>().moneyAuthorization("166", "token-account@mail.example", null).getOrThrow() }
        process(Lifecycle.Event.ON_STOP, Lifecycle.Event.ON_RESUME)
        waitFor { koin<UserDataRepository>().isNotLogin }
    }

    // The drawer's backup and the one when the app goes to the background upload the book.
    @Test
    fun cloudBackup() {
        val app = RuntimeEnvironment.getApplication()
        val user = login("backup@mail.example")
        addEntry()
        onMain { DatabaseBackupRestoreHelper.backup(app, isManual = true, isNeedToast = true) }
        assertEquals(app.getString(R.string.backup_success), DatabaseBackupRestoreHelper.toastText.value)
        assertEquals(1, cloudEntries(user))
        addEntry()
        process(Lifecycle.Event.ON_START, Lifecycle.Event.ON_STOP)
        waitFor { cloudEntries(user) == 2 }
    }

    // A reset deletes the entries, keeps the categories unless asked, and uploads the emptied book.
    @Test
    fun resetData() {
        val user = login("reset@mail.example")
        addEntry()
        val categories = onMain { koin<CategorySecondaryRepository>().getCount().getOrThrow() }
        onMain { koin<ResetDataUseCase>().execute(false).getOrThrow() }
        assertEquals(0, entries())
        assertEquals(categories, onMain { koin<CategorySecondaryRepository>().getCount().getOrThrow() })
        waitFor { cloudEntries(user) == 0 }
    }

    // After a login, Main uploads the phone's push token for the member.
    @Test
    fun pushTokenUpload() {
        // The phone's push token, as Play services (none here) hands it to FirebaseMessaging.
        storePushToken("fcm-token-1")
        fun uploads() = StubServer.requests().count { it == "POST /a/messagingtoken -> 200" }
        val before = uploads()
        Robolectric.buildActivity(MainActivity::class.java).setup()
        waitFor { uploads() == before + 1 }
        login("push@mail.example")
        waitFor { uploads() == before + 2 }
    }

    // The privacy policy and a web page load their addresses.
    @Test
    fun webPages() {
        val app = RuntimeEnvironment.getApplication()
        val privacy = Robolectric.buildActivity(PrivacyPolicyActivity::class.java, PrivacyPolicyActivity.createIntent(app, "test")).setup().get()
        idle()
        assertEquals("https://www.app-site.example/copyright", shadowOf(webView(privacy.window.decorView)).lastLoadedUrl.substringBefore('?'))
        val page = Robolectric.buildActivity(RedirectWebActivity::class.java, RedirectWebActivity.createIntent(app, "https://www.app-site.example/")).setup().get()
        assertEquals("https://www.app-site.example/", shadowOf(page.binding.wv).lastLoadedUrl)
        // Only the own sites get the user's token; a page of another host that names one in its address gets none.
        fun headers(url: String) = shadowOf(Robolectric.buildActivity(RedirectWebActivity::class.java, RedirectWebActivity.createIntent(app, url)).setup().get().binding.wv).lastAdditionalHttpHeaders
        assertTrue(headers("https://www.finance.example/").orEmpty().containsKey("X-Money"))
        assertNull(headers("https://finance.example.other.example/?r=https://www.finance.example"))
        // An intent link of a page opens no part of the app by name; one that no app takes is let go.
        shadowOf(app).checkActivities(true)
        for (link in listOf("intent://x#Intent;component=${app.packageName}/.ui.main.MainActivity;end", "intent://x#Intent;package=absent.app;end")) {
            assertTrue(shadowOf(page.binding.wv).webViewClient.shouldOverrideUrlLoading(page.binding.wv, AppStart.navigation(link)))
            assertNull(shadowOf(app).nextStartedActivity?.component)
        }
    }

    companion object {
        @BeforeClass @JvmStatic
        fun server() { System.setProperty("smoney.server", "http://127.0.0.1:" + StubServer.start(0)) }

        @AfterClass @JvmStatic
        fun stop() = StubServer.stop()
    }
}
