/*
 * Holds one row of a Room query result for the medium quick-access widget and copies it field for
 * field into the core model.
 */
package com.zentetec.smoney.core.database.model

import androidx.room.ColumnInfo
import com.zentetec.smoney.core.model.widget.MediumQuickAccWidgetCategory

/**
 * This is not an entity: Room fills it from query columns that bear these names.
 */
data class MediumQuickAccWidgetCategoryResource(

	@ColumnInfo(name = "bk_secondary_category_id")
	val categorySecondaryId: Int,
	@ColumnInfo(name = "sc_icon_url")
	val categoryIconResName: String,
	@ColumnInfo(name = "pc_color")
	val primaryColorResName: String,
	@ColumnInfo(name = "sc_name")
	val name: String
)

fun MediumQuickAccWidgetCategoryResource.asExternalModel(): MediumQuickAccWidgetCategory = MediumQuickAccWidgetCategory(
	categorySecondaryId = this.categorySecondaryId,
	categoryIconResName = this.categoryIconResName,
	primaryColorResName = this.primaryColorResName,
	name = this.name
)
