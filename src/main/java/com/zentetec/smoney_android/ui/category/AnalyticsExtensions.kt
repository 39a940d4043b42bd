/*
 * Extension functions that turn category screen actions into AnalyticsEvent records sent through
 * AnalyticsHelper.logEvent. Most pass an event type, a group id of "from" or "type", and an item
 * id taken from a flag or a user-supplied name.
 */
package com.zentetec.smoney_android.ui.category

import com.zentetec.smoney.core.analytics.AnalyticsEvent
import com.zentetec.smoney.core.analytics.AnalyticsHelper

fun AnalyticsHelper.logCategoryEditScreenOpened(isExpense: Boolean) {
    logEvent(
        AnalyticsEvent(
            "categories_edit",
            "from",
            if (isExpense) "expense" else "income"
        )
    )
}

fun AnalyticsHelper.logAddButtonClicked(isExpense: Boolean) {
    logEvent(
        AnalyticsEvent(
            "categories_add",
            "from",
            if (isExpense) "expense" else "income"
        )
    )
}

/**
 * The flag picks the event type rather than the item id, and the category name is logged as the
 * item; for example, isExpense=true gives categories_expense_confirm.
 */
fun AnalyticsHelper.logCategoryAdded(isExpense: Boolean, name: String) {
    logEvent(
        AnalyticsEvent(
            if (isExpense) "categories_expense_confirm"
            else "categories_income_confirm",
            "from",
            name
        )
    )
}

fun AnalyticsHelper.logCategoryNameModified(customName: String) {
    logEvent(
        AnalyticsEvent(
            "categories_name",
            "type",
            customName
        )
    )
}

/**
 * The item id records which screen the deletion came from.
 */
fun AnalyticsHelper.logCategoryDeleted(isFromManagerScreen: Boolean) {
    logEvent(
        AnalyticsEvent(
            type = "categories_delete",
            groupId = "from",
            itemId = if (isFromManagerScreen) "categories_manage" else "categories_edit"
        )
    )
}

fun AnalyticsHelper.logCategoryDetailScreenOpened() {
    logEvent(AnalyticsEvent("categories_list_enter"))
}

fun AnalyticsHelper.logInfoButtonClicked() {
    logEvent(AnalyticsEvent("add_categories_info"))
}
