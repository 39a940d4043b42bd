/*
 * Shared constants: a version number and key strings that all use one common prefix, one each for
 * sn, title, content, analytics labels and create time.
 */
@file:JvmName("ConstantsKt")

package com.privovio.notify_library.variable

const val version = 1

const val snStorageKey = "cmoney-library:notify:sn"
const val titleStorageKey = "cmoney-library:notify:title"
const val contentStorageKey = "cmoney-library:notify:content"
const val analyticsLabelsStorageKey = "cmoney-library:notify:analytics-labels"
const val createTimeStorageKey = "cmoney-library:notify:create-time"
