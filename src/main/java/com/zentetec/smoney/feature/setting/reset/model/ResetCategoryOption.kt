package com.zentetec.smoney.feature.setting.reset.model

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.zentetec.smoney.feature.setting.reset.R

/** Whether a reset keeps the user's categories (Keep) or removes them too (Remove). */
enum class ResetCategoryOption(private val titleResId: Int) {
    Keep(R.string.reset_category_option_name_keep),
    Remove(R.string.reset_category_option_name_do_not_keep);

    val title: String
        @Composable get() = stringResource(titleResId)
}

/** The one dialog the reset screen shows at a time. */
enum class ResetDialogState { Dismissed, AwaitResetConfirmation, ResetInProgress, ResetSuccess }
