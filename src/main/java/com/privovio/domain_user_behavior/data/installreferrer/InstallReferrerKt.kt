@file:JvmName("InstallReferrerKt")

package com.privovio.domain_user_behavior.data.installreferrer

/**
 * 取在install referrer 後app相關的參數
 * 1. uuid
 * 2. redirect_key
 * 3. sessionId
 * 4. cmoney_onelink
 */
const val uuidKey = "uuid"
/**
 * Match each key name exactly. sessionIdKey alone is camelCase.
 */
const val redirectKey = "redirect_key"
const val sessionIdKey = "sessionId"
const val oneLinkKey = "cmoney_onelink"
