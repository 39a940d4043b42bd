/*
 * Holds one second-level category record, tied to its top-level category by primaryCateId, with
 * usage count, disabled flag and sort value.
 */
package com.zentetec.smoney.core.model.database

import java.io.Serializable

/**
 * Every field has a default, so an instance can be built with no arguments.
 */
data class CategorySecondary(
	// 二级分类ID
	val secondaryCateId: Int = 0,
	// 收入或支出
	val type: Int = 0,
	// 所属顶级分类
	val primaryCateId: Int = 0,
	// 分类名称
	val name: String = "",
	// 图标的地址串
	val iconUrl: String = "",
	// 这个分类的使用次数记录
	val usedTimes: Int = 0,
	// 该标签是否被禁用
	val isDisable: Boolean = false,
	val sort: Int = 0
) : Serializable {
	/**
	 * Empty, but it allows companion extension functions to be declared on CategorySecondary.
	 */
	companion object
}
