package com.zentetec.smoney.feature.home

/**
 * Home page shown; page is its index in the home pager and the stored mainStartViewMode.
 */
enum class ScreenType(val page: Int) {
    PieChart(0),
    Calendar(1),
}
