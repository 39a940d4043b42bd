/*
 * Shows the system splash screen and keeps it up while two lifecycle-scope coroutines run: one
 * collects the view model's user data into UserDataCollector, which decides where to go next, and
 * one feeds intentFlow into IntentCollector. Preference values are read once in onCreate and
 * passed to that collector. intentToMainScreen builds the main-screen intent, copying the
 * launching intent's data and extras, and can stack the password-entry screen on top of it.
 */
package com.zentetec.smoney_android.ui.splash

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.lifecycle.lifecycleScope
import com.zentetec.smoney.core.data.util.CMoneyOneLinkHelper
import com.zentetec.smoney.core.data.util.IntentRouter
import com.zentetec.smoney.feature.splash.SplashViewModel
import com.zentetec.smoney_android.ext.intentFlow
import com.zentetec.smoney_android.helper.PasswordInputType
import com.zentetec.smoney_android.helper.PasswordProtectHelper
import com.zentetec.smoney_android.ui.main.MainActivity
import com.zentetec.smoney_android.ui.set_password.SetPasswordActivity
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

@SuppressLint("CustomSplashScreen")
class SplashActivity : AppCompatActivity() {
    val cMoneyOneLinkHelper: CMoneyOneLinkHelper by inject()
    val viewModel: SplashViewModel by viewModel()
    val router: IntentRouter by inject()

    fun intentToMainScreen(
        context: Context, isPasswordProtectActivated: Boolean,
    ) {
        // Reads the launching intent's data before the local `intent` below shadows the activity
        // property.
        val data = intent.data
        val intent = MainActivity.createIntent(context)
        if (data != null) {
            intent.data = data
        }
        // `this.intent` is needed here because `intent` now names the new main-screen intent.
        val bundle = this.intent.extras

        // With extras present, main starts in a new task and existing activities are cleared.
        if (bundle != null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            intent.putExtras(bundle)
        }

        val passwordActivityIntent = Intent(context, SetPasswordActivity::class.java)
        passwordActivityIntent.putExtra(PasswordProtectHelper.PW_INPUT_TYPE, PasswordInputType.ENTER_APP)
        if (isPasswordProtectActivated) {
            // Both screens start together with the password screen on top, so main lies beneath it
            // in the back stack.
            startActivities(
                arrayOf(
                    intent,
                    passwordActivityIntent,
                )
            )
        } else {
            startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        val splashScreen = installSplashScreen()
        super.onCreate(savedInstanceState)
        // The condition always returns true, so the splash stays visible until the collector
        // finishes this activity.
        splashScreen.setKeepOnScreenCondition(condition = { true })

        // These are snapshots; preference changes made later are not seen by UserDataCollector.
        val isDarkMode = viewModel.prefsFlow.value.isDarkMode
        val isFirstEnter = viewModel.prefsFlow.value.isFirstEnter
        val isPasswordProtectActivated = viewModel.prefsFlow.value.isPasswordProtectActivated
        lifecycleScope.launch {
            viewModel.userDataFlow.collect(UserDataCollector(
                this@SplashActivity,
                isDarkMode,
                isFirstEnter,
                this@SplashActivity,
                isPasswordProtectActivated
            ))
        }
        // A separate launch is needed because collect suspends, so a second collect in the first
        // coroutine would never start.
        lifecycleScope.launch {
            intentFlow().collect(IntentCollector(this@SplashActivity))
        }
    }
}
