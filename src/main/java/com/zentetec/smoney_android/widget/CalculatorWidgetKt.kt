/*
 * Renders the calculator widget from a CalculatorItem and wires every control back to
 * CalculatorWidget as a broadcast. updateAppWidget fills the date label, operator highlights,
 * amount, OK text and income or expense label from the item. It binds the category list to
 * CategoryService and saves the item's secondaryId and isExpense flag in the widgetCategoryPrefs
 * preferences. Each button, and the list template, gets a PendingIntent from getPendingSelfIntent
 * whose action names the pressed control and which carries the current item. Because of that, the
 * whole view must be rebuilt after each change to keep the embedded item current.
 */
package com.zentetec.smoney_android.widget

import android.app.PendingIntent
import android.app.PendingIntent.FLAG_MUTABLE
import android.app.PendingIntent.FLAG_UPDATE_CURRENT
import android.app.PendingIntent.getBroadcast
import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.widget.RemoteViews
import com.zentetec.smoney_android.R
import com.zentetec.smoney_android.helper.CalendarHelper
import com.zentetec.smoney_android.helper.ThemeHelper
import com.zentetec.smoney_android.model.CalculatorItem
import com.zentetec.smoney_android.utils.FormatterUtil
import com.zentetec.smoney_android.widget.service.CategoryService
import java.util.Calendar

const val listChangeAction = "cal_list_change"
const val categoryClickAction = "cal_category_click"
/**
 * Name of the private SharedPreferences file that updateAppWidget writes; the two keys below are
 * the entries stored in it.
 */
const val widgetCategoryPrefs = "cal_widget_category"
const val secondaryIdKey="secondaryID"
const val isExpensiveKey="isExpensive"
/**
 * These key strings, and the side, type and category strings below, are used as Intent actions in
 * getPendingSelfIntent. They must stay distinct, because the action is the only thing that tells
 * the pending intents apart.
 */
const val digit0Key = "0"
const val digit1Key = "1"
const val digit2Key = "2"
const val digit3Key = "3"
const val digit4Key = "4"
const val digit5Key = "5"
const val digit6Key = "6"
const val digit7Key = "7"
const val digit8Key = "8"
const val digit9Key = "9"
const val dotKey = "DOT"
const val doubleZeroKey = "00"
const val plusKey = "PLUS"
const val decreaseKey = "DRCREASE"
const val crossKey = "CROSS"
const val exceptKey = "EXCEPT"
const val deleteKey = "DELETE"
const val resetKey = "RESET"
const val okKey = "OK"
const val leftSide = "left"
const val rightSide = "right"
const val expenseType = "expense"
const val categoryType = "category"

/**
 * The item is parceled into a Bundle stored under bundleExtra; readers must unwrap the Bundle
 * first and then read itemExtra from it.
 */
const val itemExtra = "cal_intent_item"
const val bundleExtra = "cal_intent_bundle"

const val categoryIdExtra = "cal_category_id"

/**
 * Builds a broadcast to CalculatorWidget whose action names the control and whose extras carry a
 * snapshot of the item. All calls share request code 0, so Android keeps one PendingIntent per
 * action. FLAG_UPDATE_CURRENT replaces its extras with the newest item on every call; for example,
 * two renders with amount 5 and then 12 leave only the 12 snapshot on the "PLUS" intent.
 */
fun getPendingSelfIntent(
    context: Context,
    action: String,
    calculatorItem: CalculatorItem
): PendingIntent {
    val intent2 = Intent(
        context,
        CalculatorWidget::class.java
    )
    intent2.action = action
    val bundle = Bundle()
    bundle.putParcelable(itemExtra, calculatorItem)
    intent2.putExtra(bundleExtra, bundle)
    // From Android 12 a mutability flag is required; mutable is chosen so the list template can
    // merge each row's fill-in intent into this one.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
        getBroadcast(
            context,
            0,
            intent2,
            FLAG_MUTABLE or FLAG_UPDATE_CURRENT
        )
    } else {
        getBroadcast(
            context,
            0,
            intent2,
            FLAG_UPDATE_CURRENT
        )
    }
}

/**
 * Rebuilds the entire widget for one appWidgetId from calculatorItem and pushes it with a single
 * updateAppWidget call at the end. isListChange is accepted but not read in the body.
 */
