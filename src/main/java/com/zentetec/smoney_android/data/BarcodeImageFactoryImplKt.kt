/*
 * Defines the opaque black ARGB value used to paint barcode bars.
 */
package com.zentetec.smoney_android.data

internal const val BLACK = 0xff000000.toInt()
