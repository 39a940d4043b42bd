/*
 * Handles the RESET_SESSION broadcast by passing its "timer" extra to resetSession. The extra is
 * in seconds and defaults to 0. The call is made only when the SDK returned by Minevel.getAiDeal()
 * is an AiDealSdk.
 */
package com.minevel.internal.aideal

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.minevel.common.MinevelLogger.Loggers
import com.minevel.sdk.Minevel

class ResetSessionReceiver : BroadcastReceiver()
{
    override fun onReceive(context: Context?, intent: Intent?)
    {
        if (intent != null && "com.minevel.aideal.RESET_SESSION" == intent.action)
        {
            val timer = intent.getIntExtra("timer", 0)
            Loggers.d("Resetting AiDeal session in $timer seconds")

            val sdk = Minevel.getAiDeal()
            if (sdk is AiDealSdk)
            {
                sdk.resetSession(timer)
            }
        }
    }
}
