/*
 * A fixed list of four smart memo resources for the bookkeep feature, whose texts range from short
 * to a 64-character string, exposed module-wide through a getter.
 */
package com.zentetec.smoney.feature.bookkeep.data

import com.zentetec.smoney.core.model.smartmemo.SmartMemoForBookkeepResource

private val testData = listOf(
    SmartMemoForBookkeepResource(
        1,
        "test",
        0.0,
    ),
    SmartMemoForBookkeepResource(
        2,
        "test".repeat(16),
        0.0,
    ),
    SmartMemoForBookkeepResource(
        3,
        "test12345",
        0.0,
    ),
    SmartMemoForBookkeepResource(
        4,
        "testAAA",
        0.0,
    ),
)

/**
 * Each read returns the same testData list instance.
 */
internal val smartMemoForBookkeepResourceTestData
    get() = testData
