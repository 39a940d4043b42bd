/*
 * Lets code holding an IntentRouter build the intent that opens the balance widget's settings
 * screen for one widget id, by delegating to BalanceWidgetSettingActivity.createIntent.
 */
package com.zentetec.smoney.feature.widget.balance.extensions

import android.content.Context
import android.content.Intent
import com.zentetec.smoney.core.data.util.IntentRouter
import com.zentetec.smoney.feature.widget.balance.BalanceWidgetSettingActivity

fun IntentRouter.createBalanceWidgetSettingIntent(context: Context, appWidgetId: Int): Intent {
    return BalanceWidgetSettingActivity.createIntent(context, appWidgetId)
}
