package com.zentetec.smoney.core.data.util

import android.content.Intent
import com.zentetec.smoney.core.common.WidgetIntentRoute
import com.zentetec.smoney.core.model.BarcodeLoginType
import com.zentetec.smoney.core.model.notification.NotificationContentType

/**
 * No-op implementation of IntentRouter.
 * Every method throws NotImplementedError.
 */
class NoOpIntentRouter : IntentRouter {
    override fun createMainIntent(): Intent = TODO("Not yet implemented")
    /**
     * An override may not restate default values, so isExpenseMode still defaults to true from the
     * interface when a caller leaves it out.
     */
    override fun createCategoryManagementIntent(isExpenseMode: Boolean): Intent = TODO("Not yet implemented")
    override fun createBookkeepIntent(timeInMillis: Long, source: String): Intent = TODO("Not yet implemented")
    /**
     * The createBookkeepIntent overloads are told apart by parameter types:
     * createBookkeepIntent(5L, "s") picks the Long version above, and createBookkeepIntent(5, "s")
     * picks this Int one.
     */
    override fun createBookkeepIntent(categorySecondaryId: Int, source: String): Intent = TODO("Not yet implemented")
    override fun createBookkeepStreakIntent(source: String): Intent = TODO("Not yet implemented")
    override fun createRegularIntent(): Intent = TODO("Not yet implemented")
    override fun createOnboardingIntent(): Intent = TODO("Not yet implemented")
    /**
     * enableLifetimeVipUnlimitedOffer keeps its interface default of false.
     */
    override fun createSubscriptionIntent(source: String, enableLifetimeVipUnlimitedOffer: Boolean): Intent = TODO("Not yet implemented")
    override fun createNotificationCenterIntent(): Intent = TODO("Not yet implemented")
    override fun createNotificationDetailIntent(
        id: String,
        contentType: NotificationContentType,
        requireSetNotNew: Boolean,
        requireSetRead: Boolean
    ): Intent = TODO("Not yet implemented")

    override fun createLoginIntent(source: String, isBottomSheet: Boolean): Intent = TODO("Not yet implemented")
    /**
     * source keeps its interface default of "deeplink" when omitted.
     */
    override fun createLoginBarcodeIntent(loginType: BarcodeLoginType, source: String): Intent = TODO("Not yet implemented")
    override fun createPrivacyPolicyIntent(source: String): Intent = TODO("Not yet implemented")
    /**
     * code may be null and defaults to null.
     */
    override fun createRedeemCodeWebIntent(code: String?): Intent = TODO("Not yet implemented")
    override fun createRedirectWebIntent(url: String): Intent = TODO("Not yet implemented")
    override fun createSettingIntent(deeplinkArgument: String?): Intent = TODO("Not yet implemented")
    override fun createSettingReminderIntent(): Intent = TODO("Not yet implemented")
    override fun createInvoiceBookkeepSettingIntent(isEditMode: Boolean): Intent = TODO("Not yet implemented")
    override fun createInvoiceMainIntent(): Intent = TODO("Not yet implemented")
    override fun createReportIntent(): Intent = TODO("Not yet implemented")
    override fun createPasswordProtectIntent(): Intent = TODO("Not yet implemented")
    override fun createSettingResetDataIntent(): Intent = TODO("Not yet implemented")
    override fun createSettingSubscriptionIntent(): Intent = TODO("Not yet implemented")
    override fun createSettingAccountIntent(): Intent = TODO("Not yet implemented")

    override fun createWidgetOverviewIntent(source: String): Intent {
        TODO("Not yet implemented")
    }

    /**
     * type is nullable and defaults to null, so a call with only a source, such as
     * createBookkeepIntent("s"), resolves here.
     */
    override fun createBookkeepIntent(
        source: String,
        type: Int?
    ): Intent {
        TODO("Not yet implemented")
    }

    /**
     * This differs from the no-argument createMainIntent only by its parameters. widgetIntentRoute
     * may be null.
     */
    override fun createMainIntent(
        clickedAppWidget: String,
        widgetIntentRoute: WidgetIntentRoute?
    ): Intent {
        TODO("Not yet implemented")
    }

    /**
     * This sits beside the (String, Int?) overload. A call like createBookkeepIntent("w", 3) with
     * a non-null Int picks this one as the more specific match, while null or an Int? value picks
     * the one above. On the JVM, Int becomes int and Int? becomes Integer, so the two signatures
     * do not clash.
     */
    override fun createBookkeepIntent(
        clickedAppWidget: String,
        smartMemoId: Int
    ): Intent {
        TODO("Not yet implemented")
    }
}
