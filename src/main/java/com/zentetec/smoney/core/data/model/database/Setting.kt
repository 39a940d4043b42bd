/*
 * Turns a key-value setting into its entity, copying key and value unchanged.
 */
package com.zentetec.smoney.core.data.model.database

import com.zentetec.smoney.core.database.model.SettingEntity
import com.zentetec.smoney.core.model.database.Setting

fun Setting.asEntity(): SettingEntity {
    return SettingEntity(
        key = this.key,
        value = this.value
    )
}
