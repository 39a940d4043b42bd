package com.privovio.member.data.extension

private const val EMPTY_JSON = "{}"

/**
 * 若是 Jwt Token 為空，則回傳 "{}"
 */
fun String?.orJwtTokenDefault(): String {
    // Only null is replaced. Any non-null string is returned as it is.
    return this ?: EMPTY_JSON
}
