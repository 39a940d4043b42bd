package com.zentetec.smoney_android.ui.search

/**
 * The search options are the filter condition of the search screen.
 */
typealias SearchOptions = SearchFilterCondition
