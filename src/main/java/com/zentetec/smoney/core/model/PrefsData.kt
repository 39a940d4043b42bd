/*
 * Holds a flat, immutable set of stored preference values, with every property defaulted so that
 * calling the constructor with no arguments yields a complete starting state.
 */
package com.zentetec.smoney.core.model

/**
 * Because this is a data class, changes go through copy: copy(isDarkMode = true) returns a new
 * instance that differs only in that field. Equality compares all properties, so two snapshots
 * holding the same values are equal. Most flags default to false, but isFirstEnter,
 * isNotShownFirstTeach, isAutoShowCalculator, isBudgetVisible, isReminderTurnOn and
 * isSmartMemoActivated default to true. reminderHour defaults to 21 and language to -1, and the
 * nullable strings start as null.
 */
data class PrefsData(
    val androidAdvertisingId: String = "",
    val guessAccessToken: String? = null,
    val hasShownWidgetTipsDialog: Boolean = false,
    val invoiceBarcode: String? = null,
    val invoiceCarrierAccessToken: String? = null,
    val invoiceLastSyncTimeInMillis: Long = 0,
    val invoiceUserEmail: String? = null,
    val invoiceUserId: Int = 0,
    val invoiceUserMobile: String? = null,
    val invoiceVerifyCode: String? = null,
    val isBuying: Boolean = false,
    val isCheckPushPermission: Boolean = false,
    val isDisplayLongPressShowCase: Boolean = false,
    val isDisplayMemoExpandButtonShowCase: Boolean = false,
    val isFirstEnter: Boolean = true,
    val isNotShownFirstTeach: Boolean = true,
    val isPasswordProtectActivated: Boolean = false,
    val isReferrerSend: Boolean = false,
    val isSetFirstPush: Boolean = false,
    val isSetupRegularIncomeNotify: Boolean = false,
    val isShownInvoiceAddShowcase: Boolean = false,
    val isShownVipFeatureDialog: Boolean = false,
    val isVipShowTeach: Boolean = false,
    val lastRemindBookkeepTimeInSec: Long = 0,
    val lastSyncPersonalDBTimeInSec: Long = 0,
    val jsonMembersVisibility: String? = null,
    val jsonUser: String? = null,
    val jsonVip: String? = null,
    val mainDurationMode: Int = 0,
    val newBookkeepingCount: Int = 0,
    val uuid: String = "",

    // Boolean
    val isAiSortActivated: Boolean = false,
    val isAutoShowCalculator: Boolean = true,
    val isBudgetVisible: Boolean = true,
    val isDarkMode: Boolean = false,
    val isDefaultHideAmount: Boolean = false,
    val isReminderTurnOn: Boolean = true,
    val isSmartMemoActivated: Boolean = true,
    val isSmartMemoImported: Boolean = false,

    // Integer
    val language: Int = -1,
    val mainStartViewMode: Int = 0,
    val reminderHour: Int = 21,
    val reminderMinute: Int = 0,
    val startDayOfMonth: Int = 0,
    val startDayOfWeek: Int = 1,
    val theme: Int = 0
)
