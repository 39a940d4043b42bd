/*
 * Lets config code use the search screen's SearchOptions under a short name.
 */
package com.zentetec.smoney_android.config

internal typealias SearchOptions = com.zentetec.smoney_android.ui.search.SearchOptions
