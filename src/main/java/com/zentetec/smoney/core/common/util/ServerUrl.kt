@file:JvmName("ServerUrl")

package com.zentetec.smoney.core.common.util

/**
 * The setting that points the app's servers at another machine: with the system property
 * `smoney.server` set (tests and the start set it to the loopback server replacement in stubs/server),
 * https://host/path becomes <smoney.server>/host/path/ (a base URL with a path ends in a slash for
 * Retrofit); unset, the URL stays as the code names it.
 */
fun serverUrl(url: String): String =
    System.getProperty("smoney.server")?.let { it.trimEnd('/') + "/" + url.substringAfter("://").trimEnd('/') + "/" } ?: url
