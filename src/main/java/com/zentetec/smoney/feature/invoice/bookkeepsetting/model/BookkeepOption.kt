package com.zentetec.smoney.feature.invoice.bookkeepsetting.model

import androidx.annotation.ArrayRes
import androidx.annotation.StringRes
import com.zentetec.smoney.feature.invoice.bookkeepsetting.R

enum class BookkeepOption(@StringRes val nameRes: Int, @StringRes val mainTitleRes: Int, @ArrayRes val bulletPointsRes: Int) {
    Auto(R.string.invoice_bookkeep_setting_option_auto_name, R.string.invoice_bookkeep_setting_option_auto_main_title, R.array.invoice_bookkeep_setting_option_auto_main_bullet_points),
    Manual(R.string.invoice_bookkeep_setting_option_manual_name, R.string.invoice_bookkeep_setting_option_manual_main_title, R.array.invoice_bookkeep_setting_option_manual_main_bullet_points),
}
