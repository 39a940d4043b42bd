/*
 * Hosts the onboarding screen in Compose and watches the conversion data flow exposed by the
 * injected link helper. When the user skips login, it starts the router's main intent and finishes
 * so Back does not return here. A matching non-organic invite install opens a one-button dialog
 * that shows that data's string form.
 */
package com.zentetec.smoney_android.ui.onboarding

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import com.zentetec.smoney.core.data.util.IntentRouter
import com.zentetec.smoney.core.data.util.OneLinkHelper
import com.zentetec.smoney.core.designsystem.theme.SMoneyTheme
import com.zentetec.smoney.core.ui.SMoneyOneOptionDialog
import com.zentetec.smoney.feature.onboarding.OnboardingRoute
import org.koin.android.ext.android.inject

class OnboardingActivity : AppCompatActivity() {
    
    /**
     * Both dependencies are resolved from Koin lazily, on first access inside setContent.
     */
    val router: IntentRouter by inject()
    val oneLinkHelper: OneLinkHelper by inject()
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        
        setContent {
            SMoneyTheme {
                // 監聽 conversion data
                val conversionData by oneLinkHelper.conversionData.collectAsState(initial = null)
                // remember keeps this flag across recompositions only, so a recreated activity
                // starts it at false again.
                var showDialog by remember { mutableStateOf(false) }
                
                OnboardingRoute(
                    onNeglectLoginRequest = {
                        startActivity(router.createMainIntent())
                        finish()
                    }
                )
                
                // 當 conversion data 為邀請連結帶來的非自然安裝時顯示 dialog
                LaunchedEffect(conversionData) {
                    // The effect reruns for each new conversionData value. A null or non-matching
                    // value never resets the flag, so an open dialog stays open until the user
                    // closes it.
                    conversionData?.let { data ->
                        if (data.status == "Non-organic" && data.mediaSource == "af_app_invites") {
                            showDialog = true
                        }
                    }
                }
                
                // 顯示 dialog
                if (showDialog) {
                    // The message is read at composition, so it shows the latest emitted
                    // conversion data.
                    SMoneyOneOptionDialog(
                        title = "Conversion Data",
                        message = conversionData.toString(),
                        action = "關閉",
                        onActionClick = { showDialog = false },
                        onDismissRequest = { showDialog = false }
                    )
                }
            }
        }
    }
    
    companion object {
        /**
         * Builds an explicit intent for this activity without adding extras or flags.
         */
        fun createIntent(context: Context): Intent {
            return Intent(context, OnboardingActivity::class.java)
        }
    }
}
