package com.zentetec.smoney_android.ui.sharedLedger.main

/** The shared ledger main screen's pager pages. */
enum class SharedLedgerPage(val page: Int) { Loading(0), PieChart(1), Calendar(2) }
