/*
 * Holds a primary category's id, type, name, color, sort order and disabled flag, each with a
 * default.
 */
package com.zentetec.smoney.core.model.database

data class CategoryPrimary(
    val primaryCateId: Int = 0,
    val type: Int = 0,
    val name: String = "",
    val isDisable: Boolean = false,
    val color: String = "",
    val sort: Int = 0
)
