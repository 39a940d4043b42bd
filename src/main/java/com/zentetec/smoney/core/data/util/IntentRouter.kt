package com.zentetec.smoney.core.data.util

import android.content.Intent
import com.zentetec.smoney.core.common.WidgetIntentRoute
import com.zentetec.smoney.core.model.BarcodeLoginType
import com.zentetec.smoney.core.model.notification.NotificationContentType

/**
 * Provides intents for navigating to various screens in the application.
 */
interface IntentRouter {
    /**
     * Creates an intent to the main screen.
     */
    fun createMainIntent(): Intent
    
    /**
     * Creates an intent to the category management screen.
     */
    fun createCategoryManagementIntent(isExpenseMode: Boolean = true): Intent
    
    /**
     * Creates an intent to bookkeep screen for the given time.
     */
    fun createBookkeepIntent(timeInMillis: Long, source: String): Intent
    
    /**
     * Creates an intent to bookkeep screen for creating with category.
     */
    fun createBookkeepIntent(categorySecondaryId: Int, source: String): Intent
    
    /**
     * Creates an intent to bookkeep screen with an optional type.
     */
    fun createBookkeepIntent(source: String, type: Int? = null): Intent
    
    /**
     * Creates an intent to bookkeep streak screen.
     */
    fun createBookkeepStreakIntent(source: String): Intent
    
    /**
     * Creates a regular entry-point intent.
     */
    fun createRegularIntent(): Intent
    
    /**
     * Creates an intent to the onboarding screen.
     */
    fun createOnboardingIntent(): Intent
    
    /**
     * Creates an intent to the subscription screen.
     */
    fun createSubscriptionIntent(source: String, enableLifetimeVipUnlimitedOffer: Boolean = false): Intent
    
    /**
     * Creates an intent to the notification center screen.
     */
    fun createNotificationCenterIntent(): Intent
    
    /**
     * Creates an intent to the notification detail screen.
     */
    fun createNotificationDetailIntent(id: String, contentType: NotificationContentType, requireSetNotNew: Boolean,requireSetRead:Boolean): Intent
    
    /**
     * Creates an intent for login.
     */
    fun createLoginIntent(source: String, isBottomSheetStyle: Boolean = false): Intent
    
    /**
     * Creates an intent for barcode login.
     */
    fun createLoginBarcodeIntent(loginType: BarcodeLoginType, source: String = "deeplink"): Intent
    
    /**
     * Creates an intent to privacy policy web page.
     */
    fun createPrivacyPolicyIntent(source: String): Intent

    /**
     * Creates an intent to redeem code web page.
     */
    fun createRedeemCodeWebIntent(code: String? = null): Intent

    /**
     * Creates an intent to redirect web page.
     */
    fun createRedirectWebIntent(url: String): Intent
    
    /**
     * Creates an intent to settings screen.
     */
    fun createSettingIntent(deeplinkArgument: String? = null): Intent

    /**
     * Creates an intent to reminder setting screen.
     */
    fun createSettingReminderIntent(): Intent

    /**
     * Creates an intent to invoice bookkeep setting screen.
     */
    fun createInvoiceBookkeepSettingIntent(isEditMode: Boolean): Intent

    /**
     * Creates an intent to invoice main screen.
     */
    fun createInvoiceMainIntent(): Intent

    /**
     * Creates an intent to report screen.
     */
    fun createReportIntent(): Intent
    
    /**
     * Creates an intent to password protect setting screen.
     */
    fun createPasswordProtectIntent(): Intent

    /**
     * Creates an intent to reset data setting screen.
     */
    fun createSettingResetDataIntent(): Intent

    /**
     * Creates an intent to subscription setting screen.
     */
    fun createSettingSubscriptionIntent(): Intent

    /**
     * Creates an intent to account setting screen.
     */
    fun createSettingAccountIntent(): Intent

    /**
     * Creates an intent to widget overview screen.
     */
    fun createWidgetOverviewIntent(source: String):Intent

    /**
     * Creates an intent to main screen with optional widget intent route
     */
    fun createMainIntent(clickedAppWidget: String, widgetIntentRoute: WidgetIntentRoute?): Intent

    /**
     * Creates an intent to bookkeep screen for creating smart memo.
     */
    fun createBookkeepIntent(
        clickedAppWidget: String,
        smartMemoId: Int
    ): Intent
}
