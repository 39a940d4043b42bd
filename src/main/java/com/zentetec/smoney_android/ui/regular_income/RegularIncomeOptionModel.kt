/*
 * Holds one editable option of a regular-income form: a title, a default value, an optional
 * user-entered value and, for category options, the chosen category's icon, type and primary id.
 * The two computed properties render either the user value or the default according to valueType,
 * and updateCategory overwrites the default and category fields from a CategorySecondary.
 */
package com.zentetec.smoney_android.ui.regular_income

import com.zentetec.smoney.core.model.database.CategorySecondary
import com.zentetec.smoney_android.utils.FormatterUtil

data class RegularIncomeOptionModel(
    val title: String,
    var defaultValue: String,
    val valueType: ValueType,
    var isHintStyle: Boolean = false,
    var isLocked:Boolean
) {
    var userValue: String? = null
    var isDataFromCategory = false
    var iconUrl: String? = null
    var bookKeepType: Int? = null
    var primaryId: Int? = null


    val formatUserValue: String get() {
        return when (valueType) {
            ValueType.STRING -> {
                this.userValue ?: ""
            }
            ValueType.CURRENCY -> {
                this.userValue?.toDouble().let { FormatterUtil.amountFormatter(it ?: 0.0, 3) }
            }
            ValueType.IMAGE -> {
                ""
            }
            ValueType.Category -> {
                this.userValue ?: ""
            }
        }
    }


    val formattedDefaultValue: String get() {
        return when (valueType) {
            ValueType.STRING -> {
                defaultValue
            }
            ValueType.CURRENCY -> {
                // Unlike formatUserValue there is no null fallback here, so defaultValue must
                // always parse as a double for currency options.
                FormatterUtil.amountFormatter(defaultValue.toDouble(), 0)
            }
            ValueType.IMAGE -> {
                ""
            }
            ValueType.Category -> {
                this.defaultValue
            }
        }
    }

    fun updateCategory(categorySecondary: CategorySecondary){
        this.defaultValue = categorySecondary.name
        this.iconUrl = categorySecondary.iconUrl
        this.bookKeepType = categorySecondary.type
        this.primaryId = categorySecondary.primaryCateId
    }

}
