package com.zentetec.smoney.feature.setting

import com.zentetec.smoney.core.designsystem.string.SMoneyStrings

/** The trailing widget a settings row shows. */
enum class ContentType { Switch, Text, Icon }

/** A settings group; SettingContent lists the groups in the order their first Item appears. */
enum class Header(val titleResId: Int?, val iconResId: Int?) {
    Account(R.string.setting_header_account, R.drawable.ic_account),
    Bookkeep(R.string.setting_header_bookkeep, R.drawable.ic_wrench),
    Preference(R.string.setting_header_preference, R.drawable.ic_gear2),
    Advance(R.string.setting_header_advance, R.drawable.ic_vip_24dp),
    AboutUs(R.string.setting_header_aboutUs, R.drawable.ic_dots),
    StartFresh(R.string.setting_header_start_fresh, R.drawable.ic_restart),
}

/** One row of the settings screen. isVipFeature rows are locked for a non-VIP. */
enum class Item(
    val titleResId: Int,
    val type: ContentType,
    val header: Header,
    val clickable: Boolean = true,
    val isVipFeature: Boolean = false,
) {
    LoginAccount(R.string.setting_item_loginAccount, ContentType.Text, Header.Account),
    SubscriptionPlan(R.string.setting_item_subscriptionPlan, ContentType.Text, Header.Account),
    FirstDayOfMonth(R.string.setting_item_firstDayOfMonth, ContentType.Text, Header.Bookkeep),
    FirstDayOfWeek(R.string.setting_item_firstDayOfWeek, ContentType.Text, Header.Bookkeep),
    RemindBookkeep(R.string.setting_item_remindBookkeep, ContentType.Icon, Header.Bookkeep),
    PasswordProtect(R.string.setting_item_passwordProtect, ContentType.Icon, Header.Bookkeep),
    AutoShowCalculator(R.string.setting_item_autoShowCalculator, ContentType.Switch, Header.Bookkeep, false),
    SmartSortingEnabled(R.string.setting_item_smartSortingEnabled, ContentType.Switch, Header.Bookkeep, false),
    SmartMemoEnabled(R.string.setting_item_smartMemoEnabled, ContentType.Switch, Header.Bookkeep, false),
    DarkModeEnabled(R.string.setting_item_darkModeEnabled, ContentType.Switch, Header.Preference, false),
    ShowBudgetUI(R.string.setting_item_showBudgetUI, ContentType.Switch, Header.Preference, false),
    HomeContentType(R.string.setting_item_homeContentType, ContentType.Text, Header.Preference),
    Language(R.string.setting_item_language, ContentType.Text, Header.Preference),
    ExportCSV(R.string.setting_item_exportCSV, ContentType.Icon, Header.Advance, isVipFeature = true),
    DefaultHideAmount(R.string.setting_item_defaultHideAmount, ContentType.Switch, Header.Advance, false, true),
    Theme(R.string.setting_item_theme, ContentType.Text, Header.Advance, isVipFeature = true),
    Privacy(SMoneyStrings.privacy, ContentType.Icon, Header.AboutUs),
    ContactUs(R.string.setting_item_contactUs, ContentType.Icon, Header.AboutUs),
    RedeemCode(R.string.setting_item_redeemCode, ContentType.Icon, Header.AboutUs),
    Version(R.string.setting_item_version, ContentType.Text, Header.AboutUs, false),
    ResetData(R.string.setting_item_reset_data, ContentType.Icon, Header.StartFresh),
}
