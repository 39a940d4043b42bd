package com.zentetec.smoney_android.ui.main.component

import androidx.annotation.StringRes
import com.zentetec.smoney_android.R

/**
 * Drawer entries in the order the drawer lists them; route is what a click reports.
 */
enum class NavigationDrawerItem(val route: String, @StringRes val titleResId: Int) {
    REPORT("report", R.string.side_bar5),
    CATEGORY("category", R.string.side_bar1),
    REGULAR_BOOKKEEPING("regular_bookkeeping", R.string.side_bar0),
    SHARED_LEDGER("shared_ledger", R.string.sharedLedger),
    INVOICE("invoice", R.string.invoice_main_title),
    WIDGETS_OVERVIEW("widgets_overview", R.string.side_bar_widget_overview),
    FI_SIMULATOR("fi_simulator", R.string.side_bar6),
    SETTING("setting", R.string.side_bar3),
}
