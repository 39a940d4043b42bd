/*
 * Builds the Intent for each app screen on behalf of the shared IntentRouter interface, so code
 * outside the app module can open these screens without referencing their activity classes. Koin's
 * @Single makes one instance, built around the injected Context. Most methods pass their arguments
 * straight to the target activity's own createIntent factory, which decides the extras. Three
 * screens are opened with a bare explicit Intent that carries no extras.
 */
package com.zentetec.smoney_android.data

import android.content.Context
import android.content.Intent

import com.zentetec.smoney.core.common.WidgetIntentRoute
import com.zentetec.smoney.core.data.util.IntentRouter
import com.zentetec.smoney.core.model.BarcodeLoginType
import com.zentetec.smoney.core.model.notification.NotificationContentType
import com.zentetec.smoney_android.ui.PasswordProtectActivity
import com.zentetec.smoney_android.ui.bookkeep.BookkeepActivity
import com.zentetec.smoney_android.ui.bookkeepstreak.BookkeepStreakActivity
import com.zentetec.smoney_android.ui.category.CategoryManagerActivity
import com.zentetec.smoney_android.ui.invoice.bookkeepsetting.InvoiceBookkeepSettingActivity
import com.zentetec.smoney_android.ui.invoice.login.LoginBarcodeActivity
import com.zentetec.smoney_android.ui.invoice.main.InvoiceMainActivity
import com.zentetec.smoney_android.ui.loginmember.LoginMemberActivity
import com.zentetec.smoney_android.ui.main.MainActivity
import com.zentetec.smoney_android.ui.notificationcenter.NotificationCenterActivity
import com.zentetec.smoney_android.ui.notificationdetail.NotificationDetailActivity
import com.zentetec.smoney_android.ui.onboarding.OnboardingActivity
import com.zentetec.smoney_android.ui.privacy.PrivacyPolicyActivity
import com.zentetec.smoney_android.ui.redeemcode.RedeemCodeActivity
import com.zentetec.smoney_android.ui.regular_income.RegularIncomeActivity
import com.zentetec.smoney_android.ui.report.ReportActivity
import com.zentetec.smoney_android.ui.setting.SettingActivity
import com.zentetec.smoney_android.ui.setting.account.SettingAccountActivity
import com.zentetec.smoney_android.ui.setting.reminder.SettingReminderActivity
import com.zentetec.smoney_android.ui.setting.reset.ResetDataActivity
import com.zentetec.smoney_android.ui.setting.subscription.SettingSubscriptionActivity
import com.zentetec.smoney_android.ui.subscription.SubscriptionActivity
import com.zentetec.smoney_android.ui.web.RedirectWebActivity
import com.zentetec.smoney_android.ui.widget.overview.WidgetOverviewActivity

import org.koin.core.annotation.Single

/**
 * 在App層创建跳转Intent
 *
 * @param [appContext]
 */
