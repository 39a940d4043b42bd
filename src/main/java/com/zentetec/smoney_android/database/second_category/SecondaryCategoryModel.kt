/*
 * Room entity for the secondary_category table, with one row per bookkeeping category; it is
 * Serializable so a whole row can be passed around. A type of 0 means expense and 1 means income,
 * which the DAO queries filter on and the colour getter maps to a resource, while ignoreText is
 * left out of the table.
 */
package com.zentetec.smoney_android.database.second_category

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

import com.zentetec.smoney_android.R

import java.io.Serializable

/**
 * 账单种类
 * <type : Int>
 *   - 0 - 支出
 *   - 1 - 收入
 */
@Entity(tableName = SecondaryCategoryModel.TABLE_NAME)
data class SecondaryCategoryModel(

    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "secondary_category_id", typeAffinity = ColumnInfo.INTEGER)
    var secondaryCateId: Int = 0,

    /**
     * 种类标记
     */
    @ColumnInfo(name = "sc_type", typeAffinity = ColumnInfo.INTEGER)
    var type: Int = 0,

    /**
     * 对应的主分类 id
     */
    @ColumnInfo(name = "sc_primary_category_id", typeAffinity = ColumnInfo.INTEGER)
    var primaryCateId: Int = 0,

    /**
     * 种类名
     */
    @ColumnInfo(name = "sc_name", typeAffinity = ColumnInfo.TEXT)
    var name: String = "",

    /**
     * icon url
     */
    @ColumnInfo(name = "sc_icon_url", typeAffinity = ColumnInfo.TEXT)
    var iconUrl: String = "",

    /**
     * 累计使用次数
     */
    @ColumnInfo(name = "sc_used_times", typeAffinity = ColumnInfo.INTEGER)
    var usedTimes: Int = 0,

    /**
     * 是否禁用
     */
    @ColumnInfo(name = "sc_is_disable", typeAffinity = ColumnInfo.INTEGER)
    var isDisable: Boolean = false,

    var sc_extra_string_0: String = "",

    var sc_extra_string_1: String = "",

    var sc_extra_string_2: String = "",

    var sc_extra_int_0: Int = 0,

    var sc_extra_int_1: Int = 0,

    var sc_extra_int_2: Int = 0,

    @Ignore
    var ignoreText: String = ""

) : Serializable {

    companion object {
        /**
         * The Entity annotation uses this, but the DAO queries spell the name out literally, so
         * renaming it means editing them too.
         */
        const val TABLE_NAME = "secondary_category"
    }

    /**
     * Only type 0 gives the yellow resource id; any other value, such as 1 for income, gives blue.
     * It returns a resource id rather than a colour value.
     */
    val bookkeepTypeColor: Int
        get() = if (this.type == 0) R.color.colorMainYellow else R.color.colorMainBlue


}
