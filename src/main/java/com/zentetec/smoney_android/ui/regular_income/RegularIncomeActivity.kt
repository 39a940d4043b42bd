/*
 * Hosts the Compose regular-income screen inside SMoneyTheme and opens the add-or-edit bottom
 * sheet as a fragment on the activity's fragment manager. RegularRoute gets finish as its close
 * action plus two callbacks: one shows an empty full-screen sheet for a new entry, the other
 * passes the tapped model for editing.
 */
package com.zentetec.smoney_android.ui.regular_income

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import com.zentetec.smoney.core.designsystem.theme.SMoneyTheme
import com.zentetec.smoney.feature.regular.RegularRoute

class RegularIncomeActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            SMoneyTheme {
                RegularRoute(::finish,
                    {
                        val dialog = AddOrEditRegularIncomeBottomSheet(isDefaultFullScreen = true)
                        dialog.show(supportFragmentManager, "AddRegularIncomeDialog")
                    },
                    { model ->
                        val dialog = AddOrEditRegularIncomeBottomSheet(isDefaultFullScreen = true, regularIncome = model)
                        dialog.show(supportFragmentManager, "AddRegularIncomeDialog")
                    }
                )
            }
        }
    }


    companion object {
        /**
         * Builds an explicit intent and adds no extras.
         */
        fun createIntent(context: Context): Intent = Intent(context, RegularIncomeActivity::class.java)
    }
}