@Single
class ActivityIntentRouter(
    private val appContext: Context,
) : IntentRouter {
    /**
     * First of four createBookkeepIntent overloads, told apart only by parameter types; this one
     * takes a time in milliseconds plus a source string.
     */
    override fun createBookkeepIntent(timeInMillis: Long, source: String): Intent {
        return BookkeepActivity.createIntent(appContext, timeInMillis, source)
    }

    override fun createBookkeepStreakIntent(source: String): Intent =
        BookkeepStreakActivity.createIntent(appContext, source)

    override fun createCategoryManagementIntent(isExpenseMode: Boolean): Intent =
        CategoryManagerActivity.createIntent(appContext, isExpenseMode)

    override fun createInvoiceBookkeepSettingIntent(isEditMode: Boolean): Intent =
        InvoiceBookkeepSettingActivity.createIntent(appContext, isEditMode)

    override fun createInvoiceMainIntent(): Intent {
        return InvoiceMainActivity.createIntent(appContext)
    }

    override fun createLoginBarcodeIntent(
        loginType: BarcodeLoginType,
        source: String,
    ): Intent = LoginBarcodeActivity.createIntent(appContext, loginType, source)

    /**
     * Both the source tag and the bottom-sheet flag go to LoginMemberActivity unchanged.
     */
    override fun createLoginIntent(source: String, isBottomSheetStyle: Boolean): Intent {
        return LoginMemberActivity.createIntent(appContext,source,isBottomSheetStyle)
    }

    override fun createMainIntent(): Intent = MainActivity.createIntent(appContext)

    override fun createNotificationCenterIntent(): Intent {
        return NotificationCenterActivity.createIntent(appContext)
    }

    /**
     * The two flags travel with the notification id and content type into
     * NotificationDetailActivity.createIntent.
     */
    override fun createNotificationDetailIntent(
        id: String,
        contentType: NotificationContentType,
        requireSetNotNew: Boolean,
        requireSetRead: Boolean,
    ): Intent {
        return NotificationDetailActivity.createIntent(appContext, id, contentType, requireSetNotNew, requireSetRead)
    }

    override fun createOnboardingIntent(): Intent =
        OnboardingActivity.createIntent(appContext)

    /**
     * Built directly from the class, with no extras, unlike most screens here.
     */
    override fun createPasswordProtectIntent(): Intent {
        return Intent(appContext, PasswordProtectActivity::class.java)
    }

    override fun createPrivacyPolicyIntent(source: String): Intent =
        PrivacyPolicyActivity.createIntent(appContext, source)


    /**
     * A null code is passed through as is; RedeemCodeActivity.createIntent handles it.
     */
    override fun createRedeemCodeWebIntent(code: String?): Intent {
        return RedeemCodeActivity.createIntent(appContext, code)
    }

    override fun createRedirectWebIntent(url: String): Intent =
        RedirectWebActivity.createIntent(appContext, url)

    override fun createRegularIntent(): Intent =
        RegularIncomeActivity.createIntent(appContext)

    override fun createReportIntent(): Intent =
        ReportActivity.createIntent(appContext)

    override fun createSettingAccountIntent(): Intent =
        SettingAccountActivity.createIntent(appContext)

    /**
     * The nullable deeplinkArgument is handed to SettingActivity unchanged, null included.
     */
    override fun createSettingIntent(deeplinkArgument: String?): Intent {
        return SettingActivity.createIntent(appContext, deeplinkArgument)
    }

    /**
     * Like the reset-data screen below, this Intent is an explicit class target with no extras.
     */
    override fun createSettingReminderIntent(): Intent =
        Intent(appContext, SettingReminderActivity::class.java)

    override fun createSettingResetDataIntent(): Intent =
        Intent(appContext, ResetDataActivity::class.java)

    override fun createSettingSubscriptionIntent(): Intent =
        SettingSubscriptionActivity.createIntent(appContext)

    override fun createSubscriptionIntent(source: String, enableLifetimeVipUnlimitedOffer: Boolean): Intent {
        return SubscriptionActivity.createIntent(appContext, source, enableLifetimeVipUnlimitedOffer)
    }

    override fun createWidgetOverviewIntent(source: String): Intent {
        return WidgetOverviewActivity.createIntent(appContext, source)
    }

    /**
     * Because this overload takes Int? and the smart-memo overload takes a plain Int with the same
     * String-then-Int shape, Kotlin picks the smart-memo one for any non-null Int argument; only a
     * value typed Int? lands here.
     */
    override fun createBookkeepIntent(source: String, type: Int?): Intent {
        return BookkeepActivity.createIntentByType(appContext, type, source)
    }

    /**
     * Overload of createMainIntent used when a home-screen widget was tapped; the route may be
     * null.
     */
    override fun createMainIntent(clickedAppWidget: String, widgetIntentRoute: WidgetIntentRoute?): Intent {
        return MainActivity.createIntent(appContext, clickedAppWidget, widgetIntentRoute)
    }

    /**
     * Opens the bookkeeping screen with a secondary category id; note the Int comes first, unlike
     * the (String, Int) overloads.
     */
    override fun createBookkeepIntent(categorySecondaryId: Int, source: String): Intent {
        return BookkeepActivity.createIntentByCategorySecondary(appContext, categorySecondaryId, source)

    }

    /**
     * Chosen for calls with a String followed by a non-null Int, so the Int is read as a smart
     * memo id.
     */
    override fun createBookkeepIntent(clickedAppWidget: String, smartMemoId: Int): Intent {
        return BookkeepActivity.createIntent(appContext, clickedAppWidget, smartMemoId)
    }

}
