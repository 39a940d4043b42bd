/*
 * Converts secondary categories to entities and supplies the default e-invoice category. The
 * default builder takes its name from a switch on language and its icon key from a fixed companion
 * property.
 */
package com.zentetec.smoney.core.data.model.database

import com.zentetec.smoney.core.common.variables.LanguageValue
import com.zentetec.smoney.core.database.model.CategorySecondaryEntity
import com.zentetec.smoney.core.model.database.CategorySecondary

/**
 * Copies the fields.
 */
fun CategorySecondary.asEntity(): CategorySecondaryEntity {
    // The model's sort has no column of its own in the entity and is stored in sc_extra_int_2.
    return CategorySecondaryEntity(
        secondaryCateId = this.secondaryCateId,
        type = this.type,
        primaryCateId = this.primaryCateId,
        name = this.name,
        iconUrl = this.iconUrl,
        usedTimes = this.usedTimes,
        isDisable = this.isDisable,
        sc_extra_int_2 = this.sort
    )
}

/**
 * The category goes under primary category 9 with type 0. Fields not passed here, such as the id,
 * keep the constructor defaults.
 */
fun CategorySecondary.Companion.getDefaultInvoiceCategory(languageValue: LanguageValue): CategorySecondary {
    return CategorySecondary(
        type = 0,
        primaryCateId = 9,
        name = CategorySecondary.getInvoiceCategoryName(languageValue),
        iconUrl = CategorySecondary.INVOICE_CATEGORY_ICON_URL
    )

}

val CategorySecondary.Companion.INVOICE_CATEGORY_ICON_URL
    get() = "icon_receipt_0"

/**
 * The when covers the three languages with no else branch, so adding a LanguageValue requires
 * adding a name here.
 */
fun CategorySecondary.Companion.getInvoiceCategoryName(languageValue: LanguageValue): String =
    when (languageValue) {
        com.zentetec.smoney.core.common.variables.LanguageValue.TraditionalChinese -> "電子發票"
        com.zentetec.smoney.core.common.variables.LanguageValue.English -> "E-Invoice"
        com.zentetec.smoney.core.common.variables.LanguageValue.SimplifiedChinese -> "电子发票"
    }
