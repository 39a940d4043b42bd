package com.zentetec.smoney_android.ui.redeemcode

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.Toast
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.ui.res.stringResource
import com.zentetec.smoney.core.common.variables.LanguageValue
import com.zentetec.smoney.core.data.util.IntentRouter
import com.zentetec.smoney.core.designsystem.theme.SMoneyTheme
import com.zentetec.smoney.feature.redeemcode.RedeemCodeRoute
import com.zentetec.smoney_android.R
import org.koin.android.ext.android.inject

/**
 * Activity that hosts the redeem code screen.
 */
class RedeemCodeActivity : AppCompatActivity() {
    private val router: IntentRouter by inject<IntentRouter>()

    /**
     * Three parameters:
     *  - LanguageValue: The device/app language setting.
     *  - Boolean: If true, it uses the dark mode page; otherwise, light mode is returned.
     *  - String: coupon code.
     */
    private fun getWebUrl(languageValue: LanguageValue, isDarkMode: Boolean, code: String?): String {
        val builder = Uri.parse("https://www.coupon-site.example")
            .buildUpon()
            .path("/coupon/one")
            .appendQueryParameter("layout", "none")
            .appendQueryParameter("coupon_name", "Redeem Code")
            .appendQueryParameter("style", if (isDarkMode) "dark" else "light")
            .appendQueryParameter("url", "none")
        // A null or blank code leaves out the "code" parameter entirely, so the page opens with an
        // empty code field.
        if (!code.isNullOrBlank()) {
            builder.appendQueryParameter("code", code)
        }
        // Only English adds a "lang" parameter; every other language sends none, so the page uses
        // its own default language.
        if (languageValue == LanguageValue.English) {
            builder.appendQueryParameter("lang", "en")
        }
        return builder.build().toString()
    }

    /**
     * Call back invoked when the redeem is successful.
     */
    private fun onRedeemSuccess() {
        // show toast
        Toast.makeText(this@RedeemCodeActivity, getString(R.string.redeem_code_success), Toast.LENGTH_SHORT).show()

        // Go back MainActivity
        val intent = router.createMainIntent()
        startActivity(intent)
        // Finishing after starting the main screen keeps Back from returning to an
        // already-redeemed page.
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Read once and captured by the lambda below, so every URL built during recomposition
        // carries the same starting code.
        val initCode = intent.getStringExtra(EXTRA_CODE)
        setContent {
            SMoneyTheme {
                RedeemCodeRoute(
                    title = stringResource(R.string.txt_set_vip_coupon_code_title),
                    requestUrl = { languageValue, isDarkMode ->
                        getWebUrl(languageValue, isDarkMode, initCode)
                    },
                    onDismissRequest = { finish() },
                    onSyncSuccess = { onRedeemSuccess() }
                )
            }
        }
    }

    companion object {
        const val EXTRA_CODE = "code"
        /**
         * @param code The coupon code that will be filled into the page if it's not null.
         */
        fun createIntent(context: Context, code: String?): Intent {
            val intent = Intent(context, RedeemCodeActivity::class.java)
            // A null code is still stored; getStringExtra then returns null, which getWebUrl
            // treats as no code.
            intent.putExtra(EXTRA_CODE, code)
            return intent
        }
    }
}
