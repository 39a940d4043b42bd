/*
 * Callback that passes a clicked report view together with its secondary category.
 */
package com.zentetec.smoney_android.adapter

import android.view.View

import com.zentetec.smoney_android.database.second_category.SecondaryCategoryModel

interface OnReportItemClickListener {
    fun onClick(view: View, secCategory: SecondaryCategoryModel)
}
