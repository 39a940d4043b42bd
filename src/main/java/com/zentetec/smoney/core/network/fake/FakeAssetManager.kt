/*
 * Opens a named fixture as an InputStream for fake network data sources.
 */
package com.zentetec.smoney.core.network.fake

import java.io.InputStream

interface FakeAssetManager {
    fun open(fileName: String): InputStream
}
