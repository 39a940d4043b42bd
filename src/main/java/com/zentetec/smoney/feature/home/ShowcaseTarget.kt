package com.zentetec.smoney.feature.home

/**
 * Showcase targets of the home screen; index is the key in the intro showcase.
 */
enum class ShowcaseTarget(val index: Int) {
    Button(0),
    HomeHeaderView(1),
    Budget(2),
}
