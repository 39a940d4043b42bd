/*
 * One badge's id with its read and equipped flags, all nullable.
 */
package com.privovio.member.data.data.profile

data class BadgePojo(
    val hasRead: Boolean?,
    val id: Long?,
    val isEquipped: Boolean?
)
