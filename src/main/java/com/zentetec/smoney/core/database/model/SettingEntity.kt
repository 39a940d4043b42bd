/*
 * Stores app settings as key/value text rows and maps them to the core Setting model.
 */
package com.zentetec.smoney.core.database.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.zentetec.smoney.core.model.database.Setting

/**
 * The caller supplies st_key, the primary key, which is not generated, so keys must be distinct;
 * st_value may be null.
 */
@Entity(tableName = "setting")
data class SettingEntity(
    @ColumnInfo(
        name = "st_key",
        typeAffinity = ColumnInfo.TEXT
    )
    @PrimaryKey(

        autoGenerate = false
    )
    var key: String = "",

    @ColumnInfo(
        name = "st_value",
        typeAffinity = ColumnInfo.TEXT
    )
    var value: String? = null,
)

fun SettingEntity.asExternalModel(): Setting = Setting(
    key = this.key,
    value = this.value
)
