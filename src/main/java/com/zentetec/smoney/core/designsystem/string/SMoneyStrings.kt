/*
 * Collects string resource ids for the design system under readable names, grouped by screen; each
 * value is an Int id that has to be resolved against the current resources before it can be shown.
 */
package com.zentetec.smoney.core.designsystem.string

import com.zentetec.smoney.core.designsystem.R

object SMoneyStrings {
    // Common
    val weekdays = R.string.weekdays
    val weekends = R.string.weekends
    val everyday = R.string.everyday
    val custom = R.string.custom
    val yesterday = R.string.yesterday
    val today = R.string.today
    val tomorrow = R.string.tomorrow
    val selectDate = R.string.select_date
    val tryAgain = R.string.try_again
    val more = R.string.more
    val all = R.string.all
    val confirm = R.string.confirm
    val cancel = R.string.cancel

    // Balance
    val balance = R.string.capitalized_balance
    val balanceAbbr = R.string.balance_abbr
    val balanceAll = R.string.balance_all
    val balanceMonth = R.string.balance_month

    // Income
    val income = R.string.capitalized_income
    val incomeAbbr = R.string.income_abbr
    val incomeAll = R.string.income_all
    val incomeMonth = R.string.income_month

    // Expense
    val expense = R.string.capitalized_expense
    val expenseAbbr = R.string.expense_abbr
    val expenseAll = R.string.expense_all
    val expenseMonth = R.string.expense_month

    // AddRecord
    val addSuccess = R.string.add_success
    val addFailure = R.string.add_failure

    // Record
    val noRecord = R.string.no_record
    val save = R.string.save
    val deleteRecordHint = R.string.delete_record_hint
    val confirmDelete = R.string.confirm_delete
    val deleteSuccess = R.string.delete_success
    val deleteFailure = R.string.delete_failure
    val editSuccess = R.string.edit_success
    val editFailure = R.string.edit_failure

    // Bookkeep
    val month = R.string.month
    val year = R.string.year
    val monthAbbr = R.string.month_abbr
    val lastSixMonthsAbbr = R.string.last_six_months_abbr

    // Profile
    val upgradeToLifetimeVip = R.string.upgrade_to_lifetime_vip
    val systemNotification = R.string.system_notification
    val notificationFeatured = R.string.notification_featured
    val notificationPersonal = R.string.notification_personal
    val lifetimeVip = R.string.lifetime_vip
    val privacy = R.string.privacy
    val logout = R.string.logout
}
