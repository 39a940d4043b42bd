package com.zentetec.smoney.feature.setting.reset

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.zentetec.smoney.core.designsystem.theme.SMoneyTheme

/** What a reset clears, shown on the reset screen; the black icons are for a light theme. */
internal enum class ResetInfo(
    private val titleResId: Int,
    private val descriptionResId: Int,
    private val blackIconResId: Int,
    private val whiteIconResId: Int,
) {
    BookkeepingRecord(
        R.string.reset_info_title_bookkeeping_record, R.string.reset_info_description_bookkeeping_record,
        R.drawable.ic_reset_info_record_black, R.drawable.ic_reset_info_record_white,
    ),
    RegularRecordPlan(
        R.string.reset_info_title_regular_record_plan, R.string.reset_info_description_regular_record_plan,
        R.drawable.ic_reset_info_regular_record_black, R.drawable.ic_reset_info_regular_record_white,
    ),
    InvoiceCarrier(
        R.string.reset_info_title_invoice_carrier, R.string.reset_info_description_invoice_carrier,
        R.drawable.ic_reset_info_invoice_black, R.drawable.ic_reset_info_invoice_white,
    );

    val title: String
        @Composable get() = stringResource(titleResId)
    val description: String
        @Composable get() = stringResource(descriptionResId)
    val image: Painter
        @Composable get() = painterResource(if (SMoneyTheme.colors.isLight) blackIconResId else whiteIconResId)
}