fun updateAppWidget(
    context: Context,
    appWidgetManager: AppWidgetManager,
    appWidgetId: Int,
    calculatorItem: CalculatorItem,
    isListChange: Boolean,
    isVip: Boolean
) {
    // The array is read by position: [0] layout, [1] normal operator background, [2] highlighted
    // background. The VIP theme array must keep that order and have at least three entries.
    val resIds = if (isVip) {
        ThemeHelper.getWidgetRes()
    } else {
        intArrayOf(
            R.layout.widget_calculator_default,
            R.drawable.drawable_widget_calculator_op_bg_default,
            R.drawable.drawable_widget_calculator_ok_bg_default
        )
    }
    // Construct the RemoteViews object
    val views = RemoteViews(context.packageName, resIds[0])
    // Label is "today" for the same calendar day. Otherwise betweenDays(now, selected) chooses it:
    // -1 gives yesterday, 1 gives tomorrow, and any other gap such as 3 leaves it blank.
    if (CalendarHelper.checkIsSameDay(calculatorItem.calSelected, Calendar.getInstance())) {
        views.setTextViewText(R.id.tv_day, context.getString(R.string.txt_today))
    } else {
        val betweenDays: Int =
            CalendarHelper.betweenDays(Calendar.getInstance(), calculatorItem.calSelected)
        if (betweenDays == -1) {
            views.setTextViewText(R.id.tv_day, context.getString(R.string.txt_yesterday))
        } else if (betweenDays == 1) {
            views.setTextViewText(R.id.tv_day, context.getString(R.string.txt_tomorrow))
        } else {
            views.setTextViewText(R.id.tv_day, "")
        }
    }
    views.setTextViewText(
        R.id.tv_start_date,
        CalendarHelper.getCalendarYMDE(calculatorItem.calSelected)
    )

    // isClick marks the active operator: 0 resets all four to resIds[1], and 1 to 4 highlight
    // plus, decrease, cross or except with resIds[2]. For example, 3 highlights only tv_cross. Any
    // other value sets no backgrounds, so the layout's own backgrounds show.
    when (calculatorItem.isClick) {
        0 -> {
            views.setInt(R.id.tv_plus, "setBackgroundResource", resIds[1])
            views.setInt(R.id.tv_decrease, "setBackgroundResource", resIds[1])
            views.setInt(R.id.tv_cross, "setBackgroundResource", resIds[1])
            views.setInt(R.id.tv_except, "setBackgroundResource", resIds[1])
        }
        1 -> {
            views.setInt(R.id.tv_plus, "setBackgroundResource", resIds[2])
            views.setInt(R.id.tv_decrease, "setBackgroundResource", resIds[1])
            views.setInt(R.id.tv_cross, "setBackgroundResource", resIds[1])
            views.setInt(R.id.tv_except, "setBackgroundResource", resIds[1])
        }
        2 -> {
            views.setInt(R.id.tv_plus, "setBackgroundResource", resIds[1])
            views.setInt(R.id.tv_decrease, "setBackgroundResource", resIds[2])
            views.setInt(R.id.tv_cross, "setBackgroundResource", resIds[1])
            views.setInt(R.id.tv_except, "setBackgroundResource", resIds[1])
        }
        3 -> {
            views.setInt(R.id.tv_plus, "setBackgroundResource", resIds[1])
            views.setInt(R.id.tv_decrease, "setBackgroundResource", resIds[1])
            views.setInt(R.id.tv_cross, "setBackgroundResource", resIds[2])
            views.setInt(R.id.tv_except, "setBackgroundResource", resIds[1])
        }
        4 -> {
            views.setInt(R.id.tv_plus, "setBackgroundResource", resIds[1])
            views.setInt(R.id.tv_decrease, "setBackgroundResource", resIds[1])
            views.setInt(R.id.tv_cross, "setBackgroundResource", resIds[1])
            views.setInt(R.id.tv_except, "setBackgroundResource", resIds[2])
        }
        else -> {
        }
    }
    views.setTextViewText(
        R.id.amount_textview,
        FormatterUtil.amountFormatter(calculatorItem.amount, 3)
    )
    views.setTextViewText(R.id.tv_rl_ok, calculatorItem.okString)
    // isExpense decides the type label here and is also passed to the category list and the
    // preferences below.
    if (calculatorItem.isExpense) {
        views.setTextViewText(R.id.tv_type, context.getString(R.string.txt_expense))
    } else {
        views.setTextViewText(R.id.tv_type, context.getString(R.string.txt_income))
    }


    // Set up the collection
    CategoryService()
    // Intent for the list's RemoteViewsService, carrying the expense flag, the selected category
    // id and the same bundled item as the button intents.
    val intent = Intent(context, CategoryService::class.java)
    intent.putExtra("isExpense", calculatorItem.isExpense)
    intent.putExtra("categoryID", calculatorItem.secondaryId)
    val bundle = Bundle()
    bundle.putParcelable(itemExtra, calculatorItem)
    intent.putExtra(bundleExtra, bundle)

    views.setRemoteAdapter(R.id.lv_category, intent)
    // apply() writes asynchronously, so the preference values may land after the refresh request
    // below.
    context.getSharedPreferences(widgetCategoryPrefs, Context.MODE_PRIVATE).edit()
        .putInt(secondaryIdKey, calculatorItem.secondaryId)
        .putBoolean(isExpensiveKey, calculatorItem.isExpense).apply()
    // Asks the host to reload the list's data, so the category rows reflect the expense flag and
    // selection just stored.
    appWidgetManager.notifyAppWidgetViewDataChanged(appWidgetId, R.id.lv_category)

    // Row taps use this template with action categoryType; each row's fill-in intent is merged
    // into it, which is why it is built mutable on Android 12 and later.
    views.setPendingIntentTemplate(
        R.id.lv_category,
        getPendingSelfIntent(context, categoryType, calculatorItem)
    )
    views.setOnClickPendingIntent(
        R.id.cl_rl_left,
        getPendingSelfIntent(context, leftSide, calculatorItem)
    )
    views.setOnClickPendingIntent(
        R.id.cl_rl_right,
        getPendingSelfIntent(context, rightSide, calculatorItem)
    )
    // Tapping the type area sends expenseType, giving the receiver the current item so it can
    // toggle income and expense.
    views.setOnClickPendingIntent(
        R.id.rl_type,
        getPendingSelfIntent(context, expenseType, calculatorItem)
    )
    views.setOnClickPendingIntent(
        R.id.rl_0,
        getPendingSelfIntent(context, digit0Key, calculatorItem)
    )
    views.setOnClickPendingIntent(
        R.id.rl_1, getPendingSelfIntent(
            context,
            digit1Key, calculatorItem
        )
    )
    views.setOnClickPendingIntent(
        R.id.rl_2, getPendingSelfIntent(
            context,
            digit2Key, calculatorItem
        )
    )
    views.setOnClickPendingIntent(
        R.id.rl_3, getPendingSelfIntent(
            context,
            digit3Key, calculatorItem
        )
    )
    views.setOnClickPendingIntent(
        R.id.rl_4, getPendingSelfIntent(
            context,
            digit4Key, calculatorItem
        )
    )
    views.setOnClickPendingIntent(
        R.id.rl_5, getPendingSelfIntent(
            context,
            digit5Key, calculatorItem
        )
    )
    views.setOnClickPendingIntent(
        R.id.rl_6, getPendingSelfIntent(
            context,
            digit6Key, calculatorItem
        )
    )
    views.setOnClickPendingIntent(
        R.id.rl_7, getPendingSelfIntent(
            context,
            digit7Key, calculatorItem
        )
    )
    views.setOnClickPendingIntent(
        R.id.rl_8, getPendingSelfIntent(
            context,
            digit8Key, calculatorItem
        )
    )
    views.setOnClickPendingIntent(
        R.id.rl_9, getPendingSelfIntent(
            context,
            digit9Key, calculatorItem
        )
    )
    // The remaining keys follow the same pattern: one broadcast per key, each carrying the same
    // item snapshot.
    views.setOnClickPendingIntent(
        R.id.rl_00, getPendingSelfIntent(
            context,
            doubleZeroKey, calculatorItem
        )
    )
    views.setOnClickPendingIntent(
        R.id.rl_dot, getPendingSelfIntent(
            context,
            dotKey, calculatorItem
        )
    )
    views.setOnClickPendingIntent(
        R.id.rl_plus, getPendingSelfIntent(
            context,
            plusKey, calculatorItem
        )
    )
    views.setOnClickPendingIntent(
        R.id.rl_decrease, getPendingSelfIntent(
            context,
            decreaseKey, calculatorItem
        )
    )
    views.setOnClickPendingIntent(
        R.id.rl_cross, getPendingSelfIntent(
            context,
            crossKey, calculatorItem
        )
    )
    views.setOnClickPendingIntent(
        R.id.rl_except, getPendingSelfIntent(
            context,
            exceptKey, calculatorItem
        )
    )
    views.setOnClickPendingIntent(
        R.id.rl_delete, getPendingSelfIntent(
            context,
            deleteKey, calculatorItem
        )
    )
    views.setOnClickPendingIntent(
        R.id.rl_reset, getPendingSelfIntent(
            context,
            resetKey, calculatorItem
        )
    )
    views.setOnClickPendingIntent(
        R.id.rl_ok, getPendingSelfIntent(
            context,
            okKey, calculatorItem
        )
    )

    // Instruct the widget manager to update the widget
    appWidgetManager.updateAppWidget(appWidgetId, views)
}
